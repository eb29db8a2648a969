/*
 * Plain holder for a feedback submission: numeric did, area and sp ids, a free-text description,
 * device type and brand names, a customer uid and three image references, each stored and returned
 * unchanged.
 */
package com.hzy.tvmao.control.param;

public class FeedbackParam {
    /**
     * Int fields default to 0 and string fields default to null for any value that is never set.
     */
    private int did;
    private int areaId;
    private int spId;
    private String desc;
    private String deviceTypeName;
    private String brandName;
    private String custUid;
    /**
     * The three image fields keep whatever strings are passed in; this class neither loads nor
     * checks them.
     */
    private String rcBackImg;
    private String rcFrontImg;
    private String nameplateImg;

    public int getAreaId() {
        return areaId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCustUid() {
        return custUid;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public int getDid() {
        return did;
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

    public int getSpId() {
        return spId;
    }

    /**
     * Only setAreaId and setSpId return this for chaining; every other setter returns void, so a
     * chain can use only those two and the rest need separate statements.
     */
    public FeedbackParam setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCustUid(String custUid) {
        this.custUid = custUid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDid(int did) {
        this.did = did;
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

    public FeedbackParam setSpId(int spId) {
        this.spId = spId;
        return this;
    }
}
