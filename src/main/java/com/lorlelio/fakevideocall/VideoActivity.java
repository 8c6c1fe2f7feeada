/*
 * Looks up the raw video resource by the name stored in ProfileData and plays it in a VideoView
 * through an android.resource URI. The activity finishes when playback completes or when the end
 * button is pressed.
 */
package com.lorlelio.fakevideocall;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlelio.fakevideocall.videocallprank.R;

/**
 * Plays the chosen caller's video full screen and finishes at its end or on the end button.
 */
public class VideoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ProfileData profileData = new ProfileData(getApplicationContext());
        int video = getResources().getIdentifier(profileData.getVideoName(), "raw", getPackageName());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
        // start may be called before the video is prepared. VideoView begins playback once
        // preparation is done.
        videoView.start();
        findViewById(R.id.btn_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
