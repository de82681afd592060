package com.qualetia.errorlessphysics.Activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.karumi.dexter.DexterActivity;
import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Class.Constants;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import static com.qualetia.errorlessphysics.TestSupport.nextStarted;
import static com.qualetia.errorlessphysics.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Download_ActivityTest {
    /**
     * The two arrays have different sizes and seeds, so swapping chapter and solution content
     * would fail assertArrayEquals.
     */
    private final byte[] chapterBytes = new byte[5000];
    private final byte[] solutionBytes = new byte[3000];
    private HttpServer server;
    private String dir;

    @Before
    public void serveFiles() throws Exception {
        // Fixed seeds give the same bytes on every run, while the two seeds keep the files
        // different from each other.
        new Random(1).nextBytes(chapterBytes);
        new Random(2).nextBytes(solutionBytes);
        // Port 0 lets the system choose a free port, which intent() reads back; a backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Routing looks only at the path suffix, so "/t1.pdf" and any other path get the
            // chapter bytes.
            byte[] body = exchange.getRequestURI().getPath().endsWith("s1.pdf") ? solutionBytes : chapterBytes;
            // The declared length equals the body size, so the client receives a fixed-length
            // response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The trailing slash matters because tests build file paths as dir + "Motion.pdf".
        dir = Global.path + "/physics/studynotes/";
        new File(dir).mkdirs();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The intent PdfChList_Adapter sends for an unsaved chapter, with this machine's URLs. */
    private Intent intent(boolean withSolution) {
        // The port is read after start(), because only then is the port chosen for 0 known.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        return new Intent(RuntimeEnvironment.getApplication(), Download_Activity.class)
                .putExtra("Directory_Name", dir)
                .putExtra("Chapter_URL", base + "/t1.pdf")
                .putExtra("Chapter_URL_NAME", "Motion")
                .putExtra("PDF_TITLE_CH", "Motion")
                .putExtra("Solution_URL", withSolution ? base + "/s1.pdf" : "")
                .putExtra("Solution_URL_NAME", "Motion Solution")
                .putExtra("chapterId", "Motion");
    }

    /** Taps the download card and grants the storage permissions through Dexter's screen. */
    private Download_Activity tapDownload(boolean withSolution) {
        Download_Activity activity = Robolectric.buildActivity(Download_Activity.class, intent(withSolution)).setup().get();
        assertEquals("Download File", activity.binding.txtCardDownload.getText().toString());
        activity.binding.cardDownload.performClick();
        // A tap does not start the download straight away; the first activity started is Dexter's
        // permission screen.
        Intent dexter = nextStarted();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Permissions are granted before DexterActivity is built, so when it runs it finds them
        // already granted and the download continues.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        return activity;
    }

    private Download_Activity download(boolean withSolution) throws Exception {
        Download_Activity activity = tapDownload(withSolution);
        // The test waits for the label to change instead of asserting at once; the card shows
        // again with the new text, and the downloading label is hidden.
        waitFor(() -> activity.binding.txtCardDownload.getText().toString().equals("Read book"));
        assertEquals(View.VISIBLE, activity.binding.cardDownload.getVisibility());
        assertEquals(View.GONE, activity.binding.txtDownloading.getVisibility());
        return activity;
    }

    @Test
    public void downloadsChapterAndSolutionThenReadBookOpensTheReader() throws Exception {
        Download_Activity activity = download(true);

        // Saved files are named from Chapter_URL_NAME and Solution_URL_NAME plus ".pdf" inside
        // Directory_Name, and must match the served bytes exactly.
        assertArrayEquals(chapterBytes, Files.readAllBytes(new File(dir + "Motion.pdf").toPath()));
        assertArrayEquals(solutionBytes, Files.readAllBytes(new File(dir + "Motion Solution.pdf").toPath()));
        activity.binding.cardDownload.performClick();
        Intent reader = nextStarted();
        assertEquals(PDFVIEW_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(dir + "Motion.pdf", reader.getStringExtra("PDF_URL"));
        assertEquals(dir + "Motion Solution.pdf", reader.getStringExtra("PDF_SOL_URL"));
        assertEquals("Motion", reader.getStringExtra("PDF_TITLE_CH"));
        assertEquals("Motion", reader.getStringExtra("chapterId"));
        // Opening the reader also finishes the download screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chapterWithoutSolutionSavesOnlyTheChapter() throws Exception {
        Download_Activity activity = download(false);

        assertArrayEquals(chapterBytes, Files.readAllBytes(new File(dir + "Motion.pdf").toPath()));
        assertFalse(new File(dir + "Motion Solution.pdf").exists());
        activity.binding.cardDownload.performClick();
        // With no solution, the reader still gets a PDF_SOL_URL extra, set to the empty string.
        assertEquals("", nextStarted().getStringExtra("PDF_SOL_URL"));
    }

    @Test
    public void failedDownloadKeepsNoFileAndOffersTheDownloadAgain() throws Exception {
        // With the server stopped before the tap, the connection fails, and the test waits for the
        // card to become visible again.
        server.stop(0);
        Download_Activity activity = tapDownload(true);
        waitFor(() -> activity.binding.cardDownload.getVisibility() == View.VISIBLE);

        assertEquals("Download File", activity.binding.txtCardDownload.getText().toString());
        // A failed download leaves no chapter file behind, and the card offers "Download File"
        // again.
        assertFalse(new File(dir + "Motion.pdf").exists());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdReplacesItsPlaceholder() {
        // The native ad id is stored before the screen is built, so it is present when the screen
        // sets up its ad.
        PreferenceHelper.putString(Constants.gNativeId, "native");
        Download_Activity activity = Robolectric.buildActivity(Download_Activity.class, intent(true)).setup().get();
        TestSupport.idle();

        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reladview).getVisibility());
    }

    @Test
    public void tapWhileOfflineAsksForAConnection() {
        Download_Activity activity = Robolectric.buildActivity(Download_Activity.class, intent(true)).setup().get();
        // The network goes offline after setup, so the connection check has to happen at tap time.
        TestSupport.goOffline();

        activity.binding.cardDownload.performClick();

        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        // No activity is started, not even Dexter's screen, when there is no connection.
        assertNull(nextStarted());
        assertEquals("Download File", activity.binding.txtCardDownload.getText().toString());
    }
}
