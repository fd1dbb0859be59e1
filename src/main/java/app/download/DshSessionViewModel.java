/*
 * Drives the DSH console screen: state starts at CommitOutcome.IDLE and becomes a
 * SessionReadyState whose refreshing and busy flags gate further work, while messages carries the
 * latest ConsoleNotice. refresh reloads the console through ResumableTask; handleIntent checks a
 * command against the ready snapshot and either posts a denial notice or marks the state busy and
 * runs the command in PairingCoroutine; onSnapshot triggers a reload. All changes go through the
 * two mutable holders, exposed read-only as state and messages.
 */
package app.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.adb.PairingCoroutine;
import app.console.CommandHandler;
import app.console.Command;
import app.console.DenyReason;
import app.console.RefreshCommand;
import app.localapi.ResumableTask;
import app.sync.ChatStateHolder;
import app.sync.ReadonlyStateFlow;
import app.sync.StateFlowKt;
import app.ui.compose.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import app.ui.compose.Deferred;
import files.FileOpsKt;
import lang.Intrinsics;

public final class DshSessionViewModel extends ViewModel {

    public final CommandHandler repository;
    public final ChatStateHolder mutableState;
    public final ReadonlyStateFlow state;
    public final ChatStateHolder mutableMessages;
    public final ReadonlyStateFlow messages;
    /**
     * Latest load job; refresh starts nothing while it is still active.
     */
    public Deferred loadJob;
    /**
     * Counter behind notice ids; the first notice gets id 1.
     */
    public long messageId;
    /**
     * Set by onSnapshot; until then a RefreshCommand is ignored.
     */
    public boolean pendingRefresh;

    public DshSessionViewModel(CommandHandler commandHandler) {
        this.repository = commandHandler;
        ChatStateHolder createStateFlow = StateFlowKt.createStateFlow(CommitOutcome.IDLE);
        this.mutableState = createStateFlow;
        this.state = new ReadonlyStateFlow(createStateFlow);
        ChatStateHolder createStateFlow2 = StateFlowKt.createStateFlow((Object) null);
        this.mutableMessages = createStateFlow2;
        this.messages = new ReadonlyStateFlow(createStateFlow2);
    }

    /**
     * A RefreshCommand reloads only when pendingRefresh is set; any other command needs a ready,
     * non-busy state, is evaluated against its snapshot, and ends in a denial notice or a launched
     * command. A result that is neither a denial nor ActiveProbeRequest throws.
     */
    public final void handleIntent(Command command) {
        Intrinsics.checkNotNullParameter("intent", command);
        if (command.equals(RefreshCommand.INSTANCE)) {
            if (this.pendingRefresh) {
                refresh(false);
                return;
            }
            return;
        }
        ChatStateHolder stateFlowSync = this.mutableState;
        Object value = stateFlowSync.getValue();
        SessionReadyState readyState = value instanceof SessionReadyState ? (SessionReadyState) value : null;
        // Commands arriving while the state is IDLE or a command is still running are dropped
        // without a notice.
        if (readyState == null || readyState.busy) {
            return;
        }
        ActionResult fileOpsResult = FileOpsKt.evaluate(command, readyState.snapshot);
        if (fileOpsResult instanceof DeniedResult) {
            DeniedResult actionResult = (DeniedResult) fileOpsResult;
            DenyReason reason = actionResult.reason;
            Intrinsics.checkNotNullParameter("<this>", reason);
            String message;
            // The text is chosen by DenyReason ordinal, so it depends on that enum's order;
            // ordinal 3 reports the maintenance barrier is already held, 4 that none is held.
            switch (reason.ordinal()) {
                case 0:
                    message = "DSH 运行时尚未就绪。";
                    break;
                case 1:
                    message = "DSH 运行时正在切换状态，请稍候。";
                    break;
                case 2:
                    message = "DSH 已被请求停止，不会自动恢复。";
                    break;
                case 3:
                    message = "维护屏障已被持有。";
                    break;
                case 4:
                    message = "当前没有持有的维护屏障。";
                    break;
                case 5:
                    message = "该官方页面入口当前不可用。";
                    break;
                case 6:
                    message = "当前没有可用的诊断信息。";
                    break;
                case 7:
                    message = "虚拟屏通道尚未注册，无法申请屏幕捕获。";
                    break;
                case 8:
                    message = "屏幕捕获已授权。";
                    break;
                case 9:
                    message = "屏幕捕获授权请求正在进行中。";
                    break;
                case 10:
                    message = "该操作需要在可见页面完成。";
                    break;
                case 11:
                    message = "不支持的控制台操作。";
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            emitMessage(message);
            return;
        }
        if (fileOpsResult.equals(ActiveProbeRequest.INSTANCE)) {
            // Mask 15 leaves bit 16 clear, so copy$default takes busy from its argument (true) and
            // keeps refreshing; that busy flag makes later commands return at the check above.
            SessionReadyState copy = SessionReadyState.copy$default(readyState, false, true, 15);
            stateFlowSync.getClass();
            stateFlowSync.setValue(null, copy);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, CoroutineStart.DEFAULT, new PairingCoroutine(this, command, null, 13), 1);
            return;
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * Does nothing while loadJob is active. With z true or no ready state the state drops back to
     * IDLE; otherwise the current view stays on screen marked refreshing. The previous ready
     * state, possibly null, goes to ResumableTask.
     */
    public final void refresh(boolean z) {
        Deferred deferred = this.loadJob;
        if (deferred != null && deferred.isActive()) {
            return;
        }
        ChatStateHolder stateFlowSync = this.mutableState;
        Object value = stateFlowSync.getValue();
        SessionReadyState readyState = value instanceof SessionReadyState ? (SessionReadyState) value : null;
        if (z || readyState == null) {
            stateFlowSync.getClass();
            stateFlowSync.setValue(null, CommitOutcome.IDLE);
        } else {
            // Mask 23 has bit 8 clear and bit 16 set, so refreshing becomes true and busy is kept.
            SessionReadyState copy = SessionReadyState.copy$default(readyState, true, false, 23);
            stateFlowSync.getClass();
            stateFlowSync.setValue(null, copy);
        }
        // Launched LAZY and started only after loadJob is assigned, so the job is recorded before
        // it can run.
        Deferred launch = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, CoroutineStart.LAZY, new ResumableTask(this, readyState, null, 29), 1);
        this.loadJob = launch;
        launch.start();
    }

    /**
     * A new runtime snapshot arrived (SnapshotListener forwards each one): the console view is stale,
     * so it reloads now and keeps pendingRefresh set, which lets a refresh command or the next resume
     * reload it again. The snapshot itself is read by the reload, not here.
     */
    public static final void onSnapshot(DshSessionViewModel viewModel, dsh.model.RuntimeSnapshot snapshot) {
        Intrinsics.checkNotNullParameter("snapshot", snapshot);
        viewModel.pendingRefresh = true;
        viewModel.refresh(false);
    }

    /**
     * Each notice takes the next id, so two notices with the same text still carry different ids.
     */
    public final void emitMessage(String str) {
        long j = this.messageId + 1;
        this.messageId = j;
        ConsoleNotice dshConsoleNotice = new ConsoleNotice(j, str);
        ChatStateHolder mutableMessages = this.mutableMessages;
        mutableMessages.getClass();
        mutableMessages.setValue(null, dshConsoleNotice);
    }
}
