package adsinternal;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's executors. The flags never choose them; they run tasks in place.
 */
public final class AdsExecutors {
    public static final Executor backgroundExecutor = Runnable::run;
    public static final Executor serialExecutor = Runnable::run;
}
