// Stand-in for the Audience Network SDK: an ad.
package com.facebook.ads;

public interface Ad {}
