// Stand-in for the vendor IR SDK's BaseSDK, written from its implementations OnlineSdk, FallbackIrSdk and the offline SDK.
package com.hzy.tvmao.offline;

import android.content.Context;

import com.hzy.tvmao.control.BaseControl;
import com.hzy.tvmao.control.param.IrDataParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

/** One source of the code catalogue: the code server, the offline database, or both. */
public interface BaseSDK {
    Context getContext();

    void getCountryList(IRequestResult<CountryList> result);

    void getBrandList(int deviceType, String country, IRequestResult<BrandList> result);

    void getAllRemoteIds(int deviceType, int brandId, int spId, int areaId, String country, IRequestResult<RemoteList> result);

    void getRemoteDataById(IrDataParam param, IRequestResult<IrDataList> result);

    void getDvbsStb(IRequestResult<RemoteList> result);

    void getIptvBrandList(int spId, IRequestResult<StbList> result);

    void getOperater(int areaId, IRequestResult<SpList> result);

    void getAreaId(String province, String city, String district, IRequestResult<Integer> result);

    /**
     * One step of a test-key match: remoteIds are the candidates, matchState the steps so far (see
     * KKSingleMatchManager); the response data is an RcTestRemoteKeyListV3.
     */
    void getSingleKeyTestIrData(String remoteIds, String matchState, String deviceType, boolean testPower, boolean isStudy, BaseControl.ControlCallback callback);
}
