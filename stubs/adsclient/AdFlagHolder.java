package adsclient;

/**
 * Stand-in for the ads SDK's feature flags: every flag reads false.
 */
public final class AdFlagHolder {
    public static final AdFlagHolder instance = new AdFlagHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Boolean read(String flag) {
            return Boolean.FALSE;
        }
    }
}
