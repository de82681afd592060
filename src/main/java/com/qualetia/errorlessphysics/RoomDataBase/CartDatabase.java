/*
 * Declares the Room database holding both bookmark tables and hands out one DAO per table. build
 * creates a new instance on every call, named errorless_bookmarks.db. Each caller owns its
 * instance and must close it.
 */
package com.qualetia.errorlessphysics.RoomDataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartEntitySolution;

/**
 * The bookmark database: chapter pages in tblPDF, solution pages in tblSolution. The readers query
 * it on the main thread.
 */
@Database(entities = {CartEntityPDF.class, CartEntitySolution.class}, version = 1, exportSchema = false)
public abstract class CartDatabase extends RoomDatabase {

    public abstract CartDaoPDF cartDaoPDF();

    public abstract CartDaoSolution cartDaoSolution();

    public static CartDatabase build(Context context) {
        // The application context keeps the instance from holding on to the calling activity.
        return Room.databaseBuilder(context.getApplicationContext(), CartDatabase.class, "errorless_bookmarks.db")
                .allowMainThreadQueries()
                .build();
    }
}
