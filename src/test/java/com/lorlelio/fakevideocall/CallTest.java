/*
 * Robolectric tests for the call flow. Each test first picks the third card on the listing screen.
 * It then drives MainActivity, the ringing service, CameraActivity and VideoActivity through their
 * buttons, and checks started and stopped intents through the activity shadows. Cameras must be
 * registered with ShadowCamera before startCall builds CameraActivity. Private fields are read by
 * name with ReflectionHelpers, so renaming camera or player in the app breaks these tests.
 */
package com.lorlelio.fakevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorlelio.fakevideocall.videocallprank.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Built fresh for every test from the intent the card started, so it shows the values that
     * card wrote to ProfileData.
     */
    private MainActivity main;

    /** Luna's card on the listing screen opens MainActivity, as a user does. */
    @Before
    public void chooseCaller() {
        ListingActivity listing = Robolectric.buildActivity(ListingActivity.class).setup().get();
        // Clearing the started activities makes the card's intent the next one, whatever the
        // listing started while it was set up.
        shadowOf(listing).clearNextStartedActivities();
        // crd_three stores vid3 as both the video and the image name. The drawable and raw
        // assertions below rely on that.
        listing.findViewById(R.id.crd_three).performClick();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(listing).getNextStartedActivity()).setup().get();
    }

    /**
     * Registers a camera id with its facing direction. CameraActivity sees these when it looks
     * through the cameras.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Clicks call so MainActivity starts the service and CameraActivity. It then builds that
     * activity from the started intent and runs it to resumed. The controller is returned so tests
     * can pause and resume the activity.
     */
    private ActivityController<CameraActivity> startCall() {
        main.findViewById(R.id.btn_call).performClick();
        return Robolectric.buildActivity(CameraActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * Throws NullPointerException when no activity was started, because the null intent is
     * dereferenced.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainShowsCallerAndStartsRingingAndCall() {
        assertEquals("Luna", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("92-741-654-3", ((TextView) main.findViewById(R.id.txt_number)).getText().toString());
        // getCreatedFromResId shows which drawable the image came from, here vid3 looked up by the
        // stored image name.
        assertEquals(R.drawable.vid3, shadowOf(((ImageView) main.findViewById(R.id.image_caller)).getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btn_call).performClick();
        // The shadow only records the service start and does not run the service, so nothing rings
        // in this test.
        assertEquals(SawtKhadamat.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertEquals(CameraActivity.class.getName(), next(main));
    }

    @Test
    public void ringingLoopsUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow MediaPlayer rejects data sources it has no info for. Registering the default
        // ringtone source with an empty MediaInfo lets MediaPlayer.create succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
        // The flags value 0 and start id 1 are ignored by the service.
        ServiceController<SawtKhadamat> ringing = Robolectric.buildService(SawtKhadamat.class).create().startCommand(0, 1);
        MediaPlayer player = ReflectionHelpers.getField(ringing.get(), "player");
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        ringing.destroy();
        // END is the state after release, so this shows onDestroy both stopped and released the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void cameraShowsCallerSwitchesAndReleasesCamera() {
        // The back camera is id 0 and the front camera is id 1, so the last opened id tells which
        // facing CameraActivity chose.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ActivityController<CameraActivity> controller = startCall();
        CameraActivity activity = controller.get();
        assertEquals("Luna", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(R.drawable.vid3, shadowOf(((ImageView) activity.findViewById(R.id.image_details)).getDrawable()).getCreatedFromResId());
        // The call screen opens on the front camera, id 1. The switch button then moves it to the
        // back camera, id 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        activity.findViewById(R.id.btnSwitch).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        Camera camera = ReflectionHelpers.getField(activity, "camera");
        // Pausing must release the camera and clear the field. Resuming must open a fresh camera
        // that is not released.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(ReflectionHelpers.getField(activity, "camera"));
        controller.resume();
        assertFalse(shadowOf((Camera) ReflectionHelpers.getField(activity, "camera")).isReleased());
    }

    /** A device with no back camera, where Camera.open() returns null. */
    @Implements(Camera.class)
    public static class ShadowFrontOnlyCamera extends ShadowCamera {
        /**
         * Makes the no-argument open return null, as on a device without a back camera, so only
         * opening by id can work.
         */
        @Implementation
        protected static Camera open() {
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowFrontOnlyCamera.class)
    public void cameraOpensTheOnlyFrontCameraAgainAfterPause() {
        // The only camera is front-facing at id 0.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        ActivityController<CameraActivity> controller = startCall();
        assertNotNull(ReflectionHelpers.getField(controller.get(), "camera"));
        // After a pause and resume, the activity must find the front camera again instead of
        // relying on open(), which returns null under this shadow.
        controller.pause().resume();
        assertNotNull(ReflectionHelpers.getField(controller.get(), "camera"));
    }

    @Test
    public void acceptPlaysCallersVideoThenReturnsToMain() {
        ActivityController<CameraActivity> controller = startCall();
        CameraActivity activity = controller.get();
        // btnCam accepts the call. It stops the ringing service and starts VideoActivity.
        activity.findViewById(R.id.btnCam).performClick();
        assertEquals(SawtKhadamat.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        Intent video = shadowOf(activity).getNextStartedActivity();
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.video_view));
        // The URI carries the numeric id of raw vid3, matching the video name the card stored.
        assertEquals("android.resource://" + player.getPackageName() + "/" + R.raw.vid3, view.getVideoURIString());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        // The listener is invoked by hand because the shadow VideoView does not play. The null
        // player is fine, since the listener only calls finish.
        view.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());

        // Coming back to the call screen after the video opens MainActivity and finishes the call
        // screen.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endCallStopsRingingAndReturnsToListing() {
        CameraActivity activity = startCall().get();
        // Ending the call stops the ringing and reopens the listing with FromVideo set to true,
        // and it finishes the call screen.
        activity.findViewById(R.id.btnEndCall).performClick();
        assertEquals(SawtKhadamat.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
        assertTrue(listing.getBooleanExtra("FromVideo", false));
        assertTrue(activity.isFinishing());
    }
}
