/*
 * Tracks one remote-called task through a single shared CompletionState whose phase can leave
 * RUNNING only once. Error publication, result publication and cancellation request each try that
 * move under the state's monitor, so the first caller wins and every later attempt gets false.
 * Separately, mergeProgress folds each incoming progress stage trace into the task's accumulated
 * children list under the task's own monitor.
 */
package com.ralbetro.mca;

import android.os.IBinder;

import java.util.List;

public final class CancellableTask {

    public final String id;
    public final CompletionState state;
    public final RemoteCallback callback;
    public dh.x1_2 job;
    /**
     * Starts as od.w_2.a and is replaced, not changed in place, by mergeProgress while it holds
     * this object's monitor.
     */
    public List children;
    public IBinder.DeathRecipient deathRecipient;

    public CancellableTask(String str, RemoteCallback remoteCallback) {
        ee.l_2.i("callback", remoteCallback);
        this.id = str;
        this.callback = remoteCallback;
        this.state = new CompletionState();
        this.children = od.w_2.a;
    }

    public final boolean isCancellationRequested() {
        return this.state.state == CompletionPhase.CANCELLATION_REQUESTED;
    }

    /** isCancellationRequested under the name the cancellation check (lazy.layout.l1_2 kind 26) calls. */
    public final boolean isCancelled() {
        return isCancellationRequested();
    }

    /**
     * Returns true only if this call moved the phase from RUNNING to ERROR_PUBLICATION_STARTED; a
     * task already publishing a result or being cancelled returns false.
     */
    public final boolean startErrorPublication() {
        boolean z;
        CompletionState completionState = this.state;
        synchronized (completionState) {
            if (completionState.state != CompletionPhase.RUNNING) {
                z = false;
            } else {
                completionState.state = CompletionPhase.ERROR_PUBLICATION_STARTED;
                z = true;
            }
        }
        return z;
    }

    public final boolean startResultPublication() {
        boolean z;
        CompletionState completionState = this.state;
        synchronized (completionState) {
            if (completionState.state != CompletionPhase.RUNNING) {
                z = false;
            } else {
                completionState.state = CompletionPhase.RESULT_PUBLICATION_STARTED;
                z = true;
            }
        }
        return z;
    }

    /**
     * Same one-way move as the two publication methods, so a cancellation request after
     * publication has started returns false and leaves the phase as it is.
     */
    public final boolean requestCancellation() {
        boolean z;
        CompletionState completionState = this.state;
        synchronized (completionState) {
            if (completionState.state != CompletionPhase.RUNNING) {
                z = false;
            } else {
                completionState.state = CompletionPhase.CANCELLATION_REQUESTED;
                z = true;
            }
        }
        return z;
    }

    /**
     * Merges p.stageTrace into children, stores the merged list, and returns p unchanged when its
     * trace already matches it. Otherwise it returns a copy of p that carries the merged list.
     */
    public final LocalImageProgress mergeProgress(LocalImageProgress p) {
        ee.l_2.i("progress", p);
        synchronized (this) {
            this.children = AssistantMapper.merge(this.children, p.stageTrace);
            List list = this.children;
            // When they differ, the copy built from p takes the merged list; its other arguments
            // are passed through as given to copy$default.
            if (!ee.l_2.e(p.stageTrace, list)) {
                p = LocalImageProgress.copy$default(
                        p, null, null, 0, 0,
                        0, 0, list, 0L,
                        536866815);
            }
        }
        return p;
    }
}
