// Stands in for the phone maker's reflection helpers: binds the static RefMethod / RefConstructor fields of a holder
// class to the methods and constructors of the same name in a target class, by real reflection.
package com.oplus.utils.reflect;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class RefClass {
    private static final String TAG = "RefClass";

    private RefClass() {
    }

    /**
     * Returns the target class, or null when it is not on this system (the fields then stay null).
     */
    public static Class<?> load(Class<?> holder, String className) {
        try {
            return load(holder, Class.forName(className));
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "class not found: " + className);
            return null;
        }
    }

    public static Class<?> load(Class<?> holder, Class<?> target) {
        for (Field field : holder.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            MethodName named = field.getAnnotation(MethodName.class);
            Class<?>[] params = named != null ? named.params() : null;
            try {
                Object bound = null;
                if (field.getType() == RefMethod.class) {
                    bound = new RefMethod<>(target, field.getName(), params);
                } else if (field.getType() == RefConstructor.class) {
                    bound = new RefConstructor<>(target, params);
                }
                if (bound != null) {
                    field.setAccessible(true);
                    field.set(null, bound);
                }
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot bind " + holder.getName() + "." + field.getName() + ": " + e);
            }
        }
        return target;
    }
}
