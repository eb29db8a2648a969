/*
 * RemoteData is a Room table row and a Parcelable for one remote's data: identifier ints, a
 * frequency, a type, a JSON string and a map of extra values. In the database the map is stored as
 * UTF-8 JSON bytes through MapConverter. In a parcel it is written as a JSON string through the
 * KookongSDK JSON proxy and parsed back the same way. The JSON text is the only form the map takes
 * in either path.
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
public class RemoteData  implements Parcelable {
    /**
     * Room assigns this key on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("lrid")
    private int lrid;
    @SerializedName("did")
    private int did;
    @SerializedName("rid")
    private int rid;
    @SerializedName("fre")
    private int fre;
    @SerializedName("type")
    private int type;
    @SerializedName("extJSON")
    public String extJSON;
    /**
     * Stored through MapConverter, so a null map is saved as a null column and read back as null.
     */
    @SerializedName("exts")
    @TypeConverters(MapConverter.class)
    public HashMap<Integer, String> exts;

    public RemoteData() {
    }

    public int getLrid() {
        return lrid;
    }

    public int getDid() {
        return did;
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

    public String getExtJSON() {
        return extJSON;
    }

    public HashMap<Integer, String> getExts() {
        return exts;
    }

    public void setLrid(int lrid) {
        this.lrid = lrid;
    }

    public void setDid(int did) {
        this.did = did;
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

    public void setExtJSON(String extJSON) {
        this.extJSON = extJSON;
    }

    public void setExts(HashMap<Integer, String> exts) {
        this.exts = exts;
    }

    /**
     * Reads the five ints and extJSON in write order, then parses the last string back into the
     * map.
     */
    public RemoteData(Parcel in) {
        lrid = in.readInt();
        did = in.readInt();
        rid = in.readInt();
        fre = in.readInt();
        type = in.readInt();
        extJSON = in.readString();

        String hashMapString = in.readString();
        // The TypeReference keeps the map's Integer keys when the JSON is parsed.
        exts = KookongSDK.getJsonProxy().fromJsonByType(hashMapString, new TypeReference<HashMap<Integer, String>>() {});
    }

    public static final Creator<RemoteData> CREATOR = new Creator<RemoteData>() {
        @Override
        public RemoteData createFromParcel(Parcel in) {
            return new RemoteData(in);
        }

        @Override
        public RemoteData[] newArray(int size) {
            return new RemoteData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lrid);
        dest.writeInt(did);
        dest.writeInt(rid);
        dest.writeInt(fre);
        dest.writeInt(type);
        dest.writeString(extJSON);


        // The map goes last as one JSON string, so the constructor must read it after extJSON.
        String hashMapString = KookongSDK.getJsonProxy().toJson(exts);
        dest.writeString(hashMapString);
    }
}
