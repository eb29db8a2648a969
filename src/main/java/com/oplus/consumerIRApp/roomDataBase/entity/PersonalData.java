/*
 * PersonalData is a Room table row and a Parcelable holding one record made of a type code,
 * content, a time string and an extra string. Its fields are also Gson-mapped by their
 * SerializedName keys.
 */
package com.oplus.consumerIRApp.roomDataBase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class PersonalData implements Parcelable {
    /**
     * Room generates this key on insert when it is 0, so new records should leave it unset.
     */
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("type")
    private int type;

    @SerializedName("content")
    private String content;

    @SerializedName("time")
    private String time;

    /**
     * This field is public while the others are private; both the field and its getter and setter
     * reach the same value.
     */
    @SerializedName("extString")
    public String extString;

    public PersonalData() {
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getExtString() {
        return extString;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtString(String extString) {
        this.extString = extString;
    }

    /**
     * Reads time before content, matching writeToParcel rather than the order the fields are
     * declared. Both methods must change together.
     */
    public PersonalData(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        time = in.readString();
        content = in.readString();
        extString = in.readString();
    }

    public static final Creator<PersonalData> CREATOR = new Creator<PersonalData>() {
        @Override
        public PersonalData createFromParcel(Parcel in) {
            return new PersonalData(in);
        }

        @Override
        public PersonalData[] newArray(int size) {
            return new PersonalData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeString(content);
        dest.writeString(extString);
    }
}
