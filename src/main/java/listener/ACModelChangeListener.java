package listener;

/**
 * The air-conditioner panel as its mode and temperature controls see it.
 */
public interface ACModelChangeListener {

    /** The user picked the mode model. */
    void onModelChanged(int model);

    /** One temperature step up (add) or down; returns the new temperature. */
    int adjustTemp(boolean add);
}
