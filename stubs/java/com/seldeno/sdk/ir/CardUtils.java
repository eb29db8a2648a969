// Stand-in for the vendor IR SDK's CardUtils (type helpers of TypeReference); hands on to Gson's
// own $Gson$Types.
package com.seldeno.sdk.ir;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class CardUtils {
    private CardUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> rawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
