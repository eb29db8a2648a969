/*
 * Thin wrappers that serialize and deserialize objects through the SDK's JSON proxy.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

import com.hzy.tvmao.KookongSDK;

public class JsonUtils {

  //JSON serialization through the SDK's JSON proxy
  public static String toJson3(Object obj) {
    return KookongSDK.getJsonProxy().toJson(obj);
  }

  public static <T> T fromJson(Class<T> clazz, String json) {
    // Null or empty JSON returns null without calling the proxy.
    if(TextUtils.isEmpty(json)) return null;
    return KookongSDK.getJsonProxy().fromJsonByClass(json, clazz);
  }

}
