/*
 * Owns the MCP panel's AgentRuntimeHolder, exposed under two names, and its state taken from the
 * holder's quaternary slot. The constructor calls refreshState only when the saved open flag
 * equals TRUE. close writes FALSE to that flag and then hides the panel through the holder's
 * tertiary state.
 */
package app.agent4;

import androidx.lifecycle.j0_2;
import app.agent.admin.AgentRuntimeHolder;
import app.importer.McpServerManager;
import storage.AppStorage;

public final class AgentMcpPanelController {

    public final j0_2 savedState;

    public final AgentRuntimeHolder presenter;

    /** presenter under the name app.dispatch.ActionDispatcher reads. */
    public final AgentRuntimeHolder runtime;

    public final gh.m0_2 state;

    public AgentMcpPanelController(AppStorage appStorage, McpServerManager mcpServerManager, j0_2 j0_2Var) {
        ee.l_2.i("port", mcpServerManager);
        this.savedState = j0_2Var;
        this.presenter = new AgentRuntimeHolder(appStorage, mcpServerManager);
        this.runtime = this.presenter;
        this.state = (gh.m0_2) presenter.quaternary;
        if (ee.l_2.e(j0_2Var.a("agent.workspace.mcpOpen"), Boolean.TRUE)) {
            presenter.refreshState();
        }
    }

    public final void close() {
        savedState.c("agent.workspace.mcpOpen", Boolean.FALSE);
        gh.c1_2 chatStateHolder = (gh.c1_2) this.presenter.tertiary;
        while (true) {
            Object value = chatStateHolder.getValue();
            // Mask 62 keeps loading, servers, busy, error and notice, sets visible to false and
            // clears addDraft and removeConfirmation; the loop rebuilds from a fresh value until i
            // accepts the pair.
            if (chatStateHolder.i(value, AgentMcpUiState.copy((AgentMcpUiState) value, false, false, null, null, null, null, null, null, 62))) {
                return;
            }
        }
    }
}
