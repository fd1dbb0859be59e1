package com.ralbetro.mca

import app.elrevo.ToolSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The runtime a package tool is called in from blocking code (ScopedRequest kind 15, worked out from
 * it: app.dispatch.ToolHelper holds the runtime and a value provider; the call reads the value once
 * and runs the tool to its text answer under runBlocking). Nothing in the tree implements it
 * (ToolHelper.runtime is set nowhere).
 */
interface AgentRuntime {
    /** Runs the tool [spec] with the call's [value] (read once per call), answering its text. */
    suspend fun callTool(spec: ToolSpec, value: Long): String

    companion object {
        /** runBlocking(block) under the name ScopedRequest kind 15 calls it. */
        @JvmStatic
        fun runBlockingTask(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
    }
}

/** ScopedRequest kind 15's blocking call: the tool run through [runtime]; [kind] as R8 numbered it (1). */
class ToolInvocation(
    private val spec: ToolSpec,
    private val runtime: AgentRuntime,
    private val value: Long,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runtime.callTool(spec, value)
}
