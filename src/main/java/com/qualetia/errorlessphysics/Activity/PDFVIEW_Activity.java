/*
 * Loads a chapter PDF from the local path in the intent and stores or removes its page bookmarks
 * in tblPDF. onCreate opens a CartDatabase, takes the card position from globalVariables and the
 * chapter id, title and paths from the intent, then wires the toolbar. addBookmark and
 * showBookmarkList run only from those toolbar clicks and rely on the fields onCreate set. The
 * database opened here is closed in onDestroy.
 */
package com.qualetia.errorlessphysics.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qualetia.errorlessphysics.Adapter.BMPDFList_Adapter;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.MainActivity;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.RoomDataBase.CartDatabase;
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessphysics.databinding.ActivityPdfviewBinding;
import com.qualetia.errorlessphysics.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a saved chapter (PDF_URL) and keeps bookmarks of its pages per card and chapter. The
 * solution control opens the saved solution (PDF_SOL_URL) in PDFVIEW_Solution_Activity.
 */
public class PDFVIEW_Activity extends AppCompatActivity {

    ActivityPdfviewBinding binding;
    CartDatabase database;
    /**
     * The card position is kept as text, e.g. position 2 becomes "2", because bookmark rows store
     * it as a string and are matched with equals; strSolutionPath is null when the intent has no
     * PDF_SOL_URL.
     */
    String strSubCardId = "", strChapterId = "", strSolutionPath = "";
    /**
     * Shared by the sheet's adapter and the delete callback, which removes entries by the position
     * it is given.
     */
    List<CartEntityPDF> bookmarkList = new ArrayList<>();
    BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfview);
        database = CartDatabase.build(this);
        strSubCardId = String.valueOf(globalVariables.selectedCardPos);
        strChapterId = getIntent().getStringExtra("chapterId");
        strSolutionPath = getIntent().getStringExtra("PDF_SOL_URL");

        binding.toolbar.txtTitle.setText(getIntent().getStringExtra("PDF_TITLE_CH"));
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());
        // Hidden for a null or empty solution path; a gone view takes no clicks, so the listener
        // below cannot then be reached.
        if (strSolutionPath == null || strSolutionPath.equals("")) {
            binding.toolbar.imgSolution.setVisibility(View.GONE);
        }
        binding.toolbar.imgSolution.setOnClickListener(v -> {
            Intent intent = new Intent(this, PDFVIEW_Solution_Activity.class);
            intent.putExtra("PDF_SOL_URL", strSolutionPath);
            // The solution title is the chapter title plus " Solution", e.g. "Optics" becomes
            // "Optics Solution".
            intent.putExtra("PDF_TITLE_SOL", getIntent().getStringExtra("PDF_TITLE_CH") + " Solution");
            intent.putExtra("chapterId", strChapterId);
            startActivity(intent);
        });
        binding.toolbar.imgBookmark.setOnClickListener(v -> addBookmark());
        binding.toolbar.imgBookmarkList.setOnClickListener(v -> showBookmarkList());

        // PDF_URL must be present and be a file path. Night mode is read once at load, so a later
        // switch change in MainActivity affects only readers opened after it.
        binding.pdfView.fromFile(new File(getIntent().getStringExtra("PDF_URL")))
                .nightMode(MainActivity.isNightMode)
                .load();
    }

    /**
     * Stores the page shown, counted from 1, unless this card and chapter have it already.
     */
    private void addBookmark() {
        CartDaoPDF dao = database.cartDaoPDF();
        // getCurrentPage counts from 0, so the first page is stored as "1".
        String strPageNumber = String.valueOf(binding.pdfView.getCurrentPage() + 1);
        // This lookup is what keeps a page from being stored twice, since tblPDF has no unique
        // constraint.
        if (dao.checkPDFIfExists(strSubCardId, strChapterId, strPageNumber) == null) {
            CartEntityPDF cartEntity = new CartEntityPDF();
            cartEntity.subCardId = strSubCardId;
            cartEntity.chapterId = strChapterId;
            cartEntity.pageNumber = strPageNumber;
            dao.addToDatabase(cartEntity);
            Toast.makeText(this, "Page " + strPageNumber + " bookmarked", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Page " + strPageNumber + " is bookmarked already", Toast.LENGTH_SHORT).show();
        }
    }

    private void showBookmarkList() {
        bookmarkList.clear();
        // Reads every chapter bookmark and keeps only this card and chapter; the clear above stops
        // a reopened sheet from doubling the rows.
        for (CartEntityPDF cartEntity : database.cartDaoPDF().getDataFromPDF()) {
            if (cartEntity.subCardId.equals(strSubCardId) && cartEntity.chapterId.equals(strChapterId)) {
                bookmarkList.add(cartEntity);
            }
        }
        BMPDFList_Adapter adapter = new BMPDFList_Adapter(this, bookmarkList, strSubCardId, strChapterId);
        adapter.setOnItemClickListener(new BMPDFList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String strPageNumber) {
                // Turns the stored 1-based page back into the 0-based index, e.g. "5" jumps to
                // index 4, then closes the sheet.
                binding.pdfView.jumpTo(Integer.parseInt(strPageNumber) - 1);
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onItemPageDeleteClick(String strPageNumber, int pos) {
                // The table delete removes every row for this card, chapter and page; the list
                // entry goes by position, so the sheet refreshes without a new query.
                database.cartDaoPDF().deleteFromPDF(strSubCardId, strChapterId, strPageNumber);
                bookmarkList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
        BottomBookmarkListSheetBinding sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_bookmark_list_sheet, null, false);
        sheetBinding.rvBookmarks.setLayoutManager(new LinearLayoutManager(this));
        sheetBinding.rvBookmarks.setAdapter(adapter);
        // A new dialog replaces the field on each open, so the page callback dismisses the newest
        // sheet.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
