package com.google.ads.mediation;

import app.ads.client.AdClickCallback;

/**
 * Stand-in for the mediation click listener: the caller supplies a().
 */
public abstract class b_2 implements AdClickCallback {
    public abstract void a();
}
