package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import app.loader.DalveBexViewModel;
import video.model.VideoRunProjection;

/**
 * The video workspace's run status panel (ScreenContentComposable's mode 6, the scaffold under the
 * progress): the run the view model has selected (selectedRunState, which selectCurrentRun keeps
 * on a listed run) as a TaskRecordRow; with no run selected it shows nothing.
 */
public final class RunScreens {
    private RunScreens() {
    }

    public static final void RunStatusPanel(DalveBexViewModel viewModel, m_2 composer, int changed) {
        Object run = androidx.compose.runtime.s_2.n(viewModel.selectedRunState, composer).getValue();
        if (run instanceof VideoRunProjection) {
            ComfyRemoteEndpointScreens.TaskRecordRow((VideoRunProjection) run, (Composer) composer, 0);
        }
    }

    /**
     * A run's card that app.ui2.RenderLambda kind 9 restarts (run, text, two actions). Nothing builds that kind
     * and the first commit holds no body for the card, so it takes its group and shows nothing, as the project's
     * other bodyless composables do.
     */
    public static final void RunCard(video.model.VideoRunProjection run, String text, app.callbacks.ValueSupplier onFirst,
            app.callbacks.ValueSupplier onSecond, Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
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
