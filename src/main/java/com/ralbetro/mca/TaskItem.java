package com.ralbetro.mca;

/**
 * An image job as the task list shows it: title and subtitle, status and progress, whether it
 * runs now, and the spec it was submitted with (used to retry it).
 */
public final class TaskItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final ImageGenerationStatus status;
    public final Float progress;
    public final boolean running;
    public final ImageGenerationJobSpec spec;

    public TaskItem(String id, String title, String subtitle, ImageGenerationStatus status, Float progress, boolean running, ImageGenerationJobSpec spec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.progress = progress;
        this.running = running;
        this.spec = spec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskItem)) {
            return false;
        }
        TaskItem o = (TaskItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, o.title)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, o.subtitle)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.status, o.status)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.progress, o.progress)
                && this.running == o.running
                && kotlin.jvm.internal.Intrinsics.areEqual(this.spec, o.spec);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        h = h * 31 + this.title.hashCode();
        h = h * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        h = h * 31 + this.status.hashCode();
        h = h * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        h = h * 31 + Boolean.hashCode(this.running);
        h = h * 31 + (this.spec == null ? 0 : this.spec.hashCode());
        return h;
    }

    public final String toString() {
        return "TaskItem(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", status=" + this.status + ", progress=" + this.progress + ", running=" + this.running + ", spec=" + this.spec + ")";
    }
}
