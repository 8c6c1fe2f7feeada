/*
 * Wraps a private SharedPreferences file named ProfileData, with a getter and a setter for each
 * key. The keys hold the video and image resource names, the caller's name and number, and a
 * banner count. Each setter writes with apply, and apply updates the in-memory values at once, so
 * a getter called right after sees the new value.
 */
package com.lorlelio.fakevideocall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The caller chosen on the listing screen and the banner count, kept in SharedPreferences so
 * that every screen reads the same values.
 */
public class ProfileData {
    private final SharedPreferences prefs;

    public ProfileData(Context context) {
        // Every instance opens the same named file, so instances made from different contexts read
        // and write the same values.
        prefs = context.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
    }

    public String getVideoName() {
        // Null until a card has stored a value. VideoActivity passes this straight to a resource
        // lookup.
        return prefs.getString("videoName", null);
    }

    public void setVideoName(String videoName) {
        prefs.edit().putString("videoName", videoName).apply();
    }

    public String getImageName() {
        return prefs.getString("imageName", null);
    }

    public void setImageName(String imageName) {
        prefs.edit().putString("imageName", imageName).apply();
    }

    public String getCallerName() {
        return prefs.getString("callerName", null);
    }

    public void setCallerName(String callerName) {
        prefs.edit().putString("callerName", callerName).apply();
    }

    public String getCallerNumber() {
        return prefs.getString("callerNumber", null);
    }

    public void setCallerNumber(String callerNumber) {
        prefs.edit().putString("callerNumber", callerNumber).apply();
    }

    public int getBannerCount() {
        // A count that was never stored reads as 0.
        return prefs.getInt("bannerCount", 0);
    }

    public void setBannerCount(int bannerCount) {
        prefs.edit().putInt("bannerCount", bannerCount).apply();
    }
}
