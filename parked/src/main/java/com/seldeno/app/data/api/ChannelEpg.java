/*
 * Holds one channel's programme guide for a date as an ordered list of PG entries, each with begin
 * and end times, name, type and programme id.
 */
package com.seldeno.app.data.api;

import com.seldeno.app.data.SerializableEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChannelEpg implements SerializableEx {
	public Date date;
	/**
	 * Starts as an empty list, so readers can iterate it without a null check until something
	 * replaces it.
	 */
	public List<PG> epgList = new ArrayList<PG>();

	public static class PG implements SerializableEx {

		public Date bdate;
		public Date edate;
		public String name;
		public short typeId;
		public String programId;
		
	}
}
