/*
 * Implements the banned-domain DAO on a RoomDatabase. The constructor builds one insertion adapter
 * and two reusable delete statements, and every call shares them, while the select query is
 * prepared fresh on each call. Each public method wraps its SQL in a Callable passed to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the Continuation with
 * the result. Writes run in their own transaction. The read maps each cursor row back to a
 * BannedDomainEntity from the columns id, domain, reason, code, action and time.
 */
package com.example.general.data.local.bannedDomains;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BannedDomainDao_Impl implements BannedDomainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannedDomainEntity> __insertionAdapterOfBannedDomainEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBannedDomainById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBannedDomains;

  public BannedDomainDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannedDomainEntity = new EntityInsertionAdapter<BannedDomainEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id: an
        // entity with id 0 gets a fresh row id, while id 7 is stored as 7. OR ABORT makes a
        // duplicate id fail the statement.
        return "INSERT OR ABORT INTO `banned_domains` (`id`,`domain`,`reason`,`code`,`action`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BannedDomainEntity entity) {
        // Arguments are (value, column index)
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDomain());
        statement.bindString(3, entity.getReason());
        // code is a nullable Integer, so null is bound as SQL NULL instead of being unboxed, which
        // would throw a NullPointerException.
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCode());
        }
        statement.bindString(5, entity.getAction());
        statement.bindLong(6, entity.getTime());
      }
    };
    // Shared statements are compiled once and reused, so every user must acquire one and release
    // it afterwards.
    this.__preparedStmtOfDeleteBannedDomainById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banned_domains WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBannedDomains = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banned_domains";
        return _query;
      }
    };
  }

  @Override
  public Object insertBannedDomain(final BannedDomainEntity[] bannedDomainEntity,
      final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run the call in a transaction context. The adapter inserts the
    // whole array inside one transaction, so if any row aborts, for example on a duplicate id,
    // endTransaction rolls back every row of the call. An empty array commits with nothing
    // written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannedDomainEntity.insert(bannedDomainEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBannedDomainList(final Continuation<? super List<BannedDomainEntity>> $completion) {
    final String _sql = "SELECT * FROM banned_domains";
    // 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BannedDomainEntity>>() {
      @Override
      public List<BannedDomainEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name once, so the loop does not depend on the column
          // order of SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<BannedDomainEntity> _result = new ArrayList<BannedDomainEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BannedDomainEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDomain;
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            final Integer _tmpCode;
            // Checked with isNull because getInt cannot report NULL, which would make a missing
            // code look like a real number.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new BannedDomainEntity(_tmpId,_tmpDomain,_tmpReason,_tmpCode,_tmpAction,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllBannedDomains(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released in the outer finally, so
        // the shared statement goes back even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBannedDomains.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBannedDomains.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBannedDomainById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannedDomainById.acquire();
        int _argIndex = 1;
        // Binds the single placeholder. An id with no matching row deletes nothing and completes
        // normally.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBannedDomainById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, as every column maps to a primitive, String or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
