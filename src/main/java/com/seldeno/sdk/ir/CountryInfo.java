/*
 * Value object for one country row, holding language code, country code and name, with equality
 * and hashing over all three fields.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class CountryInfo implements Serializable, Cloneable {
    protected String countryCode;
    protected String countryName;
    /**
     * Only settable; no getter exposes it, yet it takes part in equals and hashCode.
     */
    protected String langCode;

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryCode(String n_) {
        this.countryCode = n_;
    }

    public void setCountryName(String n_) {
        this.countryName = n_;
    }

    public void setLangCode(String n_) {
        this.langCode = n_;
    }

    public boolean equals(Object o_) {
        if (this == o_) {
            return true;
        }
        if (o_ == null || getClass() != o_.getClass()) {
            return false;
        }
        CountryInfo that_ = (CountryInfo) o_;
        // Each field is compared null-safely: two nulls are equal, null against a value is not.
        if (this.langCode == null ? that_.langCode != null : !this.langCode.equals(that_.langCode)) {
            return false;
        }
        if (this.countryCode == null ? that_.countryCode != null : !this.countryCode.equals(that_.countryCode)) {
            return false;
        }
        return this.countryName != null ? this.countryName.equals(that_.countryName) : that_.countryName == null;
    }

    /**
     * Computes (lang*31 + country)*31 + name, using 0 for a null field, so an object with all
     * three null hashes to 0.
     */
    public int hashCode() {
        int i_ = (this.langCode != null ? this.langCode.hashCode() : 0) * 31;
        if (this.countryCode != null) {
            i_ += this.countryCode.hashCode();
        }
        int i2_ = i_ * 31;
        if (this.countryName != null) {
            i2_ += this.countryName.hashCode();
        }
        return i2_;
    }
}
