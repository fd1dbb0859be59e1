package app.imageengine;

/** The handler a model sync hands each read descriptor to (ModelSyncContinuation.handler); no caller reads a member of it. */
public interface ReadResult {
}
