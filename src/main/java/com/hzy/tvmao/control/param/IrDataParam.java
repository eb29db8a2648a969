/*
 * Collects the options for fetching IR data for the given remote ids and device type. Options are
 * set through setters, most of which return this for chaining, and read back through matching
 * getters.
 */
package com.hzy.tvmao.control.param;

public class IrDataParam {

    String remoteids;
    int deviceType;
    /**
     * mcode defaults to "0", brandId to -1, isBinary to 0, and every boolean option, including
     * allowAccessExpiredRid, to false, so any option that is never set keeps these values.
     */
    String mcode = "0";

    public IrDataParam(String remoteids, int deviceType)
    {
        this.remoteids = remoteids;
        this.deviceType = deviceType;
    }

    boolean compress = false;
    boolean ackey = false;
    boolean acext = false;
    int isBinary = 0;
    boolean keyGroup = false;
    int brandId = -1;
    boolean allowAccessExpiredRid;

    public boolean isCompress() {
        return compress;
    }


    /**
     * The binary option is an int, not a boolean; getBinary returns whatever setBinary stored, 0
     * by default.
     */
    public int getBinary() {
        return isBinary;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getMcode() {
        return mcode;
    }


    public String getRemoteids() {
        return remoteids;
    }



    public boolean isAcext() {
        return acext;
    }

    public boolean isAckey() {
        return ackey;
    }

    public boolean isAllowAccessExpiredRid() {
        return allowAccessExpiredRid;
    }

    public boolean isKeyGroup() {
        return keyGroup;
    }

    public IrDataParam setAcext(boolean acext) {
        this.acext = acext;
        return this;
    }

    public IrDataParam setAckey(boolean ackey) {
        this.ackey = ackey;
        return this;
    }

    /**
     * 是否允许获取过期的红外码，
     * flag=true:允许。
     * flag=false:不允许(默认)。
     * @param flag
     */
    public void setAllowAccessExpiredRid(boolean flag) {
        // Unlike most setters here this returns void, so it cannot sit inside a setter chain and
        // must be called on its own.
        this.allowAccessExpiredRid = flag;
    }

    public IrDataParam setBinary(int isBinary) {
        this.isBinary = isBinary;
        return this;
    }

    public IrDataParam setBrandId(int brandId) {
        this.brandId = brandId;
        return this;
    }

    /**
     * 是否需要压缩
     * @param compress
     * @return
     */
    public IrDataParam setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public IrDataParam setKeyGroup(boolean keyGroup) {
        this.keyGroup = keyGroup;
        return this;
    }

    public IrDataParam setMcode(String mcode) {
        this.mcode = mcode;
        return this;
    }
}
