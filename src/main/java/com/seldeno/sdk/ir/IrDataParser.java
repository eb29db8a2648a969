/*
 * Turns a comma-separated list of ids into an IrDataList, loading each IrData through
 * IrRemoteRepository. For type 2 records, when state JSON is requested, the stored keys are
 * replaced with generated ones: power_on first, then one key per allowed mode, temperature and
 * speed combination, then power_off. A segment size of 1 routes through ZipCodeHelper and
 * hex-encodes each wave; any other size uses NormalCodeHelper and joins its first wave array with
 * commas. The per-mode exception strings under ext keys 1501 to 1505 are parsed the same way by
 * buildStateJson, addZipKeys and addNormalKeys.
 */
package com.seldeno.sdk.ir;

import com.hzy.tvmao.ir.encode.NormalCodeHelper;
import com.hzy.tvmao.ir.encode.ZipCodeHelper;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.IrDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IrDataParser {
    public IrDataList buildIrDataList(LocalDatabase db, String ids, int segmentSize, boolean includeStateJson, String countryCode) throws Exception {
        // Each piece goes to Integer.parseInt as is, so blank or space-padded ids such as "1, 2"
        // throw NumberFormatException; ids whose IrData comes back null are dropped.
        String[] idArray = ids.split(",");
        IrDataList irList = new IrDataList();
        List<IrData> dataList = new ArrayList<IrData>();
        for (String idStr : idArray) {
            int fid = Integer.parseInt(idStr);
            IrData data = IrRemoteRepository.getInstance().buildIrData(db, fid, segmentSize, countryCode, false);
            if (data != null) {
                // buildStateJson runs before the key builders and before exts is replaced, because
                // it, addZipKeys and addNormalKeys all read the exceptions from the original exts.
                if (data.type == 2 && includeStateJson) {
                    JSONArray stateArray = buildStateJson(data);
                    if (segmentSize == 1) {
                        buildZipKeys(data);
                        // Only the value under 99999 survives the reset on this path; the normal
                        // path keeps nothing but the state JSON.
                        String tempKey = data.exts.get(99999);
                        data.exts = new HashMap<Integer, String>();
                        if (tempKey != null) {
                            data.exts.put(99999, tempKey);
                        }
                    } else {
                        buildNormalKeys(data);
                        data.exts = new HashMap<Integer, String>();
                    }
                    // Key 0 of the fresh exts carries the state array, with one entry per mode
                    // from 0 to 4.
                    data.exts.put(0, stateArray.toString());
                }
                dataList.add(data);
            }
        }
        irList.setIrDataList(dataList);
        return irList;
    }

    /**
     * Start is inclusive and end exclusive; (16, 31, 1) gives 16 to 30, fifteen values, and (0, 4,
     * 1) gives 0 to 3. A negative step counts down while the value stays above end.
     */
    private List<Integer> fillRange(List<Integer> result, int start, int end, int step) {
        if (result == null) {
            result = new ArrayList<Integer>();
        }
        int i;
        if (step > 0) {
            for (i = start; i < end; i += step) {
                result.add(Integer.valueOf(i));
            }
        } else {
            for (i = start; i > end; i += step) {
                result.add(Integer.valueOf(i));
            }
        }
        return result;
    }

    /**
     * Appends to the given list, or to a new one when it is null.
     */
    private List<Integer> addInts(List<Integer> result, int[] values) {
        if (result == null) {
            result = new ArrayList<Integer>();
        }
        for (int value : values) {
            result.add(Integer.valueOf(value));
        }
        return result;
    }

    /**
     * [1, 2, 3] with "," gives "1,2,3"; the trailing separator is cut off, and an empty array
     * gives an empty builder.
     */
    private CharSequence joinInts(int[] values, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int value : values) {
            builder.append(value).append(separator);
        }
        if (builder.length() > 0) {
            builder.setLength(builder.length() - separator.length());
        }
        return builder;
    }

    private IrData.IrKey createKey(String fkey, String pulse) {
        IrData.IrKey key = new IrData.IrKey();
        key.fkey = fkey;
        key.pulse = pulse;
        return key;
    }

    /**
     * For each mode from 0 to 4, the exceptions narrow temperatures 16 to 30 and speeds 0 to 3,
     * then one hex key is added per remaining combination; with no exceptions that is 15 × 4 = 60
     * keys per mode. A value of "NA" skips the mode entirely.
     */
    private void addZipKeys(IrData data, ZipCodeHelper zip) {
        for (int mode = 0; mode <= 4; ++mode) {
            String modes = data.exts.get(1501 + mode);
            if ("NA".equals(modes)) {
                continue;
            }
            List<Integer> temp = fillRange(new ArrayList<Integer>(), 16, 31, 1);
            List<Integer> speed = fillRange(new ArrayList<Integer>(), 0, 4, 1);
            if (modes != null) {
                String[] exceptions = modes.split("\\|");
                for (String ex : exceptions) {
                    if ((ex = ex.trim()).length() <= 0) {
                        continue;
                    }
                    if (ex.startsWith("T")) {
                        if (ex.length() == 1) {
                            temp.clear();
                            continue;
                        }
                        // The numbers after the first '&' are removed; e.g. "T&16,17" leaves 18 to
                        // 30.
                        temp.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                        continue;
                    }
                    if (!ex.startsWith("S")) {
                        continue;
                    }
                    if (ex.length() == 1) {
                        speed.clear();
                        continue;
                    }
                    speed.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                }
            }
            // Key names drop whichever part is empty: M{mode}_T{t}_S{s}, M{mode}_T{t},
            // M{mode}_S{s} or just M{mode}, with -1 passed in place of a missing temperature or
            // speed. E.g. exceptions "T&16,17|S" on mode 0 clear the speeds and yield keys M0_T18
            // to M0_T30.
            if (temp.size() > 0) {
                for (int t : temp) {
                    if (speed.size() > 0) {
                        for (int s : speed) {
                            byte[] wave = zip.getKeyIr(0, mode, t, s, -1, 1, 3, null, null, 0.0, 0);
                            String ir = CodeParser.bytesToHex(wave).toUpperCase();
                            data.keys.add(createKey("M" + mode + "_T" + t + "_S" + s, ir));
                        }
                    } else {
                        byte[] wave = zip.getKeyIr(0, mode, t, -1, -1, 1, 3, null, null, 0.0, 0);
                        String ir = CodeParser.bytesToHex(wave).toUpperCase();
                        data.keys.add(createKey("M" + mode + "_T" + t, ir));
                    }
                }
                continue;
            }

            if (speed.size() > 0) {
                for (int s : speed) {
                    byte[] wave = zip.getKeyIr(0, mode, -1, s, -1, 1, 3, null, null, 0.0, 0);
                    String ir = CodeParser.bytesToHex(wave).toUpperCase();
                    data.keys.add(createKey("M" + mode + "_S" + s, ir));
                }
                continue;
            }

            byte[] wave = zip.getKeyIr(0, mode, -1, -1, -1, 1, 3, null, null, 0.0, 0);
            String ir = CodeParser.bytesToHex(wave).toUpperCase();
            data.keys.add(createKey("M" + mode, ir));
        }
    }

    /**
     * Mirrors addZipKeys, with the same exceptions and key names, but each key's pulse is the
     * first array from getWaveCodes joined with commas instead of a hex string.
     */
    private void addNormalKeys(IrData data, NormalCodeHelper normal) {
        for (int mode = 0; mode <= 4; ++mode) {
            String modes = data.exts.get(1501 + mode);
            if ("NA".equals(modes)) {
                continue;
            }
            List<Integer> temp = fillRange(new ArrayList<Integer>(), 16, 31, 1);
            List<Integer> speed = fillRange(new ArrayList<Integer>(), 0, 4, 1);
            if (modes != null) {
                String[] exceptions = modes.split("\\|");
                for (String ex : exceptions) {
                    if ((ex = ex.trim()).length() <= 0) {
                        continue;
                    }
                    if (ex.startsWith("T")) {
                        if (ex.length() == 1) {
                            temp.clear();
                            continue;
                        }
                        temp.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                        continue;
                    }
                    if (!ex.startsWith("S")) {
                        continue;
                    }
                    if (ex.length() == 1) {
                        speed.clear();
                        continue;
                    }
                    speed.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                }
            }
            if (temp.size() > 0) {
                for (int t : temp) {
                    if (speed.size() > 0) {
                        for (int s : speed) {
                            String ir = joinInts(normal.getWaveCodes(0, mode, t, s, -1, 1, 3, null, null, 0.0, 0)[0], ",").toString();
                            data.keys.add(createKey("M" + mode + "_T" + t + "_S" + s, ir));
                        }
                    } else {
                        String ir = joinInts(normal.getWaveCodes(0, mode, t, -1, -1, 1, 3, null, null, 0.0, 0)[0], ",").toString();
                        data.keys.add(createKey("M" + mode + "_T" + t, ir));
                    }
                }
                continue;
            }
            if (speed.size() > 0) {
                for (int s : speed) {
                    String ir = joinInts(normal.getWaveCodes(0, mode, -1, s, -1, 1, 3, null, null, 0.0, 0)[0], ",").toString();
                    data.keys.add(createKey("M" + mode + "_S" + s, ir));
                }
            } else {
                String ir = joinInts(normal.getWaveCodes(0, mode, -1, -1, -1, 1, 3, null, null, 0.0, 0)[0], ",").toString();
                data.keys.add(createKey("M" + mode, ir));
            }
        }
    }

    /**
     * Per-key exts are gathered by fid before data.keys is replaced, since the old keys are lost
     * once the list is reset; the helper is built from that map and data.exts.
     */
    private void buildNormalKeys(IrData data) {
        Map<Integer, Map<Integer, String>> tempMap = new HashMap<Integer, Map<Integer, String>>();
        for (IrData.IrKey key : data.keys) {
            if (key.exts != null && !key.exts.isEmpty()) {
                tempMap.put(Integer.valueOf(key.fid), key.exts);
            }
        }
        IrData.IrKey pkey;
        data.keys = new ArrayList<IrData.IrKey>();
        NormalCodeHelper normal = new NormalCodeHelper(data.rid, data.exts, tempMap);
        try {
            // power_on uses first argument 0 and power_off uses 1, both at 26 with speed 0; they
            // bracket the mode keys, so they come first and last in data.keys.
            String ir = joinInts(normal.getWaveCodes(0, 0, 26, 0, -1, 1, 1, null, null, 0.0, 0)[0], ",").toString();
            pkey = createKey("power_on", ir);
            data.keys.add(pkey);
            addNormalKeys(data, normal);
            ir = joinInts(normal.getWaveCodes(1, 0, 26, 0, -1, 1, 1, null, null, 0.0, 0)[0], ",").toString();
            pkey = createKey("power_off", ir);
            data.keys.add(pkey);
        } finally {
            // release runs in finally, so the helper is freed even when generating a wave throws.
            normal.release();
        }
    }

    /**
     * Same flow as buildNormalKeys, but the helper also takes data.fre and each wave is stored as
     * upper-case hex.
     */
    private void buildZipKeys(IrData data) {
        Map<Integer, Map<Integer, String>> tempMap = new HashMap<Integer, Map<Integer, String>>();
        for (IrData.IrKey key : data.keys) {
            if (key.exts != null && !key.exts.isEmpty()) {
                tempMap.put(Integer.valueOf(key.fid), key.exts);
            }
        }
        IrData.IrKey pkey;
        data.keys = new ArrayList<IrData.IrKey>();
        ZipCodeHelper zipHelper = new ZipCodeHelper(data.rid, data.fre, data.exts, tempMap);
        try {
            byte[] wave = zipHelper.getKeyIr(0, 0, 26, 0, -1, 1, 1, null, null, 0.0, 0);
            String ir = CodeParser.bytesToHex(wave).toUpperCase();

            pkey = createKey("power_on", ir);
            data.keys.add(pkey);
            addZipKeys(data, zipHelper);

            wave = zipHelper.getKeyIr(1, 0, 26, 0, -1, 1, 1, null, null, 0.0, 0);
            ir = CodeParser.bytesToHex(wave).toUpperCase();
            pkey = createKey("power_off", ir);
            data.keys.add(pkey);
        } finally {
            zipHelper.release();
        }
    }

    /**
     * Always yields five entries, indexed to match modes 0 to 4; a mode marked "NA" gets an empty
     * object so the later modes keep their positions.
     */
    private JSONArray buildStateJson(IrData data) throws JSONException {
        JSONArray array = new JSONArray();
        for (int mode = 0; mode <= 4; ++mode) {
            String modes = data.exts.get(1501 + mode);
            if ("NA".equals(modes)) {
                array.put(new JSONObject());
                continue;
            }
            List<Integer> temp = fillRange(new ArrayList<Integer>(), 16, 31, 1);
            List<Integer> speed = fillRange(new ArrayList<Integer>(), 0, 4, 1);
            // Entries starting with T or S remove the listed temperatures or speeds; a bare letter removes all
            if (modes != null) {
                String[] exceptions = modes.split("\\|");
                for (String ex : exceptions) {
                    if ((ex = ex.trim()).length() <= 0) {
                        continue;
                    }
                    if (ex.startsWith("T")) {
                        if (ex.length() == 1) {
                            temp.clear();
                            continue;
                        }
                        temp.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                        continue;
                    }
                    if (!ex.startsWith("S")) {
                        continue;
                    }
                    if (ex.length() == 1) {
                        speed.clear();
                        continue;
                    }
                    speed.removeAll(addInts(null, CodeParser.parseIntArray(ex.substring(ex.indexOf('&') + 1), ",")));
                }
            }
            // Each list is stored as a comma-joined string, e.g. temperature "16,17,…,30" and
            // speed "0,1,2,3" when no exceptions apply.
            JSONObject stateObj = new JSONObject();
            stateObj.put("temperature", joinInts(SpIndexConverter.toIntArray(temp), ","));
            stateObj.put("speed", joinInts(SpIndexConverter.toIntArray(speed), ","));
            array.put(stateObj);
        }
        return array;
    }
}
