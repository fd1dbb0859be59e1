/*
 * Mutable holder for a PendingSignal created per instance, a count starting at 1, a nullable
 * TaskHandle and two flags that start false.
 */
package app.chat3;

import app.ui.compose.PendingSignal;
import mh.TaskHandle;

public final class StopReleased {
    public final PendingSignal continuation = new PendingSignal();
    public int count = 1;
    public TaskHandle deferred;
    public boolean released;
    public boolean stopRequested;
}
