/*
 * Tests of three screens that show bundled PDF chapters, SecondActivity, Answers and Hint, chosen
 * by the "selectedId" extra, and of how a database record picks the banner. The title reads as a
 * name plus "Page n/m", counted from 1. reopenAfterPage moves to a page, destroys the screen and
 * opens it again, to show the page is remembered for each chapter. Banner tests load the NETWORK
 * record with isGAds set: "true" puts a Google AdView in ad_View, "false" hides ad_View and puts a
 * Facebook AdView in fb_banner. In both cases the PDF gets a bottom margin of 140.
 */
package com.qualetia.errorlessphysics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.qualetia.errorlessphysics.TestSupport.idle;
import static com.qualetia.errorlessphysics.TestSupport.nextStarted;
import static com.qualetia.errorlessphysics.TestSupport.useDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BundledBookTest {
    /** An "AdNetwork" record whose isGAds is filled in. */
    private static final String NETWORK =
            "{\"AdNetwork\":{\"a\":{\"gsdkID\":\"app\",\"gbannerID\":\"banner\",\"fbbannerID\":\"fb\",\"isGAds\":\"%s\"}}}";

    @After
    public void noDatabase() {
        // Clearing the property keeps one test's database record from reaching the next test.
        System.clearProperty("firebase.database");
    }

    /**
     * chapter is an Integer so Hint can be opened with null; putExtra then takes the Serializable
     * overload, which is why the answers test reads it back with getSerializableExtra.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Integer chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("selectedId", chapter);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Moves to a page, leaves the screen, and opens it again on the same chapter. */
    private static <T extends Activity> T reopenAfterPage(Class<T> screen, Integer chapter, int pdfId, int page) {
        ActivityController<T> controller = open(screen, chapter);
        ((PDFView) controller.get().findViewById(pdfId)).jumpTo(page);
        // The full teardown means the remembered page must come from stored state, not from the
        // old screen instance.
        controller.pause().stop().destroy();
        return open(screen, chapter).get();
    }

    @Test
    public void secondActivityShowsTheChapterRemembersItsPageAndOpensAnswers() {
        SecondActivity second = open(SecondActivity.class, 1).get();
        // Chapter 1 has 38 pages and chapter 0 has 34; the first page shows as 1.
        assertEquals("Chapter_1, Page 1/38", second.getTitle().toString());
        assertEquals("Chapter_0, Page 1/34", open(SecondActivity.class, 0).get().getTitle().toString());

        SecondActivity reopened = reopenAfterPage(SecondActivity.class, 1, R.id.pdfBook, 5);
        // jumpTo(5) is index 5, shown as "Page 6" after reopening.
        assertEquals("Chapter_1, Page 6/38", reopened.getTitle().toString());
        assertEquals("Chapter_31, Page 1/15", open(SecondActivity.class, 31).get().getTitle().toString());

        reopened.findViewById(R.id.hint).performClick();
        Intent answers = nextStarted();
        assertEquals(Answers.class.getName(), answers.getComponent().getClassName());
        assertEquals(1, answers.getSerializableExtra("selectedId"));
    }

    @Test
    public void answersShowTheChaptersAnswerPagesAndRememberThePage() {
        assertEquals("Answers, Page 1/10", open(Answers.class, 0).get().getTitle().toString());
        // Answers uses the pdfHint view; jumpTo(3) comes back as "Page 4/10".
        assertEquals("Answers, Page 4/10", reopenAfterPage(Answers.class, 0, R.id.pdfHint, 3).getTitle().toString());
        assertEquals("Answers, Page 1/3", open(Answers.class, 31).get().getTitle().toString());
    }

    @Test
    public void hintShowsTheFirstPageOfTheCompleteBook() {
        // With a null chapter, Hint shows a one-page document titled "Answers".
        assertEquals("Answers, Page 1/1", open(Hint.class, null).get().getTitle().toString());
    }

    @Test
    public void databaseChoosesGoogleOrFacebookBanner() throws Exception {
        useDatabase(String.format(NETWORK, "true"));
        SecondActivity google = open(SecondActivity.class, 2).get();
        // Idling lets the database answer arrive and the banner be added.
        idle();
        LinearLayout adView = google.findViewById(R.id.ad_View);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(0, ((ViewGroup) google.findViewById(R.id.fb_banner)).getChildCount());
        // The bottom margin of 140 leaves room for the banner under the PDF.
        assertEquals(140, ((ViewGroup.MarginLayoutParams) google.findViewById(R.id.pdfBook).getLayoutParams()).bottomMargin);

        useDatabase(String.format(NETWORK, "false"));
        Hint facebook = open(Hint.class, null).get();
        idle();
        assertEquals(View.GONE, facebook.findViewById(R.id.ad_View).getVisibility());
        assertTrue(((ViewGroup) facebook.findViewById(R.id.fb_banner)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(140, ((ViewGroup.MarginLayoutParams) facebook.findViewById(R.id.pdfHint).getLayoutParams()).bottomMargin);
    }

    @Test
    public void bannersStayAddedOnceWhenTheyReload() throws Exception {
        useDatabase(String.format(NETWORK, "true"));
        ViewGroup google = open(SecondActivity.class, 2).get().findViewById(R.id.ad_View);
        idle();
        ((com.google.android.gms.ads.AdView) google.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(1, google.getChildCount());

        useDatabase(String.format(NETWORK, "false"));
        ViewGroup facebook = open(SecondActivity.class, 2).get().findViewById(R.id.fb_banner);
        idle();
        ((com.facebook.ads.AdView) facebook.getChildAt(0)).loadAd();
        idle();
        assertEquals(1, facebook.getChildCount());
    }

    @Test
    public void screensClosedBeforeTheDatabaseAnswersGetNoBanner() throws Exception {
        useDatabase(String.format(NETWORK, "true"));
        for (Class<? extends Activity> screen : Arrays.asList(SecondActivity.class, Answers.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("selectedId", 2);
            // Only create runs, and destroy comes before idle, so the database answers after the
            // screen is gone and no banner may be added.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
            controller.destroy();
            idle();
            assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.ad_View)).getChildCount());
        }
    }
}
