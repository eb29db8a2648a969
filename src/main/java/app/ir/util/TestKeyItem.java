package app.ir.util;

/**
 * One key offered when matching a remote by its keys: the key name (fkey). TestKeys also names
 * each key's icon and label resources, which no screen reads.
 */
public class TestKeyItem {
    private final String name;

    public TestKeyItem(String name, int iconRes, int textRes) {
        this.name = name;
    }

    /**
     * getName and getKey both return the same key name.
     */
    public String getName() {
        return name;
    }

    /** The key name, as the remote's keys name it (fkey). */
    public String getKey() {
        return name;
    }
}
