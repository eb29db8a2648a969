/*
 * Collects small static helpers for text. They convert Base64 and hex to bytes, split and join
 * integer lists, pad on the left, trim, and parse integers without throwing. decodeHosts turns
 * stored encoded host strings into readable form through fixed substring replacements.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;
import android.util.Base64;

public class StringUtil {
    public static byte[] decodeBase64(String text) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException.
        return Base64.decode(text, 0);
    }

    public static int[] splitToInts(String text, String separator) {
        // Null or empty text returns null, not an empty array. The separator is a regular
        // expression, as String.split takes it. Each part goes through parseIntSafe, so "1,x,3"
        // split on "," gives {1, 0, 3}.
        if (TextUtils.isEmpty(text)) {
            return null;
        } else {
            String[] parts = text.split(separator);
            int[] values = new int[parts.length];

            for(int i = 0; i < parts.length; ++i) {
                values[i] = parseIntSafe(parts[i]);
            }

            return values;
        }
    }

    public static String padLeft(String text, int length, char padding) {
        // padLeft("7", 3, '0') gives "007". Text already at or over the length is returned as is
        // and is never cut.
        if (text.length() >= length) {
            return text;
        } else {
            StringBuilder builder = new StringBuilder(length);

            for(int i = text.length(); i < length; ++i) {
                builder.append(padding);
            }

            builder.append(text);
            return builder.toString();
        }
    }

    /**
     * {1, 2, 3} gives "1,2,3", and an empty array gives "".
     */
    public static String joinInts(int[] values) {
        StringBuilder builder = new StringBuilder();

        for(int i = 0; i < values.length; ++i) {
            if (i != 0) {
                builder.append(",");
            }

            builder.append(values[i]);
        }

        return builder.toString();
    }

    public static String decodeHosts(String text) {
        // Each replacement runs on the result of the one before it, so reordering them can change
        // what later patterns match.
        String result = text.replace("ptth", "http");
        result = result.replace("nhj", ":");
        result = result.replace("lhlh", "//");
        result = result.replace("moc", "com");
        result = result.replace("oioiojs", "examplevendor");
        result = result.replace("asfb", "sdk2");
        result = result.replace("dot", ".");
        return result;
    }

    public static String trimOrNull(String text) {
        return text != null ? text.trim() : null;
    }

    public static byte[] hexToBytes(String hex) {
        // Non-hex characters such as spaces or colons are dropped first, so "0a:FF" gives {0x0A,
        // (byte)0xFF}. An odd trailing digit is ignored because the length is divided by two.
        hex = hex.replaceAll("[^0-9a-fA-F]", "");
        byte[] bytes = new byte[hex.length() / 2];

        for(int i = 0; i < bytes.length; ++i) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }

        return bytes;
    }

    /**
     * Any parse failure, including null or "12a", prints the stack trace and returns 0. A result
     * of 0 therefore cannot tell a stored zero from bad input.
     */
    public static int parseIntSafe(String text) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            value = 0;
        }

        return value;
    }

    /**
     * Comma-separated form of splitToInts, so "4,5" gives {4, 5}.
     */
    public static int[] parseCsvInts(String text) {
        return splitToInts(text, ",");
    }
}
