package app.overlay;

/**
 * Where the reply the overlay follows stands: whether the model is still working, the step it is
 * on and the waiting text (DshOverlayService.applyReplyState shows them on the mark).
 */
public final class OverlayReplyState {
    public final boolean working;
    public final String stepLabel;
    public final String waitingText;

    public OverlayReplyState(boolean working, String stepLabel, String waitingText) {
        this.working = working;
        this.stepLabel = stepLabel;
        this.waitingText = waitingText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayReplyState)) {
            return false;
        }
        OverlayReplyState that = (OverlayReplyState) other;
        return this.working == that.working && ee.l_2.e(this.stepLabel, that.stepLabel) && ee.l_2.e(this.waitingText, that.waitingText);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.working) * 31;
        result = (result + (this.stepLabel == null ? 0 : this.stepLabel.hashCode())) * 31;
        return result + (this.waitingText == null ? 0 : this.waitingText.hashCode());
    }

    @Override
    public String toString() {
        return "OverlayReplyState(working=" + this.working + ", stepLabel=" + this.stepLabel + ", waitingText=" + this.waitingText + ")";
    }
}
