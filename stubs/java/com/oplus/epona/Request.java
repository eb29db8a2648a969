// Stands in for the phone maker's IPC library: a call to an action of a named component, parcelled across processes.
package com.oplus.epona;

import android.os.Parcel;
import android.os.Parcelable;

public class Request implements Parcelable {
    private final String componentName;
    private final String actionName;

    Request(String componentName, String actionName) {
        this.componentName = componentName;
        this.actionName = actionName;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    public static class Builder {
        private String componentName;
        private String actionName;

        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Request build() {
            return new Request(componentName, actionName);
        }
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in.readString(), in.readString());
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(componentName);
        dest.writeString(actionName);
    }
}
