// Stands in for the phone maker's reflection helpers: the constructors of a class, called by real reflection.
package com.oplus.utils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefConstructor<T> {
    private final List<Constructor<?>> constructors = new ArrayList<>();

    RefConstructor(Class<?> target, Class<?>[] params) throws NoSuchMethodException {
        for (Constructor<?> c : target.getDeclaredConstructors()) {
            if (params == null || Arrays.equals(params, c.getParameterTypes())) {
                c.setAccessible(true);
                constructors.add(c);
            }
        }
        if (constructors.isEmpty()) {
            throw new NoSuchMethodException(target.getName() + ".<init>");
        }
    }

    @SuppressWarnings("unchecked")
    public T newInstance(Object... args) {
        for (Constructor<?> c : constructors) {
            if (accepts(c.getParameterTypes(), args)) {
                try {
                    return (T) c.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor takes these arguments");
    }

    static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
            if (args[i] == null && types[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }
}
