/*
 * Holds a list of user feedback records, each pairing a brand and device type with its did, a
 * string id, a list of rids, a status and two time values kept as strings. Both the outer list and
 * each record's rids are stored by reference through their setters and returned as is by their
 * getters, so a caller that changes a list it passed in changes what this object reports. Nothing
 * here parses, validates or orders the records.
 */
package com.seldeno.app.data;

import java.util.List;

public class FeedbackList {

    /**
     * No default value: getList returns null until setList has run.
     */
    private List<Feedback> list;


    public static class Feedback {

        private String brandName;
        private String deviceTypeName;
        private int did;

        private String id;
        /**
         * Null until setRids is called; no empty-list default.
         */
        private List<Integer> rids;
        /**
         * Held as raw text; no date format is checked or parsed here.
         */
        private String solveDate;
        private int status;
        /**
         * Also kept as raw text, separate from solveDate, with no parsing.
         */
        private String time;


        public String getBrandName() {
            return brandName;
        }
        public String getDeviceTypeName() {
            return deviceTypeName;
        }
        public int getDid() {
            return did;
        }
        public String getId() {
            return id;
        }
        public List<Integer> getRids() {
            return rids;
        }
        public String getSolveDate() {
            return solveDate;
        }
        public int getStatus() {
            return status;
        }
        public String getTime() {
            return time;
        }
        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }
        public void setDid(int did) {
            this.did = did;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setRids(List<Integer> rids) {
            this.rids = rids;
        }
        public void setSolveDate(String solveDate) {
            this.solveDate = solveDate;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public void setTime(String time) {
            this.time = time;
        }

    }


    public List<Feedback> getList() {
        return list;
    }
    public void setList(List<Feedback> list) {
        this.list = list;
    }

}
