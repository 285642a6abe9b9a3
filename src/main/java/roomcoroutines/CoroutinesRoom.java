package roomcoroutines;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in under the decompiled name for room-ktx's CoroutinesRoom (Room 2.6 codegen calls):
 * execute runs in a transaction, executeCancellable outside one.
 */
public final class CoroutinesRoom {
    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return androidx.room.CoroutinesRoom.Companion.execute(db, true, callable, continuation);
    }

    public static <R> Object executeCancellable(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return androidx.room.CoroutinesRoom.Companion.execute(db, false, signal, callable, continuation);
    }

    public static <R> Object r(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return execute(db, callable, continuation);
    }

    public static <R> Object q(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return executeCancellable(db, signal, callable, continuation);
    }

    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return androidx.room.CoroutinesRoom.Companion.createFlow(db, inTransaction, tableNames, callable);
    }
}
