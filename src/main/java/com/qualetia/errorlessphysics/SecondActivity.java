/*
 * Shows one chapter of a bundled, password-protected PDF by loading only that chapter's page
 * range, and remembers the last page read per chapter across visits. onCreate reads the chapter
 * index from the launching intent, restores the saved page from preferences, builds the page-index
 * array and loads the PDF. It also listens on the "AdNetwork" database node; each child delivered
 * there fills the ad ID fields and then builds either a Google or a Facebook banner, so those
 * fields must be set before either banner method runs. onStop writes the current page back, and
 * onDestroy tears down the banners and detaches the database listener.
 */
package com.qualetia.errorlessphysics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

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

public class SecondActivity extends AppCompatActivity implements OnPageChangeListener {

    private final String TAG = MainActivity.class.getSimpleName();
    Button btn_hint;
    /**
     * Chapter index sent by the caller under "selectedId"; it is compared against Integer values
     * and forwarded unchanged to the answers screen.
     */
    Serializable selectedBook;
    /**
     * Same chapter index as an Integer, used only as the suffix of the preferences key, so each
     * chapter keeps its own saved page.
     */
    Integer pageTrack = 0;
    PDFView book;
    private int pageNumber = 0;
    private int savedPage;
    AdRequest adRequest;
    public String SdkId;
    public String BannerId;
    public String FullscreenId;
    public String FbBannerId;
    public String FbFullscreenId;
    public String FbAppId;
    private AdView adView;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ChildEventListener videoChild;
    private com.facebook.ads.AdView fbAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);


        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdNetwork");
        // Registering here starts the ad flow: each child under "AdNetwork" reaches
        // VideoChild.onChildAdded, which fills the ID fields below and builds a banner. The
        // returned listener is kept so onDestroy can remove it.
        videoChild = databaseReference.addChildEventListener(new VideoChild());

        // restore the last read page of the selected chapter from shared pref
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        Intent intent = getIntent();
        selectedBook = intent.getSerializableExtra("selectedId");
        pageTrack = (Integer) selectedBook;
        // Key is "retrievedPage" plus the chapter index, e.g. chapter 3 reads "retrievedPage3"; a
        // chapter never opened before falls back to 0, the first page.
        savedPage = sharedPreferences.getInt("retrievedPage"+pageTrack,0);
        // The restored value becomes the PDF's default page when it is loaded below.
        pageNumber = savedPage;




        //add back button in toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toast.makeText(this, "To Scroll use Page Number Button", Toast.LENGTH_LONG).show();



        int[] pages;  // pages array based selected chapter

        int start = 0;
        int end=0;

        // Maps the chapter index to a half-open range [start, end) of page indices in the single
        // PDF asset; each chapter's start equals the previous chapter's end. An index outside 0 to
        // 31 matches no branch, leaving start and end at 0.
        if (selectedBook.equals(0)){
            start=0;
            end=34;

        }else if (selectedBook.equals(1)){
            start=34;
            end=72;


        }else if (selectedBook.equals(2)){
            start=72;
            end=122;


        }else if (selectedBook.equals(3)){
            start=122;
            end=171;


        }else if (selectedBook.equals(4)){
            start=171;
            end=220;


        }else if (selectedBook.equals(5)){
            start=220;
            end=248;


        }else if (selectedBook.equals(6)){
            start=248;
            end=315;


        }else if (selectedBook.equals(7)){
            start=315;
            end=394;


        }else if (selectedBook.equals(8)){
            start=394;
            end=448;


        }else if (selectedBook.equals(9)){
            start=448;
            end=483;


        }else if (selectedBook.equals(10)){
            start=483;
            end=516;


        }else if (selectedBook.equals(11)){
            start=516;
            end=553;


        }else if (selectedBook.equals(12)){
            start=553;
            end=590;


        }else if (selectedBook.equals(13)){
            start=590;
            end=611;


        }else if (selectedBook.equals(14)){
            start=611;
            end=657;


        }else if (selectedBook.equals(15)){
            start=657;
            end=710;


        } else if(selectedBook.equals(16)){
            start=710;
            end=769;


        }else if (selectedBook.equals(17)){
            start=769;
            end=859;


        }else if (selectedBook.equals(18)){
            start=859;
            end=989;


        }else if (selectedBook.equals(19)){
            start=989;
            end=1082;


        }else if (selectedBook.equals(20)){
            start=1082;
            end=1130;


        }else if (selectedBook.equals(21)){
            start=1130;
            end=1200;


        }else if (selectedBook.equals(22)){
            start=1200;
            end=1253;


        }else if (selectedBook.equals(23)){
            start=1253;
            end=1312;


        }else if (selectedBook.equals(24)){
            start=1312;
            end=1343;


        }else if (selectedBook.equals(25)){
            start=1343;
            end=1403;


        }else if (selectedBook.equals(26)){
            start=1403;
            end=1469;


        }else if (selectedBook.equals(27)){
            start=1469;
            end=1544;


        }else if (selectedBook.equals(28)){
            start=1544;
            end=1569;


        }else if (selectedBook.equals(29)){
            start=1569;
            end=1687;


        }else if (selectedBook.equals(30)){
            start=1687;
            end=1754;


        }else if (selectedBook.equals(31)){
            start=1754;
            end=1769;


        }
        // Fills pages with every index from start up to end minus one; e.g. chapter 1 gives 72 -
        // 34 = 38 entries, 34 through 71. When start equals end the array is empty and the loop
        // does not run.
        pages = new int[end-start];// create array
        int i=0;
        while (start<end) {
            pages[i] = start;
            start++;
            i++;

        }


        // to load PDF
        book = findViewById(R.id.pdfBook);
        // pages(pages) limits the viewer to that chapter's range, and onPageChange(this) routes
        // page changes to onPageChanged.
        book.fromAsset("elss.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .password("techrk") // pdf password
                .pages(pages)
                .nightMode(MainActivity.isNightMode)// day or night mode

                .scrollHandle(new DefaultScrollHandle(this))// add scroll handle
                .load();

        //hint question button
        btn_hint = findViewById(R.id.hint);
        btn_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(SecondActivity.this, Answers.class);
                // Passes the same chapter index on, so Answers receives it under the same extra
                // name this activity read.
                intent1.putExtra("selectedId",selectedBook);
                startActivity(intent1);

            }
        });


    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, as the title below shows by adding 1.
        pageNumber = page;// save current page number, to track in onstop

        // E.g. chapter 2 with page 4 of 50 gives the title "Chapter_2, Page 5/50".
        setTitle(String.format("%s, Page %s/%s","Chapter_"+selectedBook,page + 1, pageCount));
    }

    /**
     * Builds a Google banner from SdkId and BannerId, which VideoChild must have set first; the
     * view is only attached to the layout once an ad has loaded.
     */
    private void prepareGBanner() {

        MobileAds.initialize(this,SdkId.toString());
        AdView mAdView= new AdView(this);
        // Kept in the field so onPause, onResume and onDestroy can reach it; a later call replaces
        // the earlier reference.
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is skipped when no ad unit ID is set, i.e. when the database gave no banner
        // ID.
        if (mAdView.getAdSize() != null && mAdView.getAdUnitId() != null) {

            mAdView.loadAd(adRequest);
        }


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                LinearLayout linearLayout = findViewById(R.id.ad_View);
                // The ad_View container is made visible and the banner added to it only after a
                // successful load.
                linearLayout.setVisibility(View.VISIBLE);
                // A view that already has a parent cannot be added again, so repeated load
                // callbacks for the same banner do not add it twice.
                if (mAdView.getParent() == null) {
                    linearLayout.addView(mAdView);
                }

                //Setting margin
                PDFView pdfView = findViewById(R.id.pdfBook);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)pdfView.getLayoutParams();
                // Reserves 140 pixels of bottom margin on the PDF view once the banner has
                // arrived; requestLayout applies the new margin.
                layoutParams.setMargins(0,0,0,140);
                pdfView.requestLayout();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {


            }

            @Override
            public void onAdClicked() {
            }
        });

    }

    /**
     * Facebook counterpart of prepareGBanner, using FbBannerId and the fb_banner container; it
     * attaches the view and sets the same bottom margin only when an ad has loaded.
     */
    private void prepareFbBanner(){

        final LinearLayout adContainer = findViewById(R.id.fb_banner);

        // Stored in the field so onDestroy can destroy it.
        fbAdView = new com.facebook.ads.AdView(this, FbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);


        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (fbAdView.getParent() == null) {
                    adContainer.addView(fbAdView);
                }

                //Setting margin
                PDFView pdfView = findViewById(R.id.pdfBook);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)pdfView.getLayoutParams();
                layoutParams.setMargins(0,0,0,140);
                pdfView.requestLayout();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached before loadAd so the load result is delivered to it.
        fbAdView.setAdListener(listener);


        // Request an ad
        fbAdView.loadAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = sharedPreferences.edit();
        // Reads the page from the viewer instead of the pageNumber field, and stores it under the
        // same per-chapter key onCreate restores from.
        savedPage = book.getCurrentPage();
        myeditor.putInt("retrievedPage"+pageTrack,savedPage);
        // apply writes the preferences in the background without blocking the stop.
        myeditor.apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow enabled in onCreate arrives as android.R.id.home and closes this
        // screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the Google banner is paused and resumed; adView stays null until a Google banner
        // has been built.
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
        if (adView != null) {
            adView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Detaching the listener stops later database callbacks from building banners for a
        // destroyed activity.
        databaseReference.removeEventListener(videoChild);
        super.onDestroy();
    }

    /**
     * Reacts only to added children: each one sets all five ad ID fields and then builds one
     * banner. The other callbacks do nothing.
     */
    private class VideoChild implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot,String previousChildName) {
            // The snapshot is mapped onto Model, whose getters give the Google and Facebook ad
            // IDs.
            Model model = dataSnapshot.getValue(Model.class);
            SdkId=model.getGsdkID();
            BannerId = model.getGbannerID();
            FullscreenId = model.getGfsID();
            FbBannerId=model.getFbbannerID();
            FbFullscreenId=model.getFbfsID();

            // choose the ad network configured in the database
            String isGAds= model.getIsGAds();

            // Only the exact string "true" picks Google; null, a missing value or any other text
            // picks the Facebook banner.
            if (isGAds!=null && isGAds.equals("true")){
                prepareGBanner();
            }else {
                prepareFbBanner();
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot,String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot,String previousChildName) {

        }
    }
}
