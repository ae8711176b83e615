package listener;

/**
 * Stand-in for the ads SDK's listener holder type (a marker here).
 */
public interface ListenerHolder {
}
