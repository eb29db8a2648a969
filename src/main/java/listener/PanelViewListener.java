package listener;

/**
 * What a panel does with its keys. The key widgets report a press of the key fkey (by whichever
 * name their version uses); a panel, a key sheet or a list sheet overrides the handler it needs.
 */
public interface PanelViewListener {

    /** A key of the panel was pressed: fkey is its function key. */
    default void onPanelNameChanged(String fkey) {
    }

    /** A long press of the key. */
    default void onPanelRefresh() {
    }

    default void onPanelAction(int actionId) {
    }

    default void onPanelEvent(int eventType) {
    }

    /** A key of a key sheet (keyboard, more functions) was pressed. */
    default void onKeyCommand(String fkey) {
        onPanelNameChanged(fkey);
    }

    /** A row of a list sheet was picked. */
    default void onItemSelected(int index) {
    }

    /**
     * These alias handlers all end in onPanelNameChanged, so a panel that overrides only that one
     * gets every press.
     */
    default void onFuncClick(String fkey) {
        onPanelNameChanged(fkey);
    }

    default void onFKeyClick(String fkey) {
        onPanelNameChanged(fkey);
    }

    default void onFuncKeyClick(String fkey) {
        onPanelNameChanged(fkey);
    }

    default void onLongPress() {
        onPanelRefresh();
    }

    /**
     * Goes through onKeyCommand, so a key sheet overriding it sees the press; otherwise it still
     * reaches onPanelNameChanged.
     */
    default void onKeyClick(String fkey) {
        onKeyCommand(fkey);
    }

    default void onBindDeviceSelected(int index) {
        onItemSelected(index);
    }
}
