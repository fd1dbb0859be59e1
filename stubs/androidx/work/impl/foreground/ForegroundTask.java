/** Stands for androidx.work.impl.foreground.ForegroundTask, a WorkManager runnable the code posts on a handler and removes when its work completes (stand-in: running it throws UnsupportedOperationException naming itself). */
package androidx.work.impl.foreground;

public class ForegroundTask implements Runnable {
    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: ForegroundTask.run");
    }
}
