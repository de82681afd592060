/*
 * Implements CartDaoPDF against the RoomDatabase it is given. Writes go through a reusable
 * insertion adapter or a shared delete statement, each inside a transaction. Both reads bind their
 * arguments into a pooled RoomSQLiteQuery and share read, which maps every cursor row to a new
 * CartEntityPDF and then releases the cursor and the query.
 */
package com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CartDaoPDF_Impl implements CartDaoPDF {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartEntityPDF;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromPDF;

  public CartDaoPDF_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntityPDF = new EntityInsertionAdapter<CartEntityPDF>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0, the default of a new entity, into NULL, so SQLite assigns
        // the next autoincrement key; a nonzero ID is inserted as given.
        return "INSERT OR ABORT INTO `tblPDF`(`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        bindString(stmt, 1, value.subCardId);
        bindString(stmt, 2, value.chapterId);
        bindString(stmt, 3, value.pageNumber);
        stmt.bindLong(4, value.ID);
      }
    };
    this.__preparedStmtOfDeleteFromPDF = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
  }

  /**
   * Binds a null string as SQL NULL.
   */
  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void addToDatabase(CartEntityPDF cartEntity) {
    // If the insert aborts, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntityPDF.insert(cartEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromPDF(String subCardId, String chapterId, String pageNumber) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromPDF.acquire();
    __db.beginTransaction();
    try {
      // A null argument binds SQL NULL, and "= NULL" matches no row, so a null chapter id deletes
      // nothing.
      bindString(_stmt, 1, subCardId);
      bindString(_stmt, 2, chapterId);
      bindString(_stmt, 3, pageNumber);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromPDF.release(_stmt);
    }
  }

  @Override
  public List<CartEntityPDF> getDataFromPDF() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tblPDF", 0);
    return read(_statement);
  }

  @Override
  public CartEntityPDF checkPDFIfExists(String subCardId, String chapterId, String pageNumber) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?", 3);
    bindString(_statement, 1, subCardId);
    bindString(_statement, 2, chapterId);
    bindString(_statement, 3, pageNumber);
    final List<CartEntityPDF> _result = read(_statement);
    // With several matching rows the first one read is returned; with none the result is null,
    // which the reader takes as not yet bookmarked.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Reads every row of the query and releases it.
   */
  private List<CartEntityPDF> read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if a column is
      // absent.
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final List<CartEntityPDF> _result = new ArrayList<CartEntityPDF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntityPDF _item = new CartEntityPDF();
        _item.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _item.ID = _cursor.getInt(_cursorIndexOfID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
