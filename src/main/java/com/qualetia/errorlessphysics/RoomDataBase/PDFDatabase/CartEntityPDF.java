package com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per bookmarked chapter page, like CartEntitySolution in its own table.
 */
@Entity(tableName = "tblPDF")
public class CartEntityPDF {
    @ColumnInfo(name = "subCardId")
    public String subCardId;
    @ColumnInfo(name = "chapterId")
    public String chapterId;
    @ColumnInfo(name = "pageNumber")
    public String pageNumber;
    @PrimaryKey(autoGenerate = true)
    public int ID;

}
