/*
 * Drives the session's startup and tracks its loading state. The constructor starts loading
 * immediately, and startLoading runs the startup coroutine at most once per instance. Until that
 * coroutine publishes a mainViewModel, updateProgress records the stage and clamped progress, and
 * runWhenReady queues actions in pendingActions. Once the mainViewModel exists, progress updates
 * are ignored and actions run at once. d marks the model cleared, which blocks any later start,
 * and empties the queue.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.os.SystemClock;
import app.callbacks.UnaryFunction;
import app.task.StringQueue;
import app.ui.compose.CoroutineLauncher;
import coroutines.TaskHandle;
import ranges.RangeUtils;
import state.MutableStateHolder;
import state.ReadOnlyStateHolder;
import state.StateFlows;

public final class GenerationViewModel extends androidx.lifecycle.a_2 {
    /**
     * Set once in startLoading and never reset here, which is why a second call does nothing.
     */
    public boolean started;
    public boolean cleared;
    public TaskHandle loadJob;
    public final androidx.lifecycle.y0_2 store = new androidx.lifecycle.y0_2();
    public final MutableStateHolder mutableState = StateFlows.create(new SessionState(null, null, null, 127));
    public final ReadOnlyStateHolder state = new ReadOnlyStateHolder(mutableState);
    public final StringQueue pendingActions = new StringQueue();

    public GenerationViewModel(Application application) {
        super(application);
        // flags 1 gives firstBitClear false and secondBitClear true for the startup coroutine.
        startLoading(this, 1);
    }

    public static final void updateProgress(GenerationViewModel viewModel, LoadStage stage, float progress) {
        ReadOnlyStateHolder state = viewModel.state;
        // Once the session is ready, late progress reports must not overwrite the ready state.
        if (((SessionState) state.source.getValue()).mainViewModel != null) {
            return;
        }
        MutableStateHolder mutableState = viewModel.mutableState;
        SessionState sessionState = SessionState.copy((SessionState) state.source.getValue(), stage,
                RangeUtils.coerceIn(progress, 0.0F, 1.0F), 29);
        mutableState.updateState(null, sessionState);
    }

    public static final void log(GenerationViewModel viewModel, String message) {
        // viewModel is not used here. The message goes to the same trace call that startLoading
        // uses for "begin".
        ExecutionStageBase.trace(6, null, message, null);
    }

    // Bits of flags that are set turn the matching loader option off.
    public static void startLoading(GenerationViewModel viewModel, int flags) {
        boolean secondBitClear = false;
        boolean firstBitClear = (flags & 1) == 0;
        if ((flags & 2) == 0) {
            secondBitClear = true;
        }
        // Skips the start if loading already began, the model was cleared, or a session already
        // exists.
        if (!viewModel.started && !viewModel.cleared && ((SessionState) viewModel.state.source.getValue()).mainViewModel == null) {
            viewModel.started = true;
            MutableStateHolder mutableState = viewModel.mutableState;
            // Resets the state before launching, so progress begins from the initial session
            // state.
            SessionState sessionState = new SessionState(null, null, null, 127);
            mutableState.updateState(null, sessionState);
            ExecutionStageBase.startedAt = SystemClock.elapsedRealtime();
            ExecutionStageBase.trace(6, null, "begin", null);
            // The handle is kept in loadJob.
            viewModel.loadJob = CoroutineLauncher.launch(androidx.lifecycle.m0_2.f(viewModel), null, null,
                    new StartupCoroutine(viewModel, secondBitClear, firstBitClear, null), 3);
        }
    }

    @Override
    public final void d() {
        cleared = true;
        // store.a runs only when loading never started.
        if (!started) {
            store.a();
        }
        pendingActions.clear();
    }

    public final void runWhenReady(UnaryFunction action) {
        MainViewModel mainViewModel = ((SessionState) state.source.getValue()).mainViewModel;
        if (mainViewModel != null) {
            action.invoke(mainViewModel);
            return;
        }
        // Holds the action until a session view model exists. Calling d empties this queue.
        pendingActions.addLast(action);
    }

    /**
     * runWhenReady for any one-argument function of the session view model, under the name
     * MainActivity's launcher callbacks (UriResultHandler) use: BranchLambda, UriActionLambda,
     * ImageActionHandler and ModelNotifier are each a function of it, not all UnaryFunctions.
     */
    public final void dispatch(Object action) {
        runWhenReady(de.Adapt.unary(action));
    }

    /** The application (AndroidViewModel.getApplication, e()) as the McaApplication ChatTaskCoroutine kind 6 saves the diagnostics with. */
    public final McaApplication appContext() {
        return (McaApplication) e();
    }
}
