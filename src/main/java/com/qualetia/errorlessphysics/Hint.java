/*
 * Shows a bundled PDF and resumes it at the last page the reader saw, while a banner ad is
 * configured from Firebase. onCreate restores one saved page number, loads the PDF from that page
 * and registers this activity for page changes; onStop stores the current page again under the
 * same key. A child listener on the "AdNetwork" node copies the ad IDs into the public fields and
 * then builds a Google or Facebook banner, which the lifecycle methods pause, resume and destroy.
 */
package com.qualetia.errorlessphysics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.errorlessphysics.Model.Model;

/**
 * Registered in onCreate as the PDF view's page change callback, which is why it implements
 * OnPageChangeListener.
 */
public class Hint extends AppCompatActivity implements OnPageChangeListener {
    // Google ads id of banner and interstial
    public String SdkId, BannerId, FullscreenId;

//    facebook ADs id
    public String FbBannerId,FbFullscreenId,FbAppId;

    /**
     * Set in onCreate and read by onStop to get the page to save.
     */
    PDFView hint;
    private final String TAG = MainActivity.class.getSimpleName();
    private int savedPage;

    AdRequest adRequest;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove the same listener.
     */
    ChildEventListener videoChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);

        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdNetwork");
        // Fires once for each child under "AdNetwork", existing or added later, and each call
        // prepares a banner.
        videoChild = databaseReference.addChildEventListener(new VideoChild());
        // A store private to this activity class, so its "retrievedPage" key is separate from the
        // per-chapter keys of other screens.
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        // A single key with no suffix: there is one saved position for this screen, defaulting to
        // page 0 on first use.
        savedPage = settings.getInt("retrievedPage", 0);
        // Must be set before the load below, which passes it to defaultPage.
        pageNumber = savedPage;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        hint = findViewById(R.id.pdfHint);
        // Passes page index 0 as the only entry of the page list and, unlike the answers screen,
        // supplies no password; night mode follows MainActivity's static flag.
        hint.fromAsset("JEE MAIN COMPLETE PHYSICS.pdf")
                .defaultPage(pageNumber)
                .pages(0)
                .onPageChange(this)
                .nightMode(MainActivity.isNightMode)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Shows the page one-based, so page 4 of 20 reads "Page 5/20".
        pageNumber = page;
        setTitle(String.format("%s, Page %s/%s", "Answers", page + 1, pageCount));
    }

    /**
     * Declared after its first uses, but as a field it is already assigned when onCreate passes it
     * to the PDF load.
     */
    private int pageNumber = 0;
    /**
     * Holds the Google banner for the lifecycle methods; null if the Facebook path ran instead.
     */
    private AdView adView;

    // banner code
    private void prepareGBanner() {
        // Requires SdkId to be non-null since toString is called on it; onChildAdded sets it just
        // before calling here.
        MobileAds.initialize(this, SdkId.toString());
        AdView mAdView = new AdView(this);
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(BannerId);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent only when both size and unit ID are set, so a null BannerId skips
        // it.
        if (mAdView.getAdSize() != null && mAdView.getAdUnitId() != null) {
            mAdView.loadAd(adRequest);
        }
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                findViewById(R.id.ad_View).setVisibility(View.VISIBLE);
                // Adding a view that already has a parent is not allowed, so the banner is
                // attached only on its first load.
                if (mAdView.getParent() == null) {
                    ((LinearLayout) findViewById(R.id.ad_View)).addView(mAdView);
                }
                PDFView v = findViewById(R.id.pdfHint);

                // Reserves 140 pixels under the PDF for the banner; requestLayout applies the
                // changed margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
                params.setMargins(0,0,0,140);
                v.requestLayout();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // fb banner
    private com.facebook.ads.AdView fbAdView;
    /**
     * Facebook path: builds a BANNER_HEIGHT_50 banner with FbBannerId, attaches it to fb_banner
     * when it loads, and gives the PDF the same bottom margin.
     */
    private void prepareFbBanner() {
        // [START FBF Banner]
        final LinearLayout adContainer = findViewById(R.id.fb_banner);
        fbAdView = new com.facebook.ads.AdView(this, FbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Same single-attach guard, so a repeat load does not add the view again.
                if (fbAdView.getParent() == null) {
                    adContainer.addView(fbAdView);
                }
                PDFView v = findViewById(R.id.pdfHint);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
                params.setMargins(0,0,0,140);
                v.requestLayout();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Sent after the listener is attached so the load result reaches onAdLoaded or onError.
        fbAdView.loadAd();

        // [END FBF Banner]
    }


    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Saved on every stop, not just on exit, so the position is kept if the process is ended
        // later in the background.
        savedPage = hint.getCurrentPage();
        // Put the page

        editor.putInt("retrievedPage", savedPage);
        // apply commits asynchronously, without blocking the UI thread.
        editor.apply();
    }

    // this method is used for event
    // on options item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate comes in as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // adView is null unless the Google banner was built.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Each banner is destroyed only if its path created it.
        if (adView != null) {
            adView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Stops database callbacks from building banners once the activity is gone.
        databaseReference.removeEventListener(videoChild);
        super.onDestroy();
    }

    /**
     * Turns each "AdNetwork" child into a Model and chooses the banner network from its isGAds
     * value.
     */
    private class VideoChild implements ChildEventListener {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            Model model = dataSnapshot.getValue(Model.class);
            SdkId = model.getGsdkID();
            BannerId = model.getGbannerID();
            FullscreenId = model.getGfsID();
            FbBannerId = model.getFbbannerID();
            FbFullscreenId = model.getFbfsID();
            final String isAllow = model.getIsGAds();
            // Only the exact string "true" picks Google; null or any other value uses the Facebook
            // banner.
            if (isAllow != null && isAllow.equals("true")) {
                prepareGBanner();
            } else {
                prepareFbBanner();
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    }
}
