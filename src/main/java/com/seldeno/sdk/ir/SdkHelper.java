/*
 * Supplies a stable device id kept in the default preference store, and loads native libraries by
 * name.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备ID与本地库加载
 */
public class SdkHelper {

	/**
	 * 获取DeviceId，本地sp存储
	 *
	 * @return id
	 */
	public static String getDeviceId() {
		String id = PreferenceStore.getDefault().getString(PrefKeys.deviceIdKey, null);
		if (!TextUtils.isEmpty(id)) {
			return id;
		}
		// Runs only on the first call, or after the stored id is cleared. The new random UUID is
		// saved so later calls return the same value.
		String uuid = UUID.randomUUID().toString();
		PreferenceStore.getDefault().putString(PrefKeys.deviceIdKey, uuid);
		return uuid;
	}

	public static void loadLibrary(String libSoName) {
		// Android maps the name to lib<name>.so. A missing library throws UnsatisfiedLinkError.
		System.loadLibrary(libSoName);
	}


}
