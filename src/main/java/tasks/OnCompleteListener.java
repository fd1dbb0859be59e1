/*
 * Single-method callback that receives a p_2 task.
 */
package tasks;

import agent.runtime.p_2;

public interface OnCompleteListener {
    void onComplete(p_2 task);
}
