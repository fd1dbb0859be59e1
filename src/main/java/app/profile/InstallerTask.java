/*
 * Runs in two steps. Kind 0 starts a fresh single-thread pool and submits a kind 1 copy of itself
 * to it. Kind 1 then calls ApprovalChangedEvent.writeProfile on that worker thread, with an inline
 * executor and the default callback.
 */
package app.profile;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstallerTask implements Runnable {
    public final Context context;

    public final int kind;


    public InstallerTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Core size 0, at most 1 thread, keep-alive 0 and an unbounded queue: one worker
                // takes the task, and it is free to end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InstallerTask(context, 1));
                break;

            default:
                // Mode 0 runs every callback inline, so writeProfile's results are delivered on
                // this pool thread.
                SwitchingExecutor directExecutor = new SwitchingExecutor(0);
                ApprovalChangedEvent.writeProfile(context, directExecutor, ApprovalChangedEvent.defaultCallback, false);
        }

    }

}
