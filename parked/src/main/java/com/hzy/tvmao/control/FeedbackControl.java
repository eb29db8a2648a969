/*
 * Sends IR feedback to the server and fetches feedback results and notices, each call wrapped in a
 * ControlTask built with the caller's ControlCallback. Every request URL comes from
 * ApiRequestHelper.buildUrl with a fixed path. submitFeedback uploads form fields plus three image
 * streams, while the other three methods post a small string map through ApiClient.execute. A
 * failure inside a task is printed and turned into a ResponseBean through ResponseBean.ofTaskKey
 * rather than thrown to the caller.
 */
package com.hzy.tvmao.control;

import android.text.TextUtils;

import com.hzy.tvmao.control.param.FeedbackParam;
import com.hzy.tvmao.utils.callback.ProgressCallback;
import com.seldeno.app.data.FeedbackList;
import com.seldeno.app.data.FeedbackNotice;
import com.seldeno.app.data.FeedbackResult;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.ApiResponse;
import com.seldeno.sdk.ir.HttpRequest;
import com.seldeno.sdk.ir.ResponseBean;
import com.seldeno.sdk.ir.StreamBundle;

import java.util.HashMap;
import java.util.Map;

public class FeedbackControl extends BaseControl {
    public void submitFeedback(final FeedbackParam param, final ProgressCallback pc, final ControlCallback cc) {
        // A null or empty description is rejected before any task is built: cc is called directly
        // on the calling thread with code 0 and the message "desc is null", and nothing is sent.
        if (TextUtils.isEmpty(param.getDesc())) {
            cc.onControlResponse(new ResponseBean(0, "desc is null", null));
        } else {
            new ControlTask(cc) {
                @Override
                public ResponseBean doInBackground() {
                    HttpRequest request = new HttpRequest();
                    request.put("desc", param.getDesc());
                    request.put("brandName", param.getBrandName());
                    request.put("custUid", param.getCustUid());
                    request.put("deviceTypeName", param.getDeviceTypeName());
                    // Numeric ids are turned into strings by concatenation with "", so a did of 42
                    // is sent as "42".
                    request.put("did", "" + param.getDid());
                    request.put("areaId", "" + param.getAreaId());
                    request.put("spId", "" + param.getSpId());
                    // Field names and image values are paired by position, so both arrays must
                    // stay in the same order: rcFrontImg goes with getRcFrontImg(), and so on for
                    // all three.
                    StreamBundle uploadStream = new StreamBundle(
                            new String[]{"rcFrontImg", "rcBackImg", "nameplateImg"},
                            new String[]{param.getRcFrontImg(), param.getRcBackImg(), param.getNameplateImg()}
                    );
                    ApiResponse response;
                    try {
                        // The bundle's keys and its opened streams go to execute next to the form
                        // fields, and pc is handed through unchanged. Opening the streams happens
                        // inside the try, so a failure there is caught as well.
                        response = request.execute(ApiRequestHelper.buildUrl("/m/irfeedback"), null, uploadStream.getKeys(), uploadStream.openStreams(), pc);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception message becomes the result through ResponseBean.ofTaskKey,
                        // so the callback gets a bean rather than an exception.
                        return ResponseBean.ofTaskKey(e.getMessage());
                    }
                    // The server reply is parsed into a FeedbackResult and returned as the task's
                    // result.
                    ResponseBean r = response.parseContent(FeedbackResult.class);
                    return r;
                }
            }.exec();
        }
    }

    public void getFeedbackList(ControlCallback cc) {
        new ControlTask(cc) {
            @Override
            public ResponseBean doInBackground() {
                // The map stays empty, so this request carries no parameters.
                HashMap<String, String> map = new HashMap();
                try {
                    String url = ApiRequestHelper.buildUrl("/m/irfeedbackresult");
                    return ApiClient.execute(url, map, FeedbackList.class).toResponse();
                } catch (Exception e) {
                    e.printStackTrace();
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }

    public void getFeedbackNotice(final String custUid, ControlCallback cc) {
        new ControlTask(cc) {
            @Override
            public ResponseBean doInBackground() {
                Map<String, String> map = new HashMap();
                // custUid is the only parameter, and the reply is parsed into a FeedbackNotice.
                map.put("custUid", custUid);
                try {
                    String url = ApiRequestHelper.buildUrl("/m/irfeedbacknotify");
                    return ApiClient.execute(url, map, FeedbackNotice.class).toResponse();
                } catch (Exception e) {
                    e.printStackTrace();
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }

    public void markFeedbackRead(final String custUid, ControlCallback cc) {
        new ControlTask(cc) {
            @Override
            public ResponseBean doInBackground() {
                Map<String, String> map = new HashMap();
                map.put("custUid", custUid);
                try {
                    String url = ApiRequestHelper.buildUrl("/m/irfeedbackreaded");
                    // The reply is parsed as a plain String, not a data class.
                    return ApiClient.execute(url, map, String.class).toResponse();
                } catch (Exception e) {
                    e.printStackTrace();
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }
}
