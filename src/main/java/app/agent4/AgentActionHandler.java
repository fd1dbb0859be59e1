/*
 * Handles a DocumentRef for an owning AgentTaskController in one of two modes. Each mode reads the
 * reference's value as an id and writes a new AgentToolPackagesUiState into the controller's cache
 * through a read, copy and retry loop. It then hands a PackageLookupTask for that id to c0_2.l,
 * with the controller's primary field as scope. The modes differ only in the copy they build and
 * in the last PackageLookupTask argument: 0 for mode 0 and 1 for every other mode. A null
 * reference or a null value skips both the update and the lookup.
 */
package app.agent4;

import app.agent.AgentTaskController;
import de.k_2;
import dh.c0_2;
import gh.c1_2;
import k4.a_2;
import nd.a0_2;

public class AgentActionHandler implements k_2 {
    /**
     * Branch selector read on every call to c. 0 picks the first branch; any other value, such as
     * 1 or 5, takes the default branch.
     */
    public final int mode;
    public final AgentTaskController owner;

    public AgentActionHandler(AgentTaskController agentTaskController, int mode) {
        this.mode = mode;
        this.owner = agentTaskController;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0: {
                String id = null;
                DocumentRef documentRef = (DocumentRef) obj;
                if (documentRef != null) {
                    id = documentRef.value;
                }
                // When obj is null or its value is null, nothing is written and no lookup starts,
                // but the call still returns a0_2.a.
                if (id != null) {
                    AgentTaskController agentTaskController = this.owner;
                    c1_2 state = (c1_2) agentTaskController.cache;
                    // Retry until the state update is applied atomically.
                    while (true) {
                        Object value = state.getValue();
                        AgentToolPackagesUiState agentToolPackagesUiState = (AgentToolPackagesUiState) value;
                        // The copy is built from the value read on this pass, so each retry
                        // rebuilds it from whatever state.getValue returns next. This branch also
                        // rebuilds the executable sub-state through
                        // AgentExecutablePackagesUiState.copy$default, passing true as its first
                        // flag.
                        if (state.i(value, AgentToolPackagesUiState.copy(agentToolPackagesUiState, false, false, false, null, null, null, null, AgentExecutablePackagesUiState.copy$default(agentToolPackagesUiState.executable, true, null, null, null, null, 27), 127))) {
                            a_2 scope = (a_2) agentTaskController.primary;
                            // The task is created only after state.i accepts the update, and break
                            // then ends the loop, so each call hands exactly one task to c0_2.l.
                            PackageLookupTask lookupTask = new PackageLookupTask(agentTaskController, id, null, 0);
                            c0_2.l(scope, null, null, lookupTask, 3);
                            break;
                        }
                    }
                }
                return a0_2.a;
            }
            default: {
                String id = null;
                DocumentRef documentRef = (DocumentRef) obj;
                if (documentRef != null) {
                    id = documentRef.value;
                }
                if (id != null) {
                    AgentTaskController agentTaskController = this.owner;
                    c1_2 state = (c1_2) agentTaskController.cache;
                    // Retry until the state update is applied atomically.
                    while (true) {
                        Object value = state.getValue();
                        AgentToolPackagesUiState agentToolPackagesUiState = (AgentToolPackagesUiState) value;
                        // Unlike mode 0, this copy passes true as the third flag and null in the
                        // executable sub-state slot.
                        if (state.i(value, AgentToolPackagesUiState.copy(agentToolPackagesUiState, false, false, true, null, null, null, null, null, 139))) {
                            a_2 scope = (a_2) agentTaskController.primary;
                            PackageLookupTask lookupTask = new PackageLookupTask(agentTaskController, id, null, 1);
                            c0_2.l(scope, null, null, lookupTask, 3);
                            break;
                        }
                    }
                }
                return a0_2.a;
            }
        }
    }
}
