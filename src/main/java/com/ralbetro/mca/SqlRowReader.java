/*
 * A callback run against an SQLite connection. It prepares the given SQL, hands it the string
 * arguments and one number, and then either calls r0 once or reads result rows, depending on kind.
 * Kinds 0 and 1 run the same code and return Unit; any other kind maps every row to an
 * AgentRunEntity and returns them as a list. The statement is closed on every path, and any
 * Throwable leaves c through sneakyThrow.
 */
package com.ralbetro.mca;

import app.agent2.AgentRunEntity;
import app.callbacks.Function1;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import n6.SQLiteConnection;
import n6.SQLiteStatement;
import kotlin.Unit;

public final class SqlRowReader implements Function1 {

    /**
     * String values handed to the statement in list order, from position 1.
     */
    public final List<String> args;

    public final int kind;

    /**
     * Added to 1 to give the position for paramLimit; with paramOffset equal to the size of args,
     * offset + 1 is the position just after the last string.
     */
    public final int paramOffset;

    public final int paramLimit;

    public final String sql;

    /**
     * Takes the arguments in a different order than the fields are listed. args is stored as
     * given, not copied, so later changes to that list show up in the next call.
     */
    public SqlRowReader(String sql, ArrayList args, int paramOffset, int paramLimit, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
        this.paramOffset = paramOffset;
        this.paramLimit = paramLimit;
    }

    @Override
    public final Object c(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    List<String> args = this.args;
                    int offset = this.paramOffset;
                    int limit = this.paramLimit;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);
                    SQLiteStatement statement = connection.w0(this.sql);
                    try {
                        // Positions start at 1: with args [a, b, c], G gets a at 1, b at 2 and c
                        // at 3, and with paramOffset 3, f then gets position 4.
                        Iterator it = args.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.G(index, (String) it.next());
                            index++;
                        }
                        // the number is bound right after the string arguments
                        statement.f(offset + 1, limit);
                        // Kind 0 reads no rows; its only result is Unit.INSTANCE after the single
                        // r0 call.
                        statement.r0();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Same steps as kind 0, line for line, so both kinds behave alike for any SQL and
                // arguments.
                case 1: {
                    List<String> args = this.args;
                    int offset = this.paramOffset;
                    int limit = this.paramLimit;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);
                    SQLiteStatement statement = connection.w0(this.sql);
                    try {
                        Iterator it = args.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.G(index, (String) it.next());
                            index++;
                        }
                        statement.f(offset + 1, limit);
                        statement.r0();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Any kind other than 0 or 1 lands here and produces a list, which is empty when
                // the first r0 call returns false.
                default: {
                    List<String> args = this.args;
                    int offset = this.paramOffset;
                    int limit = this.paramLimit;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);
                    SQLiteStatement statement = connection.w0(this.sql);
                    try {
                        Iterator it = args.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.G(index, (String) it.next());
                            index++;
                        }
                        statement.f(offset + 1, limit);
                        // Each of the sixteen column positions is obtained from b7.b0_2.p by name
                        // once, before the row loop, not per row.
                        int runIdIndex = b7.b0_2.p(statement, "runId");
                        int taskIdIndex = b7.b0_2.p(statement, "taskId");
                        int runOrdinalIndex = b7.b0_2.p(statement, "runOrdinal");
                        int stateIndex = b7.b0_2.p(statement, "state");
                        int reasonIndex = b7.b0_2.p(statement, "reason");
                        int epochIndex = b7.b0_2.p(statement, "epoch");
                        int modelBindingIndex = b7.b0_2.p(statement, "modelBindingJson");
                        int policyIndex = b7.b0_2.p(statement, "policyJson");
                        int budgetIndex = b7.b0_2.p(statement, "budgetJson");
                        int spentBudgetIndex = b7.b0_2.p(statement, "spentBudgetJson");
                        int lastSequenceIndex = b7.b0_2.p(statement, "lastSequence");
                        int revisionIndex = b7.b0_2.p(statement, "revision");
                        int successorRunIdIndex = b7.b0_2.p(statement, "successorRunId");
                        int createdAtIndex = b7.b0_2.p(statement, "createdAt");
                        int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
                        int schemaVersionIndex = b7.b0_2.p(statement, "schemaVersion");
                        ArrayList rows = new ArrayList();
                        while (statement.r0()) {
                            // successorRunId is the only column tested with isNull and becomes
                            // null when that test is true. schemaVersion is read as a long and
                            // cast to int, so values beyond int range wrap.
                            rows.add(new AgentRunEntity(statement.a0(runIdIndex), statement.a0(taskIdIndex), statement.getLong(runOrdinalIndex), statement.a0(stateIndex), statement.a0(reasonIndex), statement.getLong(epochIndex), statement.a0(modelBindingIndex), statement.a0(policyIndex), statement.a0(budgetIndex), statement.a0(spentBudgetIndex), statement.getLong(lastSequenceIndex), statement.getLong(revisionIndex), statement.isNull(successorRunIdIndex) ? null : statement.a0(successorRunIdIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), (int) statement.getLong(schemaVersionIndex)));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, is rethrown as is rather than wrapped, after
            // the finally block has closed the statement.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
