package com.ralbetro.mca

import app.work.AgentQueries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The view model's model manager as MainViewModelActionReference names it (it casts features.services to
 * it): the view-model dispatcher it reads the UI state and reducer through, and runOperation, which runs a
 * model operation under the same "模型操作未完成" message ModelManager.launchModelOperation reports with.
 * ModelManager extends it.
 */
abstract class ServiceConfig(@JvmField val dispatcher: AgentQueries) : ModelOperationLauncher {
    abstract fun runOperation(message: String, operation: suspend CoroutineScope.() -> Unit): Job

    /** runOperation under the name TwoArgFunctionReference 4 / 22 call it by (the block is a suspend lambda). */
    @Suppress("UNCHECKED_CAST")
    override fun launch(message: String, block: Function2<*, *, *>): Any =
        runOperation(message, block as suspend CoroutineScope.() -> Unit)
}
