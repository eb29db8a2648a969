/*
 * Carries only a Throwable's class name and message across a Parcel, leaving out the stack trace
 * and cause, so the receiver can report or rebuild an exception from just these two strings. The
 * Parcel constructor reads className and then message, the same order writeToParcel writes them.
 */
package com.oplus.epona;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ExceptionInfo is used to convert an {@link Exception} into a {@link Parcelable} object.
 */
class ExceptionInfo implements Parcelable {
    public String className;
    public String message;

    /**
     * Records the runtime class, so a subclass is named as itself rather than as the declared
     * type. A null message stays null through the parcel round trip.
     */
    public ExceptionInfo(Throwable ex) {
        className = ex.getClass().getName();
        message = ex.getMessage();
    }

    public ExceptionInfo(Parcel in) {
        className = in.readString();
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getClassName() {
        return className;
    }

    public static final Creator<ExceptionInfo> CREATOR = new Creator<ExceptionInfo>() {
        @Override
        public ExceptionInfo createFromParcel(Parcel in) {
            return new ExceptionInfo(in);
        }

        @Override
        public ExceptionInfo[] newArray(int size) {
            return new ExceptionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(message);
    }
}
