/*
 * A single function object whose kind, fixed at construction, picks one of thirty branches. Kinds
 * 0 to 4 rebuild RuntimeProfileFields with a tuning status, message or power-save preference, and
 * kind 5 adjusts a LocalApiSettingsFields status. Kinds 6 to 8 act on semantics and drawing
 * receivers, and kinds 9 to 17 set app update status and message. Kinds 18 to 23 project or update
 * chat image and assistant profile state, 24 to 26 handle strings, and 27 and 28 set
 * AssistantProfileFields messages. Any other kind formats a Pair of strings.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;

import app.agent3.FailureKind;
import app.callbacks.UnaryFunction;
import checks.ParamChecks;
import drawing.DrawReceiver;
import kotlin.Pair;
import results.NoValue;
import r2.SemanticsScope;
import semantics.SemanticsSetters;
import settings.AppPreferences;
import app.diagnostics.InferenceMode;
import app.runtime3.StringFormatter;
import app.localapi.Utils;

public final class TuningStateReducer implements UnaryFunction {
    public final int kind;

    public TuningStateReducer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch casts value to the type it expects, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                RuntimeProfileFields it = (RuntimeProfileFields) value;
                ParamChecks.requireParam("it", it);
                // Sets only the fixed message explaining that rule packs run the parameter search
                // and the loaded model only explains the results; the remaining arguments are null
                // or false.
                return RuntimeProfileFields.copy(it, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        "智能调试由规则包执行参数搜索，当前已加载模型只用于解释调试结果。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Integer.MAX_VALUE, 8191);
            case 1:
                RuntimeProfileFields it2 = (RuntimeProfileFields) value;
                ParamChecks.requireParam("it", it2);
                // Marks the profile IDLE, with a message that no tuning task is running.
                return RuntimeProfileFields.copy(it2, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, null, null, null, FailureKind.IDLE, false, null, null, null, null, null, null, null,
                        "当前没有运行中的调优任务。", null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 2143289343, 8191);
            case 2:
                RuntimeProfileFields it3 = (RuntimeProfileFields) value;
                ParamChecks.requireParam("it", it3);
                // Keeps the existing preferences but switches their inference mode to PowerSave
                // through AppPreferences.withInferenceMode.
                return RuntimeProfileFields.copy(it3, null, null, null, null, null, false, false, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, AppPreferences.withInferenceMode(it3.preference, InferenceMode.PowerSave), null, null,
                        null, null, null, null, null, null,
                        null, -1, 8183);
            case 3:
                // Sets PAUSED, with a reason that the run waits for the user to resume and a
                // message that no new candidates will be submitted.
                return RuntimeProfileFields.copy((RuntimeProfileFields) value, null, null, null, null, null, false, false, null, null, null,
                        false, null, null,
                        null, null, null, null, null, null, FailureKind.PAUSED, false, null, null, null,
                        "等待用户续跑", null, null, null,
                        "调优已暂停；不会提交新的候选。",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2009071615, 8191);
            case 4:
                // Sets RUNNING, with a continue reason and a message that tuning has resumed.
                return RuntimeProfileFields.copy((RuntimeProfileFields) value, null, null, null, null, null, false, false, null, null, null,
                        false, null, null,
                        null, null, null, null, null, null, FailureKind.RUNNING, false, null, null, null, "继续执行",
                        null, null, null, "调优已继续。", null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 2009071615, 8191);
            case 5:
                LocalApiSettingsFields state = (LocalApiSettingsFields) value;
                ParamChecks.requireParam("state", state);
                // Acts only while the status is exactly the moved-to-background message; any other
                // status returns the same state object untouched.
                if (!ParamChecks.equal(state.statusMessage, "已转入后台运行，返回 MCA 后查看进度。")) {
                    return state;
                }
                List jobs = state.getSnapshot().imageJobs;
                // Set when at least one image job has not finished yet.
                boolean running = false;
                // An empty job list leaves running false without creating an iterator.
                if (!jobs.isEmpty()) {
                    Iterator iterator = jobs.iterator();
                    while (iterator.hasNext()) {
                        // Stops at the first job whose status is not done, so one unfinished job
                        // is enough.
                        if (!((TaskItem) iterator.next()).status.done) {
                            running = true;
                            break;
                        }
                    }
                }
                // The back-in-foreground message replaces the background one when
                // ForegroundDetector.isEnabledFlag(state) holds or a job is still running;
                // otherwise the message becomes null. For example, with the flag false and both of
                // two jobs done, the status is cleared.
                String message = !ForegroundDetector.isEnabledFlag(state) && !running ? null
                        : "已回到前台，任务仍在运行。";
                return LocalApiSettingsFields.copy(state, false, false, null, null, null, message, 63);
            case 6:
                SemanticsScope semanticsScope = (SemanticsScope) value;
                ParamChecks.requireParam("$this$semantics", semanticsScope);
                // Gives the node the content description for startup progress.
                SemanticsSetters.setDescription(semanticsScope, "启动进度");
                return NoValue.INSTANCE;
            case 7:
                // Kinds 7 and 8 only check their receiver and return NoValue.INSTANCE without
                // changing anything.
                ParamChecks.requireParam("$this$LinearProgressIndicator", (DrawReceiver) value);
                return NoValue.INSTANCE;
            case 8:
                ParamChecks.requireParam("$this$clearAndSetSemantics", (SemanticsScope) value);
                return NoValue.INSTANCE;
            case 9:
                AppUpdateFields state2 = (AppUpdateFields) value;
                ParamChecks.requireParam("state", state2);
                // Kinds 9, 10, 11 and 13 share this shape: status ERROR, zeros for the three long
                // arguments and a different user message. Here the message asks the user to
                // download the update APK first.
                return AppUpdateFields.withAppUpdate(
                        state2,
                        AppUpdateState.copy(state2.appUpdate, false, AppUpdateStatus.ERROR, null, 0L,
                                0L, 0L, null, "请先下载更新 APK。", 65527));
            case 10:
                AppUpdateFields state3 = (AppUpdateFields) value;
                ParamChecks.requireParam("state", state3);
                // The message says the update information has expired and asks for a new check.
                return AppUpdateFields.withAppUpdate(
                        state3,
                        AppUpdateState.copy(state3.appUpdate, false, AppUpdateStatus.ERROR, null, 0L,
                                0L, 0L, null, "更新信息已过期，请重新检查更新。", 65527));
            case 11:
                AppUpdateFields state4 = (AppUpdateFields) value;
                ParamChecks.requireParam("state", state4);
                // The message says the APK's integrity credential has expired and asks for a new
                // download.
                return AppUpdateFields.withAppUpdate(
                        state4,
                        AppUpdateState.copy(state4.appUpdate, false, AppUpdateStatus.ERROR, null, 0L,
                                0L, 0L, null, "更新 APK 的完整性凭据已过期，请重新下载。", 65527));
            case 12:
                AppUpdateFields state5 = (AppUpdateFields) value;
                ParamChecks.requireParam("state", state5);
                // Unlike the ERROR cases, this passes null for the status and a different trailing
                // value, with a message asking the user to wait while updates are checked.
                return AppUpdateFields.withAppUpdate(
                        state5,
                        AppUpdateState.copy(state5.appUpdate, false, null, null, 0L, 0L, 0L, null, "正在检查更新，请稍候。", 65535));
            case 13:
                AppUpdateFields state6 = (AppUpdateFields) value;
                ParamChecks.requireParam("state", state6);
                // The message says no compatible APK is available to download and asks for an
                // update check first.
                return AppUpdateFields.withAppUpdate(
                        state6,
                        AppUpdateState.copy(state6.appUpdate, false, AppUpdateStatus.ERROR, null, 0L,
                                0L, 0L, null, "没有可下载的兼容 APK，请先检查更新。", 65527));
            // Kinds 14 to 17 set CHECKING, VERIFYING and, twice, READY_TO_INSTALL; CHECKING alone
            // passes a null message.
            case 14:
                AppUpdateFields state7 = (AppUpdateFields) value;
                return AppUpdateFields.withAppUpdate(
                        state7,
                        AppUpdateState.copy(state7.appUpdate, false, AppUpdateStatus.CHECKING, null, 0L,
                                0L, 0L, null, null, 65527));
            case 15:
                AppUpdateFields state8 = (AppUpdateFields) value;
                return AppUpdateFields.withAppUpdate(
                        state8,
                        AppUpdateState.copy(state8.appUpdate, false, AppUpdateStatus.VERIFYING,
                                null, 0L, 0L, 0L, null, "正在校验更新 APK 完整性。", 65527));
            case 16:
                AppUpdateFields state9 = (AppUpdateFields) value;
                // Asks the user to allow installing unknown apps and tap install again.
                return AppUpdateFields.withAppUpdate(
                        state9,
                        AppUpdateState.copy(state9.appUpdate, false, AppUpdateStatus.READY_TO_INSTALL,
                                null, 0L, 0L, 0L, null, "请允许 MCA 安装未知来源应用，然后再次点击安装。", 65527));
            case 17:
                AppUpdateFields state10 = (AppUpdateFields) value;
                // Reports that the system installer was opened.
                return AppUpdateFields.withAppUpdate(
                        state10,
                        AppUpdateState.copy(state10.appUpdate, false, AppUpdateStatus.READY_TO_INSTALL,
                                null, 0L, 0L, 0L, null, "已打开系统安装器。", 65527));
            case 18:
                ChatImageState fields = (ChatImageState) value;
                ParamChecks.requireParam("fields", fields);
                MainUiState appState = fields.snapshot;
                List messages = fields.messages;
                List chatSessions = fields.chatSessions;
                String statusMessage = fields.statusMessage;
                // Note the argument order: statusMessage goes second, ahead of messages and
                // chatSessions, unlike the order the values were read.
                return new ConversationMessageFields(appState, statusMessage, messages, chatSessions);
            case 19:
                ChatImageState fields2 = (ChatImageState) value;
                ParamChecks.requireParam("fields", fields2);
                MainUiState appState2 = fields2.snapshot;
                String approvalStatus = fields2.statusMessage;
                // Keeps only the snapshot and the status message.
                return new ChatImageApprovalFields(appState2, approvalStatus);
            case 20:
                ChatImageState it7 = (ChatImageState) value;
                ParamChecks.requireParam("it", it7);
                // Kinds 20 to 22 differ only in their message: the cloud chat model is
                // unavailable, another generation task is still running, or the reply resumes on
                // return.
                return ChatImageState.copy(it7, null, null, false, "图片已处理，但原云端聊天模型不可用；请恢复配置后继续角色回复。", 991);
            case 21:
                ChatImageState it8 = (ChatImageState) value;
                ParamChecks.requireParam("it", it8);
                return ChatImageState.copy(it8, null, null, false, "图片已完成；当前聊天仍有生成任务，请完成或停止后再继续角色回复。", 991);
            case 22:
                ChatImageState it9 = (ChatImageState) value;
                ParamChecks.requireParam("it", it9);
                return ChatImageState.copy(it9, null, null, false, "图片已完成；返回 MCA 后会继续角色回复。", 991);
            case 23:
                AssistantProfileFields fields3 = (AssistantProfileFields) value;
                ParamChecks.requireParam("fields", fields3);
                MainUiState appState3 = fields3.snapshot;
                List assistantMemories = fields3.assistantMemories;
                String profileStatus = fields3.statusMessage;
                return new AssistantMemoryFields(appState3, assistantMemories, profileStatus);
            case 24:
                String text = (String) value;
                return Utils.digestText(text, "it", text);
            case 25:
                String it10 = (String) value;
                ParamChecks.requireParam("it", it10);
                return Boolean.valueOf(it10.length() > 0);
            case 26:
                String it11 = (String) value;
                ParamChecks.requireParam("it", it11);
                // Accepts lengths 1 to 128 inclusive: a 128-character string gives true, while 129
                // characters or the empty string give false.
                return Boolean.valueOf(it11.length() > 0 && it11.length() <= 128);
            case 27:
                // Sets the message that custom runtime parameters can be applied only after the
                // current tuning task finishes or is cancelled.
                return AssistantProfileFields.copy(
                        (AssistantProfileFields) value,
                        null, null, null, null, null, null,
                        false, null,
                        "当前调优任务尚未结束；完成或取消后再应用自定义运行参数。",
                        2047);
            case 28:
                // Reports that the custom parameters match the active configuration, passing a
                // different trailing value than kind 27.
                return AssistantProfileFields.copy(
                        (AssistantProfileFields) value,
                        null, null, null, null, null, null,
                        false, null,
                        "自定义参数与当前生效配置一致。",
                        1663);
            default:
                // Any kind not matched above ends here, including negative values and values above
                // 28.
                Pair pair = (Pair) value;
                ParamChecks.requireParam("<destruct>", pair);
                // Both components are cast to String, so a non-String component throws
                // ClassCastException; label and detail are joined around a full-width colon and a
                // newline.
                String label = (String) pair.getFirst();
                String detail = (String) pair.getSecond();
                return StringFormatter.join(label, "：\n", detail);
        }
    }
}
