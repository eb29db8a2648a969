/*
 * Exposes one static boolean through a shared holder instance.
 */
package app.ir.util;

public final class FlagHolder {
    public static boolean flag;

    public final boolean getFlag(){
        return flag;
    }

    public static final FlagHolder instance = new FlagHolder();
}
