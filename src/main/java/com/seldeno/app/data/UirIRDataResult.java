/*
 * Holds the IR data for one uir: its id, a type, the fre value and a list of keys. Each UirKey
 * pairs a function id and name with its pulse data, stored as an unparsed string.
 */
package com.seldeno.app.data;

import java.util.List;

public class UirIRDataResult {

	private int fre;
	/**
	 * Null until setIrkeys runs; the setter stores the caller's list, so outside edits to that
	 * list are visible here.
	 */
	private List<UirKey> irkeys;
	private int type;
	private int uirId;

	public UirIRDataResult() {
	}

	public int getFre() {
		return this.fre;
	}

	public List<UirKey> getIrkeys() {
		return this.irkeys;
	}

	public int getType() {
		return this.type;
	}

	public int getUirId() {
		return this.uirId;
	}

	public void setFre(int fre) {
		this.fre = fre;
	}

	public void setIrkeys(List<UirKey> irkeys) {
		this.irkeys = irkeys;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUirId(int uirId) {
		this.uirId = uirId;
	}

	
	public static class UirKey {

		private int fid;
		private String fname;
		/**
		 * Kept as raw text; nothing here decodes or checks its format.
		 */
		private String pulse;

		public UirKey() {
		}
		
		public int getFid() {
			return this.fid;
		}

		public String getFname() {
			return this.fname;
		}

		public String getPulse() {
			return this.pulse;
		}

		public void setFid(int fid) {
			this.fid = fid;
		}

		public void setFname(String fname) {
			this.fname = fname;
		}

		public void setPulse(String pulse) {
			this.pulse = pulse;
		}
		
	}
}
