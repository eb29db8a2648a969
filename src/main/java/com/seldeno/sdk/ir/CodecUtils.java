/*
 * Converts strings and ints to and from a text form: UTF-8 bytes pass through EncryptDataUtil2 and
 * then Base64 without padding or line breaks. The encode and decode methods are inverses of each
 * other.
 */
package com.seldeno.sdk.ir;

import android.util.Base64;

import com.hzy.tvmao.model.legacy.api.EncryptDataUtil2;

public class CodecUtils {
    public static int decodeInt(String str) throws Exception {
        // Throws NumberFormatException when the decoded text is not a decimal integer.
        return Integer.parseInt(decodeString(str));
    }

    public static String encodeInt(int i) throws Exception {
        return encodeString(String.valueOf(i));
    }

    public static String decryptToString(byte[] data) throws Exception {
        byte[] dec = EncryptDataUtil2.dec(data);
        return new String(dec, "UTF-8");
    }

    public static String decodeString(String str) throws Exception {
        // The Base64 flags must match encodeString's, or round-tripped values will not decode.
        byte[] dec2 = EncryptDataUtil2.dec(Base64.decode(str, Base64.NO_PADDING | Base64.NO_WRAP));
        return new String(dec2, "UTF-8");
    }

    public static String encodeString(String str) throws Exception {
        return Base64.encodeToString(EncryptDataUtil2.enc(str.getBytes("UTF-8")), Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
