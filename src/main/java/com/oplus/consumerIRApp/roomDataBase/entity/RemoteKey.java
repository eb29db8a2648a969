/*
 * RemoteKey is a Room table row and a Parcelable for one remote key. It holds a learned flag,
 * identifier ints, frequency, type, function id and names, a format code, and code strings for
 * scode, dcode and pulse. The same map-of-extras handling as RemoteData applies: MapConverter
 * stores it as UTF-8 JSON bytes in the database, while the parcel carries it as a JSON string made
 * by the KookongSDK JSON proxy. Parcel reads and writes follow field declaration order, with the
 * map last.
 */
package com.oplus.consumerIRApp.roomDataBase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.hzy.tvmao.KookongSDK;
import com.hzy.tvmao.utils.json.TypeReference;

import java.util.HashMap;

@Entity
public class RemoteKey implements Parcelable {
    /**
     * Room assigns this key on insert when it is 0; the remaining ints have no column defaults.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("rkid")
    private int rkid;
    /**
     * Kept as an int, not a boolean; this class assigns no meaning to its values.
     */
    @SerializedName("isLearn")
    private int isLearn;
    @SerializedName("did")
    private int did;
    @SerializedName("lrid")
    private int lrid;
    @SerializedName("rid")
    private int rid;
    @SerializedName("fre")
    private int fre;
    @SerializedName("type")
    private int type;
    @SerializedName("fid")
    private int fid;
    @SerializedName("fkey")
    private String fkey;
    @SerializedName("fname")
    private String fname;
    @SerializedName("format")
    private int format;
    /**
     * scode, dcode and pulse are plain strings, copied through the parcel and the table as they
     * are.
     */
    @SerializedName("scode")
    private String scode;
    @SerializedName("dcode")
    private String dcode;
    @SerializedName("pulse")
    private String pulse;
    /**
     * Stored through MapConverter, so a null map is saved as a null column and read back as null.
     */
    @SerializedName("exts")
    @TypeConverters(MapConverter.class)
    public HashMap<Integer, String> exts;

    public RemoteKey() {
    }

    /**
     * The read order matches writeToParcel field for field: eight ints, two strings, the format
     * int, three strings, then the map as JSON. Inserting a field anywhere requires the same
     * insertion in both methods.
     */
    public RemoteKey(Parcel in) {
        rkid = in.readInt();
        isLearn = in.readInt();
        did = in.readInt();
        lrid = in.readInt();
        rid = in.readInt();
        fre = in.readInt();
        type = in.readInt();
        fid = in.readInt();
        fkey = in.readString();
        fname = in.readString();
        format = in.readInt();
        scode = in.readString();
        dcode = in.readString();
        pulse = in.readString();

        String hashMapString = in.readString();
        // Parses the JSON string back into a HashMap<Integer, String>; the TypeReference keeps the
        // keys as Integer.
        exts = KookongSDK.getJsonProxy().fromJsonByType(hashMapString, new TypeReference<HashMap<Integer, String>>() {});
    }

    public static final Creator<RemoteKey> CREATOR = new Creator<RemoteKey>() {
        @Override
        public RemoteKey createFromParcel(Parcel in) {
            return new RemoteKey(in);
        }

        @Override
        public RemoteKey[] newArray(int size) {
            return new RemoteKey[size];
        }
    };

    public int getRkid() {
        return rkid;
    }

    public int getIsLearn() {
        return isLearn;
    }

    public int getDid() {
        return did;
    }

    public int getLrid() {
        return lrid;
    }

    public int getRid() {
        return rid;
    }

    public int getFre() {
        return fre;
    }

    public int getType() {
        return type;
    }

    public int getFid() {
        return fid;
    }

    public String getFkey() {
        return fkey;
    }

    public String getFname() {
        return fname;
    }

    public int getFormat() {
        return format;
    }

    public String getScode() {
        return scode;
    }

    public String getDcode() {
        return dcode;
    }

    public String getPulse() {
        return pulse;
    }

    public HashMap<Integer, String> getExts() {
        return exts;
    }

    public void setRkid(int rkid) {
        this.rkid = rkid;
    }

    public void setIsLearn(int isLearn) {
        this.isLearn = isLearn;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setLrid(int lrid) {
        this.lrid = lrid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setFre(int fre) {
        this.fre = fre;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFkey(String fkey) {
        this.fkey = fkey;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public void setExts(HashMap<Integer, String> exts) {
        this.exts = exts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rkid);
        dest.writeInt(isLearn);
        dest.writeInt(did);
        dest.writeInt(lrid);
        dest.writeInt(rid);
        dest.writeInt(fre);
        dest.writeInt(type);
        dest.writeInt(fid);
        dest.writeString(fkey);
        dest.writeString(fname);
        dest.writeInt(format);
        dest.writeString(scode);
        dest.writeString(dcode);
        dest.writeString(pulse);


        // The map is turned into one JSON string and written last, after pulse.
        String hashMapString = KookongSDK.getJsonProxy().toJson(exts);
        dest.writeString(hashMapString);
    }
}
