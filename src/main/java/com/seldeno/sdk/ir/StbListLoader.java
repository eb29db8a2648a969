/*
 * Builds a StbList from the IPTVRemoteMap table, with one Stb per row. For each row, the callback
 * decodes the brand id and name through CodecUtils, then decodes the remote_id column and splits
 * it on commas into Remote entries.
 */
package com.seldeno.sdk.ir;

import android.database.Cursor;

import com.seldeno.app.data.StbList;

import java.util.ArrayList;

public class StbListLoader {
    public StbList load(LocalDatabase db) throws Exception {
        final StbList result = new StbList();
        result.stbList = new ArrayList();
        (new DbQuery.CursorCallback() {
            @Override
            public void onRow(Cursor cursor) throws Exception {
                StbList.Stb stb = new StbList.Stb();
                stb.bid = CodecUtils.decodeInt(cursor.getString(0));
                stb.bname = CodecUtils.decodeString(cursor.getString(1));
                stb.remotes = new ArrayList();
                // A decoded value of "12,34" gives two remotes with rid 12 and 34; a non-numeric
                // piece makes parseInt throw out of onRow.
                String[] remoteIds = CodecUtils.decodeString(cursor.getString(2)).split(",");

                for(int i = 0; i < remoteIds.length; ++i) {
                    StbList.Remote remote = new StbList.Remote();
                    remote.rid = Integer.parseInt(remoteIds[i]);
                    stb.remotes.add(remote);
                }

                result.stbList.add(stb);
            }
        }).query(db, "SELECT brand_id,brand_name,remote_id FROM IPTVRemoteMap", (Object)null);
        return result;
    }

}
