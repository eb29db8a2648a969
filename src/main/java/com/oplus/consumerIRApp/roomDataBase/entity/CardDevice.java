/*
 * CardDevice is a Room table row and a Parcelable for one saved remote-control card, with Gson
 * keys set by SerializedName. Its plain fields are columns and are also parceled in a fixed order.
 * RemoteData, RemoteKey and StbExtra are attached through setters but carry @Ignore, so they are
 * neither stored in this table nor written to the parcel. Callers must fill them again after
 * loading a row or receiving a parceled copy. Equality and hashing use only rid, name and
 * insertTime.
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
public class CardDevice implements Parcelable {
    /**
     * Room assigns this key on insert when it is 0; the Parcel constructor reads it back as
     * written.
     */
    @SerializedName("cardDid")
    @PrimaryKey(autoGenerate = true)
    private int cardDid;
    @SerializedName("did")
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
     * -1 is both the column default for inserts that leave out this column and the start value of
     * a card built in Java.
     */
    @SerializedName("rank")
    @ColumnInfo(defaultValue = "-1")
    private long rank = -1L;
    @SerializedName("topTime")
    private long topTime = 0;
    @SerializedName("isSetTop")
    private boolean isSetTop = false;

    @SerializedName("brandId")
    private int brandId;
    /**
     * A card built in Java starts at -1 here; the field has no column default, so this value only
     * reaches the database when Room writes the object.
     */
    @SerializedName("bindDid")
    private int bindDid = (-1);

    @SerializedName("bindDType")
    private int bindDType;
    @SerializedName("cardId")
    private int cardId;
    /**
     * The column and the JSON key are both quickCardId, even though the Java field has an m
     * prefix.
     */
    @SerializedName("quickCardId")
    @ColumnInfo(name = "quickCardId")
    private String mQuickCardId;

    @SerializedName("model")
    private String model;

    @SerializedName("addFrom")
    private int addFrom;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("insertTime")
    private long insertTime;

    @Ignore
    private RemoteData remoteData;

    @Ignore
    private List<RemoteKey> keys;
    @Ignore
    private StbExtra stbExtra;

    public CardDevice() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order;
     * for example, topTime and isSetTop come after insertTime. Any new field must go in the same
     * place in both methods, or every later value is read from the wrong slot.
     */
    public CardDevice(Parcel in) {
        cardDid = in.readInt();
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
        // Parcel.readBoolean and writeBoolean need API level 29 or higher.
        isSetTop = in.readBoolean();
        bindDid = in.readInt();
        bindDType = in.readInt();
        cardId = in.readInt();
        mQuickCardId = in.readString();
    }

    public RemoteData getRemoteData() {
        return remoteData;
    }

    public List<RemoteKey> getKeys() {
        return keys;
    }

    public StbExtra getStbExtra() {
        return stbExtra;
    }

    public int getCardDid() {
        return cardDid;
    }

    public int getDid() {
        return did;
    }

    public int getDtype() {
        return dtype;
    }

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getRank() {
        return rank;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getModel() {
        return model;
    }

    public int getAddFrom() {
        return addFrom;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public long getTopTime() {
        return topTime;
    }

    public boolean isSetTop() {
        return isSetTop;
    }

    public int getBindDid() {
        return bindDid;
    }

    public int getBindDType() {
        return bindDType;
    }

    public int getCardId() {
        return cardId;
    }

    public String getQuickCardId() {
        return mQuickCardId;
    }

    public void setRemoteData(RemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public void setKeys(List<RemoteKey> keys) {
        this.keys = keys;
    }

    public void setStbExtra(StbExtra stbExtra) {
        this.stbExtra = stbExtra;
    }

    public void setCardDid(int cardDid) {
        this.cardDid = cardDid;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAddFrom(int addFrom) {
        this.addFrom = addFrom;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setTopTime(long timeStamp) {
        this.topTime = timeStamp;
    }

    /**
     * Sets the isSetTop flag; the name follows from the field being called isSetTop.
     */
    public void setSetTop(boolean flag) {
        this.isSetTop = flag;
    }

    public void setBindDid(int bindDid) {
        this.bindDid = bindDid;
    }

    public void setBindDType(int bindDType) {
        this.bindDType = bindDType;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setQuickCardId(String mQuickCardId) {
        this.mQuickCardId = mQuickCardId;
    }

    public static final Creator<CardDevice> CREATOR = new Creator<CardDevice>() {
        @Override
        public CardDevice createFromParcel(Parcel in) {
            return new CardDevice(in);
        }

        @Override
        public CardDevice[] newArray(int size) {
            return new CardDevice[size];
        }
    };

    /**
     * Two cards with rid 5, insertTime 1000 and name "TV" are equal even if their cardDid keys are
     * 1 and 2. Fields such as rank or bindDid are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDevice)) {
            return false;
        }
        CardDevice cardDevice = (CardDevice) obj;
        return (this.rid == cardDevice.rid) && (this.insertTime == cardDevice.insertTime) && Objects.equals(this.name, cardDevice.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal cards land in the same hash
        // bucket.
        return Objects.hash(rid, name, insertTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cardDid);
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
        dest.writeInt(cardId);
        dest.writeString(mQuickCardId);
    }
}
