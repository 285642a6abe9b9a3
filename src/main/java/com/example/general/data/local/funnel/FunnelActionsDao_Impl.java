package com.example.general.data.local.funnel;

import roomcoroutines.CoroutinesRoom;

import core.Unit;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.CoroutineDispatcher;

import cursor.CursorUtil;

import dbutil.DBUtil;

import model.EActionType;

import sqlite.SupportSQLiteStatement;

import transaction.TransactionRunnable;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.H_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.z_2;

import com.bumptech.glide.c_2;

import coroutinebuilders.BuildersKt;
import coroutinebuilders.CancellableContinuationImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import flow.Flow;

/**
 * Room DAO for the FunnelActionEntity table. Writes run through CoroutinesRoom so they stay off
 * the caller's thread, each inside its own transaction.
 */
public final class FunnelActionsDao_Impl implements FunnelActionsDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<FunnelActionEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<FunnelActionEntity> deletionAdapter;
    private final SharedSQLiteStatement removeActionByIdStatement;
    private final EActionTypeConverter eActionTypeConverter = new EActionTypeConverter();

    public FunnelActionsDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FunnelActionEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT
                // id. A nonzero id is inserted as given, and ABORT fails the insert if that id
                // already exists.
                return "INSERT OR ABORT INTO `FunnelActionEntity` (`id`,`actionType`,`time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final FunnelActionEntity entity) {
                // Positions 1 to 3 follow the column order in the INSERT above: id, actionType,
                // time.
                statement.bindLong(entity.getId(), 1);
                statement.bindString(eActionTypeConverter.fromEActionType(entity.getActionType()), 2);
                statement.bindLong(entity.getTime(), 3);
            }
        };
        this.deletionAdapter = new FunnelActionEntityDeletionAdapter(__db);
        this.removeActionByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FunnelActionEntity WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Static entry point used by RemoveLastActionByTimeCallback. It lets the interface's default
     * body run inside the transaction that removeLastActionByTime opens.
     */
    public static Object invokeRemoveLastActionByTime(FunnelActionsDao_Impl dao, long time,
            Continuation continuation) {
        return dao.removeLastActionByTimeDefault(time, continuation);
    }

    private Object removeLastActionByTimeDefault(long time, Continuation continuation) {
        // Runs the default body declared on FunnelActionsDao, passing this DAO as the receiver.
        return FunnelActionsDao.DefaultImpls.removeLastActionByTime(this, time, continuation);
    }

    @Override
    public Object insertAction(final FunnelActionEntity[] funnelActions,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The whole array is inserted in one transaction. If any row aborts, none of the
                // rows are kept.
                db.beginTransaction();
                try {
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
        return CoroutinesRoom.execute(db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Matches on the primary key only. An entity whose id has no row deletes
                    // nothing and does not fail.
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
        return CoroutinesRoom.execute(db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is reused across calls, so it is released in the outer
                // finally even if the delete throws.
                final SupportSQLiteStatement _stmt = removeActionByIdStatement.acquire();
                _stmt.bindLong(id, 1);
                try {
                    db.beginTransaction();
                    try {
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
        // createFlow re-runs this query each time FunnelActionEntity is invalidated and emits the
        // full list, oldest time first. Rows with equal time have no defined order.
        final String _sql = "SELECT * FROM FunnelActionEntity ORDER BY time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(db, false, new String[] { "FunnelActionEntity" }, new Callable<List<FunnelActionEntity>>() {
            @Override
            public List<FunnelActionEntity> call() throws Exception {
                // The query object is released in finalize rather than after each run, because the
                // flow executes it again on every invalidation.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // An empty table yields an empty list, never null.
                    final List<FunnelActionEntity> _result = new ArrayList<FunnelActionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final EActionType _tmpActionType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActionType);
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

            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }

    @Override
    public Object getLastActionByTime(final long time,
            final Continuation<? super FunnelActionEntity> $completion) {
        // Among rows with exactly this time, the highest id wins. AUTOINCREMENT never reuses ids,
        // so that is the most recently inserted row. Returns null when no row matches.
        final String _sql = "\n        SELECT * FROM FunnelActionEntity \n        WHERE time = ? \n        ORDER BY id DESC \n        LIMIT 1\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(time, _argIndex);
        // Cancelling the coroutine signals the running cursor query to stop.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.executeCancellable(db, _cancellationSignal, new Callable<FunnelActionEntity>() {
            @Override
            public FunnelActionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final FunnelActionEntity _result;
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
                    // This query runs only once, so it is released as soon as the cursor is
                    // closed.
                    _statement.b();
                }
            }
        }, $completion);
    }

    @Override
    public Object removeLastActionByTime(final long time,
            final Continuation<? super Unit> $completion) {
        final RoomDatabase database = db;
        // The callback re-enters the default removeLastActionByTime body. That body then runs
        // within the transaction block built below.
        final RemoveLastActionByTimeCallback block = new RemoveLastActionByTimeCallback(this, time);
        CoroutineDispatcher transactionDispatcher = null;
        final z_2 transactionBlock = new z_2(database, block, null);
        final H_2 transactionElement = (H_2) $completion.getContext().get(H_2.s);
        if (transactionElement != null) {
            transactionDispatcher = transactionElement.q;
        }
        Object result;
        // Reuse the dispatcher of an ongoing transaction, otherwise start one on the transaction executor
        if (transactionDispatcher != null) {
            result = BuildersKt.withContext(transactionDispatcher, transactionBlock, $completion);
        } else {
            final CoroutineContext context = $completion.getContext();
            final CancellableContinuationImpl continuation = new CancellableContinuationImpl(1, c_2.N($completion));
            continuation.initCancellability();
            try {
                // If the executor rejects the task, the caller is cancelled with
                // IllegalStateException instead of waiting forever.
                database.getTransactionExecutor().execute(new TransactionRunnable(context, continuation, database, transactionBlock, 8, false));
            } catch (RejectedExecutionException e) {
                continuation.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            // Returns either a result that is already available or the coroutine suspension
            // marker. The runnable resumes the caller later.
            result = continuation.getResult();
        }
        return result;
    }

    /**
     * No externally provided converters are needed; EActionTypeConverter is constructed directly
     * in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
