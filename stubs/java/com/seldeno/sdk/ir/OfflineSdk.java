// Stand-in for the vendor IR SDK's offline SDK (made by OfflineSdkFactory): answers the catalogue
// requests from the offline code database through the SDK's loaders.
package com.seldeno.sdk.ir;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.control.BaseControl;
import com.hzy.tvmao.control.param.IrDataParam;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.offline.BaseSDK;
import com.seldeno.app.data.BrandList;
import com.seldeno.app.data.CountryList;
import com.seldeno.app.data.IrDataList;
import com.seldeno.app.data.RemoteList;
import com.seldeno.app.data.SpList;
import com.seldeno.app.data.StbList;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OfflineSdk implements BaseSDK {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final boolean sync;

    public OfflineSdk(boolean sync) {
        this.sync = sync;
    }

    private interface Load<T> {
        T load(LocalDatabase db) throws Exception;
    }

    /** Runs the load on the worker thread and answers on the main thread (both here when sync). */
    private <T> void run(final Load<T> load, final IRequestResult<T> result) {
        Runnable task = () -> {
            T data = null;
            Exception error = null;
            try {
                LocalDatabase db = OfflineDb.getDatabase();
                if (db == null) {
                    throw new IllegalStateException("no offline database");
                }
                data = load.load(db);
            } catch (Exception e) {
                SdkLog.logErrorWithThrowable("offline request failed", e);
                error = e;
            }
            final T answer = data;
            final Exception failure = error;
            Runnable reply = () -> {
                if (failure == null) {
                    result.onSuccess("offline", answer);
                } else {
                    result.onFail(-1, String.valueOf(failure.getMessage()));
                }
            };
            if (sync) {
                reply.run();
            } else {
                new Handler(Looper.getMainLooper()).post(reply);
            }
        };
        if (sync) {
            task.run();
        } else {
            WORKER.execute(task);
        }
    }

    private static String language() {
        return Locale.getDefault().toString();
    }

    @Override
    public Context getContext() {
        return KookongSDK.getContext();
    }

    @Override
    public void getCountryList(IRequestResult<CountryList> result) {
        run(db -> new CountryListLoader().load(db, language()), result);
    }

    @Override
    public void getBrandList(int deviceType, String country, IRequestResult<BrandList> result) {
        run(db -> new BrandListLoader().load(db, deviceType, country, language()), result);
    }

    @Override
    public void getAllRemoteIds(int deviceType, int brandId, int spId, int areaId, String country, IRequestResult<RemoteList> result) {
        run(db -> new RemoteLoader().loadRemotes(db, deviceType, brandId, areaId, spId, country, false), result);
    }

    @Override
    public void getRemoteDataById(IrDataParam param, IRequestResult<IrDataList> result) {
        run(db -> new IrDataParser().buildIrDataList(db, param.getRemoteids(), param.getBinary(), param.isAckey(), language()), result);
    }

    /** The offline database holds no satellite receiver list. */
    @Override
    public void getDvbsStb(IRequestResult<RemoteList> result) {
        run(db -> {
            throw new UnsupportedOperationException("no satellite receivers offline");
        }, result);
    }

    @Override
    public void getIptvBrandList(int spId, IRequestResult<StbList> result) {
        run(db -> new StbListLoader().load(db), result);
    }

    @Override
    public void getOperater(int areaId, IRequestResult<SpList> result) {
        run(db -> new SpListLoader().loadSpList(db, areaId), result);
    }

    @Override
    public void getAreaId(String province, String city, String district, IRequestResult<Integer> result) {
        run(db -> new RegionResolver().resolveRegionId(db, province, city, district), result);
    }

    @Override
    public void getSingleKeyTestIrData(String remoteIds, String matchState, String deviceType, boolean testPower, boolean isStudy, BaseControl.ControlCallback callback) {
        run(db -> new TestRemoteKeyLoader().load(db, Integer.parseInt(deviceType), testPower ? 1 : 0, matchState, language(), false),
                new IRequestResult<Object>() {
                    @Override
                    public void onSuccess(String msg, Object data) {
                        callback.onControlResponse(new ResponseBean<>(1, msg, data));
                    }

                    @Override
                    public void onFail(Integer code, String msg) {
                        callback.onControlResponse(new ResponseBean<>(code, msg, null));
                    }
                });
    }
}
