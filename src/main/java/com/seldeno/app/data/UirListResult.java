/*
 * Lists uploaded uirs, each described by a brand name, a device type name, a model and the numeric
 * uir id. The list is null until setUirs runs, and the setter stores the caller's list reference
 * rather than a copy.
 */
package com.seldeno.app.data;

import java.util.List;

public class UirListResult {

	private List<UirInfo> uirs;
	
	public UirListResult() {
	}
	

	public List<UirInfo> getUirs() {
		return this.uirs;
	}

	public void setUirs(List<UirInfo> uirs) {
		this.uirs = uirs;
	}

	public static class UirInfo {
		
		private String brandName;
		private String deviceTypeName;
		private String model;
		/**
		 * The only numeric field, so it is the value a caller can use to refer to one entry.
		 */
		private int uirId;

		
		public String getBrandName() {
			return this.brandName;
		}

		public String getDeviceTypeName() {
			return this.deviceTypeName;
		}

		public String getModel() {
			return this.model;
		}

		public int getUirId() {
			return this.uirId;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public void setDeviceTypeName(String deviceTypeName) {
			this.deviceTypeName = deviceTypeName;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public void setUirId(int uirId) {
			this.uirId = uirId;
		}
	
	}
}
