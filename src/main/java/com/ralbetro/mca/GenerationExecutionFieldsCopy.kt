package com.ralbetro.mca

import app.agent3.EngineLifecycle
import app.chat3.BrowserTask
import app.inference.GenerationParams
import app.inference.GenerationPhase
import app.inference.PersistProgress
import app.inference.PromptContextUsage
import app.inference.RuntimeStats
import app.inference.TokenProgress

/** Kotlin callers' copy with named arguments; hands on to GenerationExecutionFields.copy (mask 0: every value as passed). */
internal fun GenerationExecutionFields.copy(
    generationPhase: GenerationPhase? = this.generationPhase,
    generationTokenProgress: TokenProgress? = this.generationTokenProgress,
    generationPersistProgress: PersistProgress? = this.generationPersistProgress,
    generationStats: RuntimeStats? = this.generationStats,
    engineLifecycle: EngineLifecycle? = this.engineLifecycle,
    stats: RuntimeStats? = this.stats,
    statusMessage: String? = this.statusMessage,
    messages: List<*>? = this.messages,
    chatSessions: List<*>? = this.chatSessions,
    promptContextUsage: PromptContextUsage? = this.promptContextUsage,
    logs: List<*>? = this.logs,
    params: GenerationParams? = this.params,
    webSearchDiagnostics: List<*>? = this.webSearchDiagnostics,
    webSearchStatusMessage: String? = this.webSearchStatusMessage,
    browserTask: BrowserTask? = this.browserTask,
): GenerationExecutionFields = GenerationExecutionFields.copy(this, generationPhase, generationTokenProgress, generationPersistProgress, generationStats, engineLifecycle, stats, statusMessage, messages?.let { it as? ArrayList<*> ?: ArrayList(it) }, chatSessions, promptContextUsage, logs, params, webSearchDiagnostics, webSearchStatusMessage, browserTask, 0)
