/*
 * Wraps an HTTP status code and body and converts the body into a ResponseBean. Only status 200
 * counts as success, and the body is expected to be a JSON array of code, message and data.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

import com.hzy.tvmao.KookongSDK;

import org.json.JSONArray;
import org.json.JSONException;

public class ApiResponse {

	public int statusCode;
	public final String content;//返回的数据

	/**
	 * 是否成功
	 */
	public boolean isSuccess() {
		return 200 == this.statusCode;
	}

	/**
	 * Content [0,"ok","{...}"] gives code 0, message "ok" and data converted to tClass by the
	 * SDK's JSON proxy. Missing elements leave code 0, an empty message and null data, and bad
	 * JSON sets the format-error message.
	 */
	public <T> ResponseBean<T> parseContent(Class<T> tClass) {
		if (!this.isSuccess())
			return new ResponseBean<>(0, toString(), null);
		String content = this.content;
		ResponseBean<T> bean = new ResponseBean<>(0);

		if (TextUtils.isEmpty(content)) {
			bean.setRespMsg("返回为空");
			return bean;
		}
		try {
			JSONArray array = new JSONArray(content);
			bean.setRespCode(array.length() > 0 ? array.getInt(0) : 0);
			bean.setRespMsg(array.length() > 1 ? array.getString(1) : "");
			String data = array.length() > 2 ? array.getString(2) : "";

			if (!TextUtils.isEmpty(data)) {
				T t = KookongSDK.getJsonProxy().fromJsonByClass(data, tClass);
				bean.setData(t);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			bean.setRespMsg("json格式错误");
		}
		return bean;
	}

	public ApiResponse(int statusCode, String content) {
		this.statusCode = statusCode;
		this.content = content;
	}

	@Override
	public String toString() {
		return "statusCode=" + this.statusCode + ", content='" + this.content;
	}
}
