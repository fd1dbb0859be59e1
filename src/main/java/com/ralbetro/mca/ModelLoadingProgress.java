/*
 * Progress callback for loading an image model. It holds the session, size, cancel flag and option
 * values fixed at construction, and on each worker progress event passes them, with a
 * model_loading stage, to ModelLoadController.reportStage.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelLoadingProgress implements app.callbacks.UnaryFunction {
    public final String modelName;
    public final long sessionId;
    public final de.k_2 callback;
    public final int contextSize;
    public final int batchSize;
    public final int width;
    public final int height;
    public final AtomicBoolean cancelled;
    public final LocalImageGenerationOptions options;

    public ModelLoadingProgress(String str, long j, de.k_2 unaryFunction, int i, int i2, int i3, int i4, AtomicBoolean atomicBoolean, LocalImageGenerationOptions localImageGenerationOptions) {
        super();
        this.modelName = str;
        this.sessionId = j;
        this.callback = unaryFunction;
        this.contextSize = i;
        this.batchSize = i2;
        this.width = i3;
        this.height = i4;
        this.cancelled = atomicBoolean;
        this.options = localImageGenerationOptions;
    }

    /**
     * A missing progressPercent is reported as 0. The status text is built by Formatter.format
     * from that percent, fixed text fragments and modelName, so a null percent still produces a
     * message.
     */
    public final Object c(Object obj) {
        WorkerProgress workerProgress = (WorkerProgress) obj;
        ee.l_2.i("progress", workerProgress);
        Integer num = workerProgress.progressPercent;
        ModelLoadController.reportStage(this.sessionId, this.callback, this.contextSize, this.batchSize, this.width, this.height, this.cancelled, this.options, "model_loading", app.tasks.Formatter.format(num != null ? num.intValue() : 0, "正在加载 Qwen-Image-2.1（", this.modelName, "，", "%）"), 0);
        return nd.a0_2.a;
    }
}
