/*
 * Runs a fake video call screen that shows a live camera preview next to a caller name and image
 * taken from ProfileData. onCreate reads the IsBroadcasted extra, then calls startCameraPreview,
 * which opens a camera, wires the buttons and at once swaps to the other camera. It then starts an
 * AdMob interstitial load and fills the profile views. The camera is released in onPause and
 * reopened in onResume, with useFrontCamera deciding which one. Clicking the camera or end-call
 * button, or pressing back, stops the SawtKhadamat service before leaving.
 */
package com.lorlelio.fakevideocall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlelio.fakevideocall.videocallprank.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class CameraActivity extends AppCompatActivity {
    private Camera camera;
    private CameraPreview cameraPreview;
    private ImageView profileImage;
    private TextView nameText;
    private ProfileData profileData;
    private Context activityContext;
    /**
     * Set from the IsBroadcasted extra on a fresh creation and reset in onDestroy; otherwise it is
     * only logged.
     */
    private Boolean isBroadcasted = Boolean.FALSE;
    private LinearLayout previewLayout;
    private Button cameraButton, endCallButton, switchButton;
    /**
     * Records which way the current camera faces. The find methods set it as a side effect, and
     * openNextCamera and onResume read it.
     */
    private boolean useFrontCamera = false;
    /**
     * Set by the camera button before VideoActivity opens, so that the next onResume of this
     * activity redirects to MainActivity.
     */
    public Boolean returnToMain = Boolean.valueOf(false);

    /**
     * Scans ids 0 to n-1 and returns the first back-facing id, or -1 if there is none.
     * useFrontCamera changes only on a match. With id 0 facing back and id 1 facing front, it
     * returns 0.
     */
    private int findBackCamera() {
        int cameraId = -1;
        // Search for the back facing camera
        // get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        // for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                useFrontCamera = false;
                break;
            }
        }
        return cameraId;
    }
    /**
     * Mirrors findBackCamera for the front camera and sets useFrontCamera true on a match. In the
     * same example it returns 1.
     */
    private int findFrontCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                useFrontCamera = true;
                break;
            }
        }
        return cameraId;
    }

    // Camera Callback for on picture taken
    private Camera.PictureCallback createPictureCallback() {
        Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
            }
        };
        return pictureCallback;
    }

    /**
     * Looks up the drawable id from the name ProfileData returns. A name with no drawable in this
     * package gives id 0, and getDrawable throws Resources.NotFoundException for that id.
     */
    private void initProfileView() {
        profileData = new ProfileData(getApplicationContext());
        nameText = (TextView) findViewById(R.id.txt_name);
        profileImage = (ImageView) findViewById(R.id.image_details);
        profileImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(profileData.getImageName(), "drawable", getPackageName())));
        nameText.setText(profileData.getCallerName());
    }

    /**
     * Null until a load succeeds, after a failed load, and once the ad has shown.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Dereferences mInterstitialAd, so it must run only after an ad is stored; onAdLoaded calls it
     * right after the assignment.
     */
    private void setInterstitialCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // With the reference cleared, the end-call button no longer shows this ad.
                mInterstitialAd = null;
            }

            // A show failure keeps the current reference and starts no new load.
            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

            }

            // Dismissal starts a fresh load, which replaces mInterstitialAd when it arrives.
            @Override
            public void onAdDismissedFullScreenContent() {
                // load the next interstitial
                loadInterstitialAd();
            }
        });
    }

    /**
     * Loads asynchronously with the ad unit id from the admob_interstitial string, and the result
     * arrives in one of the two callbacks. The shared AdState.useFacebookInterstitial flag is set
     * true on failure and false on success.
     */
    private void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial),
                adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        mInterstitialAd = null;

                        AdState.useFacebookInterstitial = true;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        AdState.useFacebookInterstitial = false;
                        setInterstitialCallback();
                    }
                });
    }

    /**
     * The null check makes repeated calls harmless, for example onPause followed by switchCamera.
     * Nulling the field is what onResume tests to decide whether to reopen.
     */
    private void releaseCamera() {
        // stop and release camera
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private void startCameraPreview() {

        Log.i("Receiver", "Broadcast received: camera startcamera ");
        // Keeps the screen on while the call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityContext = this;
        // Camera.open() with no id opens the first back-facing camera and returns null when there
        // is none; the front camera is opened then.
        camera = Camera.open();
        if (camera == null) {
            camera = Camera.open(findFrontCamera());
        }
        // Rotates the preview output by 90 degrees; every place that opens a camera repeats this.
        camera.setDisplayOrientation(90);
        previewLayout = (LinearLayout) findViewById(R.id.cPreview);
        cameraPreview = new CameraPreview(activityContext, camera);
        // The preview view is added only here. Later camera changes go through setCamera on this
        // same view.
        previewLayout.addView(cameraPreview);
        cameraButton = (Button) findViewById(R.id.btnCam);
        endCallButton = (Button) findViewById(R.id.btnEndCall);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets returnToMain before leaving, so coming back to this activity sends the user
                // to MainActivity.
                stopService(new Intent(CameraActivity.this, SawtKhadamat.class));
                returnToMain = Boolean.valueOf(true);
                startActivity(new Intent(CameraActivity.this, VideoActivity.class));

            }
        });
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopService(new Intent(CameraActivity.this, SawtKhadamat.class));
                Intent intent = new Intent(getApplicationContext(), ListingActivity.class);
                // With CLEAR_TOP, an existing ListingActivity in the task is reused and the
                // activities above it are closed; FromVideo tells it where the user came from.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FromVideo", true);
                startActivity(intent);
                finish();

                // The ad is shown only if one has loaded and has not yet been shown.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(CameraActivity.this);
                }
            }
        });
        switchButton = (Button) findViewById(R.id.btnSwitch);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera();

            }
        });

        camera.startPreview();
        // Worked trace: Camera.open() gives the back camera while useFrontCamera is still false.
        // switchCamera then releases it and opens the front camera, for example id 1, and sets
        // useFrontCamera true. So on a device with two or more cameras, the call starts on the
        // front camera.
        switchCamera();
    }

    /**
     * With one camera or none, nothing happens and the current camera stays open.
     */
    public void switchCamera() {
        // only switch when the device has more than one camera
        if (Camera.getNumberOfCameras() > 1) {

            //release the current camera before swaping cameras
            releaseCamera();
            openNextCamera();

        }
    }
    /**
     * Opens the camera facing opposite to useFrontCamera. If none faces that way, it returns with
     * camera still null, since switchCamera already released it, and onResume reopens the camera
     * that useFrontCamera still names later.
     */
    public void openNextCamera() {

        // True means a front camera is in use, so the back camera is searched for.
        if (useFrontCamera) {
            int backCameraId = findBackCamera();
            // if the back camera does not exist
            if (backCameraId < 0) {
                return;
            }else {
                // open the requested camera
                camera = Camera.open(backCameraId);
                camera.setDisplayOrientation(90);
                Camera.PictureCallback pictureCallback = createPictureCallback();
                cameraPreview.setCamera(camera);
            }
        } else {
            int frontCameraId = findFrontCamera();
            //if the front camera does not exist
            if (frontCameraId < 0) {
                return;
            } else {
                // open the requested camera
                camera = Camera.open(frontCameraId);
                camera.setDisplayOrientation(90);
                Camera.PictureCallback pictureCallback = createPictureCallback();
                cameraPreview.setCamera(camera);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the service before the default back handling finishes the activity.
        stopService(new Intent(this, SawtKhadamat.class));
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        Log.i("Receiver", "Broadcast received: camera create ");
        // Extras are read only on a fresh creation. isBroadcasted is not saved, so a recreated
        // activity keeps its FALSE initial value.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                isBroadcasted = Boolean.FALSE;
            } else {
                // getBoolean returns false when the key is absent. Removing the extra afterwards
                // keeps later getIntent calls from seeing it again.
                isBroadcasted = extras.getBoolean("IsBroadcasted");
                Log.d("Checking", "broadcastrecive" + isBroadcasted);
                getIntent().removeExtra("IsBroadcasted");
            }
        }else {
            Log.d("Checking", "broadcastrecive eee" + isBroadcasted);
        }

        // All three steps run after setContentView because they use findViewById. The ad load
        // finishes later, on its own callback.
        startCameraPreview();
        loadInterstitialAd();
        initProfileView();
    }

    @Override
    public void onDestroy() {
        isBroadcasted = Boolean.FALSE;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Freeing the camera here lets other apps use it; onResume opens it again.
        releaseCamera();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        Log.i("Receiver", "Broadcast received: camera Resume ");
        // Execution continues past finish(), so the camera check below still runs.
        if(returnToMain){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        String test = "no null";
        // Null after a pause, or after openNextCamera found no camera facing the other way. On the
        // first resume after onCreate, the camera is already open, so this block is skipped.
        if(camera == null){
            test = "null";
            // Reopens the camera that useFrontCamera says was in use before the pause.
            camera = Camera.open(useFrontCamera ? findFrontCamera() : findBackCamera());
            camera.setDisplayOrientation(90);
            Camera.PictureCallback pictureCallback = createPictureCallback();
            cameraPreview.setCamera(camera);
        }
        Log.d("Checking", test);
    }
}
