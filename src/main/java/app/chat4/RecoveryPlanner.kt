/*
 * Builds a recovery plan from the model store's runtime snapshot and the home layout on disk, and
 * can then carry that plan out. planRecovery is the only source of steps. buildResult turns its
 * plan into a console outcome. runRecovery builds the plan again when it is called, so it may run
 * different steps than were shown if state changed in between. Running first stops the runtime,
 * then runs the steps in plan order and halts at the first one that fails.
 */
package app.chat4

import app.console.Actionable
import app.console.ConsoleOutcome
import app.console.Unavailable
import app.local.HomeEnv
import app.mapping.RecoveryCodes
import app.mapping.RecoveryOutcome
import app.mapping.RecoveryPlan
import app.mapping.RecoveryStep
import app.mapping.RecoveryStepResult
import app.storage.hasChild
import dsh.model.ModelStore
import dsh.model.RuntimePhase
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class RecoveryPlanner(
    private val client: ModelStore,
    private val home: HomeEnv,
) {
    /**
     * Gives the step names plus a flag that is true when RESET_HOME is planned; runRecovery will
     * not run that step without forceReset.
     */
    fun buildResult(): ConsoleOutcome {
        val plan = planRecovery()
        val steps = plan.steps
        val summary = plan.reason
        return if (plan.hasAction()) {
            Actionable(summary, ArrayList(steps.map { (it as RecoveryStep).name }), steps.contains(RecoveryStep.RESET_HOME))
        } else {
            Unavailable(summary)
        }
    }

    fun planRecovery(): RecoveryPlan {
        val snapshot = client.runtime.value
        val home = home
        val profileDir = File(home.homeDir, "profiles/web")
        val runtimeFailure = snapshot.failure
        val failureCode = runtimeFailure?.code?.name
        val binPresent = File(home.payloadDir, "dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js").isFile
        // 有入口脚本或负载目录存在，就认为本构建带有内置负载。
        val payloadExists = binPresent || home.payloadDir.isDirectory
        // Unlike payloadExists, this needs both the directory and the entry script. A directory
        // without the script makes payloadExists true and this false, which plans
        // REINSTALL_PAYLOAD.
        val dshrootExists = home.payloadDir.isDirectory &&
            File(home.payloadDir, "dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js").isFile
        val profileExists = profileDir.isDirectory && profileDir.hasChild("package.json")
        val steps = ArrayList<RecoveryStep>()
        val summaryParts = ArrayList<String>()

        // Steps are added in the order they run, so the home is moved aside before the payload is
        // reinstalled. Example: a setup error code, with payloadDir present but no entry script,
        // gives RESET_HOME then REINSTALL_PAYLOAD, and the two summaries are joined by a space.
        if (failureCode in RecoveryCodes.setupErrors || !profileExists) {
            steps.add(RecoveryStep.RESET_HOME)
            summaryParts.add(if (failureCode in RecoveryCodes.setupErrors) {
                "上次启动失败于配置/插件（$failureCode）：把当前 DSH 家目录移到一旁后重新播种。"
            } else {
                "DSH 家目录缺少必需的播种文件：重新播种一份干净的。"
            })
        }
        // Reinstalling is planned only when a payload directory exists; otherwise the plan falls
        // through to REPORT_ONLY.
        if ((failureCode in RecoveryCodes.payloadErrors || !dshrootExists) && payloadExists) {
            steps.add(RecoveryStep.REINSTALL_PAYLOAD)
            summaryParts.add("运行时负载在校验中失败：用 APK 内已签名的那份重装。")
        }

        // REPORT_ONLY is added only when no other step applies. The message checks for a missing
        // payload before it checks for a missing failure code.
        if (steps.isEmpty()) {
            steps.add(RecoveryStep.REPORT_ONLY)
            summaryParts.add(when {
                !payloadExists -> "本构建没有可用的内置负载：无法在应用内修复，请导出诊断并反馈。"
                failureCode == null -> "没有失败码可依据：先导出诊断，再按具体原因处理。"
                else -> "失败码 $failureCode 不对应任何自动化修复步骤：请导出诊断并反馈。"
            })
        }

        return RecoveryPlan(summaryParts.joinToString(" "), steps)
    }

    /** 按计划依次执行恢复步骤；计划要移动家目录时必须带 forceReset 确认。 */
    suspend fun runRecovery(forceReset: Boolean): String {
        val plan = planRecovery()
        val steps = plan.steps
        // This is checked before anything is stopped or moved, so declining leaves the runtime and
        // the files untouched.
        if (RecoveryStep.RESET_HOME in steps && !forceReset) {
            return "需要确认：该计划会移动 DSH 家目录。"
        }
        val stepResults = ArrayList<RecoveryStepResult>()

        val outcome: RecoveryOutcome = run {
            if (plan.hasAction()) {
                // 动文件之前先停掉运行时。
                val stopped = runCatching {
                    runBlocking { client.stop() }
                    if (client.runtime.value.phase == RuntimePhase.STOPPED) null else "运行时未停止"
                }.getOrElse { it.message ?: "stop failed" }

                if (stopped != null) {
                    val step = RecoveryStep.REPORT_ONLY
                    stepResults.add(RecoveryStepResult(step, false, "无法停止运行时：$stopped"))
                    return@run RecoveryOutcome(stepResults, false, step)
                }
            }

            for (step in steps.filterIsInstance<RecoveryStep>()) {
                val failure: String? = when (step) {
                    RecoveryStep.RESET_HOME -> runCatching {
                        val target = home.homeDir
                        // A missing home counts as success. Otherwise the home is renamed to a
                        // sibling such as home.corrupt-12345, and if renameTo returns false that
                        // becomes the failure.
                        if (!target.exists() ||
                            target.renameTo(File(target.parentFile, "home.corrupt-" + System.currentTimeMillis()))
                        ) {
                            null
                        } else {
                            "无法移动家目录"
                        }
                    }.getOrElse { it.message ?: "reset failed" }
                    RecoveryStep.REINSTALL_PAYLOAD -> runCatching {
                        // This succeeds only if the new session reports READY. Otherwise the
                        // runtime's failure message, or a fallback text, is the failure.
                        val next = runBlocking(EmptyCoroutineContext) { client.session() }
                        if (next.phase == RuntimePhase.READY) null else next.failure?.message ?: "重装后仍未就绪"
                    }.getOrElse { it.message ?: "reinstall failed" }
                    RecoveryStep.RETRY_WITH_BUNDLED -> runCatching {
                        val next = runBlocking(EmptyCoroutineContext) { client.setup(null) }
                        if (next.phase == RuntimePhase.READY) null else next.failure?.message ?: "退回内置负载后仍未就绪"
                    }.getOrElse { it.message ?: "fallback failed" }
                    RecoveryStep.REPORT_ONLY -> null
                }
                val ok = failure == null
                stepResults.add(RecoveryStepResult(step, ok, failure.orEmpty()))
                // The first failure ends the loop, and the later steps are neither run nor
                // recorded.
                if (!ok) {
                    return@run RecoveryOutcome(stepResults, false, step)
                }
            }
            // 只有执行过 REPORT_ONLY 以外的步骤才算完成了恢复。
            RecoveryOutcome(stepResults, steps.any { it != RecoveryStep.REPORT_ONLY }, null)
        }

        val stoppedAt = outcome.stoppedAt
        val results = outcome.steps.filterIsInstance<RecoveryStepResult>()
        if (outcome.succeeded) {
            return "应急恢复完成：" + results.joinToString(" → ") { it.step.name }
        }
        // A plan with only REPORT_ONLY ends with succeeded false and no stoppedAt, so it reaches
        // the not-executed message.
        if (stoppedAt != null) {
            val detail = results.lastOrNull { it.step == stoppedAt }?.detail
            return "应急恢复在 ${stoppedAt.name} 停止：${detail ?: ""}"
        }
        return "应急恢复未执行。"
    }
}
