/*
 * Reads infrared remote data from an encoded local database and turns it into IrData objects,
 * brand lists and ranked candidate-key lists for telling a user's remote apart. A single shared
 * instance returned by getInstance exposes lookups for brands, remotes, keys, key extras and
 * localized function names. buildIrData combines a remote's frame, extension records and per-key
 * pulses, turning hex pulse expressions into timing lists through computePulseTimes.
 * fillRemoteKeyList parses the tested remotes and answers, fills a SQL template's
 * ${findFunctionClause} placeholder with a series of function choices until rows come back, then
 * groups them into RcTestRemoteKeyV3 entries. Ids are stored encoded, so CodecUtils encodes them
 * before queries and decodes results.
 */
package com.seldeno.sdk.ir;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.util.Log;

import com.hzy.tvmao.ir.encode.MeldaDor;
import com.seldeno.app.data.IrData;
import com.seldeno.app.data.RcTestRemoteKeyListV3;
import com.seldeno.app.data.RcTestRemoteKeyV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lint rule about HashMap with Integer keys is turned off for the whole class, which builds
 * Integer-keyed maps in buildIrData.
 */
@SuppressLint("UseSparseArrays")
public class IrRemoteRepository {

    /**
     * Created eagerly when the class loads; buildIrData calls other lookups through this same
     * object via getInstance.
     */
    private static final    IrRemoteRepository  instance            = new IrRemoteRepository();

    /**
     * Returns the first row matching both the function id and the language, or null when there is
     * none; resolveFunctionName relies on that null to try broader languages.
     */
    public BrandRemoteEntry findFunctionName(LocalDatabase dbDao, int functionId, String langCode) throws Exception {
            BrandRemoteEntry[] items = BrandRemoteQueryProvider.getInstance().query(
                    dbDao, "function_id= ?  and lang_code= ? ", new Object[]{functionId, langCode}, null, 0, 0);
            return items.length > 0 ? items[0] : null;
    }


    /**
     * The remote id must already be in its encoded form, as buildIrData passes it.
     */
    public RemoteKeyRecord[] findRemoteKeys(LocalDatabase dbDao, String remoteId) throws Exception {
            return RemoteKeyDaoHolder.getDao().query(dbDao, "remote_id= ? ", remoteId, null, 0, 0);
    }

    public static  IrRemoteRepository getInstance() {
        return instance;
    }


    /**
     * The city id is encoded before it is bound, so it matches encoded values in SpCityMap; the sp
     * ids are returned as stored, distinct and ordered by rank, and the list is empty when nothing
     * matches.
     */
    public ArrayList<String> findSpIdsByCity(LocalDatabase database, int cityId) throws Exception {
        ArrayList<String> ids = new ArrayList<String>();
        DbQuery.queryStrings(database, " select  distinct sp_id from SpCityMap where city_id= ?  order by rank", CodecUtils.encodeInt(cityId) , ids);
        return ids;
    }

    /**
     * The brand id is bound as the encoded decimal string, while the device type is bound as a
     * plain number.
     */
    public BrandRemoteMap[] findBrandRemotes(LocalDatabase dbDao, int deviceTypeId, int brandId) throws Exception {
        BrandRemoteMap[] items = BrandRemoteMapDaoHolder.getDao().query(dbDao, "brand_id= ?  and device_type_id= ? ",
                new Object[]{CodecUtils.encodeString(String.valueOf(brandId)),
                        deviceTypeId}, null, 0, 0);
            // Orders by type, then by the numeric value of the code, so codes "3" and "12" of the
            // same type come out 3 before 12. If getCodeAsInt throws, the error is logged and the
            // pair counts as equal within its type.
            Arrays.sort(items, new Comparator<BrandRemoteMap>() {
                @Override
                public int compare(BrandRemoteMap o1, BrandRemoteMap o2) {
                    int n = o1.getType() - o2.getType();
                    if (n == 0) {
                        try {
                            n = o1.getCodeAsInt() - o2.getCodeAsInt();
                        } catch (Exception e) {
                            Log.e("error", "getRcBrandRemoteMap compare error", e);
                        }
                    }
                    return n;
                }
            });
        return items;
    }



    /**
     * Returns the extension rows stored for one remote key row; buildIrData puts them into each
     * key's exts map.
     */
    public RemoteKeyExt[] findRemoteKeyExts(LocalDatabase dbDao, int remoteKeyId) throws Exception {
            return RemoteKeyExtDaoHolder.getDao().query(dbDao, "remote_key_id= ? ", remoteKeyId, null, 0, 0);
    }

    /**
     * Same query and ordering as findBrandRemotes, with the country code added to the filter and
     * bound as given.
     */
    public BrandRemoteMap[] findBrandRemotesByCountry(LocalDatabase dbDao, int deviceTypeId, int brandId, String countryCode) throws Exception {
        BrandRemoteMap[] items = BrandRemoteMapDaoHolder.getDao().query(dbDao, "brand_id= ?  and device_type_id= ?  and country= ? ",
                new Object[]{CodecUtils.encodeString(String.valueOf(brandId)), deviceTypeId, countryCode}, null, 0, 0);
            Arrays.sort(items, new Comparator<BrandRemoteMap>() {
                @Override
                public int compare(BrandRemoteMap o1, BrandRemoteMap o2) {
                    int n = o1.getType() - o2.getType();
                    if (n == 0) {
                        try {
                            n = o1.getCodeAsInt() - o2.getCodeAsInt();
                        } catch (Exception e) {
                            Log.e("error", "getRcBrandRemoteMap compare error", e);
                        }
                    }
                    return n;
                }
            });
        return items;
    }


    /**
     * Returns the remote-level extension records, which buildIrData turns into the exts map of
     * IrData.
     */
    public IrDataRecord[] findRemoteExts(LocalDatabase dbDao, String remoteId) throws Exception {
            return IrDataRecordDaoHolder.getInstance().query(dbDao, "remote_id= ? ", remoteId, null, 0, 0);
    }


    /**
     * Decodes a remote id column value that may hold several encoded ids separated by commas. An
     * empty value is returned unchanged, one token is decoded directly, and "A,B" becomes
     * decode(A)+","+decode(B); each token gets a leading comma and substring(1) drops the first
     * one.
     */
    private String convertIds(String ids) throws Exception {
            String t1 = ids;
            if (StringUtils.isEmpty(t1)) {
            } else if (!t1.contains(",")) {
                t1 = CodecUtils.decodeString(t1);
            } else {
                String[] tokens = t1.split(",");
                StringBuilder sbBuilder = new StringBuilder();
                for(String e : tokens){
                    sbBuilder.append(",");
                    sbBuilder.append(CodecUtils.decodeString(e));
                }
                t1 = sbBuilder.substring(1);
            }
        return t1;
    }

    /**
     * Returns the frame for an encoded remote id; buildIrData returns null when this gives null.
     */
    public IrFrame findIrCode(LocalDatabase dbDao, String rid) throws Exception {
        return LoggerHolder.getLogger().lookup( dbDao, rid );
    }



    /**
     * Builds the full IrData for remote rid. With flag 1, the frame payload is added as uppercase
     * hex under extension key 99999 and key pulses stay as stored. Otherwise that key is removed
     * from each key's extras and the pulses are converted to timings. isIgnoreTestKey keeps type
     * 607 extensions that are dropped otherwise. Returns null when no frame exists for rid.
     */
    public IrData buildIrData(LocalDatabase dbDao, int rid, int flag , String langCode  , boolean isIgnoreTestKey ) throws Exception {

            // The id is encoded once and reused for the frame, extension and key lookups, which
            // all match encoded remote ids.
            String outStrId = CodecUtils.encodeString(String.valueOf(rid));
            IrFrame codeItem = getInstance().findIrCode(dbDao, outStrId );
            if (codeItem == null)
                return  null;

            IrData remoteContext = new IrData();
            remoteContext.rid =rid;
            remoteContext.fre = codeItem.getPosition();
            remoteContext.type =codeItem.getFlags();
            // The frame payload is used both as the hex dump for flag 1 and as the payload that
            // computePulseTimes uses to turn key expressions into timings.
            byte[] pulseData = codeItem.getPayload();

            HashMap<Integer, String> extMap = new HashMap<Integer, String>();
            {
                IrDataRecord[] extRecords = getInstance().findRemoteExts(dbDao, outStrId);
                for (IrDataRecord extRecord : extRecords) {
                    // A later record of the same type overwrites an earlier one, because the map
                    // keeps one value per type.
                    if( isIgnoreTestKey || 607 != extRecord.getType()){
                        extMap.put( extRecord.getType(), extRecord.getParam());
                    }
                }
                // 99999 is the extension key that holds the raw payload in hex; it is added only
                // in flag 1 mode.
                if( flag ==1 ){
                    String payloadHex = CodeParser.bytesToHex(pulseData).toUpperCase();
                        extMap.put(99999, payloadHex);
                }
                remoteContext.exts = extMap;
            }


            ArrayList<IrData.IrKey> irKeys = new ArrayList<IrData.IrKey>();

            RemoteKeyRecord[] irFunctionCodes = getInstance().findRemoteKeys( dbDao, outStrId);
            for (RemoteKeyRecord functionCode : irFunctionCodes) {
                IrData.IrKey keyEntry = new IrData.IrKey();
                // A key whose function id has no function record is left out of the result
                // entirely.
                RemoteFunction functionKey = getInstance().findFunctionKey(dbDao, functionCode.getFunctionId());
                if (null == functionKey) continue;
                keyEntry.fid = functionCode.getFunctionId();
                keyEntry.fkey = functionKey.getFunctionName();
                keyEntry.fname = resolveFunctionName(dbDao, functionKey, langCode);
                    // These three fields are always set to 0 and empty strings here; only pulse
                    // carries the key's code.
                    keyEntry.format = 0;
                    keyEntry.scode = "";
                    keyEntry.dcode = "";
                keyEntry.pulse = functionCode.getPulseData();
                // In flag 1 mode, or when the frame flags equal 2, the stored pulse is kept as is;
                // otherwise it is converted against the frame payload.
                if( flag == 1  ||  codeItem.getFlags() == 2 ){
                }else{
                    keyEntry.pulse = computePulseTimes(pulseData, keyEntry.pulse);
                }

                // A key is kept when the frame flags are 2, when test-key extensions are kept and
                // type 607 is present, or when the key has a non-empty pulse; keys failing all
                // three are dropped with their extras.
                if ( codeItem.getFlags() == 2 || (isIgnoreTestKey && extMap.containsKey(607))
                || !StringUtils.isEmpty(keyEntry.pulse) ) {
                    HashMap<Integer, String> keyExtMap = new HashMap<Integer, String>();
                    keyEntry.exts = keyExtMap;
                    RemoteKeyExt[] remoteKeyExtRecords = findRemoteKeyExts( dbDao, functionCode.getRemoteKeyId());
                    for (RemoteKeyExt entry : remoteKeyExtRecords) {
                        keyExtMap.put(entry.getFunctionId(), entry.getData());
                    }
                    // Removes the 99999 extra from a key unless the caller asked for raw mode, so
                    // the raw payload appears only with flag 1.
                    if( flag  !=1 )
                        keyExtMap.remove(Integer.valueOf(99999));
                    irKeys.add(keyEntry);
                }
            }

            remoteContext.keys=irKeys;

        return  remoteContext;
    }


    /**
     * Encodes each id and joins them with commas, for example ["3","9"] gives enc(3)+","+enc(9).
     * The list must not be empty: substring(1) on an empty builder throws
     * StringIndexOutOfBoundsException.
     */
    private String joinCodes(List<String> candidates) throws Exception {
            String t1;
            StringBuilder b = new StringBuilder( );
            for (String e : candidates) {
                b.append(",");
                b.append(CodecUtils.encodeString(e));
            }
            t1 =  b.substring(1);
        return t1;
    }



    /**
     * Turns an expression of hex tokens joined by '&' into timing lists: each token is decoded to
     * bytes and passed to MeldaDor.getTimePattern, numbers are joined by ',' and tokens by '&'.
     * For "A1&B2" the result is "t1,t2,...&u1,u2,...". The expression is returned unchanged when
     * the payload is null, the expression is empty, it already contains a comma, or any token
     * decodes to no bytes.
     */
    public  String computePulseTimes(byte[] payloadBytes, String expression) {
        String pulseStr = expression;
        if (payloadBytes == null || StringUtils.isEmpty( expression ) || expression.contains(",")) {
        } else {
            String[] tokens = expression.split("&");
            StringBuilder b = new StringBuilder();
            // createRemote is called with this payload before every getTimePattern call in the
            // same block, so the class lock keeps two threads from mixing payloads.
            synchronized (MeldaDor.class) {
                MeldaDor.createRemote(0, payloadBytes);
                for (String token : tokens) {
                    byte[] bodyBytes = CodeParser.hexToBytes(token);
                    if (bodyBytes.length == 0) {
                        return expression;
                    }
                    int[] patterns = MeldaDor.getTimePattern(bodyBytes);
                    for (int x : patterns) {
                        b.append(x);
                        b.append(',');
                    }
                    // Turns the token's trailing comma into the '&' separator; if nothing has been
                    // appended yet, no separator is added.
                    if (b.length() > 0) {
                        b.setLength(b.length() - 1);
                        b.append('&');
                    }
                }
            }
            // Drops the final '&' so the result does not end with a separator.
            if(b.length() > 0) b.setLength(b.length()-1);
            pulseStr = b.toString();
        }
        return pulseStr;
    }



    /**
     * Looks for a name in the exact language, then in the part before "_" (for "zh_CN" that is
     * "zh"), then in "en". If all three fail, it returns the function's own name. Otherwise it
     * returns the getRemoteId value of the entry that was found.
     */
    public String resolveFunctionName(LocalDatabase dbDao, RemoteFunction codeKey, String langCode) throws Exception {
            BrandRemoteEntry entry = findFunctionName(dbDao, codeKey.getFunctionId(), langCode );

        if( entry == null ){
            do{
                // index > 0 makes sure a code starting with "_" never searches for an empty
                // language.
                int index = langCode.indexOf("_");
                if( index>0 ){
                    entry = findFunctionName(dbDao, codeKey.getFunctionId(), langCode.substring(0,index) );
                }
            }while(false);
        }
        if( entry == null ){
            entry = findFunctionName(dbDao, codeKey.getFunctionId(), "en" );
        }
        return entry!=null ? entry.getRemoteId() : codeKey.getFunctionName();

    }

    /**
     * Returns the function record for an id, or whatever the repository gives when there is none;
     * both callers skip a key when this is null.
     */
    public RemoteFunction findFunctionKey(LocalDatabase dbDao, int keyId) throws Exception {
        return FunctionRepositoryHolder.getRepository().findById( dbDao, keyId );
    }


    /**
     * Returns the function ids that the tested remotes share for this test type, entity and device
     * type, grouped by function. With rankLimit >= 0, only functions found in exactly rankLimit
     * rows are kept, which with rankLimit equal to the remote count means all remotes have that
     * key; -1 turns the limit off. brandXml is appended right after the device filter, so it must
     * be empty or start with " and".
     */
    private int[] findFunctionIds(LocalDatabase database, int deviceTypeId, int frameType, String remoteIds, String brandXml, int rankLimit, int rcType) throws Exception {
            String queryString = " select b.function_id from RcRemoteKey b , RcTestKey a where a.type=" + frameType + " and " + "entity_id" + "=" + rcType + " and " + "remote_id" + " in " +
                    " ( " + quoteIds(remoteIds) + " ) " + " and b." + "function_id" + "=" +
                    "a." + "function_id" + " and " + "device_type_id" + "=" + deviceTypeId + brandXml +
                    " group by " + "b." + "function_id" + (rankLimit >= 0 ? (" having  count(1) =" + rankLimit) : "");
            return DbQuery.queryInts(database, queryString, null);
    }

    /**
     * Returns a one-row SQL subquery that picks a single function id. It first narrows to
     * functions all rankLimit remotes share, then groups key rows by function and by code (format,
     * data code or the negated key id when the data code is null, and system code). It applies
     * healthXml and keeps the best group by test rank, then by larger group, then by function id.
     */
    private String buildAltSubquery(LocalDatabase dbDao, int deviceTypeCode, int functionType, String remoteIds,
                                         String filterXml, String healthXml, int rankLimit, int rcType) throws Exception {
            int[] subFuncDeviceIds = findFunctionIds(dbDao, deviceTypeCode, functionType, remoteIds, filterXml, rankLimit, rcType);

            // When no shared function exists the list becomes "in ( 0 )", so the subquery stays
            // valid SQL.
            String subQuery = " (  select b.function_id from RcRemoteKey b , RcTestKey a where a.type=" + functionType + " and entity_id=" + rcType
                        + " and b.function_id in  ( " + (subFuncDeviceIds.length > 0 ? joinInts(",", subFuncDeviceIds) : "0") + " )  and remote_id in  ( " + quoteIds(remoteIds)
                        + " )  and b.function_id=a.function_id and device_type_id=" + deviceTypeCode + filterXml
                        + " group by b.function_id , format_id , ifnull(data_code , -remote_key_id )  , system_code" + healthXml
                        + " order by rank ,  count(1)  desc  , a.function_id limit  1  ) ";
        return subQuery;
    }

    /**
     * Same subquery as buildAltSubquery, but candidate functions are not required to appear on
     * every tested remote (rankLimit -1).
     */
    private  String buildFormatSubquery(LocalDatabase database, int deviceTypeId, int functionType, String remoteIds, String brandXml, String healthXml, int rcType) throws Exception {
        int[] filterIds = findFunctionIds(database, deviceTypeId, functionType, remoteIds, brandXml, -1, rcType);
        return  " (  select b.function_id from RcRemoteKey b , RcTestKey a where a.type=" + functionType + " and entity_id=" + rcType
                + " and b.function_id in  ( " + (filterIds.length > 0 ? joinInts(",", filterIds) : "0") + " )  and remote_id in  ( " + quoteIds(remoteIds)
                + " )  and b.function_id=a.function_id and device_type_id=" + deviceTypeId + brandXml
                + " group by b.function_id , format_id , ifnull(data_code , -remote_key_id )  , system_code" + healthXml
                + " order by rank ,  count(1)  desc  , a.function_id limit  1  ) ";
    }

    /**
     * Builds a subquery that picks the function whose keys split the tested remotes into the most
     * distinct codes, requiring more than one. Ties go to fewer remote rows, then the lower
     * function id. When test keys are defined for this device, entity and type, only those
     * functions are considered.
     */
    private  String buildFallbackSubquery(LocalDatabase dbDao, String remoteIds, String filterClause, int rcType, int deviceTypeId, int functionType) throws Exception {

        int[] candidateFuncIds = DbQuery.queryInts(dbDao, " select function_id from RcTestKey where device_type_id= ?  and entity_id= ?  and type= ? ",
                new Object[]{deviceTypeId,rcType,functionType});

        String andFuncClause = "" ;
        String dbrand ="";
        if( candidateFuncIds.length > 0 ){
            StringBuilder b = new StringBuilder();
            for( int e : candidateFuncIds ){
                b.append(",");
                b.append(e);
            }
            andFuncClause = " and b.function_id in  ( " + b.substring(1) + " ) ";
        }else{
            // With no test keys defined, a function also passes when every remote row has its own
            // distinct code; this prefix is joined to the "> 1" condition through the trailing
            // "or".
            dbrand = "count(remote_id)=count(distinct format_id||','||ifnull(data_code , -remote_key_id ) ||','||system_code )  or ";
        }


        String subQuery = " (  select b.function_id from RcRemoteKey b where remote_id in  ( " + quoteIds(remoteIds) + " ) " + filterClause + andFuncClause
                        + " group by b.function_id having " + dbrand
                        + "count(distinct format_id||','||ifnull(data_code , -remote_key_id ) ||','||system_code )  > 1"
                        + " order by count(distinct format_id||','||ifnull(data_code , -remote_key_id ) ||','||system_code )  desc"
                        + "  , count(remote_id) , function_id limit  1  ) ";
        return subQuery;
    }

    /**
     * Returns, as a string, the lowest-ranked test function for which some tested remote has
     * non-empty pulse data. When no row matches or the query throws, it returns "1", which callers
     * insert into SQL as a function id.
     */
    private String findFirstFunctionId(LocalDatabase database, String remoteIds, int deviceTypeId, int rcType, int functionType) {
        try {
            int[] ids = DbQuery.queryInts(database, " select function_id from RcTestKey"
                    + " where device_type_id= ? "
                    + " and entity_id= ? "
                    + " and type= ? "
                    + " and function_id in "
                    + " (  select function_id from RcRemoteKey where remote_id in "
                    + " ( " + quoteIds(remoteIds) + " ) "
                    + " and "
                    + " length(pulse_data) > 0 "
                    + " ) "
                    + " order by rank"
                    + " limit 1"
                , new Object[]{deviceTypeId,rcType,functionType});
            if(ids.length > 0){
                return String.valueOf(ids[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1";
    }

    /**
     * Quotes each comma-separated token for a SQL in-list and doubles any single quote inside it,
     * so "a,b'c" becomes "'a','b''c'".
     */
    private String quoteIds(String t1) {
        if (!t1.contains(",")) {
            t1 = "'"+t1.replace("'", "''")+"'";
        } else {
            String[] fields = t1.split(",");
            StringBuilder buf = new StringBuilder();
            for(String f : fields){
                buf.append(",");
                buf.append("'");
                buf.append(f.replace("'", "''"));
                buf.append("'");
            }
            t1 = buf.substring(1);
        }
        return t1;
    }


    /**
     * Both ids are bound exactly as passed, with no encoding.
     */
    public RemoteInfo[] findSpCityMaps(LocalDatabase dbDao, String spId, String cityId) throws Exception {
        return SpRemoteMapHolder.getInstance().query(dbDao, "sp_id= ?  and city_id= ? ", new Object[]{spId, cityId} ,null, 0, 0);
    }



    /**
     * Lists brands for a device type and country. Rows are read in the requested language, in
     * "en", and in the part before "_" when there is one. Each row becomes Object[6] {brandId,
     * langCode, initial, name, rank, pinyin} with the encoded columns decoded. The rows are sorted
     * by rank then brand id and merged into one CountryBrand per brand. A positive brandId caps
     * how many brands are returned.
     */
    public List<CountryBrand> findCountryBrands(LocalDatabase database, int deviceTypeId, String countryCode, String langCode, int brandFromId, int brandId) throws Exception {

        String queryString ;
        Object queryArgs[];
        final List<Object[]> brandRows = new ArrayList<Object[]>();

            int n = langCode.indexOf("_");
            queryString =  " select r.brand_id , r.lang_code , r.initial , r.name , m.rank , r.pinyin from RcCountryBrand r , RcDeviceTypeBrandMap m where r.brand_id=m.brand_id and  m.device_type_id= ?  and " +
                        " m.country= ?  and  ( " +
                        " r.lang_code= ?  or " +
                        " r.lang_code= ? " ;

            if( n>0){
                queryString += " or "+ " r.lang_code= ? ";
                // The argument order must follow the placeholders: device type, country, requested
                // language, "en", then the base language, which is present only when the code has
                // an underscore at position > 0.
                queryArgs = new Object[]{deviceTypeId,countryCode,langCode,"en",langCode.substring(0,n)};
            }else{
                queryArgs = new Object[]{deviceTypeId,countryCode,langCode,"en"};
            }
            queryString +=  " )  order by m.rank";

        final List<CountryBrand> result = new ArrayList<CountryBrand>();

        new DbQuery.CursorCallback() {
            @Override
            public void onRow(Cursor cursor) throws Exception {
                Object[] objs = {
                        CodecUtils.decodeInt(cursor.getString(0)),
                        cursor.getString(1),
                        CodecUtils.decodeString(cursor.getString(2)),
                        CodecUtils.decodeString(cursor.getString(3)),
                        cursor.getInt(4),
                        CodecUtils.decodeString(cursor.getString(5))
                };
                brandRows.add(objs);
            }
        }.query(database,queryString , queryArgs);

        if(brandRows.size() > 0){
            // Sorting puts the rows in rank order and keeps rows with equal rank and brand
            // together, because mergeBrandRows starts a new brand whenever the brand id changes
            // from the previous row.
            Collections.sort(brandRows, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] o1, Object[] o2) {
                    int v1 = (int)o1[4];
                    int v2 = (int)o2[4];

                    if (v1 == v2)return (int)o1[0] - (int)o2[0];
                    else return v1 - v2;
                }

            });
            mergeBrandRows(langCode, brandRows, result, brandFromId, brandId);
        }

        return result;
    }

    /**
     * Lists every brand mapped to the device type in any country; the distinct subquery keeps one
     * map row per brand so language rows are not multiplied. The rows are merged without a cap
     * (brandId 0).
     */
    public List<CountryBrand> findBrandsForDevice(LocalDatabase database, int deviceTypeId, String langCode) throws Exception {

        String queryString ;
        Object queryArgs[];
        final List<Object[]> brandRows = new ArrayList<Object[]>();

        int n = langCode.indexOf("_");
        queryString =  " select r.brand_id , r.lang_code , r.initial , r.name , r.pinyin from RcCountryBrand r , " +
                " (  select  distinct a.brand_id from RcDeviceTypeBrandMap a where " +
                " a.device_type_id= ?  ) " +
                " m where r.brand_id=m.brand_id and  ( " +
                " r.lang_code= ?  or " +
                " r.lang_code= ? " ;

        if( n>0){
            queryString += " or "+ " r.lang_code= ? ";
            queryArgs = new Object[]{deviceTypeId,langCode,"en",langCode.substring(0,n)};
        }else{
            queryArgs = new Object[]{deviceTypeId,langCode,"en"};
        }
        queryString +=  " ) ";

        new DbQuery.CursorCallback() {
            @Override
            public void onRow(Cursor cursor) throws Exception {
                // same row layout as findCountryBrands, without the rank column
                Object[] objs = new Object[6];
                objs[0] = CodecUtils.decodeInt(cursor.getString(0));
                objs[1] = cursor.getString(1);
                objs[2] = CodecUtils.decodeString(cursor.getString(2));
                objs[3] = CodecUtils.decodeString(cursor.getString(3));
                // Index 4, the rank slot, stays null; mergeBrandRows never reads it.
                objs[5] = CodecUtils.decodeString(cursor.getString(4));
                brandRows.add(objs);
            }
        }.query(database,queryString , queryArgs);

        List<CountryBrand> result = new ArrayList<CountryBrand>();

        if(brandRows.size() > 0){
            Collections.sort(brandRows, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] o1, Object[] o2) {
                    // Sorting by brand id alone places all language rows of one brand next to each
                    // other for merging.
                    return (int)o1[0] - (int)o2[0];
                }

            });
            mergeBrandRows(langCode, brandRows, result, 0, 0);
        }

        return result;
    }


    /**
     * Merges consecutive rows with the same brand id into one CountryBrand. For langCode "fr" and
     * brand 7 with rows "en" then "fr", the en row sets enName and the initial, and the fr row
     * then sets name and initial. When a brand is finished, an empty name or pinyin falls back to
     * enName. A positive brandId stops the merge once that many brands are in the result.
     */
    private void mergeBrandRows(String langCode, List<Object[]> brandRows, List<CountryBrand> result, int brandFromId, int brandId) {
        int lastBrandId = 0;
        CountryBrand brandItem = null;
        for(Object[] e : brandRows){
            int brand_id = (int) e[0];
            String lang_code = (String) e[1];
            String initial = (String)e[2];
            String name = (String)e[3];
            String pinyin = (String)e[5];
            if (brand_id != lastBrandId) {
                if(brandItem != null ){
                    if(StringUtils.isEmpty(brandItem.name)){
                        brandItem.name = brandItem.enName;
                    }
                    if(StringUtils.isEmpty(brandItem.pinyin)){
                        brandItem.pinyin = brandItem.enName;
                    }
                }
                // Checked only when a new brand starts, so with brandId 2 the loop stops at the
                // first row of the third brand, before it is added.
                if(brandId > 0 && result.size() == brandId){
                    break;
                }
                brandItem = new CountryBrand();
                result.add(brandItem);
            }

            // pinyin
            if (lang_code.equalsIgnoreCase("zh_CN")) {
                brandItem.pinyin = pinyin;
            } else if (lang_code.equalsIgnoreCase("zh")) {
                if (StringUtils.isEmpty(brandItem.pinyin)) {
                    brandItem.pinyin = pinyin;
                }
            }

            //brandName
            if (lang_code.equalsIgnoreCase(langCode)) {
                brandItem.name = name;
                brandItem.initial = initial;
                if (langCode.equals("en")) {
                    brandItem.enName = name;
                }
            } else if (lang_code.equalsIgnoreCase("en")) {
                brandItem.enName = name;
                if (StringUtils.isEmpty(brandItem.initial)) {
                    brandItem.initial = initial;
                }
            } else {
                // Any other language, such as the base language for "zh_CN", supplies the name and
                // initial only while no name is set.
                if (brandItem.name == null || brandItem.name.length() <= 0) {
                    brandItem.name = name;
                    brandItem.initial = initial;
                }
            }
            // The brand id is taken from the first row of each group.
            if (brandItem.brandId == 0) {
                brandItem.brandId = brand_id;
            }
            lastBrandId = brand_id;
        }
        // The loop only finishes a brand when the next one starts, so the last brand gets its name
        // and pinyin fallbacks here.
        if(brandItem != null){
            if(StringUtils.isEmpty(brandItem.name)){
                brandItem.name = brandItem.enName;
            }
            if(StringUtils.isEmpty(brandItem.pinyin)){
                brandItem.pinyin = brandItem.enName;
            }
        }
    }

    /**
     * Chooses the next key to test against the remaining candidate remotes and stores it in
     * rcRemoteKeyList. spec entries are split on "_"; each is a plain value or "a|b|c". A plain
     * entry is a comma list of remote ids, and the last one holds the current candidates. In a
     * three-field entry, b is a tested function id and c equal to "1" marks a positive answer.
     * Other field counts end the method with no key list. When nothing can tell the remotes apart,
     * only defaultRemoteId is set.
     */
    public void fillRemoteKeyList(LocalDatabase database, int deviceTypeId, int functionType, String spec, String langCode, RcTestRemoteKeyListV3 rcRemoteKeyList, int rcType, boolean isHealth) throws Exception {

        String[] entries = spec.split("_");

        List< String> parsed = new ArrayList< String>();
        List<String> test3cols = new ArrayList<String>();
        List<String> test3ones = new ArrayList<String>();
        List<String> test2ones = new ArrayList<String>();
        List<String> unReachableSet = new ArrayList<String>();

    // Holds a comma list of remote ids at first; the same variable is later reused for the SQL
    // exclusion clause.
    String filterXml;
        for(String e : entries) {
            String[] strs = e.split("\\|");
            switch (strs.length) {
                case 1:
                    parsed.add(strs[0]);
                    break;
                case 3:
                    // A positive answer adds a to the candidate lists and records b as confirmed;
                    // any other answer puts a into the group removed from the candidates and b
                    // into the negative answers.
                    if ("1".equals(strs[2])) {
                        parsed.add(strs[0]);
                        test3cols.clear();
                        test3ones.add(strs[1]);
                    }else{
                        test3cols.add(strs[0]);
                        test2ones.add(strs[1]);
                    }
                    // Every answered function id is kept, whatever the answer, so it is excluded
                    // from later key choices.
                    unReachableSet.add(strs[1]);
                    break;
                default:
            } if (strs.length != 1 && strs.length != 3) {
                return;
            }
        }

        // The progress window grows with the number of answers: 0 gives end 60, 1 gives 60 to 80,
        // 2 gives 80 to 90, 3 gives 90 to 95, and n >= 4 gives 91+n to 92+n. For example, 5
        // answers give 96 to 97, and from 9 answers on both values are 100.
        int num = unReachableSet.size();
        switch (num) {
            case 0:
                rcRemoteKeyList.progressEnd = 60;
                break;
            case 1:
                rcRemoteKeyList.progressBegin = 60;
                rcRemoteKeyList.progressEnd = 80;
                break;
            case 2:
                rcRemoteKeyList.progressBegin = 80;
                rcRemoteKeyList.progressEnd = 90;
                break;
            case 3:
                rcRemoteKeyList.progressBegin = 90;
                rcRemoteKeyList.progressEnd = 95;
                break;
            default:
                rcRemoteKeyList.progressBegin = 91 + unReachableSet.size();
                rcRemoteKeyList.progressEnd = 92 + unReachableSet.size();
                if (rcRemoteKeyList.progressBegin >= 100) {
                    rcRemoteKeyList.progressBegin = 100;
                    rcRemoteKeyList.progressEnd = 100;
                    break;
                }
        }
        // With more than one entry, the reference list comes from the last negative entry, or else
        // from the plain entry before the current candidates.
        if (entries.length > 1) {
            if (test3cols.size() > 0) {
                filterXml = test3cols.get(test3cols.size() - 1);
            } else {
                filterXml = parsed.get(parsed.size() - 2);
            }
        } else {
            filterXml = null;
        }

        // The current candidates minus every remote listed in a negative answer's group; a new
        // ArrayList is made because Arrays.asList cannot remove items.
        List<String> setOfRemote = new ArrayList(Arrays.asList(parsed.get(parsed.size() - 1).split(",")));

        for (String i : test3cols) {
            for (String d : i.split(",")) {
                setOfRemote.remove(d);
            }
        }
        if (filterXml != null) {
            // No candidate is left. The method stops without a default when there was no positive
            // answer, or when a negative answer is function "1" or a test key with rank below 100.
            // Otherwise the first id of the reference list becomes the default.
            if (setOfRemote.size() == 0) {
                if (test3ones.size() == 0) {
                    return;
                } else if (test2ones.size() > 0) {
                    if (test2ones.contains("1")) {
                        return;
                    }
                    // joinWithComma parses each id as an int, so only numbers end up in this
                    // in-list.
                    if (DbQuery.queryInts(database, " select 1 from RcTestKey where "
                        +"device_type_id= ? "
                        +" and type= ? "
                        +" and entity_id= ? "
                        +" and rank < 100"
                        +" and function_id in " + " ( "
                        + joinWithComma(test2ones) +" ) ",
                                                    new Object[]{deviceTypeId,functionType,rcType}
                    ).length > 0 ) {
                        return;
                    }
                }
                if (setOfRemote.size() == 0) {
                    rcRemoteKeyList.defaultRemoteId = (Integer.parseInt(filterXml.split(",")[0]));
                } else {
                    rcRemoteKeyList.defaultRemoteId = (Integer.parseInt(setOfRemote.get(0)));
                }
                return;
            } else if (setOfRemote.size() == 1 && test3ones.size() > 0) {
                rcRemoteKeyList.defaultRemoteId =(Integer.parseInt(setOfRemote.get(0)));
                return;
            }
            // May add functions 48 to 51 to the answered set so they are skipped when two remotes
            // share a code across them.
            addSharedFunctionIds(database, deviceTypeId, setOfRemote, unReachableSet);
        }
        if (unReachableSet.size() > 0) {
            filterXml = " and b.function_id not in " + " ( " + joinWithComma(unReachableSet) + " ) ";
        } else {
            filterXml = "";
        }
        // Builds a derived table of literal rows (encoded id, position), for ids 5 and 9 that is
        // (select '<enc 5>' remote_id , 0 rank union all select '<enc 9>' remote_id , 1 rank).
        // delete(0, 10) removes the ten characters of the first " union all".
        StringBuilder remoteFilterXml = new StringBuilder();
        int count = setOfRemote.size();
        for (int i = 0; i < count; i++) {
            remoteFilterXml.append(" union all " + " select " + quoteIds(CodecUtils.encodeString(setOfRemote.get(i))) + " remote_id , " + i + " rank");
        }
        remoteFilterXml.delete(0, 10);
        remoteFilterXml.insert(0, " ( ");
        remoteFilterXml.append(" ) ");
        String healthXml;
        // With several candidates a code group must cover fewer than all of them, so the chosen
        // key actually splits the candidates.
        if (count > 1) {
            healthXml = " having "+" count(1) "+" < "+ count;
        } else {
            healthXml = "";
        }
        // Encoded comma list of the candidates, passed to every subquery builder.
        String tmp = joinCodes(setOfRemote);
        String functionClause;
        // Before any answer exists in function type 0, the first ranked test key is used;
        // otherwise a subquery chooses among keys all candidates share.
        if (functionType == 0 && unReachableSet.size() == 0) {
            functionClause = findFirstFunctionId( database , tmp, deviceTypeId, rcType , functionType  );
        }else{
            functionClause = buildAltSubquery( database , deviceTypeId, functionType, tmp, filterXml, healthXml, count, rcType);        }

        // ${findFunctionClause} is replaced by a function id or a subquery before each run
        final String SQL_SELECT = " select c.format_id , c.system_code , c.data_code , c.remote_key_id , c.remote_id , c.function_id , c.pulse_data , e.frequency , d.rank , e.param from RcRemoteKey c , " +
                remoteFilterXml +
                " d , RcRemoteController e where c.remote_id=d.remote_id and c.remote_id=e.remote_id and function_id=${findFunctionClause} and  length(c.pulse_data) > 0  order by rank";

        List<RemoteKeyRow> remoteKeyRows = new ArrayList<RemoteKeyRow>();
        List<RemoteKeyRow> tmpFirst1Rows = new ArrayList<RemoteKeyRow>();

        // queryKeyRows appends, so each later attempt below runs only while the list is still
        // empty.
        queryKeyRows(database, SQL_SELECT, functionClause, remoteKeyRows);

        // In type 1, rows for function 1 or 5912 are set aside the first time, so other keys get
        // priority; they are used only if nothing else is found.
        moveSpecialKeys(functionType, remoteKeyRows, tmpFirst1Rows);

        if( remoteKeyRows.size()==0 ){

            ConfigService loader = ConfigService.getInstance();

            // The retry with buildFormatSubquery runs only when config map 116 has the encoded key
            // rcType_deviceTypeId.
            boolean v1 = loader.loadConfigMap(database,(short) 116).containsKey(CodecUtils.encodeString(rcType+"_"+ deviceTypeId));
            if( v1 ) {
                queryKeyRows(database, SQL_SELECT, buildFormatSubquery(database,deviceTypeId, functionType, tmp, filterXml, healthXml, rcType), remoteKeyRows);
                moveSpecialKeys(functionType, remoteKeyRows, tmpFirst1Rows);
            }
        }
        if (remoteKeyRows.size() == 0) {
            // When isHealth is true these subquery retries are skipped.
            if (isHealth) {
            } else if (functionType == 0 && unReachableSet.size() == 0) {
                queryKeyRows(database, SQL_SELECT, buildAltSubquery(database, deviceTypeId, functionType, tmp, filterXml, healthXml, count, rcType), remoteKeyRows);
                if( remoteKeyRows.size()==0 ){
                    queryKeyRows(database, SQL_SELECT, buildFallbackSubquery(database, tmp, filterXml, rcType, deviceTypeId, functionType), remoteKeyRows);
                }
            } else {
                queryKeyRows(database, SQL_SELECT, buildFallbackSubquery(database, tmp, filterXml, rcType, deviceTypeId, functionType), remoteKeyRows);
            }
        }



        // Falls back to the rows set aside for function 1 or 5912 when no other key was found.
        if (functionType == 1 && remoteKeyRows.size() == 0 && !tmpFirst1Rows.isEmpty() ) {
            remoteKeyRows = tmpFirst1Rows;
        }
        if (functionType == 1 && remoteKeyRows.size()==0){
            // Function 5912 is tried first, then 1. With answers present this happens only in two
            // cases: 5912 is the only answer and nothing was positive, which tries 1; or device
            // type 2 with neither answered and several candidates. In the second case the rows are
            // dropped unless they tell the candidates apart.
            if (unReachableSet.size() != 0
            && (test3ones.size() != 0 || unReachableSet.contains("5912") || unReachableSet.contains("1"))) {
                if (unReachableSet.size() == 1 && "5912".equals(unReachableSet.get(0))
                && test3ones.size()==0 ){
                    queryKeyRows(database, SQL_SELECT, "1", remoteKeyRows);
                }else if ( deviceTypeId == 2 && !unReachableSet.contains("5912") && !unReachableSet.contains("1") && setOfRemote.size() > 1   ) {
                    queryKeyRows(database, SQL_SELECT, "5912", remoteKeyRows);
                    if( remoteKeyRows.size()==0 ){
                        queryKeyRows(database, SQL_SELECT, "1", remoteKeyRows);
                    }
                    if (remoteKeyRows.size() > 0&& !hasConflictingKeys(remoteKeyRows, setOfRemote) ) {
                        remoteKeyRows.clear();
                    }
                }
            } else {
                queryKeyRows(database, SQL_SELECT, "5912", remoteKeyRows);
                if( remoteKeyRows.size()==0 ){
                    queryKeyRows(database, SQL_SELECT, "1", remoteKeyRows);
                }
            }
        }
        // Device type 8 with several candidates tries function 5912 and keeps the rows only if
        // they split the candidates.
        if (deviceTypeId == 8
                && remoteKeyRows.size() == 0
                && setOfRemote.size() > 1
                && !unReachableSet.contains("5912")
        ) {
            queryKeyRows(database, SQL_SELECT, "5912", remoteKeyRows);
            if (remoteKeyRows.size() > 0 && !hasConflictingKeys(remoteKeyRows, setOfRemote)) {
                remoteKeyRows.clear();
            }
        }
        if( remoteKeyRows.size()==0  ){
            if( unReachableSet.size()==0 ){
                // Last attempt before any answer exists: the first ranked key that has pulse data,
                // or function "1" when none is found.
                tmp = findFirstFunctionId( database , tmp, deviceTypeId, rcType , functionType
                );
                queryKeyRows(database, SQL_SELECT, tmp, remoteKeyRows);
            }
        }
        // No usable key remains, so the first candidate (when there is one) is reported as the
        // default remote.
        if( remoteKeyRows.size()==0  ){
            if( setOfRemote.size() > 0 )
                rcRemoteKeyList.defaultRemoteId = Integer.parseInt(setOfRemote.get(0));
            return;
        }
        // For device type 6 with candidate 5695, a first row for function 46, 47, 48 or 49 is
        // replaced by function 45. This happens only when the text form of the answered list does
        // not contain "45".
        if(deviceTypeId == 6 && setOfRemote.contains("5695") && !(unReachableSet+"").contains("45") ){
            int fid = remoteKeyRows.get(0).functionId;
            if( fid == 47 || fid == 49 || fid == 46 || fid == 48 ){
                remoteKeyRows.clear();
                queryKeyRows(database, SQL_SELECT, "45", remoteKeyRows);
            }
        }

        // Groups the rows by code into RcTestRemoteKeyV3 entries; this is the only path that fills
        // remoteKeyList.
        List<RcTestRemoteKeyV3> keyList = buildRemoteKeyList(database, langCode, remoteKeyRows);
        rcRemoteKeyList.remoteKeyList=keyList;
            return;
    }

    /**
     * Returns true when the rows can tell the remotes apart. False for one remote or no rows; with
     * one row per remote, true only if some row's format/system/data code differs from the first
     * row's; with a different row count, true. For 2 remotes whose 2 rows share a code the result
     * is false, and the callers then clear the rows.
     */
    private boolean hasConflictingKeys(List<RemoteKeyRow> rows, List<String> remoteIds) {
        if( remoteIds.size() <= 1 || rows.size() == 0 ){
            return false;
        }
        if( rows.size() == remoteIds.size() ){
            String last = null;
            for(RemoteKeyRow e : rows){
                String tmp = e.formatId +","+ e.systemCode +","+ e.dataCode ;
                if( last == null ){
                    last = tmp;
                }else{
                    if( last.equals(tmp) )
                        continue;
                    else
                        return true;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Adds 48, 49, 50 and 51 to the answered set when two different candidates carry the same
     * format, system and data code under two different functions among them, so those functions
     * are excluded from key selection.
     */
    private void addSharedFunctionIds(LocalDatabase database, int deviceTypeId, List<String> setOfRemote, List<String> unReachableSet) throws Exception {
        String queryString;
        String stateStr = joinCodes(setOfRemote);

            queryString = " select 1 from RcRemoteKey a where "
                    + "remote_id in " + " ( "+ quoteIds(stateStr) +" ) "
                    +" and "
                    + "function_id in " + " ( 48,49,50,51 ) "
                    + " and " + " exists " +
                    " (  select 1 from RcRemoteKey b where "
                    + "remote_id in " + " ( "+ quoteIds(stateStr) +" ) "
                    +" and "
                    + "function_id in " + " ( 48,49,50,51 ) "
                    +" and "
                    + "a.system_code=b.system_code"
                    +" and "
                    + "a.data_code=b.data_code"
                    +" and "
                    + "a.format_id=b.format_id"
                    +" and "
                    +"a.remote_id <> b.remote_id"
                    +" and a.function_id <> b.function_id" + " ) ";
            int[] nums = DbQuery.queryInts(database, queryString, null);
            if (nums.length > 0) {
                for (String e : "48,49,50,51".split(",")) {
                    unReachableSet.add(String.valueOf(e));
                }
            }
    }

    /**
     * Fills the ${findFunctionClause} placeholder with a function id or a subquery and appends one
     * RemoteKeyRow per result row without clearing the list. Column indexes follow the select
     * order of the SQL template, and remote_id is decoded through convertIds.
     */
    private void queryKeyRows(LocalDatabase database, final String SQL_SELECT, String functionId, final List<RemoteKeyRow> remoteKeyRows) throws Exception {
        new DbQuery.CursorCallback() {
            @Override
            public void onRow(Cursor cursor) throws Exception {
                RemoteKeyRow remoteKeyRow = new RemoteKeyRow();
                remoteKeyRow.formatId = cursor.getString(0);
                remoteKeyRow.systemCode = cursor.getString(1);
                remoteKeyRow.dataCode = cursor.getString(2);
                remoteKeyRow.remoteKeyId = cursor.getInt(3);
                remoteKeyRow.remoteId = convertIds(cursor.getString(4));
                remoteKeyRow.functionId = cursor.getInt(5);
                remoteKeyRow.pulseData = cursor.getBlob(6);
                remoteKeyRow.frequency = cursor.getInt(7);
                remoteKeyRow.rank = cursor.getInt(8);
                remoteKeyRow.param = cursor.getBlob(9);
                remoteKeyRows.add(remoteKeyRow);
            }
        }.query(database, SQL_SELECT.replace("${findFunctionClause}", functionId), null);
    }

    /**
     * Parses each id as an int before joining, so a non-numeric id throws NumberFormatException.
     * An empty list makes substring(1) throw.
     */
    private String joinWithComma(List<String> setOfRemoteStrId) {
        StringBuilder sb = new StringBuilder();
        for (String e : setOfRemoteStrId) {
            sb.append(",");
            sb.append(Integer.parseInt(e));
        }
        return sb.substring(1);
    }

    /**
     * Acts once per call chain: only for function type 1, only while nothing is set aside yet, and
     * only when the first row is function 1 or 5912. In that case all rows move to tmpFirst1Rows.
     */
    private void moveSpecialKeys(int functionType, List<RemoteKeyRow> remoteKeyRows, List<RemoteKeyRow> tmpFirst1Rows) {
        if (functionType == 1
                && !remoteKeyRows.isEmpty()
                && tmpFirst1Rows.isEmpty() ) {
            int fid = remoteKeyRows.get(0).functionId;
            if (fid == 1 || fid == 5912 ) {
                tmpFirst1Rows.addAll(remoteKeyRows);
                remoteKeyRows.clear();
            }
        }
    }

    /**
     * Returns "" for null or no values; otherwise joins the values with the delimiter and no
     * trailing one, for example (",", 3, 7) gives "3,7".
     */
    public static String joinInts(String delimiter, int... keys) {
        if (keys == null || keys.length == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder(keys.length * 5);
        result.append(keys[0]);
        for (int i = 1; i < keys.length; i++) {
            result.append(delimiter).append(keys[i]);
        }
        return result.toString();
    }

    /**
     * Drops repeated remote key ids, then groups rows by format, system and data code. The first
     * row of each group supplies the function, pulse, frequency and rank, and the group's decoded
     * remote ids are joined with commas. The pulse bytes are decrypted and converted with the
     * row's param as payload. Groups whose function is missing are skipped, and the final sort
     * gives a fixed order that HashMap iteration does not.
     */
    private List<RcTestRemoteKeyV3> buildRemoteKeyList(LocalDatabase dbDao, String langCode, List<RemoteKeyRow> remoteKeyRows) throws Exception {
        Map<String, List<RemoteKeyRow>> listMap = new HashMap<String, List<RemoteKeyRow>>();
        Set<Integer> remoteKeyIdSet = new HashSet<Integer>();
        for ( RemoteKeyRow remoteKeyRow : remoteKeyRows) {
            if (remoteKeyIdSet.add(remoteKeyRow.remoteKeyId)) { 
                String key = remoteKeyRow.formatId + "," + remoteKeyRow.systemCode + "," + remoteKeyRow.dataCode;
                if (listMap.containsKey(key)) {
                    listMap.get(key).add(remoteKeyRow);
                } else {
                    List<RemoteKeyRow> tmpList = new ArrayList<RemoteKeyRow>();
                    tmpList.add(remoteKeyRow);
                    listMap.put(key, tmpList);
                }
            }
        }
        List<RcTestRemoteKeyV3> remoteKeyList = new ArrayList<RcTestRemoteKeyV3>();
        for (String key : listMap.keySet()) {
            RemoteKeyRow remoteKey = listMap.get(key).get(0);
            String remoteIds = "";
            for (RemoteKeyRow e : listMap.get(key)) {
                remoteIds += "," + e.remoteId;
            }
            RemoteFunction codeKey = findFunctionKey(dbDao, remoteKey.functionId);
            if (null == codeKey) continue;
                RcTestRemoteKeyV3 rcTestRemoteKeyV3 = new RcTestRemoteKeyV3();
                rcTestRemoteKeyV3.functionId = remoteKey.functionId;
                rcTestRemoteKeyV3.functionName = codeKey.getFunctionName();
                rcTestRemoteKeyV3.displayName = resolveFunctionName(dbDao, codeKey, langCode);
                String tmpPluseData = CodecUtils.decryptToString(remoteKey.pulseData);
                String finalData = computePulseTimes(remoteKey.param, tmpPluseData);

                rcTestRemoteKeyV3.pulseData = finalData;
                rcTestRemoteKeyV3.remoteIds = remoteIds.substring(1);
                rcTestRemoteKeyV3.frequency = remoteKey.frequency;
                rcTestRemoteKeyV3.rank = remoteKey.rank;
                remoteKeyList.add(rcTestRemoteKeyV3);
        }
        Collections.sort(remoteKeyList);
        return remoteKeyList;
    }

    /**
     * One result row of the SQL template: remoteId is already decoded, pulseData still holds the
     * encrypted bytes, and param is the payload passed to computePulseTimes.
     */
    public class RemoteKeyRow {
        public String formatId;
        public String systemCode;
        public String dataCode;
        public int remoteKeyId;
        public String remoteId;
        public int functionId;
        public byte[] pulseData;
        public int frequency;
        public int rank;
        public byte[] param;
        
    }

}
