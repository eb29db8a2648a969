package callback;

/**
 * Listener a recognition result adapter is created with; the adapter calls nothing on it.
 */
public interface ResultCallback {
}
