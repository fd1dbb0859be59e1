/** Stands for a media3 codec-thread task under an R8-merged name (stand-in: a Runnable; kind 1 is the codec wrapper's hand-off that runs the task it wraps). */
package media;

public class CodecTask implements Runnable {
    public final int kind;
    /** The codec (adapter) the task belongs to. */
    public final Object owner;
    /** The wrapped task, run by kind 1. */
    public final Object task;

    public CodecTask(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task instanceof Runnable) {
            ((Runnable) this.task).run();
        }
    }
}
