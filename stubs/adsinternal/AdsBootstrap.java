package adsinternal;

import java.util.function.Supplier;

/**
 * Stand-in for the ads SDK's start-up switches: neither background nor serial start.
 */
public final class AdsBootstrap {
    public static final Supplier<Boolean> backgroundInit = () -> false;
    public static final Supplier<Boolean> serialInit = () -> false;
}
