/*
 * Inserts the captured list of rows through one DAO of the owning RuntimeProfileService on the
 * connection it is invoked with, then returns Unit. The kind chosen at construction picks the DAO:
 * 0 the memory DAO, 1 the summary DAO, and any other value the job DAO.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

import app.callbacks.UnaryFunction;
import ee.Intrinsics;
import n6.Connection;
import kotlin.Unit;

public final class ConnectionHandler implements UnaryFunction {
    public final RuntimeProfileService owner;
    public final ArrayList connections;
    public final int kind;

    public ConnectionHandler(RuntimeProfileService runtimeProfileService, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = runtimeProfileService;
        this.connections = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList arrayList = this.connections;
        RuntimeProfileService runtimeProfileService = this.owner;
        // Every branch checks that the connection is non-null before the insert and passes the
        // same list to insertAll; any result of insertAll is discarded.
        switch (i) {
            case 0:
                Connection connection = (Connection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection);
                runtimeProfileService.memoryDao.insertAll(connection, arrayList);
                break;
            case 1:
                Connection connection2 = (Connection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection2);
                runtimeProfileService.summaryDao.insertAll(connection2, arrayList);
                break;
            default:
                Connection connection3 = (Connection) obj;
                Intrinsics.checkNotNullParameter("_connection", connection3);
                runtimeProfileService.jobDao.insertAll(connection3, arrayList);
                break;
        }
        return Unit.INSTANCE;
    }
}
