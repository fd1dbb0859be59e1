/*
 * Acts as a no-argument action whose behaviour is chosen by kind. Kind 0 toggles prompt
 * generation. If the running flag in state is true, it cancels the stored job. Otherwise it
 * records the title, clears the error, and stores the result of dh.c0_2.l on a new SuspendTask for
 * later cancelling. Kind 1 applies a chosen image asset: it selects the image and switches the
 * mode to IMG2IMG, then, if a confirm callback answers true, copies the pair's size and the
 * asset's prompt into the form. Fields are shared slots whose meaning depends on the constructor
 * used.
 */
package app.chat3;

import java.io.Serializable;

import app.bridge2.SuspendTask;
import kotlin.Pair;

public final class PromptGenerationAction implements app.callbacks.ValueSupplier {
    public final int kind;
    /**
     * Holds the title string for kind 0 and the Pair read as width and height for kind 1, hence
     * the Serializable type.
     */
    public final Serializable value;
    public final Object scope;
    public final Object state;
    public final Object jobState;
    public final Object titleState;
    public final Object errorState;
    public final de.k_2 onEvent;
    /**
     * Holds onResult for kind 0 and onFinished for kind 1.
     */
    public final nd.e_2 extraState;
    public final Object resultState;
    public final Object doneState;

    public PromptGenerationAction(String str, dh.a0_2 coroutineScope, androidx.compose.runtime.e1_2 state, androidx.compose.runtime.e1_2 jobState, androidx.compose.runtime.e1_2 titleState, androidx.compose.runtime.e1_2 errorState, de.k_2 onEvent, de.n_2 onResult, androidx.compose.runtime.e1_2 resultState, androidx.compose.runtime.e1_2 doneState) {
        this.kind = 0;
        this.value = str;
        this.scope = coroutineScope;
        this.state = state;
        this.jobState = jobState;
        this.titleState = titleState;
        this.errorState = errorState;
        this.onEvent = onEvent;
        this.extraState = onResult;
        this.resultState = resultState;
        this.doneState = doneState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                dh.a0_2 coroutineScope = (dh.a0_2) this.scope;
                androidx.compose.runtime.y2_2 state = (androidx.compose.runtime.e1_2) this.state;
                androidx.compose.runtime.e1_2 jobHolder = (androidx.compose.runtime.e1_2) this.jobState;
                androidx.compose.runtime.e1_2 titleHolder = (androidx.compose.runtime.e1_2) this.titleState;
                androidx.compose.runtime.e1_2 errorHolder = (androidx.compose.runtime.e1_2) this.errorState;
                de.n_2 onResult = (de.n_2) this.extraState;
                androidx.compose.runtime.e1_2 resultHolder = (androidx.compose.runtime.e1_2) this.resultState;
                androidx.compose.runtime.e1_2 doneHolder = (androidx.compose.runtime.e1_2) this.doneState;
                // The same call either cancels or starts, so calling again while the flag is true
                // stops the job instead of starting a second one.
                if (((Boolean) state.getValue()).booleanValue()) {
                    // Already running: cancel the current job
                    dh.e1_2 job = (dh.e1_2) jobHolder.getValue();
                    // A null stored job is skipped even when the flag reports running.
                    if (job != null) {
                        job.a(null);
                    }
                } else {
                    // The title is set and any earlier error cleared before the new task is
                    // created.
                    titleHolder.setValue(str);
                    errorHolder.setValue(null);
                    // SuspendTask receives onEvent, onResult, the title, the running state and the
                    // result, done and error holders; what is stored here is what the cancel
                    // branch reads later.
                    jobHolder.setValue(dh.c0_2.l(coroutineScope, null, null, new SuspendTask(this.onEvent, onResult, str, state, resultHolder, doneHolder, errorHolder, null, 11), 3));
                }
                return nd.a0_2.a;
            default:
                Pair pair = (Pair) this.value;
                de.o_2 onImageSelected = (de.o_2) this.scope;
                ImageAssetUiItem imageAssetUiItem = (ImageAssetUiItem) this.state;
                de.k_2 confirm = (de.k_2) this.jobState;
                de.k_2 onWidthChange = (de.k_2) this.titleState;
                de.k_2 onHeightChange = (de.k_2) this.errorState;
                de.k_2 onPromptChange = (de.k_2) this.resultState;
                de.a_2 onApplied = (de.a_2) this.doneState;
                de.a_2 onFinished = (de.a_2) this.extraState;
                // A null pair makes the action do nothing.
                if (pair != null) {
                    // Image and IMG2IMG mode are applied before confirming, so they stay set even
                    // when confirm answers false.
                    onImageSelected.f(imageAssetUiItem.uriString, imageAssetUiItem.width, imageAssetUiItem.height);
                    this.onEvent.c(GenerationMode.IMG2IMG);
                    // Only a true answer lets the size, prompt and both completion callbacks run.
                    if (((Boolean) confirm.c(Boolean.TRUE)).booleanValue()) {
                        // Size is passed on as decimal strings: a pair (512, 768) sets "512" and
                        // "768".
                        onWidthChange.c(String.valueOf(((Number) pair.getFirst()).intValue()));
                        onHeightChange.c(String.valueOf(((Number) pair.getSecond()).intValue()));
                        String prompt = imageAssetUiItem.generationPrompt;
                        // A prompt for which ah.q_2.J0 returns true is dropped, leaving the
                        // current prompt in place.
                        if (ah.q_2.J0(prompt)) {
                            prompt = null;
                        }
                        if (prompt != null) {
                            onPromptChange.c(prompt);
                        }
                        // onApplied always runs before onFinished.
                        onApplied.b();
                        onFinished.b();
                    }
                }
                return nd.a0_2.a;
        }
    }

    /**
     * Argument order differs from field names: onEvent is the fourth argument, and confirm, the
     * fifth, is stored in jobState.
     */
    public PromptGenerationAction(Pair pair, de.o_2 onImageSelected, ImageAssetUiItem imageAssetUiItem, de.k_2 onEvent, de.k_2 confirm, de.k_2 onWidthChange, de.k_2 onHeightChange, de.k_2 onPromptChange, de.a_2 onApplied, de.a_2 onFinished) {
        this.kind = 1;
        this.value = pair;
        this.scope = onImageSelected;
        this.state = imageAssetUiItem;
        this.onEvent = onEvent;
        this.jobState = confirm;
        this.titleState = onWidthChange;
        this.errorState = onHeightChange;
        this.resultState = onPromptChange;
        this.doneState = onApplied;
        this.extraState = onFinished;
    }
}
