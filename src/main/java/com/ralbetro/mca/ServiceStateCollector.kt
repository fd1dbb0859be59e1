package com.ralbetro.mca

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 9 (app.chat3.ApprovalWait body 15, which collects the runtime owner's snapshots for the service): each
 * snapshot becomes the service's last one, goes to its clients and updates its notification, as the service's
 * own collection does.
 */
class ServiceStateCollector(val service: DshRuntimeService, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val snapshot = value as dsh.model.RuntimeSnapshot
                service.lastSnapshot = snapshot
                service.pushSnapshot(snapshot)
                service.updateNotification(snapshot)
            }
            else -> throw IllegalArgumentException("unknown service state collector kind $kind")
        }
    }
}
