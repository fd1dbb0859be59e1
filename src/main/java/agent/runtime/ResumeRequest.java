/*
 * Bundles the inputs for resuming a run: the Accepted execution, the run, the AgentLoopResume and
 * a resume token.
 */
package agent.runtime;

import agent.Accepted;
import agent.AgentRun;
import ee.l_2;

/** A resume request for a run. */
public final class ResumeRequest {
    public final Accepted execution;
    public final AgentRun run;
    public final AgentLoopResume resume;
    public final String resumeToken;

    public ResumeRequest(
        Accepted execution,
        AgentRun run,
        AgentLoopResume resume,
        String resumeToken
    ) {
        // Only resume goes through l_2.i; execution, run and resumeToken are stored as given.
        l_2.i("resume", resume);
        this.execution = execution;
        this.run = run;
        this.resume = resume;
        this.resumeToken = resumeToken;
    }
}
