/**
 * Stands for com.google.android.gms.internal.fido.m2, where R8 merged Guava's ForwardingObject (the base
 * of the forwarding futures; the int argument is the merged-class selector) with Preconditions' checks
 * and MoreExecutors.rejectionPropagatingExecutor (checks hand on to com.google.common.base.Preconditions).
 */
package com.google.android.gms.internal.fido;

import com.google.common.base.Preconditions;
import java.util.concurrent.Executor;

public class m2 {
    public m2() {
    }

    public m2(int selector) {
    }

    /** checkArgument. */
    public static void g(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkNotNull(reference, template, arg). */
    public static Object p(Object reference, String template, Object arg) {
        return Preconditions.checkNotNull(reference, template, arg);
    }

    /** checkElementIndex(index, size). */
    public static int q(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** checkElementIndex(index, size). */
    public static int r(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** checkPositionIndexes(start, end, size). */
    public static void s(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * rejectionPropagatingExecutor(executor, future): the stand-in gives the executor itself, so a
     * rejected listener's RejectedExecutionException reaches the caller that added it.
     */
    public static Executor m(Executor executor, Object future) {
        Preconditions.checkNotNull(executor);
        return executor;
    }
}
