package browser;

import app.chat3.AbstractFactory;
import app.chat3.BrowserTask;
import app.chat3.ReadResult;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The browser task helpers WebSearchTurnCoroutine builds the chat web search's task with, handing on to the
 * browser task model (app.chat3.ReadResult), which keeps the ids, the phase rules and the approval fields.
 */
public final class BrowserTasks {
    private BrowserTasks() {
    }

    /** The browser task id counter (ReadResult.nextId). */
    public static final AtomicLong idCounter = ReadResult.nextId;

    /**
     * A new task (ReadResult.create) for owner, initial URL, session, message and query; the kind is the one the
     * caller's defaults mask leaves to this helper: a search (the chat web search starts with no URL, SEARCHING).
     */
    public static BrowserTask createTask(int defaultsMask, String owner, String initialUrl, String sessionId, String messageId,
            String query) {
        return ReadResult.create(owner, initialUrl, AbstractFactory.SEARCH, sessionId, messageId, query);
    }

    /** The task as the state keeps it: ReadResult builds tasks already complete, so it is returned as it is. */
    public static BrowserTask normalizeTask(BrowserTask task) {
        return task;
    }
}
