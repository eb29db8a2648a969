/*
 * Builds a RemoteList of remote ids for a device type. For country CN with type 1 and cacheOnly
 * false, the ids come from city maps for the brand, ordered by city-specific values; other CN
 * requests read brand remotes for that country. Any other country merges CN remotes, its own
 * country's remotes and then all brand remotes, in that order and without duplicates.
 */
package com.seldeno.sdk.ir;

import com.seldeno.app.data.RemoteList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RemoteLoader {
    public RemoteLoader() {
    }

    /**
     * Delegates to compareValues so the comparator in loadBrandRemotes can reach it through the
     * outer instance.
     */
    public static int compareNullable(RemoteLoader loader, Integer left, Integer right) {
        return loader.compareValues(left, right);
    }

    public RemoteList loadRemotes(LocalDatabase db, int typeId, int categoryId, int cityCode, int brandId, String countryCode, boolean cacheOnly) throws Exception {
        int normalizedCity = SpIndexConverter.toSpIndex(cityCode);
        String currentCountry = CountryCodeNormalizer.normalizeCountryCode(countryCode);
        RemoteList data = new RemoteList();

        if ("CN".equals(currentCountry)) {
            // brandId is read only on this path; categoryId is read only on the others.
            if (typeId == 1 && !cacheOnly) {
                loadBrandRemotes(db, brandId, normalizedCity, data);
            } else {
                IrRemoteRepository repository = IrRemoteRepository.getInstance();
                addUniqueRids(repository.findBrandRemotesByCountry(db, typeId, categoryId, currentCountry), data);
            }
        } else {
            IrRemoteRepository repository = IrRemoteRepository.getInstance();
            addUniqueRids(repository.findBrandRemotesByCountry(db, typeId, categoryId, "CN"), data);
            addUniqueRids(repository.findBrandRemotesByCountry(db, typeId, categoryId, currentCountry), data);
            addUniqueRids(repository.findBrandRemotes(db, typeId, categoryId), data);
        }

        return data;
    }

    /**
     * Collects, for one remote code, the id recorded under each remote name, with rid decoded from
     * the code.
     */
    public class RemoteGroup {
        Map<String, Integer> values;
        int rid;

        public RemoteGroup() {
            values = new HashMap<String, Integer>();
        }
    }

    private void loadBrandRemotes(LocalDatabase db, int brandId, final int rawSpId, RemoteList target) throws Exception {
        // The lookup uses the normalized city code, while sorting keys on the encoded raw value
        // and on the encoded 0.
        int normalizedCityCode = IrRegionHelper.normalizeCityCode(rawSpId);
        final String cityName = CodecUtils.encodeInt(rawSpId);
        final String countryName = CodecUtils.encodeInt(0);

        IrRemoteRepository repository = IrRemoteRepository.getInstance();
        RemoteInfo[] infos = repository.findSpCityMaps(db, CodecUtils.encodeInt(brandId), CodecUtils.encodeInt(normalizedCityCode));
        Map<String, RemoteGroup> groups = new HashMap<String, RemoteGroup>();
        for (RemoteInfo info : infos) {
            RemoteGroup group = groups.get(info.getRemoteCode());
            if (group == null) {
                group = new RemoteGroup();
                group.rid = CodecUtils.decodeInt(info.getRemoteCode());
            }
            // A later row with the same code and name overwrites the earlier id.
            group.values.put(info.getRemoteName(), info.getRemoteId());
            groups.put(info.getRemoteCode(), group);
        }

        // Order by the entry for this city, then the default entry, then by remote id
        List<RemoteGroup> ordered = new ArrayList<RemoteGroup>(groups.values());
        Collections.sort(ordered, new Comparator<RemoteGroup>() {
            public int compare(RemoteGroup left, RemoteGroup right) {
                int result = compareNullable(RemoteLoader.this, left.values.get(cityName), right.values.get(cityName));
                if (result == 0) {
                    result = compareNullable(RemoteLoader.this, left.values.get(countryName), right.values.get(countryName));
                }
                if (result == 0) {
                    result = left.rid - right.rid;
                }
                return result;
            }
        });

        Iterator<RemoteGroup> iterator = ordered.iterator();
        while (iterator.hasNext()) {
            RemoteGroup group = iterator.next();
            target.rids.add(Integer.valueOf(group.rid));
        }
    }

    /**
     * Nulls sort after any value, and smaller values come first; e.g. (3, null) gives -1, so the
     * group holding 3 comes first.
     */
    private int compareValues(Integer left, Integer right) {
        if (left == null) {
            return right == null ? 0 : 1;
        }
        if (right == null) {
            return -1;
        }
        return left.intValue() - right.intValue();
    }

    /**
     * Keeps the first occurrence of each id and its position; e.g. [5, 7] followed by [7, 9] gives
     * [5, 7, 9]. The contains check scans the list, so the cost grows with its length.
     */
    private static void addUniqueRids(BrandRemoteMap[] keys, RemoteList target) throws Exception {
        for (BrandRemoteMap key : keys) {
            int rid = key.getCodeAsInt();
            if (!target.rids.contains(rid)) {
                target.rids.add(Integer.valueOf(rid));
            }
        }
    }
}
