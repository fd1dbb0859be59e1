package com.ralbetro.mca;

/**
 * A running or finished image job of the chat image tool: the job spec, the tool call it answers
 * (binding, null when started from the UI) and its status. workerState is the model binding of the
 * worker serving it, set once a worker is bound.
 */
public final class ImageTask {
    public final String id;
    public final ImageGenerationJobSpec spec;
    public final ToolBinding binding;
    public final ImageGenerationStatus status;
    public volatile ImageModelBinding workerState;

    public ImageTask(String id, ImageGenerationJobSpec spec, ToolBinding binding, ImageGenerationStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.spec = spec;
        this.binding = binding;
        this.status = status;
    }

    public final String toString() {
        return "ImageTask(id=" + this.id + ", spec=" + this.spec + ", binding=" + this.binding + ", status=" + this.status + ")";
    }
}
