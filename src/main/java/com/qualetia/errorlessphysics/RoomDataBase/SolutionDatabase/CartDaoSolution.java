/*
 * Declares the Room data access methods for tblSolution, whose rows are keyed by an auto-assigned
 * ID and looked up by the subCardId, chapterId and pageNumber triple; CartDaoSolution_Impl carries
 * out each call.
 */
package com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartDaoSolution {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addToDatabase(CartEntitySolution cartEntity);

    @Delete()
    public void deleteFromSolution(CartEntitySolution cartEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void updateSolution(CartEntitySolution cartEntity);

    /**
     * Removes every row that matches all three values; a null argument compares against SQL NULL,
     * which matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?")
    public void deleteFromSolution(String subCardId, String chapterId, String pageNumber);

    @Query("DELETE FROM tblSolution")
    public void nukeTable();

    @Query("SELECT * FROM tblSolution")
    public List<CartEntitySolution> getDataFromSolution();

    @Query("SELECT * FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?")
    public CartEntitySolution checkSolutionIfExists(String subCardId, String chapterId, String pageNumber);

}
