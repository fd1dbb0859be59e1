package app.imageengine;

/** The source a model sync reads descriptors from (ModelSyncContinuation.source); no caller reads a member of it. */
public interface ReadError {
}
