/*
 * On each broadcast, builds an auto-cancelling notification whose tap opens FirstActivity and
 * posts it under the fixed id 1. A later broadcast therefore replaces a notification that is still
 * shown instead of adding a second one.
 */
package com.lorlelio.fakevideocall;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.lorlelio.fakevideocall.videocallprank.R;

/**
 * Turns the daily alarm into a notification on channel "ss" that opens the app.
 */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The content intent opens FirstActivity, which is the start screen, not the screen that
        // was last open.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, FirstActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ss")
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your cat is calling you!")
                .setContentIntent(open)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, builder.build());
    }
}
