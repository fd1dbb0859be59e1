/*
 * Pairs an ActionHandler source with a RunEventLauncher handle; both are stored as given and never
 * reassigned.
 */
package app.recovery2;

import app.chat4.RunEventLauncher;
import app.download.ActionHandler;

public final class RunBinding {
    public final ActionHandler source;
    public final RunEventLauncher handle;

    public RunBinding(ActionHandler source, RunEventLauncher handle) {
        this.source = source;
        this.handle = handle;
    }
}
