/*
 * Single-method function mapping a p_2 task to a result object.
 */
package tasks;

import agent.runtime.p_2;

public interface TaskContinuation {
    Object then(p_2 task);
}
