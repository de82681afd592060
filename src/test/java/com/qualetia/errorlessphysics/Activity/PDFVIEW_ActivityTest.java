/*
 * Tests of the chapter reader and the solution reader, using small blank PDFs written with PDFBox
 * into the app's files directory. Bookmarks are checked through the bookmark sheet and also
 * through a second CartDatabase built on the same context. Each bookmark row is keyed by card
 * position, chapter and page. The card position comes from globalVariables.selectedCardPos = 1.
 * Pages are stored 1-based as strings, while PDFView pages are 0-based, so jumpTo(2) is stored as
 * "3". Chapter bookmarks and solution bookmarks live in separate DAOs.
 */
package com.qualetia.errorlessphysics.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.RoomDataBase.CartDatabase;
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartEntityPDF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.qualetia.errorlessphysics.TestSupport.idle;
import static com.qualetia.errorlessphysics.TestSupport.nextStarted;
import static com.qualetia.errorlessphysics.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDFVIEW_ActivityTest {

    /**
     * Writes a blank PDF with the given number of pages and returns its path; the same name
     * overwrites the earlier file.
     */
    private static String pdf(String name, int pages) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (PDDocument document = new PDDocument()) {
            // Blank default-size pages are enough, because the tests check only page counts and
            // positions.
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.save(file);
        }
        return file.getPath();
    }

    private static PDFVIEW_Activity openChapter(String solutionPath) throws Exception {
        // Card position 1 shows up as subCardId "1" in the stored bookmark rows.
        globalVariables.selectedCardPos = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFVIEW_Activity.class)
                .putExtra("PDF_URL", pdf("chapter.pdf", 5))
                .putExtra("PDF_SOL_URL", solutionPath)
                .putExtra("PDF_TITLE_CH", "Vectors")
                .putExtra("chapterId", "Vectors");
        return Robolectric.buildActivity(PDFVIEW_Activity.class, intent).setup().get();
    }

    /** Opens the bookmark sheet and returns its list. */
    private static RecyclerView bookmarks(View listControl) {
        // The bookmark list lives in a dialog; idling lets it show before the list is looked up in
        // the latest dialog.
        listControl.performClick();
        idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarks);
    }

    @Test
    public void chapterReaderAddsListsJumpsToAndDeletesBookmarks() throws Exception {
        PDFVIEW_Activity activity = openChapter("");
        assertEquals(5, activity.binding.pdfView.getPageCount());
        assertEquals("Vectors", activity.binding.toolbar.txtTitle.getText().toString());
        // An empty solution path hides the solution control.
        assertEquals(View.GONE, activity.binding.toolbar.imgSolution.getVisibility());

        activity.binding.pdfView.jumpTo(2);
        activity.binding.toolbar.imgBookmark.performClick();
        // A second tap on the same page adds no duplicate: the table still holds exactly one row,
        // with page "3" for index 2.
        activity.binding.toolbar.imgBookmark.performClick();
        CartDatabase other = CartDatabase.build(activity);
        assertEquals(1, other.cartDaoPDF().getDataFromPDF().size());
        assertEquals("3", other.cartDaoPDF().checkPDFIfExists("1", "Vectors", "3").pageNumber);
        // These rows differ from the open reader in card or in chapter, so the sheet must leave
        // them out; it filters on both.
        other.cartDaoPDF().addToDatabase(entity("2", "Vectors", "4"));
        other.cartDaoPDF().addToDatabase(entity("1", "Other", "5"));
        other.close();

        // Moving to page 0 first means the later check for page 2 proves that tapping the row
        // moved the reader.
        activity.binding.pdfView.jumpTo(0);
        RecyclerView list = bookmarks(activity.binding.toolbar.imgBookmarkList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3", ((TextView) row(list, 0).findViewById(R.id.txtPageNumber)).getText().toString());
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(list, 0).performClick();
        // Tapping a row jumps to the stored page minus one, "3" to index 2, and closes the sheet.
        assertEquals(2, activity.binding.pdfView.getCurrentPage());
        assertFalse(sheet.isShowing());

        // A fresh reader loads the bookmark from the database, not from the earlier screen.
        PDFVIEW_Activity reopened = openChapter("");
        list = bookmarks(reopened.binding.toolbar.imgBookmarkList);
        row(list, 0).findViewById(R.id.imgCancel).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // The cancel icon deletes only the card-1 "Vectors" row; the other two rows remain.
        assertEquals(2, CartDatabase.build(activity).cartDaoPDF().getDataFromPDF().size());
    }

    private static CartEntityPDF entity(String card, String chapter, String page) {
        CartEntityPDF entity = new CartEntityPDF();
        entity.subCardId = card;
        entity.chapterId = chapter;
        entity.pageNumber = page;
        return entity;
    }

    @Test
    public void solutionControlOpensTheSolutionReaderWithItsOwnBookmarks() throws Exception {
        // A non-empty solution path makes the solution control visible.
        PDFVIEW_Activity chapter = openChapter(pdf("solution.pdf", 3));
        assertEquals(View.VISIBLE, chapter.binding.toolbar.imgSolution.getVisibility());

        chapter.binding.toolbar.imgSolution.performClick();
        Intent intent = nextStarted();
        assertEquals(PDFVIEW_Solution_Activity.class.getName(), intent.getComponent().getClassName());
        PDFVIEW_Solution_Activity solution = Robolectric.buildActivity(PDFVIEW_Solution_Activity.class, intent).setup().get();
        assertEquals(3, solution.binding.pdfView.getPageCount());
        // The solution reader's title is the chapter title plus " Solution".
        assertEquals("Vectors Solution", solution.binding.toolbar.txtTitle.getText().toString());

        solution.binding.pdfView.jumpTo(1);
        solution.binding.toolbar.imgBookmark.performClick();
        CartDatabase database = CartDatabase.build(solution);
        assertEquals("2", database.cartDaoSolution().checkSolutionIfExists("1", "Vectors", "2").pageNumber);
        // A bookmark made in the solution reader goes only to the solution table; the chapter
        // table stays empty.
        assertTrue(database.cartDaoPDF().getDataFromPDF().isEmpty());
        RecyclerView list = bookmarks(solution.binding.toolbar.imgBookmarkList);
        // The sheet is built before the reader moves to page 0, so tapping its row must bring the
        // reader back to index 1.
        solution.binding.pdfView.jumpTo(0);
        row(list, 0).performClick();
        assertEquals(1, solution.binding.pdfView.getCurrentPage());
        list = bookmarks(solution.binding.toolbar.imgBookmarkList);
        row(list, 0).findViewById(R.id.imgCancel).performClick();
        assertTrue(database.cartDaoSolution().getDataFromSolution().isEmpty());
    }
}
