package app.animation

import java.util.UUID

/**
 * Mints ids (worked out from app.recovery2.PayloadHolder's workflow-launch kind, which calls its
 * IdSource(15) as a function for each request and task id): a random UUID string, as
 * workflow4.WorkflowLauncher mints its run request ids.
 */
class IdSource(@JvmField val kind: Int) : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
