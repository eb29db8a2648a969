/*
 * Normalizes numeric city codes and looks up countries by language code through the shared
 * CountryInfoDao.
 */
package com.seldeno.sdk.ir;

public class IrRegionHelper {
    private static final IrRegionHelper instance = new IrRegionHelper();

    public static IrRegionHelper getInstance() {
        return instance;
    }

    private IrRegionHelper() {
    }

    /**
     * E.g. 110228 becomes 110200 by integer division, then maps to 110100; 320581 becomes 320500
     * and, matching no case, is returned as is.
     */
    public static int normalizeCityCode(int cityCode_) {
        //截去末两位，并将部分代码归并到所属城市代码
        int i_ = (cityCode_ / 100) * 100;
        switch (i_) {
            case 110200:
                return 110100; //北京
            case 120200:
                return 120100; //天津
            case 310200:
                return 310100; //上海
            case 500200:
            case 500300:
                return 500100; //重庆
            default:
                return i_;
        }
    }

    public CountryInfo[] getCountriesByLang(LocalDatabase localDatabase_, String langCode_) throws Exception {
        // No limit is applied, so every matching row is returned.
        return CountryInfoDaoHolder.getInstance().query(localDatabase_, "lang_code= ? ", langCode_, null, 0, 0);
    }
}
