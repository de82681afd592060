/*
 * Room entity stored as one row of tblSolution: three text identifiers plus an int key that SQLite
 * assigns when the value is 0 on insert.
 */
package com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tblSolution")
public class CartEntitySolution {
    @ColumnInfo(name = "subCardId")
    public String subCardId;
    @ColumnInfo(name = "chapterId")
    public String chapterId;
    @ColumnInfo(name = "pageNumber")
    public String pageNumber;
    @PrimaryKey(autoGenerate = true)
    public int ID;

}
