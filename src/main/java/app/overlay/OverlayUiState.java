package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

/**
 * What the mark overlay draws, as observable holders created once; only their values change.
 * The bubble shows the active task first, else the reply preview, else the status text (null
 * for each means nothing to show). Defaults follow the mark settings' (48 dp, 3 lines, draggable).
 */
public final class OverlayUiState {
    public final e1_2 markState = s_2.F(MarkState.IDLE);
    public final e1_2 markSizeDp = s_2.F(48);
    public final e1_2 draggable = s_2.F(Boolean.TRUE);
    public final e1_2 activeTask = s_2.F(null);
    public final e1_2 replyPreview = s_2.F(null);
    public final e1_2 statusText = s_2.F(null);
    public final e1_2 bubbleLinesState = s_2.F(3);
    /** The command waiting for approval, or null. */
    public final e1_2 approval = s_2.F(null);

    public final int bubbleLines() {
        return ((Number) ((s2_2) this.bubbleLinesState).getValue()).intValue();
    }

    public final ApprovalRequest pendingApproval() {
        return (ApprovalRequest) ((s2_2) this.approval).getValue();
    }
}
