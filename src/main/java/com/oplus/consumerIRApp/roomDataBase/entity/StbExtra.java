/*
 * StbExtra is a Room table row and a Parcelable for set-top-box settings: a key, a did, area,
 * provider and lineup ids, an edited flag and a bound TV did. Its fields are package-private and
 * are set through the setters or directly within this package. Parceling writes six int fields,
 * and the Parcel constructor reads them in the same order.
 */
package com.oplus.consumerIRApp.roomDataBase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class StbExtra  implements Parcelable {
    /**
     * Room generates this key on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("extid")
    int extid;
    @SerializedName("did")
    int did;
    @SerializedName("areaid")
    int areaid;
    @SerializedName("spid")
    int spid;
    /**
     * The -1 column default applies only to SQL inserts that leave this column out. A StbExtra
     * built in Java starts at 0, and Room writes that 0 when it inserts the object.
     */
    @ColumnInfo(defaultValue = "-1")
    @SerializedName("lineupid")
    int lineupid;
    @SerializedName("edited")
    boolean edited;
    /**
     * The same applies to bindTvDid: -1 is a column default, while the Java field starts at 0.
     */
    @ColumnInfo(defaultValue = "-1")
    @SerializedName("bindTvDid")
    int bindTvDid;

    public StbExtra() {}

    /**
     * Reads extid, did, areaid, spid, lineupid and bindTvDid in the order writeToParcel writes
     * them; edited is not read here.
     */
    public StbExtra(Parcel in) {
        extid = in.readInt();
        did = in.readInt();
        areaid = in.readInt();
        spid = in.readInt();
        lineupid = in.readInt();
        bindTvDid = in.readInt();
    }

    public static final Creator<StbExtra> CREATOR = new Creator<StbExtra>() {
        @Override
        public StbExtra createFromParcel(Parcel in) {
            return new StbExtra(in);
        }

        @Override
        public StbExtra[] newArray(int size) {
            return new StbExtra[size];
        }
    };

    public int getExtid() {
        return extid;
    }

    public int getDid() {
        return did;
    }

    public int getAreaid() {
        return areaid;
    }

    public int getSpid() {
        return spid;
    }

    public int getLineupid() {
        return lineupid;
    }

    public boolean isEdited() {
        return edited;
    }

    public int getBindTvDid() {
        return bindTvDid;
    }

    public void setExtid(int extid) {
        this.extid = extid;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public void setLineupid(int lineupid) {
        this.lineupid = lineupid;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setBindTvDid(int bindTvDid) {
        this.bindTvDid = bindTvDid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(extid);
        dest.writeInt(did);
        dest.writeInt(areaid);
        dest.writeInt(spid);
        dest.writeInt(lineupid);
        dest.writeInt(bindTvDid);
    }
}
