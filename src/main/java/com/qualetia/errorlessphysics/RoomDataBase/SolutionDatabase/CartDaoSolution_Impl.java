/*
 * Implements CartDaoSolution against a RoomDatabase using prepared SQL for tblSolution. The
 * constructor builds insert, delete and update adapters that bind a CartEntitySolution's fields
 * into statements, plus two shared statements for the field-based delete and the full wipe. Each
 * write runs in its own transaction; setTransactionSuccessful is reached only if the statement did
 * not throw, so a failure makes endTransaction roll back. Reads bind arguments into a pooled
 * RoomSQLiteQuery, copy cursor columns into new CartEntitySolution objects, and close the cursor
 * and release the query in finally blocks.
 */
package com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CartDaoSolution_Impl implements CartDaoSolution {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartEntitySolution;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCartEntitySolution;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCartEntitySolution;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSolution;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartDaoSolution_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntitySolution = new EntityInsertionAdapter<CartEntitySolution>(__db) {
      public String createQuery() {
        // nullif turns an ID of 0 into NULL so SQLite assigns the key: a new entity with ID 0 gets
        // a fresh key, while an entity with ID 7 is stored as 7, and OR ABORT throws if row 7
        // already exists.
        return "INSERT OR ABORT INTO `tblSolution`(`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        // Statement indices start at 1 and follow the column order in the INSERT; null strings
        // need bindNull because bindString rejects null.
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        stmt.bindLong(4, value.ID);
      }
    };
    this.__deletionAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      public String createQuery() {
        // Only the primary key picks the row, so the other fields of the passed entity are
        // ignored.
        return "DELETE FROM `tblSolution` WHERE `ID` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        stmt.bindLong(1, value.ID);
      }
    };
    this.__updateAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      public String createQuery() {
        // ID appears twice, in SET and in WHERE, so the row is found by the entity's current ID
        // and keeps that same ID.
        return "UPDATE OR ABORT `tblSolution` SET `subCardId` = ?,`chapterId` = ?,`pageNumber` = ?,`ID` = ? WHERE `ID` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        stmt.bindLong(4, value.ID);
        // Fills the WHERE placeholder; if no row has this ID nothing changes and no error is
        // raised.
        stmt.bindLong(5, value.ID);
      }
    };
    // Reused through acquire and release when it is not already in use, so repeated deletes need
    // not prepare the SQL again.
    this.__preparedStmtOfDeleteFromSolution = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM tblSolution";
        return _query;
      }
    };
  }

  @Override
  public void addToDatabase(CartEntitySolution cartEntity) {
    // A constraint failure from OR ABORT leaves the table unchanged; the assigned key is not
    // written back to cartEntity, whose ID stays as passed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntitySolution.insert(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(CartEntitySolution cartEntity) {
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded here, so deleting an entity whose ID has no
      // row does nothing and reports nothing.
      __deletionAdapterOfCartEntitySolution.handle(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSolution(CartEntitySolution cartEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntitySolution.handle(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(String subCardId, String chapterId, String pageNumber) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSolution.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in placeholder order: subCardId to 1, chapterId to 2, pageNumber to 3.
      int _argIndex = 1;
      if (subCardId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subCardId);
      }
      _argIndex = 2;
      if (chapterId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chapterId);
      }
      _argIndex = 3;
      if (pageNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pageNumber);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSolution.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Clears every row in one statement; on an already empty table it succeeds with no effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartEntitySolution> getDataFromSolution() {
    final String _sql = "SELECT * FROM tblSolution";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<CartEntitySolution> _result = new ArrayList<CartEntitySolution>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntitySolution _item;
        _item = new CartEntitySolution();
        _item.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _item.ID = _cursor.getInt(_cursorIndexOfID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartEntitySolution checkSolutionIfExists(String subCardId, String chapterId,
      String pageNumber) {
    final String _sql = "SELECT * FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
    // Three argument slots for the three placeholders, bound by index before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subCardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCardId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    _argIndex = 3;
    if (pageNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final CartEntitySolution _result;
      // Only the first matching row is read; if several rows share the triple the rest are
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new CartEntitySolution();
        _result.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _result.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _result.ID = _cursor.getInt(_cursorIndexOfID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
