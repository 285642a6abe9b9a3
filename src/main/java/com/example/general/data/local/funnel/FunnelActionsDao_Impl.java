/*
 * Implements FunnelActionsDao over the funnel_actions table of a RoomDatabase. Insert,
 * delete-by-entity and delete-by-id each run as a suspend call on Room's executor inside a
 * transaction. Reads either return one row bounded by time, or a Flow that reruns its query
 * whenever funnel_actions changes. EActionType values are stored as their enum names through one
 * shared converter. removeLastActionByTime runs the interface's own default body inside
 * withTransaction, reached through RemoveLastActionByTimeCallback and the static bridge here, so
 * its work commits or rolls back as one unit.
 */
package com.example.general.data.local.funnel;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import model.EActionType;

import androidx.sqlite.db.SupportSQLiteStatement;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FunnelActionsDao_Impl implements FunnelActionsDao {
    /**
     * Every statement, transaction and Flow invalidation goes through this database.
     */
    private final RoomDatabase db;
    /**
     * Built once per DAO; the adapter reuses its compiled INSERT across calls.
     */
    private final EntityInsertionAdapter<FunnelActionEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<FunnelActionEntity> deletionAdapter;
    /**
     * Shared compiled DELETE for removeActionById; every use must acquire it and later release it.
     */
    private final SharedSQLiteStatement removeActionByIdStatement;
    /**
     * One converter instance serves the insert binding and both read paths.
     */
    private final EActionTypeConverter eActionTypeConverter = new EActionTypeConverter();

    public FunnelActionsDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FunnelActionEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT
                // id. A nonzero id is inserted as given, and REPLACE overwrites a row with that id.
                return "INSERT OR REPLACE INTO `funnel_actions` (`id`,`actionType`,`time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final FunnelActionEntity entity) {
                statement.bindLong(1, entity.getId());
                // The enum is written as its name() string, which fits the TEXT NOT NULL column.
                statement.bindString(2, eActionTypeConverter.fromEActionType(entity.getActionType()));
                statement.bindLong(3, entity.getTime());
            }
        };
        this.deletionAdapter = new FunnelActionEntityDeletionAdapter(__db);
        this.removeActionByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM funnel_actions WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Static entry point for RemoveLastActionByTimeCallback, which cannot reach the private method
     * below.
     */
    public static Object invokeRemoveLastActionByTime(FunnelActionsDao_Impl dao, long time,
            Continuation continuation) {
        return dao.removeLastActionByTimeDefault(time, continuation);
    }

    /**
     * Runs FunnelActionsDao's default body and passes this DAO as the receiver it works on.
     */
    private Object removeLastActionByTimeDefault(long time, Continuation continuation) {
        return FunnelActionsDao.DefaultImpls.removeLastActionByTime(this, time, continuation);
    }

    @Override
    public Object insertAction(final FunnelActionEntity[] funnelActions,
            final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable on its transaction executor and then resume
        // $completion with Unit.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // The whole array goes in under one transaction. If any row throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                    // An empty array commits nothing.
                    insertionAdapter.insert(funnelActions);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAction(final FunnelActionEntity funnelAction,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Matches on id alone, so an entity whose id has no row leaves the table
                    // unchanged.
                    deletionAdapter.handle(funnelAction);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object removeActionById(final long id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire returns the shared statement, or a fresh one if the shared one is busy.
                // The outer finally always releases it, even when the delete throws.
                final SupportSQLiteStatement _stmt = removeActionByIdStatement.acquire();
                _stmt.bindLong(1, id);
                try {
                    db.beginTransaction();
                    try {
                        // The affected-row count is ignored, so removing a missing id still
                        // succeeds.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    removeActionByIdStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<FunnelActionEntity>> getActionsStream() {
        // Rows come oldest first; rows with equal time have no defined order among themselves.
        final String _sql = "SELECT * FROM funnel_actions ORDER BY time ASC";
        // Acquired once for the whole life of the Flow because the callable reruns on every
        // change. finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing funnel_actions makes any committed write to that table, including writes from
        // this DAO, rerun call and emit a fresh list.
        return CoroutinesRoom.createFlow(db, false, new String[] { "funnel_actions" }, new Callable<List<FunnelActionEntity>>() {
            @Override
            public List<FunnelActionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // Presized from the cursor count. An empty table yields an empty list, never
                    // null.
                    final List<FunnelActionEntity> _result = new ArrayList<FunnelActionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final EActionType _tmpActionType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActionType);
                        // A stored name with no matching constant makes valueOf throw, and that
                        // exception reaches the Flow's collector.
                        _tmpActionType = eActionTypeConverter.toEActionType(_tmp);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final FunnelActionEntity _item = new FunnelActionEntity(_tmpId, _tmpActionType, _tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound query is released only when this callable is finalized, since every rerun
            // uses the same query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getLastActionByTime(final long time,
            final Continuation<? super FunnelActionEntity> $completion) {
        // The newest row at or after this time; null when no row matches.
        final String _sql = "SELECT * FROM funnel_actions WHERE time >= ? ORDER BY time DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // Lets Room cancel the running SQLite query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<FunnelActionEntity>() {
            @Override
            public FunnelActionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final FunnelActionEntity _result;
                    // The query returns at most one row, so only moveToFirst is needed.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final EActionType _tmpActionType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActionType);
                        _tmpActionType = eActionTypeConverter.toEActionType(_tmp);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _result = new FunnelActionEntity(_tmpId, _tmpActionType, _tmpTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow, this query runs only once, so its statement is released as
                    // soon as the cursor closes.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object removeLastActionByTime(final long time,
            final Continuation<? super Unit> $completion) {
        // withTransaction suspends until the callback finishes. An exception thrown inside it
        // rolls back everything the callback did.
        return RoomDatabaseKt.withTransaction(db, new RemoveLastActionByTimeCallback(this, time), $completion);
    }

    /**
     * Empty because the DAO builds its own EActionTypeConverter instead of needing one supplied
     * when the database is built.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
