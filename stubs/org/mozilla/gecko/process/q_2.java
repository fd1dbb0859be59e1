/** Stands for GeckoView's child-process start failure (stand-in: a = the start status, b = the binding result). */
package org.mozilla.gecko.process;

public class q_2 extends RuntimeException {
    public final int a;
    public final Object b;

    public q_2(int status, Object binding) {
        super("Child process start failed with status " + status);
        this.a = status;
        this.b = binding;
    }
}
