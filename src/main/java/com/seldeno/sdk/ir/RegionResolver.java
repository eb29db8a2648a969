/*
 * Turns province, city and optional area names into a numeric region id by walking three lookups
 * in order. Each level first queries for an exact match on the encoded name. If that finds
 * nothing, it strips a known administrative suffix and takes the first row whose stored name
 * contains what is left. Each level's id then keys the next query. The result is the area id when
 * an area resolves, the city id when only the city resolves, and 0 when the province or city
 * cannot be found. Exceptions from the lookups propagate to the caller.
 */
package com.seldeno.sdk.ir;

public class RegionResolver {
    public int resolveRegionId(LocalDatabase sd, String provinceStr, String cityStr, String areaStr)
            throws Exception {
        Province province;
        CityArea area;
        // 0 is returned for every unresolved case, so callers must treat 0 as no match.
        int regionId = 0;
        // Province and city are both required; if either is null or empty, the method returns 0
        // without touching the database.
        if (provinceStr != null && provinceStr.length() != 0 && cityStr != null
                && cityStr.length() != 0) {
            // The name is passed through CodecUtils.encodeString before comparing, so the exact
            // match is made against the encoded form held in the table.
            Province[] query = ProvinceDaoHolder.getDao()
                    .query(sd, "province_name= ? ", CodecUtils.encodeString(provinceStr), null, 0,
                            0);

            if (query.length <= 0) {
                Province[] provinces = null;
                // Strip administrative suffixes and match by substring
                provinceStr = provinceStr.replaceAll(
                        "(省|市|维吾尔自治区|壮族自治区|回族自治区|自治区|特别行政区)$", "");
                // Loads every province because the fallback compares names in memory. Example: an
                // input of 广东省 becomes 广东 and matches the first province whose name contains it.
                provinces = ProvinceDaoHolder.getDao().query(sd, null, null, null, 0, 0);
                int n = provinces.length;
                province = null;
                for (int i = 0; i < n; i++) {
                    Province candidate = provinces[i];
                    // If stripping leaves an empty string, indexOf returns 0 for every name, so
                    // the first province returned is chosen.
                    int j = candidate.getProvinceName().indexOf(provinceStr);
                    if (j != -1) {
                        province = candidate;
                        break;
                    }
                }
            } else {
                province = query[0];
            }

            if (province == null) {
                return regionId;
            } else {
                // Scoped to the resolved province, so identical city names in other provinces are
                // not matched.
                EncryptedRecord[] cities = CityDaoProvider.getInstance().query(sd,
                        "province_id= ?  and city_name= ? ",
                        new Object[]{province.getProvinceId(), CodecUtils.encodeString(cityStr)},
                        null, 0, 0);

                EncryptedRecord city = null;
                if (cities.length <= 0) {
                    // The regex is anchored at the end, and the match starting earliest wins.
                    // Example: a name ending in 土家族苗族自治州 loses the whole phrase, not just the
                    // trailing 州-part matched by the shorter alternatives.
                    cityStr = cityStr.replaceAll(
                            "(土家族苗族自治州|藏族羌族自治州|朝鲜族自治州|藏族自治州|彝族自治州|布依族苗族自治州|苗族侗族自治州|哈尼族彝族自治州|壮族苗族自治州|傣族自治州|白族自治州|傣族景颇族自治州|傈僳族自治州|回族自治州|蒙古族藏族自治州|蒙古自治州|自治州|市|地区|盟)$",
                            "");
                    cities = CityDaoProvider.getInstance().query(sd,
                            "province_id= ? ", province.getProvinceId(), null, 0, 0);

                    for (int i = 0, n = cities.length; i < n; i++) {
                        EncryptedRecord second = cities[i];
                        // Matching takes the first city in query order whose name contains the
                        // stripped text; an empty stripped text matches the first city.
                        int j = second.getName().indexOf(cityStr);
                        if (j != -1) {
                            city = second;
                            break;
                        }
                    }
                } else {
                    city = cities[0];
                }

                if (city == null) {
                    return regionId;
                } else {
                    // The area is optional; a null or empty area resolves to the city id.
                    if (areaStr != null && areaStr.length() > 0) {
                        // The area lookup keys on the city's getEncryptedId, while the id returned
                        // for a city is getId; the two accessors are not interchangeable.
                        CityArea[] districts = CityAreaDaoHolder.getDao().query(sd,
                                "city_id= ?  and area_name= ? ",
                                new Object[]{city.getEncryptedId(),
                                        CodecUtils.encodeString(areaStr)},
                                null, 0, 0);

                        area = null;
                        if (districts.length <= 0) {
                            // Removes an optional 自治 followed by one trailing 区, 县, 市 or 镇.
                            // Example: 朝阳区 becomes 朝阳.
                            areaStr = areaStr.replaceAll("(自治)?(区|县|市|镇)$", "");
                            districts = CityAreaDaoHolder.getDao().query(sd,
                                    "city_id= ? ", city.getEncryptedId(), null, 0, 0);

                            for (int i = 0, n = districts.length; i < n; i++) {
                                CityArea ca = districts[i];
                                int j = ca.getAreaName().indexOf(areaStr);
                                if (j != -1) {
                                    area = ca;
                                    break;
                                }
                            }
                        } else {
                            area = districts[0];
                        }

                        // Fall back to the city when no area matches
                        if (area == null) {
                            regionId = city.getId();
                        } else {
                            regionId = area.getAreaId();
                        }
                    } else {
                        regionId = city.getId();
                    }

                    return regionId;
                }
            }
        } else {
            return regionId;
        }
    }
}
