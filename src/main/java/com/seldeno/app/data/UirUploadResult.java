/*
 * Carries the numeric uir id returned for an upload.
 */
package com.seldeno.app.data;

public class UirUploadResult {

	private int uirId;

	public UirUploadResult() {
	}

	public int getUirId() {
		return this.uirId;
	}

	public void setUirId(int uirId) {
		this.uirId = uirId;
	}

}
