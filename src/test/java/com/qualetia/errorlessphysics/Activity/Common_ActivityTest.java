/*
 * Robolectric tests of the chapter list screen. Each test picks one of five cards through
 * globalVariables.selectedCardPos before the screen is built. The first test checks, for every
 * card, the toolbar title, the "folder" preference, the folder on disk, the row count and the
 * first row's number and tag. The second test checks that a chapter whose PDF already sits in the
 * card's folder opens the reader, while an unsaved chapter opens the downloader. The third test
 * checks that deleting asks first, removes the chapter at once and removes its solution one second
 * later. saveFirstStudyNote writes empty files where the screen looks, so tests decide which
 * chapter counts as saved.
 */
package com.qualetia.errorlessphysics.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;
import com.qualetia.errorlessphysics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static com.qualetia.errorlessphysics.TestSupport.idle;
import static com.qualetia.errorlessphysics.TestSupport.nextStarted;
import static com.qualetia.errorlessphysics.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Common_ActivityTest {

    /**
     * The card index is set before buildActivity, so it is already in place while setup runs
     * create, start and resume; each call builds a new screen.
     */
    private static Common_Activity open(int card) {
        globalVariables.selectedCardPos = card;
        return Robolectric.buildActivity(Common_Activity.class).setup().get();
    }

    /**
     * The cast fails with ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Saves the first chapter of the study notes, with its solution, as a download would. */
    private static File[] saveFirstStudyNote() throws Exception {
        // Global.path is the same root the screen's checks use, so card 0's files land in
        // Global.path + "/physics/studynotes".
        File dir = new File(Global.path + "/physics/studynotes");
        dir.mkdirs();
        File chapter = new File(dir, "Units and Measurements.pdf");
        File solution = new File(dir, "Units and Measurements Solution.pdf");
        // createNewFile returns false when a file already exists, so leftover files from an
        // earlier step make this assertion fail rather than pass silently.
        assertTrue(chapter.createNewFile() && solution.createNewFile());
        return new File[]{chapter, solution};
    }

    @Test
    public void eachCardListsItsChaptersWithTitleFolderNumberingAndTag() {
        String[] titles = {"Study Notes", "Handbook", "Memory Map", "Self Test", "Tips & Tricks"};
        String[] folders = {"studynotes", "handbook", "memorymap", "selftest", "tipstricks"};
        // Expected row counts in card order; Memory Map has only two chapters, and Study Notes and
        // Self Test each have 31.
        int[] rows = {31, 35, 2, 31, 24};
        // Study Notes and Self Test number their rows from 0, the other cards from 1.
        String[] firstNumbers = {"0", "1", "1", "0", "1"};
        String[] tags = {"PHYSICS", "HANDBOOK", "MAPS", "TEST", "TRICKS"};
        for (int card = 0; card < 5; card++) {
            Common_Activity activity = open(card);
            assertEquals(titles[card], activity.binding.toolbar.txtToolbar.getText().toString());
            // The chosen card's folder name is stored under the "folder" preference key, and the
            // folder itself is created under Global.path + "/physics/".
            assertEquals(folders[card], PreferenceHelper.getString("folder", ""));
            assertTrue(new File(Global.path + "/physics/" + folders[card]).isDirectory());
            assertEquals(rows[card], activity.pdflist.size());
            View first = row(activity.binding.recyclerPdfList, 0);
            assertEquals(firstNumbers[card], text(first, R.id.txtNumber));
            assertEquals(tags[card], text(first, R.id.txtTag));
        }
        // Row 30 is the last of the 31 study-notes rows, and numbering from 0 gives it the number
        // "30".
        Common_Activity notes = open(0);
        assertEquals("Experimental Physics", text(row(notes.binding.recyclerPdfList, 30), R.id.txtUserName));
        assertEquals("30", text(row(notes.binding.recyclerPdfList, 30), R.id.txtNumber));
    }

    @Test
    public void savedChapterOpensTheReaderAndUnsavedOneTheDownloader() throws Exception {
        // The card is set by hand instead of through open(), because this test needs the
        // controller to pause and resume the screen.
        globalVariables.selectedCardPos = 0;
        ActivityController<Common_Activity> controller = Robolectric.buildActivity(Common_Activity.class).setup();
        Common_Activity activity = controller.get();
        File[] saved = saveFirstStudyNote();
        // The files are created after setup, and the test expects the first row to show as saved
        // only after this pause and resume.
        controller.pause().resume();

        View first = row(activity.binding.recyclerPdfList, 0);
        // A saved row shows the delete icon and the light primary background; an unsaved row,
        // checked below, hides the icon.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgDelete).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.PrimaryColorLight),
                ((CardView) first).getCardBackgroundColor().getDefaultColor());
        first.performClick();
        Intent reader = nextStarted();
        assertEquals(PDFVIEW_Activity.class.getName(), reader.getComponent().getClassName());
        assertEquals(saved[0].getPath(), reader.getStringExtra("PDF_URL"));
        assertEquals(saved[1].getPath(), reader.getStringExtra("PDF_SOL_URL"));
        // chapterId is the chapter title, which is also the file name without ".pdf".
        assertEquals("Units and Measurements", reader.getStringExtra("chapterId"));

        View second = row(activity.binding.recyclerPdfList, 1);
        assertEquals(View.GONE, second.findViewById(R.id.imgDelete).getVisibility());
        second.performClick();
        Intent download = nextStarted();
        assertEquals(Download_Activity.class.getName(), download.getComponent().getClassName());
        // The directory ends with a slash, so the downloader can append a file name directly, as
        // Download_ActivityTest does.
        assertEquals(Global.path + "/physics/studynotes/", download.getStringExtra("Directory_Name"));
        // Row index 1 maps to t1.pdf and s1.pdf; only the suffix is checked, so the server base
        // URL is left out of the test.
        assertTrue(download.getStringExtra("Chapter_URL").endsWith("/physicstheory/t1.pdf"));
        assertTrue(download.getStringExtra("Solution_URL").endsWith("/physicsobjsolution/s1.pdf"));
        assertEquals("Motion in a Straight Line", download.getStringExtra("Chapter_URL_NAME"));
        assertEquals("Motion in a Straight Line", download.getStringExtra("PDF_TITLE_CH"));
        // The solution name is the chapter title plus " Solution", the same pattern
        // saveFirstStudyNote uses on disk.
        assertEquals("Motion in a Straight Line Solution", download.getStringExtra("Solution_URL_NAME"));
        assertEquals("Motion in a Straight Line", download.getStringExtra("chapterId"));
    }

    @Test
    public void deleteAsksFirstThenRemovesChapterAndLaterItsSolution() throws Exception {
        // The files exist before the screen is opened, so the first row starts out saved with no
        // resume needed.
        File[] saved = saveFirstStudyNote();
        Common_Activity activity = open(0);
        View first = row(activity.binding.recyclerPdfList, 0);

        first.findViewById(R.id.imgDelete).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so after idling both files must still be there.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(saved[0].exists() && saved[1].exists());

        first.findViewById(R.id.imgDelete).performClick();
        // The second tap builds a new dialog, so it is fetched again instead of reusing the
        // dismissed one.
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete File", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(saved[0].exists());
        // Only the chapter is deleted at once; the solution remains until the main looper clock
        // moves forward.
        assertTrue(saved[1].exists());
        // idleFor advances the looper clock by one second, which runs the delayed removal of the
        // solution.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(saved[1].exists());
        // The same row view is updated in place to the unsaved look: delete icon gone and white
        // background.
        assertEquals(View.GONE, first.findViewById(R.id.imgDelete).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.white),
                ((CardView) first).getCardBackgroundColor().getDefaultColor());

        first.performClick();
        assertEquals(Download_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
