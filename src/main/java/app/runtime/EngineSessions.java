/*
 * Groups the runtime handles of one engine in a concurrent map so the engine can close them
 * together.
 */
package app.runtime;

import java.util.concurrent.ConcurrentHashMap;

import app.runtime3.StringFormatter;
import app.tasks.Formatter;

// Closes every session of one engine; the first failure is rethrown after all were tried.
public final class EngineSessions implements Engine {
    public final String engineId;
    public final ConcurrentHashMap sessions;

    public EngineSessions(String engineId) {
        this.engineId = engineId;
        this.sessions = new ConcurrentHashMap<>();
    }

    @Override // app.runtime.Engine, java.lang.AutoCloseable
    public final void close() {
        Throwable failure = null;
        for (Object value : this.sessions.values()) {
            // The cast sits before the try, so a value that is not a RuntimeHandle throws
            // ClassCastException and ends close early.
            RuntimeHandle runtimeHandle = (RuntimeHandle) value;
            try {
                Formatter.closeHandle(runtimeHandle);
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        // The map is emptied even after a failure, so a second close does not retry the same
        // handles.
        this.sessions.clear();
        if (failure != null) {
            // The engine id appears in the message; the first failure is the cause.
            throw new IllegalStateException(StringFormatter.format("Engine ", this.engineId, " could not close every session."), failure);
        }
    }
}
