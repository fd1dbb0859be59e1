package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import app.loader.DalveBexViewModel;
import video.model.VideoRunProjection;

/**
 * The video workspace's run status panel (ScreenContentComposable's mode 6, the scaffold under the
 * progress): the run the view model has selected (selectedRunState, which selectCurrentRun keeps
 * on a listed run) as a RunCard with the view model's notice (a refused retry) and its cancel and retry
 * (RunActions); with no run selected it shows nothing.
 */
public final class RunScreens {
    private RunScreens() {
    }

    public static final void RunStatusPanel(DalveBexViewModel viewModel, m_2 composer, int changed) {
        Object run = androidx.compose.runtime.s_2.n(viewModel.selectedRunState, composer).getValue();
        String notice = (String) androidx.compose.runtime.s_2.n(viewModel.notice, composer).getValue();
        if (run instanceof VideoRunProjection) {
            VideoRunProjection projection = (VideoRunProjection) run;
            RunCard(projection, notice, RunActions.cancel(viewModel, projection),
                    RunActions.retry(viewModel, projection), (Composer) composer, 0);
        }
    }

    /**
     * A run's card (run, the refused retry's text or null, cancel, retry): the video run card app.agent.ui2.ComposeLambda
     * kind 17 draws (state, progress, stage, revision, error, output, the cancel button for cancellableStates and the
     * retry button for retryableStates, the retry error below them, update time); app.ui2.RenderLambda kind 9 restarts it.
     */
    public static final void RunCard(video.model.VideoRunProjection run, String text, app.callbacks.ValueSupplier onFirst,
            app.callbacks.ValueSupplier onSecond, Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1524173262);
        new app.agent.ui2.ComposeLambda(run, run.state.name(), onFirst, onSecond, text, null).invoke(composer, changed);
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new app.ui2.RenderLambda(run, text, onFirst, onSecond, changed, 9);
        }
    }

    /**
     * The run states the run card offers its cancel button for (app.agent.ui2.ComposeLambda): those the state machine
     * lets move to CANCEL_REQUESTED, as VideoTaskService.cancel accepts them.
     */
    public static final java.util.Set cancellableStates = cancellable();

    /** The run states the run card offers its retry button for: the terminal ones, as VideoTaskService.retryAttempt takes only those. */
    public static final java.util.Set retryableStates = video.model.RunStateMachine.terminalStates;

    private static java.util.Set cancellable() {
        java.util.LinkedHashSet states = new java.util.LinkedHashSet();
        for (video.model.RunState state : video.model.RunState.values()) {
            if (video.model.RunStateMachine.transitions.containsKey(state)
                    && video.model.RunStateMachine.canTransition(state, video.model.RunState.CANCEL_REQUESTED)) {
                states.add(state);
            }
        }
        return java.util.Collections.unmodifiableSet(states);
    }
}
