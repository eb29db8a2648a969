// Stands in for the phone maker's reflection helpers: names the parameter types that pick one overload for a
// RefMethod / RefConstructor field.
package com.oplus.utils.reflect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MethodName {
    Class<?>[] params() default {};
}
