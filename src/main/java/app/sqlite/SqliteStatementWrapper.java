package app.sqlite;

import app.db.WritableStatement;

import android.database.sqlite.SQLiteStatement;

/**
 * Adds execution to the binder: the same SQLiteStatement is bound through the superclass and run
 * here.
 */
public final class SqliteStatementWrapper extends SqliteProgramBinder implements WritableStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long insertRow() {
        // Returns the new row id, or -1 if the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public final int updateOrDeleteRows() {
        // Returns how many rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
