package app.ir.util;

/**
 * One key offered when matching a remote by its keys: the key name (fkey) with its icon and label
 * resources.
 */
public class TestKeyItem {
    private final String name;
    private final int iconRes;
    private final int textRes;

    public TestKeyItem(String name, int iconRes, int textRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public String getName() {
        return name;
    }

    /** The key name, as the remote's keys name it (fkey). */
    public String getKey() {
        return name;
    }
}
