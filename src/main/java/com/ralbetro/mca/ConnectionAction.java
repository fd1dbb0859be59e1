/*
 * Runs one of two journal writes on the given Connection, picked by kind: kind 0 inserts the
 * entity and returns whatever insertReturningId returns, and any other kind writes it through the
 * second adapter and returns NoValue.INSTANCE.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import checks.ParamChecks;
import n6.Connection;
import results.NoValue;

public final class ConnectionAction implements UnaryFunction {
    public final int kind;
    public final TuningDao dao;
    public final TuningJournalEntity entity;

    public ConnectionAction(
            TuningDao dao,
            TuningJournalEntity entity,
            int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument must be a Connection, because any other type fails this cast with
                // ClassCastException before the check runs.
                Connection it = (Connection) value;
                ParamChecks.requireParam("_connection", it);
                return this.dao.journalWriteHelper.insertReturningId(it, this.entity);

            default:
                Connection it2 = (Connection) value;
                ParamChecks.requireParam("_connection", it2);
                this.dao.journalAdapter2.write(it2, this.entity);
                return NoValue.INSTANCE;
        }
    }
}
