/*
 * Dispatches Android lifecycle events to one of four behaviours, chosen by the kind code given at
 * construction, and casts the target to the type that kind expects. Kind 0 sets a
 * SavedStateRestarter's active flag on start and clears it on stop. Kind 1 records when a session
 * view model stops and, on the next start, may reload its page. Kind 2 refreshes another view
 * model on resume when a refresh is pending, and any other kind counts resumes in a Compose int
 * state. The target must match the kind, or the cast fails with ClassCastException on the first
 * event.
 */
package app.restore;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ValueSupplier;

import app.download.BackgroundEditorSheet;
import app.download.DshSessionViewModel;
import app.download.DshSessionViewModel2;
import app.download.PageUiState;
import app.download.WebState;

public final class LifecycleCallback implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged: 0, 1 and 2 are named cases, and every other value
     * falls to the resume counter.
     */
    public final int kind;
    /**
     * Object whose expected type depends on kind; it is cast again on every event.
     */
    public final Object target;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.active = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRestarter.active = false;
                        return;
                    }
                    return;
                }
            case 1:
                DshSessionViewModel2 dshSessionViewModel = (DshSessionViewModel2) this.target;
                ValueSupplier valueSupplier = dshSessionViewModel.environment;
                switch (event) {
                    case ON_STOP:
                        // Stores the supplier's current reading as the stop time. The supplier
                        // must yield a Number on the same clock that the 30000 threshold below
                        // assumes.
                        dshSessionViewModel.spareEpoch = ((Number) valueSupplier.get()).longValue();
                        return;
                    case ON_START:
                        long now = ((Number) valueSupplier.get()).longValue();
                        Long stoppedAt = dshSessionViewModel.spareEpoch;
                        // A start with no recorded stop, such as the very first start, does
                        // nothing.
                        if (stoppedAt == null) {
                            return;
                        }
                        long stoppedAtValue = stoppedAt.longValue();
                        // Cleared before the checks, so each stop is handled by at most one later
                        // start.
                        dshSessionViewModel.spareEpoch = null;
                        if (dshSessionViewModel.mutableState.getValue() instanceof WebState) {
                            long elapsed = now - stoppedAtValue;
                            boolean loading = ((PageUiState) dshSessionViewModel.mutableLoading.getValue()).loading;
                            // Reload only when the page was in the background for at least 30 seconds.
                            BackgroundEditorSheet backgroundEditorSheet = BackgroundEditorSheet.NONE;
                            // A negative elapsed time never reloads, and only a page that was
                            // still loading qualifies. Example: stopped at 1000 and started at
                            // 41000 gives 40000 with loading true, so RELOAD_CURRENT_PAGE; 20000
                            // keeps NONE.
                            if (elapsed >= 0 && loading) {
                                backgroundEditorSheet = elapsed >= 30000 ? BackgroundEditorSheet.RELOAD_CURRENT_PAGE : backgroundEditorSheet;
                            }
                            if (backgroundEditorSheet == BackgroundEditorSheet.RELOAD_CURRENT_PAGE) {
                                // Clears the URL first, then posts a user-facing notice about the
                                // reload to the session.
                                dshSessionViewModel.clearUrl();
                                dshSessionViewModel.sendText("DSH 页面在后台被中断，已重新加载。");
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                DshSessionViewModel dshSessionViewModel2 = (DshSessionViewModel) this.target;
                // Only ON_RESUME with pendingRefresh set calls refresh(false); every other event
                // is ignored.
                if (event == Lifecycle.Event.ON_RESUME && dshSessionViewModel2.pendingRefresh) {
                    dshSessionViewModel2.refresh(false);
                    return;
                }
                return;
            default:
                MutableIntState mutableIntState = (MutableIntState) this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Adds one on each resume, so observers of the state see a new value each
                    // time; for example, 0 becomes 1 after the first resume.
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                    return;
                }
                return;
        }
    }
}
