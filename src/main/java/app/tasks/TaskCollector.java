package app.tasks;

/** The collector that ActionExecuteContinuation (ActionCallback.execute's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class TaskCollector {
}
