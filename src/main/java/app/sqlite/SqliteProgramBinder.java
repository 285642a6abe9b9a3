/*
 * Adapts an Android SQLiteProgram to StatementBinder by forwarding each bind and close call to the
 * wrapped program. The interface takes value before index, while SQLiteProgram takes index first,
 * so the arguments are swapped in each forwarding call.
 */
package app.sqlite;

import app.db.StatementBinder;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        // A null program is rejected here, with an error naming the parameter "delegate".
        Intrinsics.checkNotNullParameter(program, "delegate");
        this.program = program;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindString(String value, int index) {
        // A null string is refused before it reaches the program; bindNull binds SQL NULL.
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindString(index, value);
    }

    @Override
    public final void bindLong(long value, int index) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void close() {
        // Closes the wrapped program itself, which the binder owns from then on.
        this.program.close();
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }
}
