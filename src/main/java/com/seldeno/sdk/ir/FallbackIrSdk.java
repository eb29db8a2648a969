/*
 * Runs each IR data request against the online SDK first and, when it fails, repeats the same
 * request on the offline SDK with the caller's original callback. Every method wraps the caller's
 * callback in an anonymous one that forwards success unchanged and routes failure through
 * onOnlineFailed, whose false result triggers the offline retry. The captured final parameters let
 * the retry use exactly the arguments of the first attempt.
 */
package com.seldeno.sdk.ir;

import android.content.Context;

import com.hzy.tvmao.control.BaseControl.ControlCallback;
import com.hzy.tvmao.control.caller.CallerInfo;
import com.hzy.tvmao.control.param.IrDataParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.offline.BaseSDK;
import com.hzy.tvmao.offline.OflIface;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

public class FallbackIrSdk implements BaseSDK {
    /**
     * Obtained from OflIface once in the constructor and used only after an online failure.
     */
    private BaseSDK offlineSdk;
    private OnlineSdk onlineSdk;

    public FallbackIrSdk() {
        // Each FallbackIrSdk gets its own new OnlineSdk.
        this.onlineSdk = new OnlineSdk();
        this.offlineSdk = OflIface.getOflSDK();
    }

    /**
     * Logs the failed method, code and message, and returns whether the failure counts as handled;
     * true would skip the offline retry, but it always returns false here, so every online failure
     * reaches the offline SDK.
     */
    public boolean onOnlineFailed(String methodName, int errorCode, String message) {
        SdkLog.logError("onOnlineFailed:" + methodName + ",code:" + errorCode + ",msg:" + message);
        return false;
    }

    /**
     * Delegates to the online SDK; the offline SDK is not consulted.
     */
    public Context getContext() {
        return this.onlineSdk.getContext();
    }

    /**
     * On failure the offline SDK receives the caller's callback itself, so its success or failure
     * goes straight back to the caller with no further fallback.
     */
    public void getCountryList(final IRequestResult<CountryList> callback) {
        this.onlineSdk.getCountryList(new IRequestResult<CountryList>() {
            public void onSuccess(String id, CountryList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getCountryList", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getCountryList(callback);
                }
            }
        });
    }

    public void getBrandList(final int countryId, final String typeIds, final IRequestResult<BrandList> callback) {
        this.onlineSdk.getBrandList(countryId, typeIds, new IRequestResult<BrandList>() {
            public void onSuccess(String id, BrandList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getBrandList", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getBrandList(countryId, typeIds, callback);
                }
            }
        });
    }

    /**
     * remoteId is an IrDataParam object, not a plain id; the same instance is passed to the
     * offline retry.
     */
    public void getRemoteDataById(final IrDataParam remoteId, final IRequestResult<IrDataList> callback) {
        this.onlineSdk.getRemoteDataById(remoteId, new IRequestResult<IrDataList>() {
            public void onSuccess(String id, IrDataList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getRemoteDataById", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getRemoteDataById(remoteId, callback);
                }
            }
        });
    }

    public void getSingleKeyTestIrData(final String tempRemoteId, final String tempBrandIdsStr, final String remoteId, final boolean noSuffixKeyFlag, final boolean isStudy, final ControlCallback callback) {

        // The wrapper is built with the caller name taken from the original callback, so the
        // online request carries the same caller identity.
        this.onlineSdk.getSingleKeyTestIrData(tempRemoteId, tempBrandIdsStr, remoteId, noSuffixKeyFlag, isStudy, new ControlCallback(CallerInfo.from(callback.getCallerName())) {
            @Override
            public void onControlResponse(ResponseBean responseBean) {
                // Success is forwarded; a failure that is not a cancellation goes to the offline
                // SDK; a cancelled response, or one that is neither success nor failure, is
                // dropped and the original callback hears nothing.
                if (responseBean.isSuccess()) {
                    callback.onControlResponse(responseBean);
                } else if (responseBean.isFailed() && !responseBean.isCancelled()) {
                    // Unlike the IRequestResult paths, code and message here come from the
                    // ResponseBean.
                    if (!onOnlineFailed("getSingleKeyTestIrData", responseBean.getRespCode(), responseBean.getRespMsg())) {
                        FallbackIrSdk.this.offlineSdk.getSingleKeyTestIrData(tempRemoteId, tempBrandIdsStr, remoteId, noSuffixKeyFlag, isStudy, callback);
                    }
                }
            }
        });
    }

    public void getDvbsStb(final IRequestResult<RemoteList> callback) {
        this.onlineSdk.getDvbsStb(new IRequestResult<RemoteList>() {
            public void onSuccess(String id, RemoteList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getDvbsStb", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getDvbsStb(callback);
                }
            }
        });
    }

    /**
     * All six arguments, including h and keyword, are passed unchanged to both the online call and
     * the offline retry.
     */
    public void getAllRemoteIds(final int countryId, final int typeId, final int brandId, final int h, final String keyword, final IRequestResult<RemoteList> callback) {
        this.onlineSdk.getAllRemoteIds(countryId, typeId, brandId, h, keyword, new IRequestResult<RemoteList>() {
            public void onSuccess(String id, RemoteList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getAllRemoteIds", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getAllRemoteIds(countryId, typeId, brandId, h, keyword, callback);
                }
            }
        });
    }

    public void getOperater(final int typeId, final IRequestResult<SpList> callback) {
        this.onlineSdk.getOperater(typeId, new IRequestResult<SpList>() {
            public void onSuccess(String id, SpList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getOperater", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getOperater(typeId, callback);
                }
            }
        });
    }

    public void getIptvBrandList(final int typeId, final IRequestResult<StbList> callback) {
        this.onlineSdk.getIptvBrandList(typeId, new IRequestResult<StbList>() {
            public void onSuccess(String id, StbList data) {
                callback.onSuccess(id, data);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getIptvBrandList", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getIptvBrandList(typeId, callback);
                }
            }
        });
    }

    /**
     * The three string arguments are forwarded as given, without parsing, to both SDKs.
     */
    public void getAreaId(final String provinceId, final String cityId, final String length, final IRequestResult<Integer> callback) {
        this.onlineSdk.getAreaId(provinceId, cityId, length, new IRequestResult<Integer>() {
            public void onSuccess(String id, Integer t) {
                callback.onSuccess(id, t);
            }

            public void onFail(Integer errorCode, String message) {
                if (!FallbackIrSdk.this.onOnlineFailed("getAreaId", errorCode, message)) {
                    FallbackIrSdk.this.offlineSdk.getAreaId(provinceId, cityId, length, callback);
                }
            }
        });
    }
}
