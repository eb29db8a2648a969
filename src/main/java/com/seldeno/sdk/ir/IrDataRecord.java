/*
 * Holds one IR code record: frequency, type and a stored parameter string, compared and hashed on
 * all three.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class IrDataRecord implements Serializable, Cloneable {
    protected int frequency;
    protected String param;
    protected int type;

    public void setFrequency(int n_) {
        this.frequency = n_;
    }

    public void setType(int n_) {
        this.type = n_;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Decodes the stored string through CodecUtils on every call and may throw; setParam stores
     * the value as given, undecoded.
     */
    public String getParam() throws Exception {
        return CodecUtils.decodeString(this.param);
    }

    public void setParam(String n_) {
        this.param = n_;
    }

    public boolean equals(Object o_) {
        if (this == o_) {
            return true;
        }
        if (o_ == null || getClass() != o_.getClass()) {
            return false;
        }
        IrDataRecord that_ = (IrDataRecord) o_;
        if (this.frequency != that_.frequency) {
            return false;
        }
        if (this.type != that_.type) {
            return false;
        }
        // Equality compares the stored, undecoded param.
        return this.param != null ? this.param.equals(that_.param) : that_.param == null;
    }

    public int hashCode() {
        // E.g. frequency 38000, type 1 and a null param give (38000*31 + 1)*31 = 36518031.
        return ((this.frequency * 31) + this.type) * 31 + (this.param != null ? this.param.hashCode() : 0);
    }
}
