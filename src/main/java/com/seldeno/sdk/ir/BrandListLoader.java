/*
 * Builds a brand list for a device type and country from the local database through
 * IrRemoteRepository. The country code is normalized first, and that country's brands are added.
 * Outside China, brands found for the device type in the given language are then appended. One set
 * of brand ids is shared by both passes, so a brand already listed for the country keeps that
 * first position and is not repeated from the device list.
 */
package com.seldeno.sdk.ir;

import com.seldeno.app.data.BrandList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BrandListLoader {
    public BrandList load(LocalDatabase db, int deviceType, String country, String language) throws Exception {
        String countryCode = CountryCodeNormalizer.normalizeCountryCode(country);
        boolean isChina = "CN".equals(countryCode);
        HashSet seenIds = new HashSet();
        BrandList list = new BrandList();
        BrandList result = list;
        List countryBrands = IrRemoteRepository.getInstance().findCountryBrands(db, deviceType, countryCode, language, 0, 0);
        List brands = list.brandList;
        boolean outsideChina;
        if (!isChina) {
            outsideChina = true;
        } else {
            outsideChina = false;
        }

        BrandList hotList = result;
        HashSet seen = seenIds;
        this.addBrands(countryBrands, brands, seen, outsideChina);
        // the country's own brands come first and count as hot ones, at most ten
        hotList.hotCount = Math.min(10, list.brandList.size());
        // China gets only its country brands. Elsewhere the device list fills in after them, and
        // hotCount was fixed beforehand, so those later brands never count as hot.
        if (!isChina) {
            List deviceBrands = IrRemoteRepository.getInstance().findBrandsForDevice(db, deviceType, language);
            this.addBrands(deviceBrands, list.brandList, seen, true);
        }

        return list;
    }

    private void addBrands(List<CountryBrand> source, List<BrandList.Brand> target, HashSet<Integer> seenIds, boolean outsideChina) {
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            CountryBrand countryBrand = (CountryBrand)iterator.next();
            // HashSet.add returns false for an id already present, which skips the duplicate
            // without moving the earlier entry.
            if (seenIds.add(countryBrand.brandId)) {
                target.add(toBrand(countryBrand, outsideChina));
            }
        }

    }

    public static BrandList.Brand toBrand(CountryBrand countryBrand, boolean outsideChina) {
        BrandList.Brand brand = new BrandList.Brand();
        brand.brandId = countryBrand.getBrandId();
        brand.initial = countryBrand.getInitial();
        brand.cname = countryBrand.getCname();
        brand.ename = countryBrand.getEname();
        // When no initial is stored, the first letter of the English name, upper-cased, stands in.
        // For example, ename "sony" gives initial "S".
        if (StringUtils.isEmpty(brand.initial) && StringUtils.isNotEmpty(brand.ename) && brand.ename.length() >= 1) {
            brand.initial = brand.ename.substring(0, 1).toUpperCase();
        }

        brand.pinyin = countryBrand.getPinyin();
        return brand;
    }
}
