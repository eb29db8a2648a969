/*
 * Plain data holder for a recognition match result: a list of nested controllers entries plus two
 * int values, left and stip. Each entry carries a device type id and name, brand names, IR data, a
 * remote id, two type codes, a score and a URL. The classes have only getters and setters, with no
 * validation. Fields stay null or zero until they are set.
 */
package com.hzy.tvmao.recognize;

import com.seldeno.app.data.IrData;

import java.util.List;

public class MatchResult {

    /**
     * Null until setControllers is called; the setter stores the given list reference itself.
     */
    private List<controllers> controllers;

    private int left;

    private int stip;

    public List<controllers> getControllers() {
        return controllers;
    }

    public int getLeft() {
        return left;
    }

    public int getStip() {
        return stip;
    }

    public void setControllers(List<controllers> controllers) {
        this.controllers = controllers;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    /**
     * Returns this so the call can be chained, unlike setLeft and setControllers, which return
     * void.
     */
    public MatchResult setStip(int stip) {
        this.stip = stip;
        return this;
    }

    /**
     * The outer list type refers to this lower-case nested class name, so renaming it changes the
     * MatchResult API.
     */
    public static class controllers {

        private List<String> brands;

        private int deviceTypeId;

        private String deviceTypeName;

        private IrData irData;

        private int itype;

        private int remoteId;

        private int rtype;

        /**
         * Stored as a double with no range check.
         */
        private double score;

        private String url;

        public List<String> getBrands() {
            return brands;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public IrData getIrData() {
            return irData;
        }

        public int getItype() {
            return itype;
        }

        public int getRemoteId() {
            return remoteId;
        }

        public int getRtype() {
            return rtype;
        }

        public double getScore() {
            return score;
        }

        public String getUrl() {
            return url;
        }

        public void setBrands(List<String> brands) {
            this.brands = brands;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public void setIrData(IrData irData) {
            this.irData = irData;
        }

        /**
         * Returns this for chaining; every other setter in this nested class returns void.
         */
        public controllers setItype(int itype) {
            this.itype = itype;
            return this;
        }

        public void setRemoteId(int remoteId) {
            this.remoteId = remoteId;
        }

        public void setRtype(int rtype) {
            this.rtype = rtype;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public static class brands {

        }
    }
}
