/*
 * Completion hook that TaskCallbacks and TaskListenerWrapper implement by switching on kind.
 */
package tasks;

import agent.runtime.p_2;

public interface TaskCompleteCallback {
    void onComplete(p_2 task);
}
