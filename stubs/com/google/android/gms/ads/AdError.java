// Stand-in for the Google Mobile Ads SDK: an ad error.
package com.google.android.gms.ads;

public class AdError {}
