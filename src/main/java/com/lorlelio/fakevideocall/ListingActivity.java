/*
 * Home screen of the app: it lists five cards, and tapping one saves a preset video, image, caller
 * name and number into ProfileData and then opens MainActivity. onCreate reads the FromVideo flag,
 * builds the toolbar and navigation drawer, and loads a banner. It starts a permission check whose
 * grant schedules a twice-daily notification alarm, then loads an AdMob interstitial. When an
 * AdMob load fails, it sets the static AdState.useFacebookInterstitial flag, so a later onCreate
 * loads a Facebook interstitial instead. The drawer items and the back button lead to privacy,
 * rating, share and exit flows, and onDestroy releases the ad objects.
 */
package com.lorlelio.fakevideocall;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorlelio.fakevideocall.videocallprank.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.hsalf.smilerating.SmileRating;

import java.util.Calendar;

public class ListingActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_listing);

        // AdState.useFacebookInterstitial is static and only the AdMob load callbacks below change
        // it, so what is read here comes from an AdMob load started by an earlier onCreate, or is
        // the flag's initial value on the first creation.
        if(AdState.useFacebookInterstitial)
        {
            loadFbInterstitial();
        }


        // setNavigationBarColor exists only from API 21, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary1));
        }

        // A fresh start reads the flag from the launching intent, where getBoolean gives false if
        // the key is absent. A recreated activity reads it from the saved bundle instead, where a
        // missing key gives null, which is why fromVideo is a nullable Boolean.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                fromVideo = Boolean.valueOf(false);
            } else {
                fromVideo = extras.getBoolean("FromVideo");
                Log.d("Checking", "broadcastrecive" + fromVideo);
            }
        } else {
            fromVideo = (Boolean) bundle.getSerializable("FromVideo");
            Log.d("Checking", "broadcastrecive eee" + fromVideo);
        }

        // prefs must exist before setupViews and loadBannerAd, because the card click handlers and
        // the banner counter both use it.
        prefs = new ProfileData(getApplicationContext());
        setupViews();
        loadBannerAd();
        if (fromVideo == null || fromVideo.booleanValue() == false) {
        }
        // The grant path schedules the notification alarm. Denial does nothing here, and
        // onRequestPermissionsResult below handles the result of a runtime request.
        new PermissionChecker(this, new PermissionChecker.Callback() {
            public void onGranted() {
                scheduleDailyNotification();
            }
            public void onDenied() {
            }
        }, this).check();
        // Loading is asynchronous, so adMobInterstitial stays null until onAdLoaded runs, and a
        // card tapped before then opens MainActivity without an ad.
        loadAdMobInterstitial();
    }
    private DrawerLayout drawerLayout;
    private TextView navTitle;
    private TextView navVersion;
    private NavigationView navigationView;
    /**
     * Shared wrapper around stored profile values. The card handlers write the caller details to
     * it, and loadBannerAd keeps its banner counter in it.
     */
    public ProfileData prefs;
    private AlertDialog.Builder alertBuilder;
    private Toolbar toolbar;
    /**
     * Boxed so it can hold null when it is restored from a bundle that lacks the key.
     */
    private Boolean fromVideo = false;
    private CardView cardOne;
    private CardView cardTwo;
    private CardView cardThree;
    private CardView cardFour;
    private CardView cardFive;

    /**
     * Must run after setContentView, since every findViewById here resolves against
     * activity_listing. It wires five near-identical card handlers, the toolbar, and the drawer
     * header texts.
     */
    private void setupViews() {
        alertBuilder = new AlertDialog.Builder(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        cardOne = (CardView)findViewById(R.id.crd_one);
        cardTwo = (CardView)findViewById(R.id.crd_two);
        cardThree = (CardView)findViewById(R.id.crd_three);
        cardFour = (CardView)findViewById(R.id.crd_four);
        cardFive = (CardView)findViewById(R.id.crd_five);

        // Each card uses the same name for both the video and the image and stores all four values
        // before calling openMainActivity, so they are already written when MainActivity starts.
        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setVideoName("vid1");
                prefs.setImageName("vid1");
                prefs.setCallerName("Bella");
                prefs.setCallerNumber("99-252-922-8");
                openMainActivity();
            }
        });

        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setVideoName("vid2");
                prefs.setImageName("vid2");
                prefs.setCallerName("Kitty");
                prefs.setCallerNumber("91-658-642-5");
                openMainActivity();
            }
        });

        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setVideoName("vid3");
                prefs.setImageName("vid3");
                prefs.setCallerName("Luna");
                prefs.setCallerNumber("92-741-654-3");
                openMainActivity();
            }
        });

        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setVideoName("vid4");
                prefs.setImageName("vid4");
                prefs.setCallerName("Jenny");
                prefs.setCallerNumber("95-360-269-4");
                openMainActivity();
            }
        });

        cardFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setVideoName("vid5");
                prefs.setImageName("vid5");
                prefs.setCallerName("Smokey");
                prefs.setCallerNumber("97-951-654-6");
                openMainActivity();
            }
        });



        toolbar = findViewById(R.id.toolbar);
        // The action bar title is set to "Home" and the toolbar title is then set directly to
        // app_name, so the two titles are set one after the other on the same toolbar.
        setSupportActionBar(toolbar);
        String str_Home="Home";
        getSupportActionBar().setTitle(str_Home);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));
        ActionBar actionBar = getSupportActionBar();
        // The up button shows the menu icon, and onOptionsItemSelected turns presses of
        // android.R.id.home into opening the drawer.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list lets the drawer's menu icons keep their own colours instead of one
        // uniform tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // The version and title views live in the first header of the navigation view, not in the
        // activity layout, so they are looked up on headerView.
        View headerView = navigationView.getHeaderView(0);
        navVersion = (TextView) headerView.findViewById(R.id.tv_navigation_version);
        navTitle = (TextView) headerView.findViewById(R.id.tv_navigation_title);
        String str_version="Version 3.1";
        navVersion.setText(str_version);
        String str_app="Cat Fake Video Call";
        navTitle.setText(str_app);
    }

    private InterstitialAd fbInterstitialAd;
    private com.google.android.gms.ads.AdView adBanner;
    private AdView fbBanner;
    private com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    /**
     * Reads the adMobInterstitial field, so it must run only after the field holds the loaded ad.
     * Showing clears the field so the same ad is never shown twice, and dismissal starts a fresh
     * load so the next card tap can show a new one.
     */
    private void setAdMobInterstitialCallback() {
        adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdShowedFullScreenContent() {
                adMobInterstitial = null;
            }

            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            }

            public void onAdDismissedFullScreenContent() {
                loadAdMobInterstitial();
            }
        });
    }

    /**
     * Each call requests a new interstitial. Failure clears the field and switches the flag to
     * Facebook for the next onCreate. Success stores the ad, clears the flag, and then attaches
     * the callback, in that order, because the callback setup reads the field.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adMobInterstitial = null;
                AdState.useFacebookInterstitial=true;
            }

            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobInterstitial = interstitialAd;
                AdState.useFacebookInterstitial=false;
                setAdMobInterstitialCallback();
            }
        });
    }

    /**
     * Creates, loads and, one second after onAdLoaded, shows a Facebook interstitial by itself,
     * with no user action. The delay is posted to the looper of the thread that delivers
     * onAdLoaded. The other listener methods are empty, so load errors and dismissals change
     * nothing.
     */
    private void loadFbInterstitial() {
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_ad_id));
        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public void run() {
                        // onDestroy clears the field, so a closed screen shows nothing.
                        if (fbInterstitialAd != null) {
                            fbInterstitialAd.show();
                        }
                    }
                }, 1000);
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
            }
        };
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }






    private void openPrivacyPolicy() {
        // The flags open the page as a separate document and task, and keep it out of the history
        // once the user leaves it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(privacy_policy_url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacy_policy_url)));
        }
    }

    private static String privacy_policy_url = "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing";


    /**
     * Opens this package's Play Store listing, built from getPackageName, and then finishes the
     * calling activity, so a rating ends this screen.
     */
    public static void rateOnPlayStore(Activity appCompatActivity) {
        appCompatActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appCompatActivity.getPackageName())), 153);
        appCompatActivity.finish();
    }

    private static String feedbackEmail = "feedback@mail.example";

    /**
     * Builds a SEND intent addressed to feedbackEmail, with a subject made from app_name, and
     * offers it through a chooser. The calling activity is finished whether or not an email app
     * was found.
     */
    public static void sendFeedbackEmail(Activity appCompatActivity) {

        String emailSubject="Feedback of "+appCompatActivity.getResources().getString(R.string.app_name)+" app";

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackEmail});
        intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
        // setType replaces the earlier text/plain, so the intent is sent as message/rfc822.
        intent.setType("message/rfc822");
        try {
            appCompatActivity.startActivityForResult(Intent.createChooser(intent, "Send email using..."), 153);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(appCompatActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
        appCompatActivity.finish();
    }


    /**
     * MainActivity is started first, and the interstitial is shown only if a loaded ad is still
     * held. Because showing clears the field, a second tap before the next load opens MainActivity
     * with no ad.
     */
    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (adMobInterstitial != null) {
            adMobInterstitial.show(this);
        }
    }


    /**
     * Sets up the notification channel and a repeating RTC alarm that broadcasts to
     * NotificationReceiver. RTC alarms use wall-clock time and do not wake a sleeping device, so a
     * due alarm is delivered when the device next wakes.
     */
    public void scheduleDailyNotification() {
        NotificationReceiver notificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BOOT_COMPLETED");
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26. The channel id
            // "ss" must match the id the notification is posted on.
            NotificationChannel notificationChannel = new NotificationChannel("ss", "Normal", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Normal");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // Request code 0, and an intent that only names NotificationReceiver, give the same
        // PendingIntent on every call.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // The alarm time is 21:00:00
        // today in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // Example: at 22:30, today's 21:00 is already past, so one day is added and the first
        // alarm is tomorrow at 21:00. At 20:00 it stays today at 21:00.
        if (timeInMillis < now.getTimeInMillis()) {
            calendar.add(Calendar.DATE, 1);
            timeInMillis = calendar.getTimeInMillis();
        }
        // The alarm repeats every 12 hours, so after
        // 21:00 it fires again at 09:00. Rescheduling with an equal PendingIntent replaces the
        // earlier alarm instead of adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC, timeInMillis, AlarmManager.INTERVAL_HALF_DAY, broadcast);
    }

    public FrameLayout adFrame;


    /**
     * Loads a banner only when the stored counter equals 1. After a shown banner the counter is
     * reset to 0 and then raised back to 1, so once it reaches 1 every later call shows a banner.
     * Starting from 0, the first call shows nothing and leaves it at 1. From 2 or more, the
     * counter only grows and no banner is shown.
     */
    public void loadBannerAd() {
        adFrame = (FrameLayout) findViewById(R.id.adFrame);
        if (prefs.getBannerCount() == 1) {
            prefs.setBannerCount(0);
            TextView textView = (TextView) findViewById(R.id.loading);
            adBanner = new com.google.android.gms.ads.AdView(this);
            adBanner.setAdUnitId(getString(R.string.admob_banner));
            adBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            // The AdMob view is added to adFrame before it loads, so it takes the frame's space
            // right away.
            adFrame.addView(adBanner);
            adBanner.loadAd(new AdRequest.Builder().build());
            adBanner.setAdListener(new AdListener() {
                public void t() {
                }

                public void p() {
                }

                // If the AdMob banner fails, a Facebook banner 50 dp high is added to the same
                // frame. It is kept in fbBanner so onDestroy can release it.
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdView adView = new AdView(ListingActivity.this, getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
                    fbBanner = adView;
                    adFrame.addView(adView);
                    adView.loadAd();
                }

                public void F() {
                }

                public void m() {
                }
            });
        }
        // Runs on every call, whether or not a banner was shown, as the counter trace above shows.
        prefs.setBannerCount(prefs.getBannerCount() + 1);
    }


    /**
     * finishAffinity, available from API 16, finishes this activity and the activities below it in
     * the task that share its affinity. Older versions only finish this one.
     */
    public void exitApp() {
        if (Build.VERSION.SDK_INT >= 16) {
            finishAffinity();
        } else {
            finish();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Unknown item ids fall through, but the drawer still closes and true is returned, so
        // every item counts as handled.
        switch (menuItem.getItemId()) {
            case R.id.privacy:
                openPrivacyPolicy();
                break;
            case R.id.rate_us:
                showRatingDialog();
                break;
            case R.id.share:
                new ShareDialog().show(getSupportFragmentManager(), "Popup share");
                break;
            case R.id.exit:
                showExitDialog();
                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }





    /**
     * The dialog cannot be cancelled, so only its three buttons close it. On submit, a rating of 3
     * or more, or a rating of exactly 0, goes to the store listing, and ratings between them go to
     * the feedback email. Both paths finish this activity.
     */
    public void showRatingDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background1);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rating);
        final SmileRating ratingBar = (SmileRating) dialog.findViewById(R.id.ratingbar);
        ((TextView) dialog.findViewById(R.id.btnsubmit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ratingBar.getRating() >= 3.0d || ratingBar.getRating() == 0) {
                    dialog.dismiss();
                    rateOnPlayStore(ListingActivity.this);
                    return;
                }
                sendFeedbackEmail(ListingActivity.this);
                dialog.dismiss();
            }
        });
        ((ImageView) dialog.findViewById(R.id.btncancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn_later)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }





    /**
     * Same layout logic as showRatingDialog, but built from layout_rating1. Here the later button
     * also closes the app, using the same API 16 split as exitApp, while cancel only hides the
     * dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rating1);
        final SmileRating ratingBar = (SmileRating) dialog.findViewById(R.id.ratingbar);
        ((TextView) dialog.findViewById(R.id.btnsubmit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ratingBar.getRating() >= 3.0d || ratingBar.getRating() == 0) {
                    dialog.dismiss();
                    rateOnPlayStore(ListingActivity.this);
                    return;
                }
                sendFeedbackEmail(ListingActivity.this);
                dialog.dismiss();
            }
        });
        ((ImageView) dialog.findViewById(R.id.btncancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.btn_later)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= 16) {
                    finishAffinity();
                } else {
                    finish();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }




    /**
     * Back never finishes the activity directly. It opens the exit dialog, and leaving happens
     * only through the dialog's later button or the submit paths.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void onDestroy() {
        // adBanner is null unless loadBannerAd created it during this activity's life, and
        // fbBanner unless that banner failed to load.
        if (adBanner != null) {
            adBanner.destroy();
        }
        if (fbBanner != null) {
            fbBanner.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home button opens the drawer.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests with other codes return here, after the superclass has seen the result.
        if (requestCode != 1) {
            return;
        }
        // An empty result array counts as denial. Only the first permission's result is checked.
        // The dialog cannot be cancelled, so OK is the only way out, and it
        // closes the app.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // alertBuilder is the one created in setupViews, so this relies on onCreate having
            // run. Each denial sets its message, title and button again before a new dialog is
            // created.
            alertBuilder.setMessage("You must have to give all permission in order to use this application !! ");
            alertBuilder.setTitle("Permission Denied!");
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    exitApp();
                }
            });
            alertBuilder.create().show();
            return;
        }
        // A granted permission schedules the same alarm as the onGranted callback in onCreate.
        // Calling it again replaces that alarm, as the comment in scheduleDailyNotification notes.
        scheduleDailyNotification();
    }
}
