/*
 * Loads the country list on a plain NamedTask keyed "countrylist". It does no network check first,
 * so a call made offline goes to DataApi anyway, and an exception surfaces as the code-0 default.
 */
package com.hzy.tvmao.control;

import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.DataApi;
import com.seldeno.sdk.ir.ResponseBean;

public class CountryListControl extends BaseControl {

    public static String TASK_KEY = "countrylist";

    public void requestCountryList(final ControlCallback controlCallback) {
        BaseControl.NamedTask c = new BaseControl.NamedTask(controlCallback, TASK_KEY) {
            @Override
            public ResponseBean doInBackground() {
                ApiResult r = DataApi.getCountryList();
                return new ResponseBean<>(r);
            }
        };
        c.exec();
    }
}
