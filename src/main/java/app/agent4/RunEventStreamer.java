/*
 * Suspending contract to start or continue streaming a run, given its id, a parameter map and an
 * AgentModelBinding.
 */
package app.agent4;

import agent.AgentModelBinding;
import java.util.Map;

public interface RunEventStreamer {
    Object startStream(String runId, Map params, AgentModelBinding model, kotlin.coroutines.Continuation<? super Object> continuation);
    Object continueStream(String runId, Map params, AgentModelBinding model, kotlin.coroutines.Continuation<? super Object> continuation);
}
