/*
 * Declares one operation that executes an agent run for a task, given resume data, a skill-body
 * cache and a Kotlin continuation.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import cache.LruCache;

public interface RunExecutor {
    Object execute(AgentRun run, AgentTask task, AgentLoopResume resume, LruCache skillBodies, kotlin.coroutines.Continuation<? super Object> continuation);
}
