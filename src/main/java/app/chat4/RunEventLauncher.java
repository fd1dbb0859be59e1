/*
 * Starts an agent startup job on the startup object's coroutine scope whenever it is told of an
 * event.
 */
package app.chat4;

import app.ui.compose.CoroutineLauncher;
import com.ralbetro.mca.AgentStartupJob;
import events.Event;
import scheduling.IoScheduler;

public final class RunEventLauncher {
    public final AgentStartup agentStartup;

    public RunEventLauncher(AgentStartup agentStartup) {
        this.agentStartup = agentStartup;
    }

    /**
     * The event argument is not read, and each call launches a new job, so repeated events start
     * repeated jobs.
     */
    public void onEvent(Event event) {
        AgentStartup agentStartup = this.agentStartup;
        // The job runs on the background scheduler.
        CoroutineLauncher.launch(agentStartup.getScope(), IoScheduler.INSTANCE, null, new AgentStartupJob(agentStartup, null, 1), 2);
    }
}
