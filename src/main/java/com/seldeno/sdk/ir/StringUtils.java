/*
 * String helpers: null-aware emptiness checks, a splitter that drops empty pieces, and a parser
 * for numbers written in bases up to 62.
 */
package com.seldeno.sdk.ir;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isNotEmpty(String content) {
        if (content == null || content.length() <= 0) {
            return false;
        }
        return true;
    }

    public static boolean isEmpty(String content) {
        return !isNotEmpty(content);
    }

    /**
     * The non-empty parts of content between separators; none for an empty or null content.
     */
    public static List<String> split(String content, String separator) {
        List<String> parts = new ArrayList<>();
        if (isNotEmpty(content)) {
            // Pattern.quote makes the separator literal, so "." or "|" split as plain characters.
            // For example, "a,,b," split on "," gives [a, b].
            for (String part : content.split(Pattern.quote(separator))) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /**
     * The radix is clamped to the range 2 to 62. Digits map as 0-9 to 0-9, a-z to 10-35 and A-Z to
     * 36-61.
     */
    public static long parseRadix(CharSequence cs, int r) {
        if (r < 2) {
            r = 2;
        }
        if (r > 62) {
            r = 62;
        }
        long s = 0;
        for (int i = 0; i < cs.length(); i++) {
            char w = cs.charAt(i);
            if (w >= 'a') {
                w = (char) (w - 'a' + 10);
            } else if (w >= 'A') {
                w = (char) (w - 'A' + 36);
            } else {
                w = (char) (w - '0');
            }
            // Each digit is multiplied by radix raised to its position from the right, and the
            // compound assignment casts the double sum back to long. For example, "1f" in radix 16
            // gives 1 * 16 + 15 = 31.
            s += w * Math.pow(r, cs.length() - 1 - i);
        }
        return s;
    }
}
