/*
 * Loads the kksdk native library, then exposes its init and parse entry points.
 */
package com.seldeno.ir;

import android.content.Context;

import com.seldeno.sdk.ir.SdkHelper;

public class IrParse {

    static {
        // Runs once, when the class loads, before either native method can be called.
        SdkHelper.loadLibrary("kksdk");
    }

    public static synchronized native int init(Context context, String param);

    /**
     * Both methods are static synchronized, so calls from different threads run one at a time.
     */
    public static synchronized native int parse(int[] intData, int length);
}
