/*
 * Carries a lineup id with its channel-number list and a text result plus numeric result code.
 */
package com.seldeno.app.data.api;

import com.seldeno.app.data.LineupData.Chnnum;
import com.seldeno.app.data.SerializableEx;

import java.util.List;

public class ManualMatchLineupData implements SerializableEx {
	/**
	 * Defaults to an empty string rather than null.
	 */
	public String lid = "";
	public List<Chnnum> list;
	public String result;
	public int resultCode;
}
