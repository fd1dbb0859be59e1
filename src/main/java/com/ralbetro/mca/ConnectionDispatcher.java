/*
 * Adapts a batch write to a one-argument callback. c casts its argument to n6.a_2 and hands it,
 * together with the captured items list, to one DAO of the captured MemoryStore chosen by variant.
 * Variants 0 and 5 go to summaryReader and summaryWriter through j0, 1 to 4 go to baseDao,
 * messageDao, chunkDao and sessionDao through X, and any other value goes to turnDao. Each call
 * returns Unit.INSTANCE.
 */
package com.ralbetro.mca;

import java.util.List;
import kotlin.Unit;

public final class ConnectionDispatcher implements app.callbacks.UnaryFunction {
    public final int variant;
    public final MemoryStore store;
    public final List items;

    /**
     * variant is fixed here, so one instance always targets the same DAO with the same list.
     */
    public ConnectionDispatcher(MemoryStore reminderStore, List list, int variant) {
        this.variant = variant;
        this.store = reminderStore;
        this.items = list;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0:
                n6.a_2 connection = (n6.a_2) obj;
                ee.l_2.i("_connection", connection);
                this.store.summaryReader.j0(connection, this.items);
                return Unit.INSTANCE;
            case 1:
                n6.a_2 connection2 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection2);
                this.store.baseDao.X(connection2, this.items);
                return Unit.INSTANCE;
            case 2:
                n6.a_2 connection3 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection3);
                this.store.messageDao.X(connection3, this.items);
                return Unit.INSTANCE;
            case 3:
                n6.a_2 connection4 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection4);
                this.store.chunkDao.X(connection4, this.items);
                return Unit.INSTANCE;
            case 4:
                n6.a_2 connection5 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection5);
                this.store.sessionDao.X(connection5, this.items);
                return Unit.INSTANCE;
            case 5:
                n6.a_2 connection6 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection6);
                this.store.summaryWriter.j0(connection6, this.items);
                return Unit.INSTANCE;
            // Catches every variant outside 0 to 5, so an unexpected value writes through turnDao
            // instead of failing.
            default:
                n6.a_2 connection7 = (n6.a_2) obj;
                ee.l_2.i("_connection", connection7);
                this.store.turnDao.X(connection7, this.items);
                return Unit.INSTANCE;
        }
    }
}
