// Stands in for the phone maker's IPC library: the answer to a Request, success with a result bundle or a failure
// message, parcelled across processes.
package com.oplus.epona;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Response implements Parcelable {
    private final boolean successful;
    private final String message;
    private final Bundle bundle;

    Response(boolean successful, String message, Bundle bundle) {
        this.successful = successful;
        this.message = message;
        this.bundle = bundle;
    }

    /**
     * A failed response carrying message.
     */
    public static Response f(String message) {
        return new Response(false, message, new Bundle());
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return "Response{successful=" + successful + ", message=" + message + "}";
    }

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in.readInt() != 0, in.readString(), in.readBundle(Response.class.getClassLoader()));
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(successful ? 1 : 0);
        dest.writeString(message);
        dest.writeBundle(bundle);
    }
}
