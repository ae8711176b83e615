package com.google.ads.mediation;

import app.ads.client.AdClickCallback;

/**
 * Stand-in for the mediation click listener: the caller supplies onAdClicked().
 */
public abstract class MediationAdClickListener implements AdClickCallback {
    public abstract void onAdClicked();
}
