/*
 * Resumes a waiting continuation once a future can be read. run() calls the future's get(): if it
 * returns, the continuation resumes with a fixed value; if it throws any Exception, the
 * continuation resumes with failureOf of that exception.
 */
package com.ralbetro.mca;

import results.ResultUtils;

public final class FutureResumer implements Runnable {

    public final int kind;
    public final l3.l_2 future;
    public final dh.m_2 continuation;

    public FutureResumer(l3.l_2 future, dh.m_2 continuation, int kind) {
        this.kind = kind;
        this.future = future;
        this.continuation = continuation;
    }

    public final void run() {
        int i = this.kind;
        dh.m_2 continuation = this.continuation;
        // Both branches do the same work, so kind does not change the outcome. An Error from get()
        // is not caught and escapes run() without resuming the continuation.
        switch (i) {
            case 0: {
                try {
                    this.future.get();
                    continuation.resumeWith(nd.a0_2.a);
                } catch (Exception e) {
                    continuation.resumeWith(ResultUtils.failureOf(e));
                }
            }
            break;
            default: {
                try {
                    this.future.get();
                    continuation.resumeWith(nd.a0_2.a);
                } catch (Exception e) {
                    continuation.resumeWith(ResultUtils.failureOf(e));
                }
            }
            break;
        }
    }
}
