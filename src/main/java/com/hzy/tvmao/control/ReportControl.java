/*
 * Uploads a batch of report objects to the server as one JSON array string under the "logs"
 * parameter, inside a ControlTask tied to the caller's callback.
 */
package com.hzy.tvmao.control;

import com.hzy.tvmao.control.param.ReportParam;
import com.seldeno.sdk.ir.ApiClient;
import com.seldeno.sdk.ir.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ReportControl extends BaseControl {
    public void uploadReports(final ReportParam[] reports, ControlCallback cc) {
        new ControlTask(cc) {
            @Override
            public ResponseBean doInBackground() {
                JSONArray reportsArray = new JSONArray();
                List array = new ArrayList();
                // Each report's getObj() is collected in order and then copied into the JSONArray,
                // so an empty reports array sends "[]".
                for (int i = 0; i < reports.length; i++) {
                    array.add(reports[i].getObj());
                }
                for (int i = 0; i < array.size(); i++) {
                    reportsArray.put(array.get(i));
                }
                String jsonString = reportsArray.toString();
                HashMap<String, String> map = new HashMap();
                map.put("logs", jsonString);
                try {
                    return new ResponseBean(ApiClient.execute(ApiRequestHelper.buildUrl("/m/uas"), map, String.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed request is printed and answered with a ResponseBean built from null.
                return new ResponseBean(null);
            }
        }.exec();
    }
}
