package adsclient;

/**
 * Stand-in for the ads SDK's banner delegate: holds the banner's manager.
 */
public final class AdManagerWrapper {
    public final AdManagerRemote manager;

    public AdManagerWrapper(AdManagerRemote manager) {
        this.manager = manager;
    }
}
