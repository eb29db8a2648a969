/*
 * Describes a user-built remote for upload: brand and device type by id and by name, the remote
 * model, the user name and image references. A nested UirData holds the carrier frequency and a
 * list of Uirkey entries, each with a function id, a name and a pulse string. Fields are filled
 * through void setters and read back through getters.
 */
package com.hzy.tvmao.control.param;

import java.util.List;

public class UirUploadParam {
    private int brandId;
    private String brandName;
    private String deviceTypeName;
    private int deviceType;
    private UirData uirData;
    private int uirId;
    private String userName;
    private String rcModel;
    private String rcFrontImg;
    private String rcBackImg;
    private String nameplateImg;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getNameplateImg() {
        return nameplateImg;
    }

    public String getRcBackImg() {
        return rcBackImg;
    }

    public String getRcFrontImg() {
        return rcFrontImg;
    }

    public String getRcModel() {
        return rcModel;
    }

    public UirData getUirData() {
        return uirData;
    }

    public int getUirId() {
        return uirId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        // Null is ignored, so the earlier value stays; any other name is stored trimmed, so "
        // Brand A " becomes "Brand A".
        if (brandName != null)this.brandName = brandName.trim();
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setNameplateImg(String nameplateImg) {
        this.nameplateImg = nameplateImg;
    }

    public void setRcBackImg(String rcBackImg) {
        this.rcBackImg = rcBackImg;
    }

    public void setRcFrontImg(String rcFrontImg) {
        this.rcFrontImg = rcFrontImg;
    }

    public void setRcModel(String rcModel) {
        this.rcModel = rcModel;
    }

    /**
     * The UirData object is stored by reference, so later changes to it or to its key list show up
     * in this param.
     */
    public void setUirData(UirData uirData) {
        this.uirData = uirData;
    }

    public void setUirId(int uirId) {
        this.uirId = uirId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The frequency is a plain int with no range check here, and irkeys keeps whatever list is
     * passed, null included.
     */
    public static class UirData {
        private int frequency;
        private List<Uirkey> irkeys;

        public int getFrequency() {
            return frequency;
        }

        public List<Uirkey> getIrkeys() {
            return irkeys;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setIrkeys(List<Uirkey> irkeys) {
            this.irkeys = irkeys;
        }
    }

    /**
     * One key of the user remote: fid and fname identify the key, and pulse carries its pulse data
     * as a string.
     */
    public static class Uirkey {
        private int fid;
        private String fname;
        private String pulse;

        public int getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getPulse() {
            return pulse;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFname(String fname) {
            // As in setBrandName, null leaves the earlier value and any other value is stored
            // trimmed; setFid and the outer setters other than setBrandName store values
            // unchanged.
            if (fname != null)this.fname = fname.trim();
        }

        public void setPulse(String pulse) {
            if (pulse != null)this.pulse = pulse.trim();
        }
    }
}
