/*
 * Closes a cursor, printing rather than throwing any exception, a null cursor included.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

public class CursorUtils {

	public static void closeQuietly(Cursor cursor) {
		try {
			cursor.close();
		} catch (Exception e) {
            e.printStackTrace();
		}

	}
}
