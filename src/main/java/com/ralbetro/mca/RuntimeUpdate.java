/*
 * Runs one database write for a RuntimeIdentityEntity on the connection it is applied to. Kind 0
 * inserts the record through the DAO's jobAdapter1 and returns Unit; any other kind hands the
 * record to jobDeleteHelper and returns that helper's result.
 */
package com.ralbetro.mca;

import kotlin.Unit;
import app.callbacks.UnaryFunction;
import internal.Intrinsics;
import n6.Connection;

public final class RuntimeUpdate implements UnaryFunction {

    /**
     * Only 0 is singled out; 1 and every other value take the delete-helper branch.
     */
    public final int kind;
    public final TuningDao dao;
    public final RuntimeIdentityEntity record;

    public RuntimeUpdate(TuningDao jobDao, RuntimeIdentityEntity jobRecord, int kind) {
        this.kind = kind;
        this.dao = jobDao;
        this.record = jobRecord;
    }

    @Override
    public final Object apply(Object connection) {
        Connection txn = (Connection) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.i("_connection", txn);
                this.dao.jobAdapter1.insert(txn, this.record);
                return Unit.INSTANCE;
            default:
                Intrinsics.i("_connection", txn);
                return this.dao.jobDeleteHelper.handle(txn, this.record);
        }
    }
}
