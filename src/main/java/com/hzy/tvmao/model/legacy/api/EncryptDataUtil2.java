package com.hzy.tvmao.model.legacy.api;

import android.content.Context;

import com.seldeno.sdk.ir.SdkLog;

/**
 * IR的轻量级API
 * 提供数据加密解密功能
 */
public class EncryptDataUtil2 {
	/**
	 * 加密数据
	 * @param bytes 数组
	 * @return 加密后的数组
	 */
	public static byte[] enc(byte[] bytes) {
		// Null input is logged and returns null instead of reaching the native method.
		if (bytes == null) {
			SdkLog.logError("bytes is null");
			return null;
		}

		return StreamHelper2.enc(bytes);
	}

	/**
	 * 解密数据
	 * @param bytes 数组
	 * @return 解密后的数组
	 */
	public static byte[] dec(byte[] bytes) {
		if (bytes == null) {
			SdkLog.logError("bytes is null");
			return null;
		}
		return StreamHelper2.dec(bytes);
	}


	/**
	 * 初始化
	 * @param context Android Context
	 * @param key 初始化用的key
	 * @return 初始化是否成功
	 */
	public static boolean init(Context context, String key) {
		// Both arguments are checked before the native init; a null returns false.
		if (context == null || key == null) {
			SdkLog.logError("context or key is null");
			return false;
		}

		return  StreamHelper2.init(context, key);
	}

}
