/*
 * Serializable area record holding the area, province and city ids and the area name in stored
 * form. getAreaId and getAreaName decode through CodecUtils on each call and may throw; the
 * province and city ids have setters only. equals and hashCode use the four raw strings, not the
 * decoded values.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class CityArea implements Serializable, Cloneable {
    protected String areaId;
    protected String areaName;
    protected String provinceId;
    protected String cityId;

    public int getAreaId() throws Exception {
        return CodecUtils.decodeInt(this.areaId);
    }

    public String getAreaName() throws Exception {
        return CodecUtils.decodeString(this.areaName);
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            CityArea area = (CityArea)other;
            if (this.areaId != null) {
                if (!this.areaId.equals(area.areaId)) {
                    return false;
                }
            } else if (area.areaId != null) {
                return false;
            }

            if (this.areaName != null) {
                if (!this.areaName.equals(area.areaName)) {
                    return false;
                }
            } else if (area.areaName != null) {
                return false;
            }

            if (this.provinceId != null) {
                if (!this.provinceId.equals(area.provinceId)) {
                    return false;
                }
            } else if (area.provinceId != null) {
                return false;
            }

            if (this.cityId != null) {
                return this.cityId.equals(area.cityId);
            } else {
                return area.cityId == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the four strings together using factor 31, with a null counting as 0, so an area
        // with every field null hashes to 0.
        int hash = null != this.areaId?this.areaId.hashCode():0;
        hash = 31 * hash + (null != this.areaName?this.areaName.hashCode():0);
        hash = 31 * hash + (null != this.provinceId?this.provinceId.hashCode():0);
        hash = 31 * hash + (null != this.cityId?this.cityId.hashCode():0);
        return hash;
    }
}
