/*
 * Keeps global SDK settings in static fields: a state code, the main host and a second host.
 * setHost normalises the host into a base URL, switches the SDK to HTTPS when that URL uses it,
 * then rewrites the base-URL prefix of the static String fields in HostKeys and ApiUrls through
 * reflection. Because the rewrite changes those fields in place, setHost has to run before code
 * that reads those URLs.
 */
package com.seldeno.config;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.sdk.ir.ApiUrls;
import com.seldeno.sdk.ir.HostKeys;
import com.seldeno.sdk.ir.SdkHelper;

import java.lang.reflect.Field;

public class SDKConfig {


    /**
     * Volatile so a value set by init on one thread is seen by other threads; -1 until init runs.
     */
    public volatile static int st = -1;

    private static String HOST;


    private static String KKSPEC_HOST;

    /**
     * Only records the given value and returns true in every case.
     */
    public static boolean init(int ist) {
        st = ist;


        return true;
    }

    /**
     * A null host throws a NullPointerException from startsWith before anything changes.
     */
    public static void setHost(String host) {
        // Stores the host exactly as passed, not the normalised form built below.
        HOST = host;
        String _host = host.startsWith("http") ? host : ("http://" + host.trim());
        KookongSDK.setUseHttps(_host.startsWith("https"));
        alter(HostKeys.class, HostKeys.baseUrl, _host);
        alter(ApiUrls.class, ApiUrls.baseUrl, _host);
    }

    public static void setKKSpecHost(String host) {
        KKSPEC_HOST = host;
    }

    public static String getHOST() {
        return HOST;
    }

    public static String getKKSpecHOST() {
        return KKSPEC_HOST;
    }

    // Replaces the given prefix in every static String field of the class
    private static void alter(Class clazz, String fieldSuffix, String preStr) {
        // getDeclaredFields covers only fields declared on that class itself, not on its
        // superclasses.
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getType().equals(String.class)) {
                try {
                    String value = (String) field.get(null);
                    // Fields that are null or do not begin with the given prefix are left
                    // unchanged.
                    if (null != value && value.startsWith(fieldSuffix))
                        field.set(null, value.replaceFirst(fieldSuffix, preStr));
                } catch (IllegalAccessException e) {
                    // A failure on one field is printed and the loop moves on to the remaining
                    // fields.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Comes straight from SdkHelper.getDeviceId.
     */
    public static String getClientUUID() {
        return SdkHelper.getDeviceId();
    }
}
