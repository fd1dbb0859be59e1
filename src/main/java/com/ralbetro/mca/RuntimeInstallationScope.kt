/*
 * This app installation's runtime scope and the check that a stored runtime identity belongs to
 * it. Worked out from TuningJobs.activate (the job's identity must pass verification), the identity
 * persistence in MultiStepContinuation (kind 12: an identity whose installation id differs from the
 * current one is rejected with this message), McaStepFunction's kind 26 (the
 * runtime_installation_scope row under the key "device_installation") and ModelFileUpdate's kind 15
 * (TuningDao writes that row).
 */
package com.ralbetro.mca

import app.inference.ModelUtils
import java.util.UUID

/**
 * The installation scope id of this app's runtime database. The first call creates the scope row
 * with a fresh random id and createdAt; later calls read it. The read and the write run in one
 * write transaction, so two first calls cannot store two ids.
 */
internal fun currentInstallationId(repository: RuntimeProfileStore, now: Long): String {
    val scope = ModelUtils.runOnDatabase(repository.database, false, true, { connection: Any? ->
        McaStepFunction(26).c(connection) as RuntimeInstallationScopeEntity?
            ?: RuntimeInstallationScopeEntity("device_installation", UUID.randomUUID().toString(), now).also {
                BranchLambda(15, repository.dao, it).c(connection)
            }
    }) as RuntimeInstallationScopeEntity
    return scope.installationScopeId
}

/** Throws IllegalArgumentException when the identity was recorded by another installation. */
internal fun verifyRuntimeIdentity(repository: RuntimeProfileStore, identity: RuntimeIdentityEntity) {
    require(identity.installationScopeId == currentInstallationId(repository, System.currentTimeMillis())) {
        "Runtime identity belongs to another app installation."
    }
}
