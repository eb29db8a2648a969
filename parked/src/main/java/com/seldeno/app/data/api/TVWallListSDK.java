/*
 * Holds a batch of TV-wall programme entries with the current time and a completeness flag; each
 * entry carries channel, event, timing, category and display fields.
 */
package com.seldeno.app.data.api;

import com.seldeno.app.data.SerializableEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TVWallListSDK {


	/**
	 * Defaults to true, so a list is treated as complete unless something clears it.
	 */
	public boolean isFull = true;

	public Date nowTime;

	/**
	 * Starts empty rather than null.
	 */
	public List<TvWallDataSDK> pgs = new ArrayList<TvWallDataSDK>();


	/**
	 * String fields given "" defaults are never null until set otherwise, while flcate and
	 * programId start as null.
	 */
	public static class TvWallDataSDK implements SerializableEx {
		public String ctry = "";
		public String number = "";

		public String eventName = "";
		public Date cdate;
		public Date cedate;
		public String flcate;
		public short ishd;
		public String programId;
		public String programName = "";
		public short typeId;

		public String thumb = "";
		public int weight;
		public int duration;


	}
}
