/*
 * Start screen where the user must check a gender radio button before the start button opens
 * ListingActivity. When a connection is reported, it requests an AdMob native ad for a template
 * view. If that load fails, it loads a Facebook native ad and renders it into nativeAdLayout.
 * setupViews runs from both onCreate and onResume, so views, listeners and ad requests are set up
 * again on every resume.
 */
package com.lorlelio.fakevideocall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlelio.fakevideocall.videocallprank.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.LoadAdError;

public class FirstActivity extends AppCompatActivity {
    LinearLayout startLayer;
    LinearLayout startButton;
    private RadioGroup genderGroup;
    /**
     * 1212 marks that nothing is selected yet. Afterwards it holds the checked button's view id.
     */
    public int selectedGender = 1212;
    /**
     * Recreated on each Facebook load and read back when rendering in onAdLoaded.
     */
    private NativeAd nativeAd;
    //Custom Native
    LinearLayout nativeAdLayout;

    /**
     * Only reached from the AdMob failure path, after nativeAdLayout has been assigned. The ad id
     * comes from fb_native_ad_id, and the load finishes asynchronously; only onAdLoaded changes
     * the screen.
     */
    private void loadFacebookNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native_ad_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                // Create native UI using the ad metadata.
                // Set the Layout Parameters (Width and Height)
                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes(FirstActivity.this)
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                // Renders from the nativeAd field using the colour attributes above.
                View nativeAdView = NativeAdView.render(FirstActivity.this, nativeAd, viewAttributes);
                // The rendered ad fills nativeAdLayout, replacing one from an earlier resume.
                // onError does nothing, so the layout stays empty in that case.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(nativeAdView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        // Attaches the listener through the load config and starts the request.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Runs on every onCreate and onResume, so each view lookup is repeated and each listener is
     * replaced.
     */
    private void setupViews() {
        // setNavigationBarColor exists only from API level 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary1));
        }
        genderGroup = findViewById(R.id.radiogroup);
        RadioButton male = findViewById(R.id.radio_male);
        RadioButton female = findViewById(R.id.radio_female);
        startButton = findViewById(R.id.btn_start);
        startLayer = findViewById(R.id.layer_start);
        EditText call_name = findViewById(R.id.txt_name);
        RelativeLayout img1 = (RelativeLayout) findViewById(R.id.img1);
        // The layer is shown again once the click listener is set.
        startLayer.setVisibility(View.GONE);
        startButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Blocks navigation until a radio button has been checked.
                if (selectedGender == 1212) {
                    Toast.makeText(FirstActivity.this, "Please select gender !", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Finishing afterwards removes the start screen from the back stack.
                startActivity(new Intent(FirstActivity.this, ListingActivity.class));
                FirstActivity.this.finish();
            }
        });
        startLayer.setVisibility(View.VISIBLE);
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Stores the view id, not a gender code. Checking radio_male stores
                // R.id.radio_male.
                FirstActivity.this.selectedGender = checkedId;
            }
        });

        // Requests ads only when ConnectionChecker reports Wi-Fi or mobile data; otherwise no ad
        // request is made.
        if (ConnectionChecker.isWifiConnected(this) || ConnectionChecker.isMobileConnected(this)) {
            loadAdmobNativeAd();
        }

    }

    //New Native
    public void loadAdmobNativeAd() {

        // Assigned here, before any ad callback can reach it.
        nativeAdLayout = (LinearLayout) findViewById(R.id.ll_native_ad);
        TemplateView template = findViewById(R.id.native_template);
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                // Gives the template a white main background before the ad is bound.
                com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder styles = new com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder();
                styles.withMainBackgroundColor(new ColorDrawable(Color.WHITE));
                template.setStyles(styles.build());
                template.setNativeAd(ad);
            }
        });
        // When the AdMob load fails, the template is hidden and the Facebook ad fills nativeAdLayout instead.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                template.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.VISIBLE);
                loadFacebookNativeAd();
            }
        });
        // Builds the loader and requests one ad; the result arrives on the listeners above.
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        setupViews();


    }

    @Override
    public void onResume() {
        // Runs before super.onResume. Since onResume follows onCreate, a first launch runs
        // setupViews twice and makes two ad requests.
        setupViews();
        super.onResume();
    }

}
