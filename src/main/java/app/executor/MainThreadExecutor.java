/*
 * Executor that posts each Runnable to a handler chosen by kind. Kind 0 uses an ExecutorHolder's
 * main-looper Handler, kind 1 a MainHandler for the given looper, and kind 2 a MainHandler on the
 * main looper.
 */
package app.executor;

import android.os.Looper;

import app.telemetry.MainHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(ExecutorHolder executorHolder) {
        this.kind = 0;
        this.target = executorHolder;
    }

    public MainThreadExecutor(Looper looper) {
        this.kind = 1;
        this.target = new MainHandler(looper, 1);
    }

    public final void execute(Runnable command) {
        // target is cast according to kind on every call, so kind must match the constructor that
        // stored target. Kind 2 reaches default, which treats target as a MainHandler.
        switch (this.kind) {
            case 0:
                ((ExecutorHolder) this.target).mainHandler.post(command);
                return;
            case 1:
                ((MainHandler) this.target).post(command);
                return;
            default:
                ((MainHandler) this.target).post(command);
                return;
        }
    }

    public MainThreadExecutor() {
        this.kind = 2;
        MainHandler handler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }
}
