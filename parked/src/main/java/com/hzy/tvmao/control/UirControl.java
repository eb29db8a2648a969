/*
 * Checks user-supplied IR remote data and uploads it to a UIR library, and queries that library
 * for brands, remote lists and IR data by uirId. Each public method first checks its inputs on the
 * calling thread. If a check fails, it calls callback.onControlResponse straight away with code 0
 * and an error message and starts no task. Otherwise it builds the request parameters and runs the
 * HTTP call in a ControlTask. Any exception from the request is turned into ResponseBean.ofTaskKey
 * with the exception's message.
 */
package com.hzy.tvmao.control;

import android.text.TextUtils;
import android.util.Pair;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.control.param.UirUploadParam;
import com.hzy.tvmao.utils.callback.ProgressCallback;
import com.seldeno.app.data.UirBrandListResult;
import com.seldeno.app.data.UirIRDataResult;
import com.seldeno.app.data.UirListResult;
import com.seldeno.app.data.UirUploadResult;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.ApiResponse;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.HttpRequest;
import com.seldeno.sdk.ir.ImageValidator;
import com.seldeno.sdk.ir.ResponseBean;
import com.seldeno.sdk.ir.StreamBundle;
import com.seldeno.sdk.ir.TextHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * UIR 红外数据控制层。
 * <p>
 * {@link #uploadUir} 将用户提供的红外数据上传至 UIR 库。
 * {@link #loadUirBrands} 获取指定设备类型的品牌列表。
 * {@link #loadUirList} 按品牌和型号查询 UIR 列表。
 * {@link #loadUirIrData} 根据 uirId 下载遥控数据。
 */
public class UirControl extends BaseControl {

    /**
     * 用户提供红外数据，上传值UIR库使其他人也能用
     *
     * @param uirUploadParam            UIR 数据上传参数（图片文件路径 + IR 码数据）
     * @param progressCallback 上传进度回调
     */
    public void uploadUir(final UirUploadParam uirUploadParam, ProgressCallback progressCallback,
                          ControlCallback callback) {
        // validateUploadParam returns null when every rule passes; any non-empty message stops the
        // upload before a task is created.
        String errorMsg = validateUploadParam(uirUploadParam);
        if (!TextUtils.isEmpty(errorMsg)) {
            callback.onControlResponse(new ResponseBean(0, errorMsg, null));
            return;
        }

        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                HttpRequest request = new HttpRequest();
                // Optional fields are sent only when set, meaning a positive number or a non-empty
                // string; unset ones are left out of the request instead of being sent as 0 or "".
                if (uirUploadParam.getUirId() > 0) {
                    request.addParam("uirId", String.valueOf(uirUploadParam.getUirId()));
                }
                if (!TextUtils.isEmpty(uirUploadParam.getUserName())) {
                    request.addParam("userName", uirUploadParam.getUserName());
                }

                if (uirUploadParam.getDeviceType() > 0) {
                    request.addParam("did", String.valueOf(uirUploadParam.getDeviceType()));
                }
                if (!TextUtils.isEmpty(uirUploadParam.getDeviceTypeName())) {
                    request.addParam("deviceTypeName", uirUploadParam.getDeviceTypeName());
                }
                if (uirUploadParam.getBrandId() > 0) {
                    request.addParam("brandId", String.valueOf(uirUploadParam.getBrandId()));
                }
                if (!TextUtils.isEmpty(uirUploadParam.getBrandName())) {
                    request.addParam("brandName", uirUploadParam.getBrandName());
                }
                if (!TextUtils.isEmpty(uirUploadParam.getRcModel())) {
                    request.addParam("rcModel", uirUploadParam.getRcModel());
                }
                UirUploadParam.UirData uirData = uirUploadParam.getUirData();
                // irdata is always sent as JSON; validation has already made sure uirData is
                // non-null and has at least one key.
                request.addParam("irdata", KookongSDK.getJsonProxy().toJson(uirData));

                // Form field names are matched to image paths by position: front, back, nameplate.
                StreamBundle streamBundle = new StreamBundle(
                    new String[] {"rcFrontImg", "rcBackImg", "nameplateImg"},
                    new String[] {uirUploadParam.getRcFrontImg(), uirUploadParam.getRcBackImg(), uirUploadParam.getNameplateImg()});

                ApiResponse response;
                try {
                    // openStreams is inside the try, so a failure opening an image, like a network
                    // failure, ends in ofTaskKey; progressCallback receives the upload progress.
                    response = request.upload(ApiRequestHelper.buildUrl("/m/uirupload"), null, streamBundle.getKeys(),
                        streamBundle.openStreams(), progressCallback);
                } catch (Exception e) {
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
                return response.parseContent(UirUploadResult.class);
            }
        }.exec();
    }

    /**
     * Returns the first broken rule as a message, or null. Rules are checked in this order: device
     * and brand, only when uirId is not positive; then IR data presence; then each key's identity
     * and pulse; then the images. Example: uirId 0, deviceType 3, brandId 0 and an empty brandName
     * give "must fill in brandId or brandName".
     */
    private String validateUploadParam(UirUploadParam uirUploadParam) {
        // 提供 uirId 时跳过设备类型和品牌校验
        if (uirUploadParam.getUirId() <= 0) {
            if (uirUploadParam.getDeviceType() <= 0) {
                return "did error";
            }
            if (uirUploadParam.getBrandId() <= 0 && TextUtils.isEmpty(uirUploadParam.getBrandName())) {
                return "must fill in brandId or brandName";
            }
        }
        UirUploadParam.UirData uirData = uirUploadParam.getUirData();
        if (uirData == null || uirData.getIrkeys() == null || uirData.getIrkeys().isEmpty()) {
            return "ir data error";
        }
        // A key is identified by fid when fid is positive and by fname otherwise; the two kinds
        // are checked for duplicates separately. So fid 5 and fname "power" can coexist, but two
        // keys with fid 5 give "fid duplications".
        Set<Integer> keyIds = new HashSet<>();
        Set<String> keyNames = new HashSet<>();
        for (UirUploadParam.Uirkey key : uirData.getIrkeys()) {
            if (key.getFid() <= 0) {
                if (TextUtils.isEmpty(key.getFname())) {
                    return "must fill in fid or fname";
                } else if (!keyNames.add(key.getFname())) {
                    return "fname duplications";
                }
            } else if (!keyIds.add(key.getFid())) {
                return "fid duplications";
            }
            // The pulse check comes after the identity checks, so a key that is both duplicated
            // and pulse-less reports the duplication.
            if (TextUtils.isEmpty(key.getPulse())) {
                return "pulse empty";
            }
        }

        // 1024 * 1024 = 1,048,576 bytes per image, and at most 1920 pixels in each of width and
        // height.
        final int MAX_UPLOAD_IMG_BYTE_SIZE = 1024 * 1024;
        final int MAX_UPLOAD_IMG_PIXEL = 1920;

        // Each image is optional and is validated only when its path is non-empty; the validator's
        // reason (result.second) is appended after the field name.
        if (!TextUtils.isEmpty(uirUploadParam.getRcFrontImg())) {
            Pair<Boolean, String> result = ImageValidator.validateImage(uirUploadParam.getRcFrontImg(),
                MAX_UPLOAD_IMG_BYTE_SIZE,
                MAX_UPLOAD_IMG_PIXEL, MAX_UPLOAD_IMG_PIXEL);
            if (!result.first) {
                return "rcFrontImg error," + result.second;
            }
        }

        if (!TextUtils.isEmpty(uirUploadParam.getRcBackImg())) {
            Pair<Boolean, String> result = ImageValidator.validateImage(uirUploadParam.getRcBackImg(),
                MAX_UPLOAD_IMG_BYTE_SIZE,
                MAX_UPLOAD_IMG_PIXEL, MAX_UPLOAD_IMG_PIXEL);
            if (!result.first) {
                return "rcBackImg error," + result.second;
            }
        }

        if (!TextUtils.isEmpty(uirUploadParam.getNameplateImg())) {
            Pair<Boolean, String> result = ImageValidator.validateImage(uirUploadParam.getNameplateImg(),
                MAX_UPLOAD_IMG_BYTE_SIZE,
                MAX_UPLOAD_IMG_PIXEL, MAX_UPLOAD_IMG_PIXEL);
            if (!result.first) {
                return "nameplateImg error," + result.second;
            }
        }
        return null;
    }

    /**
     * 根据设备类型获取已经入库的品牌列表
     */
    public void loadUirBrands(final int deviceType, ControlCallback callback) {
        // deviceType must be positive; otherwise the callback fires on the calling thread and no
        // request is made.
        if (deviceType <= 0) {
            callback.onControlResponse(new ResponseBean(0, "deviceType must > 0", null));
            return;
        }
        // The map is built and filled before the task starts, and the background task only reads
        // it.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("did", String.valueOf(deviceType));
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    ApiResult<UirBrandListResult> result = ApiClient.execute(ApiRequestHelper.buildUrl("/m/uirbrands"), params,
                        UirBrandListResult.class);
                    // toResponse converts the ApiResult into the ResponseBean handed to the
                    // callback.
                    return result.toResponse();
                } catch (Exception e) {
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }

    /**
     * Lists uploaded remotes for a device type and brand, optionally narrowed by remote model.
     * deviceType must be positive, and either brandId must be positive or brandName must be
     * non-empty after normalizing.
     */
    public void loadUirList(final int deviceType, final int brandId, final String brandName,
                            final String rcModel, ControlCallback callback) {
        if (deviceType <= 0) {
            callback.onControlResponse(new ResponseBean(0, "deviceType must > 0", null));
            return;
        }
        // The emptiness check runs on the normalized name, so the value that is checked is also
        // the value that is sent.
        String useBrandName = TextHelper.normalize(brandName);
        if (brandId <= 0 && TextUtils.isEmpty(useBrandName)) {
            callback.onControlResponse(new ResponseBean(0, "brandId / brandName,must fill one", null));
            return;
        }

        String useRcModel = TextHelper.normalize(rcModel);

        final Map<String, String> params = new HashMap<String, String>();
        params.put("did", String.valueOf(deviceType));
        // brandId is always sent, even as "0" when only brandName was given.
        params.put("brandId", String.valueOf(brandId));
        params.put("brandName", useBrandName);
        params.put("rcModel", useRcModel);
        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    ApiResult<UirListResult> result = ApiClient.execute(ApiRequestHelper.buildUrl("/m/uirlist"), params,
                        UirListResult.class);
                    return result.toResponse();
                } catch (Exception e) {
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }

    /**
     * 根据uirId 获取遥控数据
     */
    public void loadUirIrData(final int uirId, ControlCallback callback) {
        // uirId must be positive; otherwise the callback receives "uirId must > 0" right away.
        if (uirId <= 0) {
            callback.onControlResponse(new ResponseBean(0, "uirId must > 0", null));
            return;
        }
        final Map<String, String> params = new HashMap<String, String>();
        params.put("uirId", String.valueOf(uirId));

        new ControlTask(callback) {
            @Override
            public ResponseBean doInBackground() {
                try {
                    ApiResult<UirIRDataResult> result = ApiClient.execute(ApiRequestHelper.buildUrl("/m/dluir"), params,
                        UirIRDataResult.class);
                    return result.toResponse();
                } catch (Exception e) {
                    return ResponseBean.ofTaskKey(e.getMessage());
                }
            }
        }.exec();
    }
}
