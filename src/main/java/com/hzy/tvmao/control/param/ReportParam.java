/*
 * Gathers report fields in one JSONObject: action, params, a millisecond timestamp under "time",
 * and any string extras, all exposed through getObj.
 */
package com.hzy.tvmao.control.param;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportParam {
    private JSONObject obj = new JSONObject();

    public JSONObject getObj() {
        return obj;
    }

    public void putExtra(String key, String value){
        // A JSONException from put is rethrown unchecked, so callers need no try block; putting a
        // key that already exists overwrites its earlier value.
        try {
            obj.put(key, value);
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    public void putTime(){
        try {
            obj.put("time", System.currentTimeMillis());
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    public void setAction(String action) {
        try {
            obj.put("action", action);
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    public void setParams(String params) {
        try {
            obj.put("params", params);
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }
}
