/*
 * Declares the four tblPDF operations the chapter reader uses: insert, delete by card, chapter and
 * page, read all, and look up matching rows.
 */
package com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Data access for tblPDF, the chapter bookmarks.
 */
@Dao
public interface CartDaoPDF {

    /**
     * ABORT makes a conflicting insert fail instead of replacing a row; only the ID key can
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addToDatabase(CartEntityPDF cartEntity);

    @Query("DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    public void deleteFromPDF(String subCardId, String chapterId, String pageNumber);

    @Query("SELECT * FROM tblPDF")
    public List<CartEntityPDF> getDataFromPDF();

    @Query("SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?")
    public CartEntityPDF checkPDFIfExists(String subCardId, String chapterId, String pageNumber);

}
