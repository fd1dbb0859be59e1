/*
 * Returns a suspend lambda that does nothing until it is invoked. When invoked, it runs a
 * MemoryRevokeUpdate in the DAO's database, using the given pid, eviction time, app version,
 * connection type and machine id.
 */
package agent.memory2

import agent.lease.McaAgentSupport
import app.inference.ModelUtils

fun waitForConnection(
    support: McaAgentSupport,
    connectionType: String,
    machineId: String,
    appVersion: Long,
    autoEvictAfter: Long,
    pid: Int
): suspend () -> Any? = {
    val dao = support.dao as MemoryTableHolder
    ModelUtils.runOnDatabase(dao.database, false, true, MemoryRevokeUpdate(pid, autoEvictAfter, appVersion, connectionType, machineId))
}
