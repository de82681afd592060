/*
 * Shows the answer pages of one chapter from a bundled PDF and lets the reader resume where they
 * stopped, while a banner ad is set up from settings stored in Firebase. onCreate reads the
 * chapter number from the launching intent, restores the last page saved for that chapter, builds
 * the chapter's page list and loads the PDF. onStop writes the current page back under the same
 * per-chapter key. A child listener on the "AdNetwork" database node fills the ad ID fields and
 * then builds either a Google or a Facebook banner, and the lifecycle methods pause, resume and
 * destroy it.
 */
package com.qualetia.errorlessphysics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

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

import java.io.Serializable;

/**
 * Implements OnPageChangeListener because onCreate registers this activity as the PDF view's page
 * change callback.
 */
public class Answers extends AppCompatActivity implements OnPageChangeListener {
    // Google ads id of banner and interstial
    public String SdkId, BannerId, FullscreenId;

//    facebook ADs id
    public String FbBannerId,FbFullscreenId,FbAppId;

    /**
     * Assigned in onCreate; onStop reads its current page, so onStop relies on onCreate having
     * reached that assignment.
     */
    PDFView hint;
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Last page read for the current chapter, loaded in onCreate and overwritten in onStop.
     */
    private int savedPage;

    AdRequest adRequest;
    /**
     * Chapter index sent by the caller as the "selectedId" extra; the if-chain below compares it
     * with Integer values 0 to 31.
     */
    Serializable selectedBook;
    /**
     * Same value as selectedBook, cast to Integer; it is appended to the preferences key so each
     * chapter keeps its own page.
     */
    Integer pageTrack = 0;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can unregister the exact listener added in onCreate.
     */
    ChildEventListener videoChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);

        // Firebase must be initialized before getInstance is asked for the database.
        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdNetwork");

        // The listener fires once for each child under "AdNetwork" that exists or is added later,
        // and each call prepares a banner.
        videoChild = databaseReference.addChildEventListener(new Answers.VideoChild());
        // getPreferences returns a store private to this activity class, so these keys do not mix
        // with those of other activities.
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        selectedBook = getIntent().getSerializableExtra("selectedId");
        // Precondition: the extra must be an Integer; another Serializable type throws
        // ClassCastException here, and a missing extra leaves selectedBook null, which throws at
        // the first equals call below.
        pageTrack = (Integer) selectedBook;
        // Key example: chapter 3 reads "retrievedPage3"; with nothing saved yet the default 0
        // opens the first listed page.
        savedPage = settings.getInt("retrievedPage"+pageTrack, 0);
        // Set before the load below because defaultPage reads it there.
        pageNumber = savedPage;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toast.makeText(this, "To Scroll use Page Number Button", Toast.LENGTH_LONG).show();
        // ps and pe stay 0 for any index outside 0 to 31, so the page array built below is then
        // empty.
        int ps = 0, pe = 0, i = 0;
        /**
         * Each chapter maps to a range of PDF pages (ps inclusive, pe exclusive)
         * that hold its answers; those page indexes are collected into an array
         */
        if (selectedBook.equals(0)) {
            ps = 20;
            pe = 30;
        } else if (selectedBook.equals(1)) {
            ps = 58;
            pe = 69;
        }else if (selectedBook.equals(2)) {
            ps = 100;
            pe = 117;
        }else if (selectedBook.equals(3)) {
            ps = 154;
            pe = 168;
        }else if (selectedBook.equals(4)) {
            ps = 205;
            pe = 217;
        }else if (selectedBook.equals(5)) {
            ps = 240;
            pe = 246;
        }else if (selectedBook.equals(6)) {
            ps = 290;
            pe = 311;
        }else if (selectedBook.equals(7)) {
            ps = 364;
            pe = 390;
        }else if (selectedBook.equals(8)) {
            ps = 429;
            pe = 444;
        }else if (selectedBook.equals(9)) {
            ps = 473;
            pe = 481;
        }else if (selectedBook.equals(10)) {
            ps = 505;
            pe = 513;
        }else if (selectedBook.equals(11)) {
            ps = 539;
            pe = 550;
        }else if (selectedBook.equals(12)) {
            ps = 576;
            pe = 588;
        }else if (selectedBook.equals(13)) {
            ps = 604;
            pe = 607;
        }else if (selectedBook.equals(14)) {
            ps = 639;
            pe = 653;
        }else if (selectedBook.equals(15)) {
            ps = 689;
            pe = 706;
        }else if (selectedBook.equals(16)) {
            ps = 745;
            pe = 765;
        }else if (selectedBook.equals(17)) {
            ps = 824;
            pe = 855;
        }else if (selectedBook.equals(18)) {
            ps = 938;
            pe = 984;
        }else if (selectedBook.equals(19)) {
            ps = 1048;
            pe = 1078;
        }else if (selectedBook.equals(20)) {
            ps = 1110;
            pe = 1128;
        }else if (selectedBook.equals(21)) {
            ps = 1176;
            pe = 1196;
        }else if (selectedBook.equals(22)) {
            ps = 1233;
            pe = 1249;
        }else if (selectedBook.equals(23)) {
            ps = 1293;
            pe = 1309;
        }else if (selectedBook.equals(24)) {
            ps = 1332;
            pe = 1341;
        }else if (selectedBook.equals(25)) {
            ps = 1382;
            pe = 1400;
        }else if (selectedBook.equals(26)) {
            ps = 1440;
            pe = 1465;
        }else if (selectedBook.equals(27)) {
            ps = 1522;
            pe = 1540;
        }else if (selectedBook.equals(28)) {
            ps = 1563;
            pe = 1567;
        }else if (selectedBook.equals(29)) {
            ps = 1643;
            pe = 1682;
        }else if (selectedBook.equals(30)) {
            ps = 1730;
            pe = 1750;
        }else if (selectedBook.equals(31)) {
            ps = 1764;
            pe = 1767;
        }

        // The length is pe minus ps; for chapter 0 that is 30 - 20 = 10 slots.
        int[] pages = new int[pe - ps];
        // Copies the consecutive indexes into the array, with i as the slot; chapter 0 fills slots
        // 0 to 9 with pages 20 to 29.
        while(ps<pe) {
            pages[i] = ps;
            i++;
            ps++;
        }

        hint = findViewById(R.id.pdfHint);
        // Opens the password-protected asset with only the chapter's pages, starts at the restored
        // page, sends page changes to onPageChanged, and follows the night mode flag held
        // statically by MainActivity.
        hint.fromAsset("elss.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .password("techrk")
                /**
                 *  Only the pages of the selected chapter are shown
                 */
                .pages(pages)
                .nightMode(MainActivity.isNightMode)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Shows the page one-based: page 0 of 10 becomes "Answers, Page 1/10".
        pageNumber = page;
        setTitle(String.format("%s, Page %s/%s", "Answers", page + 1, pageCount));
    }
   /**
    * Declared after its first uses, but as a field it is still assigned in onCreate before the PDF
    * load reads it.
    */
   private int pageNumber = 0;
    /**
     * Holds the Google banner once built so onPause, onResume and onDestroy can reach it; it stays
     * null when the Facebook path is taken.
     */
    private AdView adView;

    // banner code
    private void prepareGBanner() {
        // Uses SdkId received from the database, so this must run after onChildAdded has set it.
        MobileAds.initialize(this,
                SdkId);
        AdView mAdView = new AdView(this);
        // Stored in the field so the lifecycle methods can pause, resume and destroy this banner.
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd runs only when both size and unit ID are set; a null BannerId from the database
        // skips the request.
        if (mAdView.getAdSize() != null && mAdView.getAdUnitId() != null) {
            mAdView.loadAd(adRequest);
        }
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // On a successful load the container is shown, the banner attached, and the PDF
                // given room below it.
                findViewById(R.id.ad_View).setVisibility(View.VISIBLE);
                // A view that already has a parent cannot be added again, so the banner is
                // attached only on its first load.
                if (mAdView.getParent() == null) {
                    ((LinearLayout) findViewById(R.id.ad_View)).addView(mAdView);
                }
                PDFView v = findViewById(R.id.pdfHint);

                // Reserves 140 pixels below the PDF for the banner; requestLayout is needed for
                // the new margin to take effect.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                params.setMargins(0, 0, 0, 140);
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
     * Facebook path: builds a BANNER_HEIGHT_50 banner with FbBannerId, attaches it to the
     * fb_banner container only once it loads, and shifts the PDF up the same way as the Google
     * path.
     */
    private void prepareFbBanner() {
        // [START FBF Banner]
        final LinearLayout adContainer = findViewById(R.id.fb_banner);
        fbAdView = new com.facebook.ads.AdView(this, FbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Same single-attach guard as the Google banner, so a repeat load does not add the
                // view twice.
                if (fbAdView.getParent() == null) {
                    adContainer.addView(fbAdView);
                }
                PDFView v = findViewById(R.id.pdfHint);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                // Same 140-pixel bottom margin as the Google path, applied by requestLayout.
                params.setMargins(0, 0, 0, 140);
                v.requestLayout();

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // Starts the request after the listener is attached; the result arrives through onAdLoaded
        // or onError.
        fbAdView.loadAd();

        // [END FBF Banner]
    }


    /**
     * Saving on every stop, not only on exit, keeps the position even if the process is later
     * ended while in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        // Writes under the same "retrievedPage" plus chapter key that onCreate reads.
        SharedPreferences.Editor editor = settings.edit();
        /**
         *  savedPage holds the latest page
         *  on this page when user visit next time
         *  we will just jumps on this page and on this page he resume from here
         */
        savedPage = hint.getCurrentPage();
        // Put the page

        editor.putInt("retrievedPage"+pageTrack, savedPage);
        // apply writes in the background without blocking the UI thread.
        editor.apply();
    }

    // this method is used for event
    // on options item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // adView is null when the Facebook banner was used or no ad settings have arrived yet.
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
        // Releases whichever banners exist; both checks are needed because at most one path
        // normally builds its view.
        if (adView != null) {
            adView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Unregistering stops database callbacks from building banners for a destroyed activity.
        databaseReference.removeEventListener(videoChild);
        super.onDestroy();
    }

    /**
     * Maps each child of "AdNetwork" to a Model and picks the ad network from its isGAds value.
     */
    private class VideoChild implements ChildEventListener {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            // getValue fills Model through its setters, matching database keys to property names.
            Model model = dataSnapshot.getValue(Model.class);
            SdkId = model.getGsdkID();
            BannerId = model.getGbannerID();
            FullscreenId = model.getGfsID();

            FbBannerId = model.getFbbannerID();
            FbFullscreenId = model.getFbfsID();
            final String isAllow = model.getIsGAds();
            // Only the exact string "true" selects Google; null, "false" or any other value falls
            // back to Facebook.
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
