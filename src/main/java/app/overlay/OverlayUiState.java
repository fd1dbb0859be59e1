package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

/**
 * What the mark overlay draws, as observable holders created once; only their values change.
 * The bubble shows the active task first, else the reply preview, else the status text (null
 * for each means nothing to show). Defaults follow the mark settings' (48 dp, 3 lines, draggable,
 * streaming, command approval and reply notifications on).
 */
public final class OverlayUiState {
    public final e1_2 markState = s_2.F(MarkState.IDLE);
    public final e1_2 markSizeDp;
    public final e1_2 draggable;
    public final e1_2 activeTask = s_2.F(null);
    public final e1_2 replyPreview = s_2.F(null);
    public final e1_2 statusText = s_2.F(null);
    public final e1_2 bubbleLinesState;
    /** The command waiting for approval, or null. */
    public final e1_2 approval = s_2.F(null);
    /** The mark settings the settings panel shows and toggles (MarkSettings' defaults: all on). */
    public final e1_2 streaming;
    public final e1_2 commandApproval;
    public final e1_2 notifyReplies;
    /** Which panel shows beside the mark: none, the action menu (QUICK_MENU) or the settings panel (STATE). */
    public final e1_2 panel;
    /**
     * The same holders under the names the settings panel's first-commit body reads (app.chat3.SettingsLambda tag 24):
     * bubbleOnReply = notifyReplies, streamOutput = streaming, allowDrag = draggable, confirmCommands = commandApproval.
     */
    public final e1_2 bubbleOnReply;
    public final e1_2 streamOutput;
    public final e1_2 allowDrag;
    public final e1_2 confirmCommands;
    /** The detail the settings panel's footer shows after the status text (null: none). */
    public final e1_2 detailText = s_2.F(null);

    public OverlayUiState() {
        this(s_2.F(48), s_2.F(Boolean.TRUE), s_2.F(3), s_2.F(Boolean.TRUE), s_2.F(Boolean.TRUE), s_2.F(Boolean.TRUE),
                s_2.F(OverlayPanel.NONE));
    }

    /**
     * A view that shares the given holders (the mark overlay's OverlayState ones, see
     * OverlayPanels.uiStateOf), so a change made through either is seen by both.
     */
    public OverlayUiState(e1_2 markSizeDp, e1_2 draggable, e1_2 bubbleLinesState, e1_2 streaming, e1_2 commandApproval,
            e1_2 notifyReplies, e1_2 panel) {
        this.markSizeDp = markSizeDp;
        this.draggable = draggable;
        this.bubbleLinesState = bubbleLinesState;
        this.streaming = streaming;
        this.commandApproval = commandApproval;
        this.notifyReplies = notifyReplies;
        this.panel = panel;
        this.bubbleOnReply = notifyReplies;
        this.streamOutput = streaming;
        this.allowDrag = draggable;
        this.confirmCommands = commandApproval;
    }

    public final int bubbleLines() {
        return ((Number) ((s2_2) this.bubbleLinesState).getValue()).intValue();
    }

    public final ApprovalRequest pendingApproval() {
        return (ApprovalRequest) ((s2_2) this.approval).getValue();
    }
}
