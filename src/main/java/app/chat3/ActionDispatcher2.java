/*
 * Turns one call with one argument into one of thirty behaviours, chosen by the classId fixed at
 * construction, and casts the bound receiver to the type that branch needs. Most branches forward
 * the argument or change state and return Unit. Cases 25 to 28 and the default return a computed
 * value instead. Cases 18 to 22 all rewrite the same AdbViewModel uiStateFlow through
 * compare-and-set retry loops, so an update made by another thread between the read and the write
 * is retried rather than overwritten.
 */
package app.chat3;

import adb.AdbSetupState;
import adb.AutoConnectState;
import adb.EndpointStore;
import androidx.compose.runtime.s2_2;
import app.agent.admin.AgentRuntimeHolder;
import app.bridge2.SkillManager;
import app.callbacks.UnaryFunction;
import app.chat4.AgentStartup;
import app.collection.OpenHashMap;
import app.console.Command;
import app.console.ConsoleAction;
import kotlin.Unit;
import ud.Continuation;
import app.dispatch2.CancelPressTask;
import app.dispatch2.PressTrackingNode;
import app.download.DshSessionViewModel;
import app.download.DshSessionViewModel2;
import app.download.PairingViewModel;
import app.feedback.ui.ProgressController;
import app.feedback.ui.ProgressValue;
import state.MutableStateHolder;
import app.interaction.PressEvent;
import app.maintenance.AdbViewModel;
import app.maintenance.DshDeviceAccessUiState;
import app.npu.qnn.PathChecker;
import ee.FunctionReferenceBase;
import app.text.StringUtils;
import app.ui.compose.CoroutineLauncher;
import com.ralbetro.mca.AssistantReplyFixer;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.SessionHolder;
import com.ralbetro.mca.WebSearchCitationAudit;
import com.ralbetro.mca.WebSearchDiagnosticRecord;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionDispatcher2 extends FunctionReferenceBase implements UnaryFunction {
    /**
     * Selects the branch in invoke; it is set once in the constructor and never changes, so one
     * instance always does the same thing.
     */
    public final int classId;

    /**
     * The first seven arguments go unchanged to the base reference; only the last one, i4, chooses
     * the behaviour.
     */
    public ActionDispatcher2(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.classId = i4;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Cases 0 to 8 only forward the argument to a callback held on ChatPresenter's capability
        // groups (its own action groups hold these references). Any id above 28 runs the default branch.
        switch (i) {
            case 0:
                String str = (String) obj;
                ((UnaryFunction) ((ChatPresenter) this.receiver).capabilities.settings.onModelPathChange).invoke(str);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onToggle.invoke(bool);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                ((UnaryFunction) ((ChatPresenter) this.receiver).capabilities.settings.onBackendChange).invoke(str2);
                return Unit.INSTANCE;
            case 3:
                BrowserTaskEvent browserTaskEvent = (BrowserTaskEvent) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onSourceEvent.invoke(browserTaskEvent);
                return Unit.INSTANCE;
            case 4:
                BrowserTaskLaunch chatSession = (BrowserTaskLaunch) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onSessionSwitch.invoke(chatSession);
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onSessionSelect.invoke(str3);
                return Unit.INSTANCE;
            case 6:
                String str4 = (String) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onInputChange.invoke(str4);
                return Unit.INSTANCE;
            case 7:
                String str5 = (String) obj;
                ((ChatPresenter) this.receiver).capabilities.session.onDraftChange.invoke(str5);
                return Unit.INSTANCE;
            case 8:
                String str6 = (String) obj;
                ((UnaryFunction) ((ChatPresenter) this.receiver).capabilities.settings.onNameChange).invoke(str6);
                return Unit.INSTANCE;
            // Only a ReadyState is replaced, keeping its source and taking the argument as its
            // second value; any other current state leaves the call without effect.
            case 9:
                String str7 = (String) obj;
                PromptSubmitController promptSubmitController = (PromptSubmitController) this.receiver;
                GenerationMarker generationMarker = (GenerationMarker) ((s2_2) promptSubmitController.uiState).getValue();
                ReadyState readyState = generationMarker instanceof ReadyState ? (ReadyState) generationMarker : null;
                if (readyState != null) {
                    String str8 = readyState.source;
                    promptSubmitController.setUiState(new ReadyState(str8, str7));
                }
                return Unit.INSTANCE;
            case 10:
                // Progress is posted only while the controller is still open; after it closes,
                // values are dropped silently.
                float progress = ((Number) obj).floatValue();
                ProgressController progressController = (ProgressController) this.receiver;
                if (!progressController.closed) {
                    progressController.channel.post(new ProgressValue(progress));
                }
                return Unit.INSTANCE;
            case 11:
                ((DshSessionViewModel2) this.receiver).reportFirstFrame(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 12:
                ((DshSessionViewModel2) this.receiver).reportFirstFrame(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 13:
                String str9 = (String) obj;
                ((DshSessionViewModel2) this.receiver).sendText(str9);
                return Unit.INSTANCE;
            case 14:
                // True starts tracking; false cancels every recorded press before clearing, so no
                // press stays active after tracking stops.
                boolean booleanValue2 = (Boolean) obj;
                PressTrackingNode node = (PressTrackingNode) this.receiver;
                OpenHashMap keyPresses = node.keyPresses;
                if (booleanValue2) {
                    node.startTracking();
                } else {
                    // Cancel tasks are launched only when an interaction source exists, but the
                    // map is cleared and tracking stopped either way.
                    if (node.interactionSource != null) {
                        Object[] values = keyPresses.values;
                        long[] metadata = keyPresses.metadata;
                        // With a metadata array of length 3, lastGroup is 1, so groups 0 and 1 are
                        // scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For groups before the last, group - lastGroup is negative,
                                    // its complement is non-negative and the shift gives 0, so 8
                                    // slots; for the last group the shift gives 1, so 7 slots, and
                                    // the loop then breaks.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            // Each group covers 8 value slots, so group 1 slot 2
                                            // reads values[10].
                                            PressEvent press = (PressEvent) values[(group << 3) + slot];
                                            CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new CancelPressTask(node, press, null, 0), 3);
                                        }
                                        // Shifting moves the next slot's control byte into the low
                                        // 8 bits tested above.
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        PressEvent currentPress = node.currentPress;
                        if (currentPress != null) {
                            // The in-flight press gets its own cancel task, with a different final
                            // argument from the tasks launched for the map entries.
                            CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new CancelPressTask(node, currentPress, null, 1), 3);
                        }
                    }
                    // Clearing happens after the tasks are launched, because the scan reads the
                    // map's arrays directly.
                    keyPresses.clear();
                    node.currentPress = null;
                    node.stopTracking();
                }
                return Unit.INSTANCE;
            case 15:
                String str10 = (String) obj;
                ((EndpointStore) this.receiver).writeEndpoint(str10);
                return Unit.INSTANCE;
            case 16:
                Command command = (Command) obj;
                ((DshSessionViewModel) this.receiver).handleIntent(command);
                return Unit.INSTANCE;
            case 17:
                Command command2 = (Command) obj;
                ((DshSessionViewModel) this.receiver).handleIntent(command2);
                return Unit.INSTANCE;
            case 18:
                String str11 = (String) obj;
                AdbViewModel adbViewModel = (AdbViewModel) this.receiver;
                MutableStateHolder uiStateFlow = adbViewModel.uiStateFlow;
                Object current;
                // The loop reads the current state, builds a copy with the argument in it, and
                // retries until no other writer has changed the state in between.
                while (!uiStateFlow.compareAndSet(current = uiStateFlow.getValue(),
                        DshDeviceAccessUiState.copy((DshDeviceAccessUiState) current, null, null, null, null, null, null, null, null, false, false,
                        str11, null, false, null, null, 15359))) {
                }
                return Unit.INSTANCE;
            case 19:
                String str12 = (String) obj;
                AdbViewModel adbViewModel2 = (AdbViewModel) this.receiver;
                StringBuilder sb2 = new StringBuilder();
                // Only ASCII digits survive, since ':' is the character after '9'; for example
                // "a1-2 3" becomes "123".
                for (int i6 = 0; i6 < str12.length(); i6++) {
                    char charAt2 = str12.charAt(i6);
                    if ('0' <= charAt2 && charAt2 < ':') {
                        sb2.append(charAt2);
                    }
                }
                // The digit string then passes through StringUtils.takeFirst with 6 before it is
                // stored.
                String digits = StringUtils.takeFirst(6, sb2.toString());
                MutableStateHolder uiStateFlow2 = adbViewModel2.uiStateFlow;
                Object current2;
                while (!uiStateFlow2.compareAndSet(current2 = uiStateFlow2.getValue(),
                        DshDeviceAccessUiState.copy((DshDeviceAccessUiState) current2, null, null, null, null, null, null, null, null, false, false,
                        null, digits, false, null, null, 14335))) {
                }
                return Unit.INSTANCE;
            case 20:
                boolean booleanValue3 = (Boolean) obj;
                AdbViewModel adbViewModel3 = (AdbViewModel) this.receiver;
                MutableStateHolder uiStateFlow3 = adbViewModel3.uiStateFlow;
                Object previous3;
                DshDeviceAccessUiState state3;
                do {
                    previous3 = uiStateFlow3.getValue();
                    state3 = (DshDeviceAccessUiState) previous3;
                    AutoConnectState autoConnect = state3.autoConnect;
                } while (!uiStateFlow3.compareAndSet(previous3,
                        DshDeviceAccessUiState.copy(state3, null, null, null, null, null, new AutoConnectState(booleanValue3, 0, false, null),
                        null, null, false, false, null, null, false, null, null, 32671)));
                // Only after the state is published, and only when enabling while setup is not
                // READY, does it start a connection from the current input.
                if (booleanValue3 && adbViewModel3.processRunner.getSetupState() != AdbSetupState.READY) {
                    adbViewModel3.connectFromInput();
                }
                return Unit.INSTANCE;
            case 21:
                String str13 = (String) obj;
                AdbViewModel adbViewModel4 = (AdbViewModel) this.receiver;
                MutableStateHolder uiStateFlow4 = adbViewModel4.uiStateFlow;
                Object previous4;
                DshDeviceAccessUiState state4;
                do {
                    previous4 = uiStateFlow4.getValue();
                    state4 = (DshDeviceAccessUiState) previous4;
                } while (!uiStateFlow4.compareAndSet(previous4,
                        DshDeviceAccessUiState.copy(state4, null, null, null, str13, null, null, null, null, false, false, null, null,
                        false, null, null, 32743)));
                return Unit.INSTANCE;
            case 22:
                boolean booleanValue4 = (Boolean) obj;
                AdbViewModel adbViewModel5 = (AdbViewModel) this.receiver;
                ((AtomicBoolean) ((SkillManager) adbViewModel5.processRunner.bridge).firstBytes).set(booleanValue4);
                MutableStateHolder uiStateFlow5 = adbViewModel5.uiStateFlow;
                Object current5;
                while (!uiStateFlow5.compareAndSet(current5 = uiStateFlow5.getValue(),
                        DshDeviceAccessUiState.copy((DshDeviceAccessUiState) current5, null, null, null, null, null, null, null, null, booleanValue4,
                        false, null, null, false, null, null, 7423))) {
                }
                return Unit.INSTANCE;
            case 23:
                ConsoleAction consoleAction = (ConsoleAction) obj;
                ((PairingViewModel) this.receiver).handleIntent(consoleAction);
                return Unit.INSTANCE;
            case 24:
                float floatValue = ((Number) obj).floatValue();
                ProgressController progressController2 = (ProgressController) this.receiver;
                if (!progressController2.closed) {
                    progressController2.channel.post(new ProgressValue(floatValue));
                }
                return Unit.INSTANCE;
            case 25:
                File file2 = (File) obj;
                // Cases 25 and 26 return isVendorPath's result directly instead of Unit.
                return PathChecker.isVendorPath((PathChecker) this.receiver, file2);
            case 26:
                File file3 = (File) obj;
                return PathChecker.isVendorPath((PathChecker) this.receiver, file3);
            case 27:
                // The argument is a continuation, so the result is whatever loadStartupSnapshot
                // returns for that suspended call.
                return AgentStartup.loadStartupSnapshot((AgentStartup) this.receiver, (Continuation) obj);
            case 28:
                WebSearchDiagnosticRecord webSearchDiagnosticRecord = (WebSearchDiagnosticRecord) obj;
                SessionHolder sessionHolder = (SessionHolder) this.receiver;
                return sessionHolder.modelLoader.handleDiagnostic(webSearchDiagnosticRecord);
            default:
                // A null version, or one the service hub reports as current, builds the audit from
                // the primary store, stamped with the current time; a stale version yields null.
                Long l = (Long) obj;
                AgentRuntimeHolder agentRuntimeHolder = ((SessionHolder) this.receiver).modelCache;
                if (l == null || ((McaServiceHub) agentRuntimeHolder.secondary).isVersionCurrent(l)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AssistantReplyFixer assistantReplyFixer = new AssistantReplyFixer(l, agentRuntimeHolder, currentTimeMillis, 2);
                    return (WebSearchCitationAudit) ((ReducerStore) agentRuntimeHolder.primary).selectValue(de.Adapt.unary(assistantReplyFixer));
                }
                return null;
        }
    }
}
