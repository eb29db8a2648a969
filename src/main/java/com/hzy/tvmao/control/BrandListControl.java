/*
 * Fetches the brand list for a device type and country code on a ControlTask keyed by TAG, so it
 * short-circuits with code 0 when offline. The ApiResult is wrapped in a ResponseBean whose encode
 * override returns null for a non-empty list and otherwise an error text naming the inputs.
 */
package com.hzy.tvmao.control;

import com.seldeno.app.data.BrandList;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.DataApi;
import com.seldeno.sdk.ir.ResponseBean;

public class BrandListControl extends BaseControl {

    public static String TAG = "BrandListControl";

    public void requestBrandList(final int typeId, final String ctryCode, final ControlCallback controlCallback) {
        ControlTask c = new ControlTask(controlCallback, TAG) {
            @Override
            public ResponseBean doInBackground() {
                ResponseBean result = null;
                try {
                    // The running task itself is passed to execute.
                    ApiResult r = DataApi.getBrandList(String.valueOf(typeId), ctryCode).execute(this);
                    result = new ResponseBean<BrandList>(r) {
                        @Override
                        public String encode(BrandList doc) {
                            // For example, an empty list with typeId 2 and ctryCode "CN" yields
                            // "null list typeId=2,ctryCode=CN".
                            return doc.brandList.size() > 0 ? null : "null list typeId=" + typeId + ",ctryCode=" + ctryCode;
                        }
                    };
                } catch (Exception e) {
                    // A failed call leaves result null, which onPostExecute turns into a code-0
                    // response.
                    e.printStackTrace();
                }
                return result;
            }
        };
        c.exec();
    }

}
