/*
 * Serializes an object to a JSON string with Gson and returns null for a null argument or when
 * serialization throws. In the failure case the error message is logged under the "JsonUtils" tag.
 */
package app.ir.util;

import com.google.gson.Gson;

import stdlib.Result2;
import stdlib.ErrorMessages;

public abstract class JsonUtils {
    public static final String toJson2(Object obj) {
        Object result;
        if (obj == null) {
            return null;
        }
        Object fallback = (String) null;
        try {
            Result2.Companion companion = Result2.Companion;
            result = Result2.wrap(new Gson().toJson(obj));
        } catch (Throwable throwable) {
            Result2.Companion companion2 = Result2.Companion;
            result = Result2.wrap(ErrorMessages.createFailure(throwable));
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger.error("JsonUtils", "to json error! " + error.getMessage());
        }
        // A failed result is swapped for the null fallback, so callers never see the wrapped error
        // object.
        Object value = Result2.isFailure(result) ? fallback : result;
        return (String) value;
    }
}
