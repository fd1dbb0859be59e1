/*
 * invoke switches on functionId and casts both its argument and the object in s_3 to the types
 * each case needs. Cases 0 and 2 to 6 edit the launch and schedule models of an
 * AgentWorkspaceViewModel. Cases 1 and 7 act on an AgentQuestionViewModel, and cases 8 to 11 swap
 * EditorViewModel state. Cases 12 to 15 return values computed from other objects, and the
 * remaining cases forward to PanelController action callbacks. The two short constructors fill in
 * the reference's name and signature, and a functionId that does not match the stored object's
 * type fails with ClassCastException.
 */
package app.agent4;

import java.util.List;
import java.util.Map;

import ah.StringsKt;
import com.ralbetro.mca.FlagLambda;
import app.callbacks.Function0;
import app.callbacks.Function1;
import editor.EditorDialogState;
import editor.EditorUiState;
import editor.EditorViewModel;
import ee.Intrinsics;
import app.sync.StateFlowImpl;
import inputs.TextLambda;
import lambdas.ArgumentLambda;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import panel.PanelController;
import app.chat3.ImageAssetUiItem;
import app.chat3.AssistantEditorDraft;
import app.chat3.ChatQuotedMessage;

// One-argument function reference; functionId selects the referenced member.
public final class ErrorNotifier extends ee.j_2 implements Function1 {
    /**
     * Picks the case in invoke, so it must agree with the type of the object handed to the
     * constructor, because each case casts without checking.
     */
    public final int functionId;

    /**
     * All reference metadata goes straight to the superclass; only functionId is kept here.
     */
    public ErrorNotifier(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int options, int functionId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts its argument to a fixed type, so an argument of any other type throws
        // ClassCastException.
        switch (functionId) {
            case 0:
                {
                    String workflowId = (String) o;
                    AgentWorkspaceViewModel viewModel = (AgentWorkspaceViewModel) this.s_3;
                    WorkflowViewModel launch = viewModel.workflowLaunchViewModel;
                    StateFlowImpl state = (StateFlowImpl) launch.state;
                    // Selection is skipped while a launch is busy, for a blank id, or when the id
                    // already matches the selected one, so picking the current workflow again
                    // neither resets the form nor reloads it.
                    if (!((AgentWorkflowLaunchUiState) state.getValue()).busy && !StringsKt.isBlank(workflowId)
                            && !Intrinsics.areEqual(((AgentWorkflowLaunchUiState) state.getValue()).workflowId,
                                    workflowId)) {
                        Object value;
                        // Retries the read-copy-swap until compareAndSet lands on an unchanged
                        // value, so a concurrent change is not lost; the copy carries the new
                        // workflowId along with the other passed values.
                        while (!state.compareAndSet(value = state.getValue(),
                                AgentWorkflowLaunchUiState.copy((AgentWorkflowLaunchUiState) value, workflowId,
                                        null, od.x_2.a, true, false, null, null, null, 16))) {
                        }
                        // Runs only after the swap has succeeded, so the load reads the new
                        // workflowId.
                        launch.loadSelectedWorkflow();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String answer = (String) o;
                    AgentQuestionViewModel viewModel = (AgentQuestionViewModel) this.s_3;
                    // Case 1 only writes the draft into the saved state under
                    // agent.workspace.questionAnswerDraft and touches no state flow.
                    viewModel.savedStateHandle.set("agent.workspace.questionAnswerDraft", StringsKt.j1(8000, answer));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScheduleKind kind = (ScheduleKind) o;
                    WorkflowViewModel schedule = ((AgentWorkspaceViewModel) this.s_3).workflowScheduleViewModel;
                    // Schedule edits in cases 2 to 6 all go through schedule.update with a small
                    // object wrapping the new value, instead of a compare-and-set here.
                    schedule.update(new ArgumentLambda(kind, 11));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String s = (String) o;
                    WorkflowViewModel schedule = ((AgentWorkspaceViewModel) this.s_3).workflowScheduleViewModel;
                    StringBuilder builder = new StringBuilder();
                    int length = s.length();
                    // Keeps only characters that Character.isDigit accepts, so "1a2 b3" becomes
                    // "123"; isDigit also accepts digits from other scripts, not just 0 to 9.
                    for (int i = 0; i < length; i++) {
                        char charAt = s.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String minutes = StringsKt.j1(5, builder.toString());
                    schedule.update(new TextLambda(minutes, 9));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String s = (String) o;
                    WorkflowViewModel schedule = ((AgentWorkspaceViewModel) this.s_3).workflowScheduleViewModel;
                    StringBuilder builder = new StringBuilder();
                    int length = s.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = s.charAt(i);
                        // Keeps digits and colons, so "9:3o am" becomes "9:3".
                        if (Character.isDigit(charAt) || charAt == ':') {
                            builder.append(charAt);
                        }
                    }
                    String time = StringsKt.j1(5, builder.toString());
                    schedule.update(new TextLambda(time, 8));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Weekday weekday = (Weekday) o;
                    WorkflowViewModel schedule = ((AgentWorkspaceViewModel) this.s_3).workflowScheduleViewModel;
                    schedule.update(new ArgumentLambda(weekday, 10));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean booleanValue = (Boolean) o;
                    WorkflowViewModel schedule = ((AgentWorkspaceViewModel) this.s_3).workflowScheduleViewModel;
                    schedule.update(new FlagLambda(booleanValue, 16));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String s = (String) o;
                    ((AgentQuestionViewModel) this.s_3).handleInput(s);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String s = (String) o;
                    EditorViewModel viewModel = (EditorViewModel) this.s_3;
                    StateFlowImpl state = viewModel.state;
                    Object current;
                    EditorUiState uiState;
                    do {
                        current = state.getValue();
                        uiState = (EditorUiState) current;
                        EditorDialogState dialog = uiState.dialog;
                        // With no dialog open, uiState stays the current object, so compareAndSet
                        // writes the same value back and the loop ends without a change.
                        if (dialog != null) {
                            // s replaces the first dialog field; case 9 differs only in putting s
                            // into the second dialog field.
                            uiState = EditorUiState.copy$default(uiState, false, null, null, null, null, false, false,
                                    false, null, 0, false, null, null, false, false, null, null, null,
                                    EditorDialogState.copy$default(dialog, s, null, false, null, 61), null, false, null,
                                    null, null, 16515071);
                        }
                    } while (!state.compareAndSet(current, uiState));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String s = (String) o;
                    EditorViewModel viewModel = (EditorViewModel) this.s_3;
                    StateFlowImpl state = viewModel.state;
                    Object current;
                    EditorUiState uiState;
                    do {
                        current = state.getValue();
                        uiState = (EditorUiState) current;
                        EditorDialogState dialog = uiState.dialog;
                        if (dialog != null) {
                            uiState = EditorUiState.copy$default(uiState, false, null, null, null, null, false, false,
                                    false, null, 0, false, null, null, false, false, null, null, null,
                                    EditorDialogState.copy$default(dialog, null, s, false, null, 59), null, false, null,
                                    null, null, 16515071);
                        }
                    } while (!state.compareAndSet(current, uiState));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String s = (String) o;
                    EditorViewModel viewModel = (EditorViewModel) this.s_3;
                    StateFlowImpl state = viewModel.state;
                    Object value;
                    EditorUiState uiState;
                    // Unlike cases 8 and 9, this writes s into the top-level editor state whether
                    // or not a dialog is open.
                    do {
                        value = state.getValue();
                        uiState = (EditorUiState) value;
                    } while (!state.compareAndSet(value,
                            EditorUiState.copy$default(uiState, false, null, null, null, null, false, false, false,
                                    null, 0, false, null, s, false, false, null, null, null, null, null, false, null,
                                    null, null, 16773119)));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String s = (String) o;
                    EditorViewModel viewModel = (EditorViewModel) this.s_3;
                    StateFlowImpl state = viewModel.state;
                    Object value;
                    // The same retry loop written as a while with an empty body; s goes into a
                    // different top-level field than in case 10.
                    while (!state.compareAndSet(value = state.getValue(),
                            EditorUiState.copy$default((EditorUiState) value, false, null, null, null, s, false, false,
                                    false, null, 0, false, null, null, false, false, null, null, null, null, null,
                                    false, null, null, null, 16777199))) {
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    xf.e_2 key = (xf.e_2) o;
                    // Cases 12 to 15 return the computed result instead of Unit, so callers of
                    // invoke get a value back.
                    return ((lf.n_2) this.s_3).N(key);
                }
            case 13:
                {
                    xf.e_2 key = (xf.e_2) o;
                    return ((lf.n_2) this.s_3).O(key);
                }
            case 14:
                {
                    pg.f_2 source = (pg.f_2) o;
                    // Builds a new mg.h_2 from the stored object and the argument on every call.
                    return new mg.h_2((mg.i_2) this.s_3, source);
                }
            case 15:
                {
                    String s = (String) o;
                    // Map.get yields null when nothing is stored under the key, and the cast lets
                    // that null through.
                    return (ImageAssetUiItem) ((Map) this.s_3).get(s);
                }
            case 16:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.primary.onQueryChanged).invoke(s);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int intValue = ((Number) o).intValue();
                    ((Function1) ((PanelController) this.s_3).actions.primary.onIndexSelected).invoke(intValue);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.primary.onRemove).invoke(s);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    // Returns the callback's result, and the cast fails if that result is not a
                    // List.
                    return (List) ((Function1) controller.actions.primary.lookup).invoke(s);
                }
            case 20:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.secondary.onRename).invoke(s);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    GenerationParams action = (GenerationParams) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.secondary.onAction).invoke(action);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ReasoningMode option = (ReasoningMode) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.secondary.onOption).invoke(option);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.secondary.onCopy).invoke(s);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.secondary.onDelete).invoke(s);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ChatQuotedMessage selection = (ChatQuotedMessage) o;
                    ((Function1) ((PanelController) this.s_3).actions.secondary.onSelectionChanged).invoke(selection);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.primary.onOpen).invoke(s);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Function0 request = (Function0) o;
                    PanelController controller = (PanelController) this.s_3;
                    // The confirm callback's answer is passed back to the caller as a Boolean.
                    return (Boolean) ((Function1) controller.actions.secondary.confirm).invoke(request);
                }
            case 28:
                {
                    String s = (String) o;
                    PanelController controller = (PanelController) this.s_3;
                    ((Function1) controller.actions.content.onDeleteAssistant).invoke(s);
                    return Unit.INSTANCE;
                }
            // Every functionId outside 0 to 28, negative ones included, lands here and is handled
            // as a save-assistant request.
            default:
                {
                    AssistantEditorDraft item = (AssistantEditorDraft) o;
                    PanelController controller = (PanelController) this.s_3;
                    return (Boolean) controller.actions.content.onSaveAssistant.invoke(item);
                }
        }
    }

    /**
     * Binds a workspace view model and takes its name and signature from the helpers below, which
     * map ids 2 to 6 to their schedule methods and every other id to selectWorkflow; among those
     * other ids, only 0 matches the workspace case in invoke.
     */
    public ErrorNotifier(AgentWorkspaceViewModel viewModel, int functionId) {
        super(1, viewModel, AgentWorkspaceViewModel.class, workspaceFunctionName(functionId),
                workspaceFunctionSignature(functionId), 0, 0);
        this.functionId = functionId;
    }

    /**
     * Sets functionId to 1, so invoke stores the answer text as the saved-state draft.
     */
    public ErrorNotifier(AgentQuestionViewModel viewModel) {
        super(1, viewModel, AgentQuestionViewModel.class, "onQuestionAnswerChanged",
                "onQuestionAnswerChanged(Ljava/lang/String;)V", 0, 0);
        this.functionId = 1;
    }

    // Name of the referenced workspace method for the given functionId.
    private static String workspaceFunctionName(int functionId) {
        // Ids 2 to 6 match the schedule cases of invoke; any other id, 0 included, names
        // selectWorkflow.
        switch (functionId) {
            case 2:
                return "updateWorkflowScheduleKind";
            case 3:
                return "updateWorkflowScheduleMinutes";
            case 4:
                return "updateWorkflowScheduleTime";
            case 5:
                return "toggleWorkflowScheduleWeekday";
            case 6:
                return "updateWorkflowScheduleEnabled";
            default:
                return "selectWorkflow";
        }
    }

    // JVM signature of the referenced workspace method for the given functionId.
    private static String workspaceFunctionSignature(int functionId) {
        // Each signature starts with the name that workspaceFunctionName returns for the same id,
        // so both switches must change together when an id is added.
        switch (functionId) {
            case 2:
                return "updateWorkflowScheduleKind(Lcom/ralbetro/feature/agent/workspace/AgentWorkflowScheduleKind;)V";
            case 3:
                return "updateWorkflowScheduleMinutes(Ljava/lang/String;)V";
            case 4:
                return "updateWorkflowScheduleTime(Ljava/lang/String;)V";
            case 5:
                return "toggleWorkflowScheduleWeekday(Lcom/ralbetro/feature/agent/workspace/AgentWorkflowWeekday;)V";
            case 6:
                return "updateWorkflowScheduleEnabled(Z)V";
            default:
                return "selectWorkflow(Ljava/lang/String;)V";
        }
    }
}
