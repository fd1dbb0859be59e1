/*
 * Thin suspend extensions that hand work to shared helpers: runLockedExecution forwards to
 * sessionClock, acquireNativeImageLock takes a lease on a lock file, and runModelLoad feeds the
 * current service set into ModelConfigLoader.loadModel.
 */
package com.ralbetro.mca

import app.chat4.QairtBundleHashFunction
import app.chat4.QairtVerifiedModelsAdapter
import app.inference.BackendKind
import app.inference.LoadParams
import app.models.ModelConfig
import com.ralbetro.mca.ModelConfigLoader
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import java.io.File

internal suspend fun LocalAiRuntimeController.runLockedExecution(
    config: ModelConfig,
    selectedBackend: BackendKind,
    params: LoadParams
) = sessionClock(config, selectedBackend, params)

internal suspend fun LocalVideoWorkerService.acquireNativeImageLock(
    action: () -> Unit,
    task: () -> Boolean,
    onFailure: suspend () -> Any?
) {
    // The lock file has a fixed name under filesDir, so every call here uses the same path. action
    // is wrapped in a lambda before it is passed on.
    SharedLeaseManager.acquireLease(
        File(applicationContext.filesDir, "native_image_execution.lock"),
        task,
        { action() },
        onFailure,
    )
}

/**
 * current() is read once, so every argument comes from one services snapshot. timeSource and
 * chatCatalog are read through get() at this call.
 */
internal suspend fun ConfigStore.runModelLoad(
    config: ModelConfig,
    selectedBackend: BackendKind,
    params: LoadParams
) = current().let { services ->
    ModelConfigLoader.loadModel(
        services.engine,
        services.timeSource.get(),
        services.modelStore,
        services.application,
        services.chatCatalog.get(),
        services.installationScopeId,
        config,
        selectedBackend,
        params,
        QairtBundleHashFunction.INSTANCE,
        QairtVerifiedModelsAdapter.INSTANCE,
    )
}
