// Stands in for the phone maker's customer-feedback SDK, whose feedback pages and uploads live on the maker's
// servers. It takes the settings the app makes (only those pages would use them) and answers as the SDK does
// without a connection: opening a feedback page reports the network as unavailable to the status listener, and
// no request is made (so the request-made listener is not called).
package com.customer.feedback.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.customer.feedback.sdk.model.RequestData;

import java.util.List;

public class FeedbackHelper {
    private static final String TAG = "FeedbackHelper";
    private static FeedbackHelper instance;

    private NetworkStatusListener networkStatusListener;

    public interface NetworkStatusListener {
        void returnNetworkStatus(boolean status);
    }

    public interface RequestMadeListener {
        void onRequestMade(List<RequestData> requestData);
    }

    private FeedbackHelper() {
    }

    public static synchronized FeedbackHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackHelper();
        }
        return instance;
    }

    public static void setNetworkUserAgree(boolean agree) {
    }

    public static void setDataSavedCountry(int country) {
    }

    public static void setId(String openId) {
    }

    public static void setThemeColor(int color) {
    }

    public static void setUserPrivacyBehaviorAgree(boolean agree, boolean showDialog) {
    }

    public static void setRequestMadeListener(RequestMadeListener listener) {
    }

    public void setNetworkStatusListener(NetworkStatusListener listener) {
        this.networkStatusListener = listener;
    }

    public void openFeedback(Activity activity) {
        open("main");
    }

    public void openFeedbackRedirect(Activity activity, boolean redirect, String code) {
        open("redirect " + code);
    }

    private void open(String page) {
        Log.i(TAG, "open feedback " + page + ": the feedback service cannot be reached offline");
        if (networkStatusListener != null) {
            networkStatusListener.returnNetworkStatus(false);
        }
    }
}
