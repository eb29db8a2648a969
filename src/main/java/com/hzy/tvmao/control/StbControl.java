/*
 * Looks up set-top-box data through DataApi: area ids, operators, IPTV boxes, STB search, manual
 * lineup matching and DVB lists. Each request runs in a ControlTask under a key for its request
 * kind. Most methods wrap the returned ApiResult directly. getIptv adds an encode override that
 * flags an empty box list, and manualMatchLineup converts the legacy ManualMatchData into a
 * ManualMatchLineupData holding Channel objects. queryArea, getIptv, searchStb and getOperator
 * return null from the task when the call throws.
 */
package com.hzy.tvmao.control;

import com.hzy.tvmao.model.legacy.api.data.ManualMatchData;
import com.seldeno.app.data.StbList;
import com.seldeno.sdk.bean.Channel;
import com.seldeno.sdk.bean.ManualMatchLineupData;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.DataApi;
import com.seldeno.sdk.ir.ResponseBean;
import com.seldeno.sdk.ir.SdkLog;

import java.util.ArrayList;
import java.util.List;

public class StbControl extends BaseControl {
    /**
     * Task key constants. getDvbList uses the literal "getDvbs" instead of a constant.
     */
    public static String KEY_AREA_ID = "getAreaID";
    public static String KEY_OPERATOR = "getOperater";
    public static String KEY_IPTV = "getIPTV";
    public static String KEY_SEARCH_STB = "getSearchSTB";
    public static String KEY_MANUAL_MATCH = "manualMatchLineup";

    public void queryArea(final String provinceName, final String cityName, final String countyName, ControlCallback cc) {
        new ControlTask(cc, KEY_AREA_ID) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult apiResult = null;
                try {
                    // the request is run on behalf of this task
                    apiResult = DataApi.getAreaId(provinceName, cityName, countyName).execute(this);
                    return new ResponseBean<>(apiResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the task returns null rather than a bean.
                    return null;
                }
            }
        }.exec();
    }

    public void getIptv(final int spId, ControlCallback cc) {
        new ControlTask(cc, KEY_IPTV) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    ApiResult r = DataApi.getIptvList(spId);
                    // The anonymous subclass overrides encode to flag an empty box list. It
                    // returns null when stbList has entries, and otherwise a message naming the
                    // spId: with spId 5 and an empty list, encode returns "null list ,spId=5".
                    return new ResponseBean<StbList>(r) {
                        @Override
                        public String encode(StbList data) {
                            if (data.stbList.size() > 0) {
                                return null;
                            }
                            return "null list ,spId=" + spId;
                        }
                    };
                } catch (Exception e) {
                    // Any exception, including one from the encode path's setup, yields null
                    // without being printed.
                    return null;
                }
            }
        }.exec();
    }

    public void searchStb(final String cpname, final int spId, ControlCallback cc) {
        new ControlTask(cc, KEY_SEARCH_STB) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    ApiResult r = DataApi.searchStb(cpname, spId);
                    // Code, message and data are copied field by field into a new bean instead of
                    // passing r itself.
                    return new ResponseBean<>(r.code, r.message, r.data);
                } catch (Exception e) {
                    return null;
                }
            }
        }.exec();
    }

    public void manualMatchLineup(final int lineupID, final int spId, final String cpname, ControlCallback cc) {
        // This runs under its own key, so its responses are not confused with those of searchStb.
        new ControlTask(cc, KEY_MANUAL_MATCH) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult manualMatchDataServletResult = DataApi.manualMatch(lineupID, spId, cpname);
                // Only a successful result is converted; a failed one goes to the error path below
                // unchanged.
                if (manualMatchDataServletResult.isSuccess()) {
                    // On success the data is cast straight to ManualMatchData, so any other data
                    // type would fail with a ClassCastException. No try block here catches it.
                    ManualMatchData manualData = (ManualMatchData) manualMatchDataServletResult.data;
                    List<ManualMatchData.Ch> tmpChData = manualData.getList();
                    List<Channel> channelList = null;
                    // A null channel list in the reply stays null in the output, not empty.
                    // Otherwise each legacy Ch becomes a Channel through Channel.create, in the
                    // same order.
                    if (tmpChData != null) {
                        channelList = new ArrayList(tmpChData.size());
                        for (ManualMatchData.Ch oldch : tmpChData) {
                            channelList.add(Channel.create(oldch));
                        }
                    }
                    ManualMatchLineupData manualMatchLineupData = new ManualMatchLineupData();
                    manualMatchLineupData.setLid(manualData.getLid());
                    manualMatchLineupData.setList(channelList);
                    manualMatchLineupData.setResult(manualData.getResult());
                    manualMatchLineupData.setResultCode(manualData.getResultCode());
                    SdkLog.logDebug("manualMatchLineupData get: " + manualMatchLineupData.toString());
                    // Success always reports code 1 with the message "manualLineup", whatever
                    // message the server gave.
                    return new ResponseBean<>(1, "manualLineup", manualMatchLineupData);
                }
                SdkLog.logError("manualMatchDataServletResult.isOk() = false");
                // The failed ApiResult is wrapped as is, so its own code and message reach the
                // callback.
                return new ResponseBean<>(manualMatchDataServletResult);
            }
        }.exec();
    }

    public void getDvbList(ControlCallback cc) {
        new ControlTask(cc, "getDvbs") {
            @Override
            public ResponseBean doInBackground() {
                // DataApi.getDvbs is called without a try block, so an exception is not turned
                // into a null result here.
                return new ResponseBean<>(DataApi.getDvbs());
            }
        }.exec();
    }

    public void getOperator(final int spId, ControlCallback cc) {
        new ControlTask(cc, KEY_OPERATOR) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    // As in queryArea, the request is executed with this task passed in, and a
                    // failure is printed and turned into a null result.
                    ApiResult r = DataApi.getOperators(spId).execute(this);
                    return new ResponseBean<>(r);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }.exec();
    }
}
