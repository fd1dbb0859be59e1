package agentworkspace;

import app.sync.ChatStateHolder;
import app.sync.ReadonlyStateFlow;

/**
 * A workspace panel's state flow as com.ralbetro.mca.ActionCallback kind 7 (the workspace's back press) reads it:
 * a read-only view of the panel's writable state (its delegate's value is the panel's ui state, .visible first).
 * The settings sheet reads it as uiState, the dialog, editor and overlay as state: both name the same view.
 */
public final class PanelFlow {
    public final ReadonlyStateFlow state;
    public final ReadonlyStateFlow uiState;

    public PanelFlow(ChatStateHolder panelState) {
        this.state = new ReadonlyStateFlow(panelState);
        this.uiState = this.state;
    }
}
