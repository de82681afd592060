/*
 * Loads a solution PDF from the local path in the intent and keeps its page bookmarks in
 * tblSolution, apart from the chapter bookmarks in tblPDF. onCreate opens a CartDatabase, reads
 * the card position and the chapter id passed on by the chapter reader, and wires the toolbar; the
 * bookmark methods run only from those clicks. Because the tables are separate, the same page
 * number can be bookmarked in a chapter and in its solution independently. The database is closed
 * in onDestroy.
 */
package com.qualetia.errorlessphysics.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qualetia.errorlessphysics.Adapter.BMSolutionList_Adapter;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.MainActivity;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.RoomDataBase.CartDatabase;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.errorlessphysics.databinding.ActivityPdfviewSolutionBinding;
import com.qualetia.errorlessphysics.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a saved solution (PDF_SOL_URL) and keeps bookmarks of its pages per card and chapter, as
 * PDFVIEW_Activity does for the chapter.
 */
public class PDFVIEW_Solution_Activity extends AppCompatActivity {

    ActivityPdfviewSolutionBinding binding;
    CartDatabase database;
    /**
     * Card position as text, e.g. "2", matched with equals against stored rows.
     */
    String strSubCardId = "", strChapterId = "";
    List<CartEntitySolution> bookmarkList = new ArrayList<>();
    BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfview_solution);
        database = CartDatabase.build(this);
        strSubCardId = String.valueOf(globalVariables.selectedCardPos);
        strChapterId = getIntent().getStringExtra("chapterId");

        binding.toolbar.txtTitle.setText(getIntent().getStringExtra("PDF_TITLE_SOL"));
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());
        // This screen is itself the solution, so the control stays hidden and gets no listener.
        binding.toolbar.imgSolution.setVisibility(View.GONE);
        binding.toolbar.imgBookmark.setOnClickListener(v -> addBookmark());
        binding.toolbar.imgBookmarkList.setOnClickListener(v -> showBookmarkList());

        // PDF_SOL_URL must be a file path; night mode is read once at load.
        binding.pdfView.fromFile(new File(getIntent().getStringExtra("PDF_SOL_URL")))
                .nightMode(MainActivity.isNightMode)
                .load();
    }

    /**
     * Stores the page shown, counted from 1, unless this card and chapter have it already.
     */
    private void addBookmark() {
        CartDaoSolution dao = database.cartDaoSolution();
        // Page index 0 is stored as "1".
        String strPageNumber = String.valueOf(binding.pdfView.getCurrentPage() + 1);
        // tblSolution allows duplicate rows, so this lookup guards against a second copy.
        if (dao.checkSolutionIfExists(strSubCardId, strChapterId, strPageNumber) == null) {
            CartEntitySolution cartEntity = new CartEntitySolution();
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
        // Keeps only this card and chapter out of every stored solution bookmark; the clear above
        // stops rows doubling on reopen.
        for (CartEntitySolution cartEntity : database.cartDaoSolution().getDataFromSolution()) {
            if (cartEntity.subCardId.equals(strSubCardId) && cartEntity.chapterId.equals(strChapterId)) {
                bookmarkList.add(cartEntity);
            }
        }
        BMSolutionList_Adapter adapter = new BMSolutionList_Adapter(this, bookmarkList, strSubCardId, strChapterId);
        adapter.setOnItemClickListener(new BMSolutionList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String strPageNumber) {
                // A stored "3" jumps to 0-based index 2.
                binding.pdfView.jumpTo(Integer.parseInt(strPageNumber) - 1);
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onItemPageDeleteClick(String strPageNumber, int pos) {
                // Rows leave the table first, then the list entry at pos goes, then the adapter
                // redraws.
                database.cartDaoSolution().deleteFromSolution(strSubCardId, strChapterId, strPageNumber);
                bookmarkList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
        BottomBookmarkListSheetBinding sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_bookmark_list_sheet, null, false);
        sheetBinding.rvBookmarks.setLayoutManager(new LinearLayoutManager(this));
        sheetBinding.rvBookmarks.setAdapter(adapter);
        // Replacing the field lets the page callback dismiss this newest sheet.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Closes this activity's own database instance.
        database.close();
        super.onDestroy();
    }
}
