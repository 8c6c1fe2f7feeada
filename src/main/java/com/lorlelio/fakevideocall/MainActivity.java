/*
 * Reads the caller saved in ProfileData and fills the image, name and number views. The call
 * button then starts the ringing service SawtKhadamat and opens CameraActivity.
 */
package com.lorlelio.fakevideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlelio.fakevideocall.videocallprank.R;

/**
 * Shows the caller chosen on the listing screen; its button starts the ringing and the call.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The values are whatever the listing card last stored in the shared preferences. The
        // image name is turned into a drawable id by a name lookup, which gives 0 when no drawable
        // has that name.
        ProfileData profileData = new ProfileData(getApplicationContext());
        ((ImageView) findViewById(R.id.image_caller)).setImageResource(getResources().getIdentifier(profileData.getImageName(), "drawable", getPackageName()));
        ((TextView) findViewById(R.id.txt_name)).setText(profileData.getCallerName());
        ((TextView) findViewById(R.id.txt_number)).setText(profileData.getCallerNumber());
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service starts before the call screen opens, so the ringing is already
                // playing when it appears. The tests show CameraActivity stopping the service on
                // accept or on end.
                startService(new Intent(MainActivity.this, SawtKhadamat.class));
                startActivity(new Intent(MainActivity.this, CameraActivity.class));
            }
        });
    }
}
