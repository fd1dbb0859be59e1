/*
 * Holds the overlay's live values as Compose runtime state holders, each seeded at construction.
 * OverlayContent reads them while drawing, the setters here write through setValue, and the
 * getters unwrap the stored value with a cast. Line count and mark size start at 3 and 48,
 * matching OverlaySettings' defaults. The overlay starts idle and not busy, with no panel, docked
 * right, and the bubble drawn before the ball.
 */
package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

public final class OverlayState {
    public final e1_2 status = s_2.F(OverlayStatus.IDLE);
    public final e1_2 markSizeDp = s_2.F(48);
    public final e1_2 bubbleText = s_2.F(null);
    public final e1_2 bubbleLines = s_2.F(3);
    public final e1_2 notifyReplies;
    public final e1_2 draggable;
    public final e1_2 streamingEnabled;
    public final e1_2 commandApprovalEnabled;
    public final e1_2 busy;
    public final e1_2 stepLabel;
    public final e1_2 waitingText;
    public final e1_2 busySinceMillis;
    public final e1_2 notice;
    public final e1_2 primaryText;
    public final e1_2 secondaryText;
    public final e1_2 panel;
    public final e1_2 approval;
    public final e1_2 dockedRight;
    public final e1_2 bubbleAfterBall;

    public OverlayState() {
        Boolean yes = Boolean.TRUE;
        notifyReplies = s_2.F(yes);
        draggable = s_2.F(yes);
        streamingEnabled = s_2.F(yes);
        commandApprovalEnabled = s_2.F(yes);
        Boolean no = Boolean.FALSE;
        busy = s_2.F(no);
        stepLabel = s_2.F(null);
        waitingText = s_2.F(null);
        // A start time of 0 means none is recorded; OverlayContent shows progress only while busy
        // and when this value is above 0.
        busySinceMillis = s_2.F(0L);
        notice = s_2.F(null);
        primaryText = s_2.F("");
        secondaryText = s_2.F("");
        panel = s_2.F(OverlayPanel.NONE);
        // Null means no approval is pending; together with busy false, this leaves
        // OverlayContent's clock inactive.
        approval = s_2.F(null);
        dockedRight = s_2.F(yes);
        bubbleAfterBall = s_2.F(no);
    }

    public final ApprovalUiState getApproval() {
        return (ApprovalUiState) ((s2_2) approval).getValue();
    }

    public final int getBubbleLines() {
        return ((Number) ((s2_2) bubbleLines).getValue()).intValue();
    }

    public final void setApproval(ApprovalUiState value) {
        ((s2_2) approval).setValue(value);
    }

    public final void setBubbleText(String value) {
        ((s2_2) bubbleText).setValue(value);
    }

    public final void setPanel(OverlayPanel value) {
        ((s2_2) panel).setValue(value);
    }

    public final void setBusy(boolean value) {
        Boolean boxed = value;
        ((s2_2) busy).setValue(boxed);
    }

    public final void setWaitingText(String value) {
        ((s2_2) waitingText).setValue(value);
    }

    public final void setStepLabel(String value) {
        ((s2_2) stepLabel).setValue(value);
    }
}
