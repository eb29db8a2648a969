/*
 * Wraps a list of function keys, each a numeric fid with a display name, behind plain accessors.
 */
package com.seldeno.app.data;

import java.util.List;

public class FunctionKeyList {

	/**
	 * Null until setIrfuns is called; the setter keeps the caller's list itself.
	 */
	private List<FunctionKey> irfuns;

	public List<FunctionKey> getIrfuns() {
		return this.irfuns;
	}

	public void setIrfuns(List<FunctionKey> irfuns) {
		this.irfuns = irfuns;
	}


	public static class FunctionKey {

		private int fid;
		private String name;

		public FunctionKey() {
		}

		public int getFid() {
			return this.fid;
		}

		public String getName() {
			return this.name;
		}

		public void setFid(int fid) {
			this.fid = fid;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
