/*
 * Declares native init, enc and dec from the kksdk library, which loads once in the static block;
 * each method is synchronized on the class.
 */
package com.hzy.tvmao.model.legacy.api;

import android.content.Context;

import com.seldeno.sdk.ir.SdkHelper;

/**
 * 加密算法
 */

public class StreamHelper2 {
	static {
		SdkHelper.loadLibrary("kksdk");
	}

	public static synchronized native boolean init(Context context, String key);
	public static synchronized native byte[] enc(byte[] bytes);
	public static synchronized native byte[] dec(byte[] bytes);
}
