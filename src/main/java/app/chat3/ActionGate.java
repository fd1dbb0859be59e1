package app.chat3;

import androidx.compose.runtime.MutableState;

public final class ActionGate {
    public final MutableState isRunning;
    public final MutableState isCancelling;
    public final MutableState pendingState;
    /** isRunning under the name com.ralbetro.mca.ActionCallback kind 18 reads it (set before its animated step). */
    public final MutableState busy;

    public ActionGate() {
        Boolean bool = Boolean.FALSE;
        this.isRunning = androidx.compose.runtime.s_2.F(bool);
        this.isCancelling = androidx.compose.runtime.s_2.F(bool);
        this.pendingState = androidx.compose.runtime.s_2.F(bool);
        this.busy = this.isRunning;
    }

    /**
     * A null action is passed to ee.l_2.i first. All three states start false, so every action is
     * allowed on a new gate.
     */
    public final boolean canPerform(ImageAction imageAction) {
        ee.l_2.i("action", imageAction);
        int iOrdinal = imageAction.ordinal();
        boolean z = false;
        MutableState mutableState = this.isRunning;
        switch (iOrdinal) {
            // The action with ordinal 0 also waits for isCancelling to clear. For example, running
            // false and cancelling true blocks it but still allows the other actions.
            case 0:
                if (!((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) this.isCancelling.getValue()).booleanValue()) {
                    z = true;
                }
                break;
            default:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    z = true;
                }
                break;
        }
        return z;
    }

    /**
     * Only writes pendingState; canPerform never reads it.
     */
    public final void setPendingState(boolean state) {
        this.pendingState.setValue(Boolean.valueOf(state));
    }

    /** setPendingState under the name com.ralbetro.mca.ActionCallback kind 18 calls (false closes the more-menu). */
    public final void setOpen(boolean open) {
        setPendingState(open);
    }

    /** canPerform under the name the image viewer's favorite button (ScreenComposables) calls. */
    public final boolean isEnabled(ImageAction imageAction) {
        return canPerform(imageAction);
    }
}
