/*
 * Uploads a local picture to the server for remote-code recognition and fetches the SP codes
 * linked to a remote. Each request runs as a ControlTask whose doInBackground result goes to the
 * ControlCallback. Picture matching checks the picture only when asked, then gets a token, then
 * uploads the image with the token and request flags. The token is cached in a private
 * SharedPreferences file and reused until it is more than 20 hours old. Picture failures come back
 * as ResponseBean objects with code 0 and a message instead of thrown exceptions.
 */
package com.seldeno.sdk.ir;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.control.ApiRequestHelper;
import com.hzy.tvmao.control.BaseControl;
import com.hzy.tvmao.control.param.CameraMatchParam;
import com.hzy.tvmao.recognize.MatchResult;
import com.hzy.tvmao.recognize.TokenBean;
import com.hzy.tvmao.utils.callback.ProgressCallback;
import com.hzy.tvmao.utils.json.TypeReference;
import com.seldeno.app.data.SpList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * 摄像头控制器
 */
public class CameraMatcher extends BaseControl {

    /**
     * 拍照匹配红外码库,统一拍照识别
     *
     * @param picPath          图片本地绝对路径
     * @param callback         上传进度回调
     * @param isFilter         URL上面增加filter=1参数,表示是否过滤结果
     * @param checkPicSize     检测图片大小,必须小于1024
     * @param controlCallback callback
     */
    public void matchPicture(String picPath, ProgressCallback callback, boolean isFilter,
                             boolean checkPicSize, ControlCallback controlCallback) {
        // Packs the loose arguments into one CameraMatchParam so both entry points share the same
        // upload path.
        matchCameraParam(new CameraMatchParam(picPath).setCallback(callback)
                .setFilter(isFilter).setCheckPic(checkPicSize), controlCallback);
    }

    /**
     * 用于摄像头匹配的接口
     *
     * @param param         匹配参数
     * @param callback callback
     */
    public void matchCameraParam(final CameraMatchParam param, ControlCallback callback) {
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                // The whole validate, token and upload sequence runs inside the task's
                // doInBackground, and its ResponseBean is what the callback receives.
                return identifyPicture(param);
            }
        }.exec();
    }

    /**
     * 获取remote关联的SP码
     *
     * @param areaId           区域id
     * @param remoteId         遥控id
     * @param itype            遥控类别
     * @param callback callback
     */
    @SuppressWarnings("unchecked")
    public void fetchRemoteSpList(final String areaId, final String remoteId,
            final String itype, ControlCallback callback) {

        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult<SpList> spResult = fetchSpList(areaId, remoteId, itype);
                // Copies the ApiResult's code, data and message into a ResponseBean, so server or
                // network error codes reach the callback unchanged.
                return wrapResult(spResult);
            }
        }.exec();

    }

    private ResponseBean wrapResult(ApiResult result) {

        ResponseBean msg = new ResponseBean(result.code);
        msg.setData(result.data);
        msg.setRespCode(result.code);
        msg.setRespMsg(result.message);

        return msg;
    }

    @SuppressWarnings("unchecked")
    private ApiResult<SpList> fetchSpList(String areaId, String remoteId, String itype) {
        String spUrl = HostKeys.baseUrl + "/m/controllersp";
        HashMap<String, String> params = new HashMap<>();
        // The empty-string prefix turns a null id into the text "null" instead of failing.
        params.put("areaId", "" + areaId);
        params.put("remoteId", "" + remoteId);
        params.put("itype", "" + itype);

        try {
            SpList myData = new SpList();
            // The server returns a bare list of Sp entries, which is wrapped in a new SpList
            // below.
            ApiResult<List<SpList.Sp>> ms = ApiClient.execute(spUrl, params, new TypeReference<List<SpList.Sp>>() {
            });
            myData.spList = ms.data;

            // Reuses the same result object, so the server's code and message are kept while data
            // is swapped from the raw list to the SpList wrapper. The cast goes through the raw
            // type because one generic type cannot be cast straight to another.
            ApiResult<SpList> resultRm = (ApiResult<SpList>) (ApiResult) ms;
            resultRm.data = myData;
            return resultRm;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the request or parsing threw.
        return ApiResult.<SpList>createNetworkError();
    }

    @SuppressWarnings("unchecked")
    private ResponseBean identifyPicture(CameraMatchParam param) {
        String identifyUrl = HostKeys.baseUrl + "/m/identify";

        //初始化上传文件参数
        HttpRequest req = new HttpRequest();
        try {

            //check图片
            if (param.isCheckPic()) {
                // Validation runs before the token request, so a bad picture costs no network
                // round trip. A non-null return is the message to show.
                String ret = validatePicture(param.getPicPath());
                if (ret != null) {
                    return new ResponseBean(0, ret, null);
                }
            }

            //获取token
            ApiResult<TokenBean> sk = getToken2();
            // A missing token ends the match here with the server message attached. This also
            // covers fetchToken returning a result whose data is null.
            if (sk.data == null || TextUtils.isEmpty(sk.data.getToken())) {
                return new ResponseBean(0, "认证失败：" + sk.message, null);
            }

            //构造参数
            if (param.isFilter()) {
                req.addParam("filter", "1");
            }
            if (param.isMatchBle()) {
                req.addParam("all", "1");
            }
            if (param.isPrecise()) {
                req.addParam("stip", "1");
            }
            req.addParam("sdhiad", DeviceInfo.deviceId);
            req.addParam("timestamp", System.currentTimeMillis() + "");
            req.addParam("token", sk.data.getToken());

            //执行上传
            String[] names = {"imageup"};
            // openInputStream throws FileNotFoundException for a missing local file, which the
            // first catch turns into a message that includes the path.
            InputStream[] ins =
                {ApiRequestHelper.openInputStream(param.getPicPath())};
            // The upload response body is parsed into a MatchResult. A network or parse exception
            // falls through to the generic catch.
            return req.upload(identifyUrl, null, names, ins, param.getCallback()).parseContent(MatchResult.class);

        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return new ResponseBean(0, "无效路径：" + param.getPicPath(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return new ResponseBean(0, "上传失败，请检查网络", null);
        }
    }

    private String validatePicture(String picPath) {
        // Remote URLs skip every local check, because no file exists to measure.
        if (picPath != null && picPath.startsWith("http")) {
            return null;
        }

        //check 文件大小，必须小于4MB
        long fileLen = new File(picPath).length();
        // The limit is 4096 * 1024 = 4,194,304 bytes. A 5,000,000-byte file fails and reports
        // 5000000 / 1024 = 4882KB.
        if (fileLen > 4096 * 1024) {
            return "图片大小不能超过4096KB(" + fileLen / 1024 + "KB)";
        }

        // Decoding the full image is what yields its dimensions. A null result means the file is
        // not a readable image.
        Bitmap b = BitmapFactory.decodeFile(picPath);
        if (b == null) {
            return "decode失败，无效的图片格式";
        }
        int width = b.getWidth(), height = b.getHeight();
        // Recycled right after reading the size, so the full-size pixels are not kept in memory.
        b.recycle();
        if (width > 0 && height > 0) {
            // Each side may be at most 1024, so 1024x1024 passes and 1025x800 fails.
            if (width > 1024 || height > 1024) {
                return "图片分辨率必须小于1024*1024，当前:" + width + ":" + height;
            }
        }
        return null;
    }

    /**
     * The single preferences file shared by getToken2, which reads the token, and fetchToken,
     * which writes it.
     */
    private SharedPreferences getAuthPrefs() {
        return KookongSDK.getContext().getSharedPreferences("kksdk_ca_au_sp",
                Application.MODE_PRIVATE);
    }

    /**
     * 向server获取鉴权的sk，先从本地sp取，没有或已过期再去服务器取
     *
     * @return msg
     */
    private ApiResult<TokenBean> getToken2() {
        SharedPreferences sp = getAuthPrefs();
        String token = sp.getString("kksdk_ca_k_tn", null);
        // A missing stored time defaults to 0, which makes the age huge and forces a refetch.
        long oldDownTime = sp.getLong("kksdk_ca_k_odt", 0l);

        if (TextUtils.isEmpty(token)) {
            return fetchToken();
        } else {
            long nowTime = System.currentTimeMillis();
            long gap = nowTime - oldDownTime;
            SdkLog.logDebug(" time from down:" + gap / 1000 + "s");
            // 72,000,000 ms is 20 hours. A token stored 21 hours ago is refetched, while one
            // stored 19 hours ago is reused.
            if (gap > 72000000L) {
                SdkLog.logDebug("from net");
                return fetchToken();
            } else {
                SdkLog.logDebug("from local");
                // Builds a success result by hand so callers treat cached and fetched tokens
                // alike.
                ApiResult<TokenBean> msg2 = new ApiResult<>();
                TokenBean tokenBean = new TokenBean();
                tokenBean.setToken(token);
                msg2.code = 1;
                msg2.data = tokenBean;
                msg2.message = "success";
                return msg2;
            }
        }
    }

    private ApiResult<TokenBean> fetchToken() {
        ApiResult<TokenBean> msg = null;
        try {
            msg = ApiClient.execute(HostKeys.baseUrl + "/m/token", null, TokenBean.class);
            long currTime = System.currentTimeMillis();
            SharedPreferences.Editor serializable = getAuthPrefs().edit();
            // The fetch time and token are saved together, and apply writes them asynchronously.
            // If the response has no data, getToken throws before apply runs, so nothing is saved.
            serializable.putLong("kksdk_ca_k_odt", currTime);
            serializable.putString("kksdk_ca_k_tn", msg.data.getToken());
            serializable.apply();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("initcustomer", "failed", e);
        }

        // If execute threw, msg stays null and a network error is returned. A response without
        // data is returned as-is, and identifyPicture then reports an authentication failure.
        return msg == null ? ApiResult.<TokenBean>createNetworkError() : msg;
    }
}
