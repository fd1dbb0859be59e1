/*
 * Performs one of two button actions from b(), picked by which constructor built the instance, and
 * returns Done.INSTANCE. The memory form reads the title, scope and content holders, builds an
 * AssistantMemoryEditorState, writes it back through applyEditorState and launches a
 * MemoryDraftSaveJob with the same holders. The input form plays a confirm haptic, stops there
 * while the busy flag is true, and otherwise counts upload markers to choose between launching a
 * SuspendTask and going idle.
 */
package app.chat3;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.bridge2.SuspendTask;
import app.callbacks.QuaternaryFunction;
import app.callbacks.ValueSupplier;
import app.core.Done;
import app.feedback.ui.HapticFeedbackHelper;
import app.sequences.CollectionUtils;
import text.TextPattern;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.TaskScope;
import app.util.Checks;

/**
 * Kind 0 saves the edited memory entry in the background; kind 1 submits the typed
 * input when it holds upload markers and cancels otherwise.
 */
public final class ContentAction implements ValueSupplier {
    /**
     * 0 for the memory constructor and 1 for the input one; b() treats every value other than 0 as
     * the input form.
     */
    public final int kind;
    public final dh.a0_2 scope;
    /**
     * Title holder in kind 0, typed input holder in kind 1.
     */
    public final MutableState titleState;
    /**
     * Scope holder in kind 0; in kind 1 a State whose value is the ValueSupplier run when no
     * marker is found.
     */
    public final MutableState scopeState;
    /**
     * Content holder in kind 0, Boolean busy flag in kind 1.
     */
    public final MutableState checkState;
    public final MutableState contentState;
    /**
     * These three are untyped and cast back by kind in b(): payload holder, save function and
     * assistant in kind 0; haptic helper, scroll controller and Context in kind 1.
     */
    public final Object payload;
    public final Object handler;
    public final Object context;

    public ContentAction(dh.a0_2 scope, MutableState titleState, MutableState scopeState, MutableState checkState, MutableState contentState, MutableState payloadState, de.p_2 saveFunction, AssistantUiItem assistant) {
        this.kind = 0;
        this.scope = scope;
        this.titleState = titleState;
        this.scopeState = scopeState;
        this.checkState = checkState;
        this.contentState = contentState;
        this.payload = payloadState;
        this.handler = saveFunction;
        this.context = assistant;
    }

    public ContentAction(HapticFeedbackHelper hapticFeedbackHelper, MutableState inputState, ScrollController scrollController, MutableState onDoneState, dh.a0_2 scope, MutableState busyState, MutableState contentState, Context context) {
        this.kind = 1;
        this.payload = hapticFeedbackHelper;
        this.titleState = inputState;
        this.handler = scrollController;
        this.scopeState = onDoneState;
        this.scope = scope;
        this.checkState = busyState;
        this.contentState = contentState;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                MutableState payloadState = (MutableState) this.payload;
                de.p_2 saveFunction = (de.p_2) this.handler;
                AssistantUiItem assistant = (AssistantUiItem) this.context;
                MutableState titleHolder = this.titleState;
                String title = (String) titleHolder.getValue();
                MutableState scopeHolder = this.scopeState;
                String scopeText = (String) scopeHolder.getValue();
                MutableState contentHolder = this.checkState;
                String content = (String) contentHolder.getValue();
                Checks.checkParameter("scope", scopeText);
                Checks.checkParameter("content", content);
                // Both masks are constants: 1 & 7 is 1, so the title always passes through, and 7
                // & 4 is 4, so the content is kept rather than replaced by an empty string.
                String entryTitle = (1 & 7) != 0 ? title : null;
                String entryContent = (7 & 4) == 0 ? "" : content;
                AssistantMemoryEditorState editorState = new AssistantMemoryEditorState(entryTitle, scopeText, entryContent, true, null);
                MutableState extraState = this.contentState;
                // The holders get the new state before the job starts, so they already show it
                // while the save runs; the job receives the same state and holders.
                MemoryEditorHoldersKt.applyEditorState(titleHolder, scopeHolder, contentHolder, extraState, payloadState, editorState);
                CoroutineLauncher.launch(this.scope, null, null, new MemoryDraftSaveJob(editorState, saveFunction, assistant, titleHolder, scopeHolder, contentHolder, extraState, payloadState, null, 4), 3);
                return Done.INSTANCE;
            }
            default: {
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.payload;
                ScrollController scrollController = (ScrollController) this.handler;
                Context appContext = (Context) this.context;
                hapticFeedbackHelper.performConfirmHaptic();
                MutableState inputState = this.titleState;
                String input = (String) inputState.getValue();
                MutableState busyState = this.checkState;
                // The flag is set to true just before a task is launched, so a repeated press
                // while it stays true only plays the haptic.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    ah.o_2 pattern = UploadMarkerParser.uploadMarkerPattern;
                    Checks.checkParameter("input", input);
                    // Counts every match from index 0; an input with two markers gives 2 and
                    // launches the task, while plain text gives 0 and goes idle.
                    int markerCount = CollectionUtils.count(UploadMarkerParser.uploadMarkerPattern.findAll(input, 0));
                    State onDoneState = this.scopeState;
                    if (markerCount >= 1) {
                        busyState.setValue(Boolean.TRUE);
                        SuspendTask suspendTask = new SuspendTask(inputState, input, this.contentState, scrollController, onDoneState, appContext, busyState, null, 10);
                        CoroutineLauncher.launch(this.scope, null, null, suspendTask, 3);
                    } else {
                        // Idle path: loading is cleared and Idle is sent to the scroll controller
                        // before the supplier is read from its State and run.
                        scrollController.isLoading = false;
                        scrollController.handleEvent(ChatScrollEvent.Idle);
                        ((ValueSupplier) onDoneState.getValue()).b();
                    }
                }
                return Done.INSTANCE;
            }
        }
    }
}
