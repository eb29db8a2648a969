/*
 * Holds one EDID match outcome: a numeric rid, a list of route fids and a sleep value, read and
 * written through plain accessors.
 */
package com.seldeno.app.data;

import java.util.List;

public class EDIDMatchResult {

	private int rid;
	/**
	 * Null until setRouteFids is called; the setter stores the caller's list itself, so later
	 * changes to that list show up here.
	 */
	private List<Integer> routeFids;
	private int sleep;

	public int getRid() {
		return this.rid;
	}

	public List<Integer> getRouteFids() {
		return this.routeFids;
	}

	public int getSleep() {
		return this.sleep;
	}

	public void setRid(int rid) {
		this.rid = rid;
	}

	public void setRouteFids(List<Integer> routeFids) {
		this.routeFids = routeFids;
	}

	public void setSleep(int sleep) {
		this.sleep = sleep;
	}
}
