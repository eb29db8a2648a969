/*
 * Wraps a single final string reference; create is a static shorthand for the constructor.
 */
package app.ir.util;

public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public static StringHolder create(String str) {
        return new StringHolder(str);
    }
}
