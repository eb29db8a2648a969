// Stands in for the phone maker's reflection helpers: one named method of a class, called by real reflection.
package com.oplus.utils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RefMethod<T> {
    private final List<Method> methods = new ArrayList<>();

    RefMethod(Class<?> target, String name, Class<?>[] params) throws NoSuchMethodException {
        for (Class<?> c = target; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && (params == null || java.util.Arrays.equals(params, m.getParameterTypes()))) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        if (methods.isEmpty()) {
            throw new NoSuchMethodException(target.getName() + "." + name);
        }
    }

    /**
     * Calls the first overload whose parameters take the arguments; receiver is null for a static method.
     */
    @SuppressWarnings("unchecked")
    public T call(Object receiver, Object... args) {
        for (Method m : methods) {
            if (RefConstructor.accepts(m.getParameterTypes(), args)) {
                try {
                    return (T) m.invoke(receiver, args);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("no overload of " + methods.get(0).getName() + " takes these arguments");
    }
}
