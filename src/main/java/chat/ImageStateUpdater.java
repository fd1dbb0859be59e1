package chat;

import androidx.compose.runtime.MutableState;

import app.chat3.ComponentFactory;
import app.chat3.NavigationError;
import app.chat3.PageRequest;

/**
 * The retry step of a browser task's page, worked out from MultiTaskLambda kind 11 (a task that
 * FAILED or was BLOCKED reports RETRY through ComponentFactory.updateNavigation; any other task has
 * its page asked for again, reported the same way).
 */
public final class ImageStateUpdater {
    private ImageStateUpdater() {
    }

    /** Asks again for url on the task in taskState: the shown error is cleared, then a user-started REQUEST_NAVIGATION goes to the handler. */
    @SuppressWarnings("unchecked")
    public static void updateProgress(MutableState taskState, MutableState errorState, MutableState handlerState, String url,
            PageRequest request) {
        ((MutableState<Object>) errorState).setValue(null);
        ComponentFactory.updateNavigation(taskState, handlerState, NavigationError.REQUEST_NAVIGATION, url, null, null, true,
                request, 0);
    }
}
