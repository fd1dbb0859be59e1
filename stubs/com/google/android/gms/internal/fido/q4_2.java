/**
 * Stands for the task holder of Guava's ExecutionSequencer as shaded into Play services FIDO (the one AgentTaskController
 * builds with kind 1): s = the AsyncCallable to run, X = its executor. It is also the listener on the sequencer's
 * registry future: once that completes, run() drops both, so later generations no longer start the task.
 */
package com.google.android.gms.internal.fido;

public class q4_2 implements Runnable {
    public final int kind;
    public Object s;
    public Object X;

    public q4_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new UnsupportedOperationException("stand-in: q4_2.run kind " + this.kind);
        }
        this.s = null;
        this.X = null;
    }
}
