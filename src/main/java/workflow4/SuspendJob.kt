package workflow4

import android.content.ClipData
import agent.AgentRun
import androidx.compose.runtime.m2
import app.adb.AppScope
import app.chat4.AgentStartup
import app.chat4.DshMaintenance
import app.dsh.AnimationController
import app.recovery.TrialLaunchRequest
import app.recovery2.RunToken
import app.settings2.WebSearchDiagnosticUiItem
import dsh.client.DshClient
import dsh.model.TrialSnapshot
import workflow.AgentService
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The suspend blocks that share this class, picked by [kind], each over the two values its launcher
 * hands in ([first], [second]; the third constructor argument is the unused completion of the
 * shrunk form). Worked out from the launchers:
 * - 3 ScrollEdgeSuspendLambda (AnimationController, MutableFloatState): a release inside the limits
 *   springs the scroll offset back to rest;
 * - 4 ActionStep case 26 (clipboard AppScope, WebSearchDiagnosticUiItem): copies the diagnosis as text;
 * - 5 AgentRunHandler's STOP_RUN action (AgentStartup, RunToken): stops that run and epoch through the
 *   agent runtime (AgentService.stopFromNotification);
 * - 6 AgentRunHandler after LeaseUnavailable (AgentStartup, AgentRun): pauses the run that lost its
 *   foreground lease (AgentService.pause);
 * - 8 DshMaintenanceGateway.install (payload File, DshMaintenance): installs that payload, giving the
 *   runtime snapshot;
 * - 10 TrialController.launchTrial (DshClient, TrialLaunchRequest): starts the isolated trial, giving
 *   its TrialSnapshot;
 * - 14 adb.HostDelegate.cancelRequest (HostDelegate, request id): the host side's cancel of a chat
 *   request: the host's request controller (app.dalvebex.state.ChatHandler) stops the generation running
 *   under that id.
 * It is the block of launch / runBlocking / withContext (a suspend function of the scope) and,
 * for AgentService's invoker, a suspend function of one value.
 */
class SuspendJob(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val controller = first as AnimationController
            val offset = second as m2
            controller.snapTo(offset.g())
            controller.animateTo(0f)
            offset.h(0f)
            Unit
        }
        4 -> {
            val clipboard = first as AppScope
            val item = second as WebSearchDiagnosticUiItem
            clipboard.getNativeClipboard().setPrimaryClip(ClipData.newPlainText("web search diagnostic", diagnosticText(item)))
            Unit
        }
        5 -> {
            val token = second as RunToken
            ((first as AgentStartup).getAgentRuntime() as AgentService).stopFromNotification(token.runId, token.epoch)
        }
        6 -> {
            val run = second as AgentRun
            ((first as AgentStartup).getAgentRuntime() as AgentService).pause(run.runId)
        }
        8 -> (second as DshMaintenance).runtime.importModel(first as File)
        10 -> {
            val launch = second as TrialLaunchRequest
            val snapshot: TrialSnapshot = (first as DshClient).startTrial(
                launch.candidateRoot.absolutePath,
                launch.candidateFingerprint,
                launch.homeRoot.absolutePath,
                launch.workspaceRoot.absolutePath,
                launch.tmpRoot.absolutePath,
            )
            snapshot
        }
        14 -> ((first as adb.HostDelegate).target as app.dalvebex.state.ChatHandler).stopGeneration(second as String)
        else -> throw IllegalStateException("unknown SuspendJob kind $kind")
    }

    override fun toString(): String = "SuspendJob(kind=$kind)"

    private companion object {
        /** The diagnosis as the settings card shows it, with its queries, URLs and warnings. */
        fun diagnosticText(item: WebSearchDiagnosticUiItem): String = buildString {
            append(item.query.orEmpty()).append('\n')
            append(item.createdAtText.orEmpty()).append(" · ").append(item.providerLabel.orEmpty())
                .append(" · ").append(item.triggerModeLabel.orEmpty())
                .append(" · ").append(if (item.success) "成功" else "失败")
                .append(" · ").append(item.sourceCount).append(" 个来源 · ").append(item.elapsedMs).append(" ms\n")
            if (!item.message.isNullOrBlank()) append(item.message).append('\n')
            append("健康 ").append(item.healthScore).append("（").append(item.healthLabel.orEmpty()).append("） · 质量 ")
                .append(item.qualityScore).append("（").append(item.qualityLabel.orEmpty()).append("）\n")
            appendList("查询", item.searchedQueries)
            appendList("直接链接", item.directUrls)
            appendList("警告", item.warnings)
            if (!item.cacheStatus.isNullOrBlank()) append("缓存：").append(item.cacheStatus).append('\n')
        }.trimEnd()

        private fun StringBuilder.appendList(label: String, values: List<*>?) {
            if (values.isNullOrEmpty()) return
            append(label).append("：").append(values.joinToString("、")).append('\n')
        }
    }
}
