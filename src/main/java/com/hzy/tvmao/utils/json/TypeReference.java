/*
 * Captures a full generic Type for JSON parsing, either from an anonymous subclass's type argument
 * or from a Type passed in directly. At construction the type is canonicalized, its raw class
 * derived and its hash cached. Equality compares types through CardUtils.typesEqual.
 * JacksonProxy.fromJsonByType reads getType from this object.
 */
package com.hzy.tvmao.utils.json;

import com.seldeno.sdk.ir.CardUtils;
import com.seldeno.sdk.ir.Preconditions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 处理复杂类型使用
 */
public class TypeReference<T> {
    /**
     * The underlying Java type being managed.
     */
    final Type type;
    final Class<? super T> rawType;
    /**
     * Computed once in the constructor; hashCode returns it.
     */
    final int hashCode;

    /**
     * Must run through a subclass such as new TypeReference<List<X>>(){}. A direct new
     * TypeReference() has Object as its superclass, a plain Class, so getSuperclassTypeParameter
     * throws.
     */
    public TypeReference() {
        type = getSuperclassTypeParameter(getClass());
        rawType = (Class<? super T>) CardUtils.rawType(type);
        hashCode = type.hashCode();
    }


    public TypeReference(Type type) {
        this.type = CardUtils.canonicalize(Preconditions.requireNonNull(type));
        this.rawType = (Class<? super T>) CardUtils.rawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    /**
     * Gets type from superclass's type parameter. This will throw an exception
     * if type information
     * is missing.
     */
    public static Type getSuperclassTypeParameter(final Class<?> clazz) {

        Type superclass = clazz.getGenericSuperclass();
        // A subclass declared without a type argument reports a plain Class here, so there is no
        // type argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        final ParameterizedType parameterizedType = (ParameterizedType) superclass;

        // Takes only the first type argument; for a subclass of TypeReference<List<String>> this
        // yields List<String>.
        return CardUtils.canonicalize(parameterizedType.getActualTypeArguments()[0]);
    }


    /**
     * {@code TypeReference} instances with equal type parameters are equals().
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeReference)) {
            return false;
        } else {
            TypeReference<?> other = (TypeReference) obj;
            // Only the stored types are compared, so two different subclasses that capture the
            // same type are equal.
            return CardUtils.typesEqual(this.type, other.type);
        }
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return CardUtils.typeToString(this.type);
    }

}
