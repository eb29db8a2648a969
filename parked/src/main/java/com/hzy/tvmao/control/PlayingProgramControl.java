/*
 * Looks up the programs airing now and a single program by id, running each request in a
 * background ControlTask whose ResponseBean reaches the caller's ControlCallback. The airing-now
 * lookup puts time and cinfo into a parameter map and lets KKSpecControl.replaceParams adjust it.
 * It then executes the map against the KKSpecControl playing-program endpoint and parses the reply
 * as PlayingProgramData. Any exception during that lookup is caught and reported as code 0 with
 * the message "fail".
 */
package com.hzy.tvmao.control;

import com.seldeno.app.data.PlayingProgramData;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.ApiService;
import com.seldeno.sdk.ir.ResponseBean;

import java.util.HashMap;

public class PlayingProgramControl extends BaseControl {
    /**
     * 正在播出节目查询
     *
     * @param cinfos 云端匹配信息
     * @param time   查询的时间段
     */
    public void loadPlayingProgram(final String cinfos, final String time, ControlCallback callback) {
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    // The server's code and message are kept, so a non-success reply from the
                    // server is passed on as is rather than turned into a failure here.
                    ApiResult result = fetchPlayingProgram(cinfos, time);
                    // The server's result code and message are passed through with the
                    // data.
                    return new ResponseBean(result.code, result.message, result.data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Data is null, so a callback bridged through ApiRequestHelper.wrapCallback
                    // always takes its onFail path here, whatever code 0 means to isSuccess.
                    return new ResponseBean(0, "fail", null);
                }
            }
        }.exec();
    }

    /**
     * 根据节目id获取节目信息
     *
     * @param programId 节目 id
     */
    public void loadProgramById(final String programId, ControlCallback callback) {
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult result = ApiService.getProgram(programId);
                return new ResponseBean(result.code, result.message, result.data);
            }
        }.exec();
    }

    /**
     * 获取当前播放的节目列表
     */
    public static ApiResult fetchPlayingProgram(final String cinfo, final String time) throws Exception {
        // The method is public and static, so callers can run the query synchronously outside a
        // ControlTask; failures surface as thrown exceptions.
        return requestPlayingProgram(cinfo, time);
    }

    /**
     * 获取当前播放节目
     */
    private static ApiResult<PlayingProgramData> requestPlayingProgram(final String cinfo, final String time) throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("time", time);
        params.put("cinfo", cinfo);

        // This runs after both keys are put, so replaceParams sees time and cinfo and may rewrite
        // them before the request is built.
        KKSpecControl.replaceParams(params);

        return ApiClient.execute(KKSpecControl.URL_API_PLAYINGPROGRAM, params, PlayingProgramData.class, false, true);
    }

}
