/*
 * Implements BaseSDK by forwarding each request to a network control object from the tvmao control
 * package. Results come back asynchronously, and each callback passes through
 * ApiRequestHelper.wrapCallback before the control receives it. Most calls build a fresh control
 * and share no state. The single-key match task is the exception: it is kept in a field and reused
 * across calls. The context comes from KookongSDK.
 */
package com.seldeno.sdk.ir;

import android.content.Context;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.control.ApiRequestHelper;
import com.hzy.tvmao.control.BaseControl;
import com.hzy.tvmao.control.BrandListControl;
import com.hzy.tvmao.control.CountryListControl;
import com.hzy.tvmao.control.MatchTaskControl;
import com.hzy.tvmao.control.RemoteControl;
import com.hzy.tvmao.control.StbControl;
import com.hzy.tvmao.control.param.IrDataParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.offline.BaseSDK;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

public class OnlineSdk implements BaseSDK {
    /**
     * Created on the first single-key test and reused afterwards, so successive tests run on the
     * same MatchTaskControl.
     */
    private MatchTaskControl singleKeyTester;

    /**
     * Takes areaId before spId, the order that RemoteControl.fetchRemotes expects.
     */
    private static void fetchRemotes(int deviceType, int brandId, int areaId, int spId, String extra, IRequestResult<RemoteList> result) {
        (new RemoteControl()).fetchRemotes(deviceType, brandId, areaId, spId, extra, ApiRequestHelper.wrapCallback(result));
    }

    /**
     * Used by getRemoteDataById, which passes the IrDataParam on as it is.
     */
    private static void fetchIrData(IrDataParam param, IRequestResult<IrDataList> result) {
        (new RemoteControl()).fetchIrData(param, ApiRequestHelper.wrapCallback(result));
    }

    /**
     * The interface takes spId before areaId, so the arguments are reordered here to match
     * fetchRemotes.
     */
    @Override
    public void getAllRemoteIds(int deviceType, int brandId, int spId, int areaId, String extra, IRequestResult<RemoteList> result) {
        fetchRemotes(deviceType, brandId, areaId, spId, extra, result);
    }

    /**
     * Resolves an area id from province, city and district names. That id then feeds
     * getIptvBrandList and getOperater.
     */
    @Override
    public void getAreaId(String province, String city, String district, IRequestResult<Integer> result) {
        (new StbControl()).queryArea(province, city, district, ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public void getBrandList(int deviceType, String country, IRequestResult<BrandList> result) {
        (new BrandListControl()).requestBrandList(deviceType, country, ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public Context getContext() {
        return KookongSDK.getContext();
    }

    @Override
    public void getCountryList(IRequestResult<CountryList> result) {
        (new CountryListControl()).requestCountryList(ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public void getDvbsStb(IRequestResult<RemoteList> result) {
        (new StbControl()).getDvbList(ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public void getIptvBrandList(int areaId, IRequestResult<StbList> result) {
        (new StbControl()).getIptv(areaId, ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public void getOperater(int areaId, IRequestResult<SpList> result) {
        (new StbControl()).getOperator(areaId, ApiRequestHelper.wrapCallback(result));
    }

    @Override
    public void getRemoteDataById(IrDataParam param, IRequestResult<IrDataList> result) {
        fetchIrData(param, result);
    }

    /**
     * Lazily creates the shared match task, then starts a match on it with the caller's remote
     * ids, key name and callback.
     */
    @Override
    public void getSingleKeyTestIrData(String remoteIds, String keyName, String extra, boolean enabled, boolean ignored, BaseControl.ControlCallback callback) {
        if (this.singleKeyTester == null) {
            this.singleKeyTester = new MatchTaskControl();
        }

        this.singleKeyTester.startMatch(remoteIds, keyName, extra, enabled, callback);
    }
}
