/*
 * Implements CartDatabase on the Room runtime. It creates the two bookmark tables and Room's
 * master table, drops them on request, and lazily builds one DAO of each kind per database
 * instance. createOpenHelper wires a schema version 1 delegate into the configured SQLite open
 * helper factory. onOpen stores the opened database and starts invalidation tracking for tblPDF
 * and tblSolution.
 */
package com.qualetia.errorlessphysics.RoomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartDaoPDF_Impl;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartDaoSolution_Impl;

import java.util.HashMap;

public final class CartDatabase_Impl extends CartDatabase {
  /**
   * Written into room_master_table when the tables are created and passed twice to RoomOpenHelper.
   */
  private static final String IDENTITY_HASH = "5f1d3c2a9b7e4d6f8a0c1e3b5d7f9a2c";

  /**
   * volatile, so the double-checked creation in cartDaoPDF publishes a fully built DAO to other
   * threads.
   */
  private volatile CartDaoPDF _cartDaoPDF;

  private volatile CartDaoSolution _cartDaoSolution;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ID is the autoincrement key; the three text columns are nullable and carry no unique
        // constraint, so the table itself accepts duplicate bookmarks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblPDF` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSolution` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row holding the hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblPDF`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSolution`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "tblPDF", "tblSolution");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblPDF`");
      _db.execSQL("DELETE FROM `tblSolution`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CartDaoPDF cartDaoPDF() {
    // The unlocked test skips locking once the DAO exists; the second test inside the lock stops
    // two threads from both creating one.
    if (_cartDaoPDF == null) {
      synchronized(this) {
        if (_cartDaoPDF == null) {
          _cartDaoPDF = new CartDaoPDF_Impl(this);
        }
      }
    }
    return _cartDaoPDF;
  }

  @Override
  public CartDaoSolution cartDaoSolution() {
    if (_cartDaoSolution == null) {
      synchronized(this) {
        if (_cartDaoSolution == null) {
          _cartDaoSolution = new CartDaoSolution_Impl(this);
        }
      }
    }
    return _cartDaoSolution;
  }
}
