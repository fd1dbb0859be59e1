/*
 * A single ThreadLocal class that supplies several kinds of per-thread value, chosen by the index
 * `a`. The options are: a per-thread state registered in a shared WeakHashMap, Random instances, a
 * gc_2 whose `a` starts at 0, a UI dispatcher bound to the thread's Looper, a 1024-char buffer, or
 * a strict GMT date formatter. `initialValue()` runs once per thread on the first `get()`, so each
 * thread builds its own copy.
 */
package com.google.android.gms.internal.fido;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import contexts.ContextSupport;
import handlers.HandlerFactory;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;
import time.TimeZones;
import ui.UiDispatcher;

public final class b7_2 extends ThreadLocal {
    public final int a;

    public b7_2(int i) {
        super();
        this.a = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.a) {
            case 0: {
                t9_2.e(Thread.currentThread());
                o7_2 threadState = new o7_2();
                threadState.a = false;
                threadState.b = null;
                Thread currentThread = Thread.currentThread();
                WeakHashMap states = c7_2.c;
                // The map's lock is needed because WeakHashMap is unsynchronized and any thread
                // may register on its first `get()`. The weak key lets an entry go once its thread
                // is collected.
                synchronized (states) {
                    states.put(currentThread, threadState);
                    return threadState;
                }
            }
            case 1:
                return new Random();
            case 2: {
                gc_2 depthGuard = new gc_2();
                depthGuard.a = 0;
                return depthGuard;
            }
            case 3:
                return new Random();
            case 4: {
                Object shared = UiDispatcher.shared;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Throws on a thread that has no Looper, such as a worker thread that never called
                // `Looper.prepare()`.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = HandlerFactory.createHandler(looper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return ContextSupport.plus(dispatcher, dispatcher.extraContext);
            }
            case 5:
                return new char[1024];
            default:
                // SimpleDateFormat is not thread-safe, hence one per thread. Non-lenient parsing
                // rejects out-of-range fields such as day 32 instead of rolling them over.
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
        }
    }
}
