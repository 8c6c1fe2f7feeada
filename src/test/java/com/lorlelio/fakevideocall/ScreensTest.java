/*
 * Robolectric tests for the screens around the call. They cover the start screen's gender check
 * and native-ad fallback, and the listing's cards, drawer, rating, exit and share dialogs. They
 * also cover the camera permission flow with its alarm and notification, and the choice of banners
 * and interstitials. Most tests build a fresh ListingActivity through listing() and read results
 * from the started intents or from ShadowDialog's latest dialog. The main looper is idled by hand
 * wherever posted work must run before an assertion.
 */
package com.lorlelio.fakevideocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.lorlelio.fakevideocall.videocallprank.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void resetAdState() {
        // The flag is static, so it survives between activities and between tests. Without this
        // reset, a test whose AdMob interstitial failed would change which interstitial the next
        // test's listing loads.
        AdState.useFacebookInterstitial = false;
    }

    private static void idle() {
        // Runs every task already posted to the main looper, such as fragment transactions and
        // broadcast delivery.
        shadowOf(getMainLooper()).idle();
    }

    private static ListingActivity listing() {
        ListingActivity activity = Robolectric.buildActivity(ListingActivity.class).setup().get();
        // Clearing whatever setup started makes the next started activity the one the test itself
        // triggers.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Lets the drawer's slide run to its end, as the frames of a minute would. */
    private static boolean drawerOpenAfterSettling(DrawerLayout drawer) {
        // Advancing the clock by a minute lets the slide finish. computeScroll then applies the
        // final drawer position, and idle runs what that posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        drawer.computeScroll();
        idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startNeedsGenderThenOpensListing() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Start with no gender chosen shows a toast and opens nothing. After female is chosen,
        // start opens ListingActivity and finishes this screen.
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Please select gender !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.radio_female).performClick();
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(ListingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdMobNativeFallsBackToAudienceNetworkWithConnection() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both network types are removed, so ConnectionChecker reports no Wi-Fi and no mobile
        // connection.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        FirstActivity offline = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // Offline there is no fallback: the AdMob native template stays visible and the Audience
        // Network layout stays gone.
        assertEquals(View.VISIBLE, offline.findViewById(R.id.native_template).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.ll_native_ad).getVisibility());

        // A connected Wi-Fi NetworkInfo makes isWifiConnected true for the next FirstActivity.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // With a connection, the failed AdMob native ad hides its template and the Audience
        // Network layout is shown in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.native_template).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_native_ad).getVisibility());
    }

    @Test
    public void cardStoresCallerAndOpensMain() {
        ListingActivity activity = listing();
        // crd_four writes vid4 as both the video and the image name, plus its caller's name and
        // number, into ProfileData, then opens MainActivity.
        activity.findViewById(R.id.crd_four).performClick();
        ProfileData profile = new ProfileData(activity);
        assertEquals("vid4", profile.getVideoName());
        assertEquals("vid4", profile.getImageName());
        assertEquals("Jenny", profile.getCallerName());
        assertEquals("95-360-269-4", profile.getCallerNumber());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerOpensAndPrivacyOpensPolicy() {
        ListingActivity activity = listing();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The home item opens the drawer and returns true, meaning the item was handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(drawerOpenAfterSettling(drawer));

        // The privacy item opens the policy document with ACTION_VIEW and closes the drawer.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.privacy));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://docs.google.com/document/"));
        assertFalse(drawerOpenAfterSettling(drawer));
    }

    /** Clicks face {@code rating} (0 for none) and submit on the dialog that the menu item opens. */
    private static Intent submitRating(int item, int rating) {
        ListingActivity activity = listing();
        activity.onNavigationItemSelected(new RoboMenuItem(item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Face n is child n - 1 of the rating bar, so rating 3 clicks the third child. With 0
        // nothing is clicked, and submit runs with no face chosen.
        if (rating > 0) {
            ((ViewGroup) dialog.findViewById(R.id.ratingbar)).getChildAt(rating - 1).performClick();
        }
        dialog.findViewById(R.id.btnsubmit).performClick();
        // Every submit path finishes the listing and dismisses the dialog, whatever it starts.
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ratingRoutesToStoreOrFeedback() {
        String store = "https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        // Three faces, and also no face at all, both open the store page for this package.
        assertEquals(store, submitRating(R.id.rate_us, 3).getDataString());
        assertEquals(store, submitRating(R.id.rate_us, 0).getDataString());
        // Two faces give a chooser around a message/rfc822 intent addressed to the feedback
        // mailbox.
        Intent chooser = submitRating(R.id.rate_us, 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The exit item opens a rating dialog as well, and one face there also gives a chooser.
        assertEquals(Intent.ACTION_CHOOSER, submitRating(R.id.exit, 1).getAction());

        ListingActivity activity = listing();
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.rate_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later and cancel both close the rating dialog without finishing the listing.
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.rate_us));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btncancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseLaterClosesTheApp() {
        ListingActivity activity = listing();
        // Back does not leave at once: it shows the exit dialog, and that dialog's later button
        // finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_later).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareDialogSharesStoreLink() {
        ListingActivity activity = listing();
        // Share shows ShareDialog under the tag "Popup share". Idling runs the fragment
        // transaction so the dialog exists before its button is clicked.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.share));
        idle();
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Popup share");
        ((AlertDialog) share.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void grantedPermissionSchedulesDailyNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With the camera permission granted, the listing takes the granted path, which schedules
        // the alarm checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        listing();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The repeat interval is 12 * 60 * 60 * 1000 = 43,200,000 ms, which is twelve hours.
        assertEquals(12 * 60 * 60 * 1000L, alarm.getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        // The first trigger is the next 21:00: later than now and no more than 24 hours ahead, so
        // when a test runs after 21:00 the alarm fires the next day.
        assertEquals(21, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, trigger.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 24 * 60 * 60 * 1000L);

        // Sending the alarm's PendingIntent delivers its broadcast once the looper idles. The
        // posted notification then carries the receiver's channel "ss".
        alarm.operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("ss", shadowOf(notifications).getAllNotifications().get(0).getChannelId());
    }

    @Test
    public void refusedPermissionShowsDeniedDialogWhoseOkExits() {
        ListingActivity activity = listing();
        // Without the permission, the listing asks for it with request code 1 as it starts.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The denial is delivered by calling the handler directly. The listing then shows a dialog
        // whose OK button finishes the activity.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFromSecondVisitAndFallbackAds() {
        ListingActivity first = listing();
        // On the first visit adFrame gets no banner and no Facebook interstitial is made. The
        // failed AdMob interstitial sets the shared flag.
        assertEquals(0, first.adFrame.getChildCount());
        assertNull(ReflectionHelpers.getField(first, "fbInterstitialAd"));
        assertTrue(AdState.useFacebookInterstitial);

        // The second visit adds the AdMob banner first. Because the flag is set, it also builds
        // the Facebook interstitial and adds the Facebook banner as a second child.
        ListingActivity second = listing();
        FrameLayout adFrame = second.adFrame;
        assertTrue(adFrame.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertNotNull(ReflectionHelpers.getField(second, "fbInterstitialAd"));
        assertEquals(2, adFrame.getChildCount());
        assertTrue(adFrame.getChildAt(1) instanceof com.facebook.ads.AdView);
        // A third visit still ends with exactly two children in adFrame.
        assertEquals(2, listing().adFrame.getChildCount());
    }
}
