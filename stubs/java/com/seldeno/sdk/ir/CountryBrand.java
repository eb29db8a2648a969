// Stand-in for the vendor IR SDK's CountryBrand, written from its callers (IrRemoteRepository,
// BrandListLoader): a brand with its name in the wanted language, its English name and pinyin.
package com.seldeno.sdk.ir;

public class CountryBrand {
    public int brandId;
    public String name;
    public String enName;
    public String pinyin;
    public String initial;

    public int getBrandId() {
        return brandId;
    }

    public String getCname() {
        return name;
    }

    public String getEname() {
        return enName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getInitial() {
        return initial;
    }
}
