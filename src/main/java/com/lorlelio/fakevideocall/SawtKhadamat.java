/*
 * A started service that plays the default ringtone on loop from onStartCommand, then stops and
 * releases the player in onDestroy. It returns START_NOT_STICKY, so the system does not restart it
 * after killing it.
 */
package com.lorlelio.fakevideocall;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.provider.Settings;

/**
 * Rings with the device's default ringtone, looping, from its start until it is stopped.
 */
public class SawtKhadamat extends Service {
    private MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start command keeps the player that is already playing instead of starting a
        // second one.
        if (player == null) {
            // create returns null when the device has no ringtone to play.
            player = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
            if (player != null) {
                player.setLooping(true);
                player.start();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service is only started and stopped.
        return null;
    }
}
