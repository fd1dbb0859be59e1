package agent.memory2;

/**
 * The agent memory store's DAO (Room's generated implementation), the second slot of the memory
 * store's McaAgentSupport: the database its statements (MemoryRevokeUpdate, MemoryItemUpdate ...)
 * run in. Worked out from WaitForConnectionCoroutine and SyncItemsCoroutine, which run their
 * statements through ModelUtils in dao.database.
 */
public final class MemoryDaoImpl {
    public final e6.u_2 database;

    public MemoryDaoImpl(e6.u_2 database) {
        this.database = database;
    }
}
