package app.imageengine;

import kotlin.coroutines.Continuation;

/**
 * The owner of the image engine's model load and model sync steps, whose saved frames re-enter it
 * on resume: ModelLoadContinuation (loadModel: the config callback, the tensor shapes, the
 * tokenizer, the engine, the model file) and ModelSyncContinuation (syncModels: the descriptors
 * walked, the pending set, the read source and result handler). Nothing in this code builds the
 * owner or makes a first call of these steps, so a frame can only reach them without having been
 * started, which is an error.
 */
public final class LazyProvider {
    public Object loadModel(Object config, Object modelFile, Object tokenizer, Object engine, Continuation<?> frame) {
        throw new IllegalStateException("loadModel was resumed without having been started");
    }

    public Object syncModels(Object config, Object descriptors, Object source, Object handler, Continuation<?> frame) {
        throw new IllegalStateException("syncModels was resumed without having been started");
    }
}
