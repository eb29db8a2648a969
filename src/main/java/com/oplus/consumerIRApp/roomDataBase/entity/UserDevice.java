/*
 * Describes one saved device that is at once a Room table row, a Gson-mapped JSON object and a
 * Parcelable, so the same instance can be stored, parsed from JSON and passed between components.
 * Room stores the plain fields and generates did on insert. The @Ignore fields (remoteData,
 * stbExtra, keys) are neither stored by Room nor written to a Parcel, so they must be filled in
 * again after a load or an unparcel. Equality and hashing use only rid, name and insertTime.
 */
package com.oplus.consumerIRApp.roomDataBase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Entity
public class UserDevice implements Parcelable {

    /**
     * With autoGenerate, Room treats an int key of 0, the value on a new instance, as unset and
     * assigns a fresh id on insert. A nonzero value is inserted as given.
     */
    @SerializedName("did")
    @PrimaryKey(autoGenerate = true)
    private int did;

    @SerializedName("dtype")
    private int dtype;

    @SerializedName("rid")
    private int rid;

    @SerializedName("name")
    private String name;

    @SerializedName("brandName")
    private String brandName;

    /**
     * Starts at -1 both on a new Java object and as the column default, so a row inserted without
     * a rank reads back as -1 rather than 0.
     */
    @SerializedName("rank")
    @ColumnInfo(defaultValue = "-1")
    private long rank = -1;

    @Ignore
    private RemoteData remoteData;

    @Ignore
    private StbExtra stbExtra;

    @Ignore
    private List<RemoteKey> keys;


    @SerializedName("brandId")
    private int brandId;

    @SerializedName("model")
    private String model;

    @SerializedName("addFrom")
    private int addFrom;

    @SerializedName("groupId")
    private String groupId;

    /**
     * topTime and isSetTop start at 0 and false on a new instance. The Parcel constructor
     * overwrites these defaults, and bindDid's -1, with the values that were written.
     */
    @SerializedName("topTime")
    private long topTime = 0;

    @SerializedName("isSetTop")
    private boolean isSetTop = false;

    @SerializedName("insertTime")
    private long insertTime;

    @SerializedName("bindDid")
    private int bindDid = -1;

    @SerializedName("bindDType")
    private int bindDType;

    public StbExtra getStbExtra() {
        return stbExtra;
    }

    public void setStbExtra(StbExtra stbExtra) {
        this.stbExtra = stbExtra;
    }

    public int getAddFrom() {
        return addFrom;
    }

    public void setAddFrom(int addFrom) {
        this.addFrom = addFrom;
    }

    public UserDevice() {
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them: did, dtype, rid, name,
     * brandName, rank, brandId, model, addFrom, groupId, insertTime, topTime, isSetTop, bindDid,
     * bindDType. Adding, removing or moving a field on one side only shifts every later read and
     * yields a corrupted object.
     */
    public UserDevice(Parcel in) {
        did = in.readInt();
        dtype = in.readInt();
        rid = in.readInt();
        name = in.readString();
        brandName = in.readString();
        rank = in.readLong();
        brandId = in.readInt();
        model = in.readString();
        addFrom = in.readInt();
        groupId = in.readString();
        insertTime = in.readLong();
        topTime = in.readLong();
        isSetTop = in.readBoolean();
        bindDid = in.readInt();
        bindDType = in.readInt();
    }

    /**
     * Lets Android rebuild single objects and arrays from a Parcel. createFromParcel delegates to
     * the Parcel constructor above.
     */
    public static final Creator<UserDevice> CREATOR = new Creator<UserDevice>() {
        @Override
        public UserDevice createFromParcel(Parcel in) {
            return new UserDevice(in);
        }

        @Override
        public UserDevice[] newArray(int size) {
            return new UserDevice[size];
        }
    };

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public RemoteData getRemoteData() {
        return remoteData;
    }

    public void setRemoteData(RemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<RemoteKey> getKeys() {
        return keys;
    }

    public void setKeys(List<RemoteKey> keys) {
        this.keys = keys;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public boolean isSetTop() {
        return isSetTop;
    }

    public void setSetTop(boolean setTop) {
        isSetTop = setTop;
    }

    public int getBindDid() {
        return bindDid;
    }

    public void setBindDid(int bindDid) {
        this.bindDid = bindDid;
    }

    public int getBindDType() {
        return bindDType;
    }

    public void setBindDType(int bindDType) {
        this.bindDType = bindDType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(did);
        dest.writeInt(dtype);
        dest.writeInt(rid);
        dest.writeString(name);
        dest.writeString(brandName);
        dest.writeLong(rank);
        dest.writeInt(brandId);
        dest.writeString(model);
        dest.writeInt(addFrom);
        dest.writeString(groupId);
        dest.writeLong(insertTime);
        dest.writeLong(topTime);
        dest.writeBoolean(isSetTop);
        dest.writeInt(bindDid);
        dest.writeInt(bindDType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserDevice)) {
            return false;
        }
        UserDevice that = (UserDevice) o;
        return rid == that.rid && insertTime == that.insertTime && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rid, name, insertTime);
    }
}
