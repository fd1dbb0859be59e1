/** Stands for kotlinx-coroutines' CoroutineStart (hands on to kotlinx.coroutines.CoroutineStart). */
package dh;

import kotlinx.coroutines.CoroutineStart;

public final class b0_2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private b0_2() {
    }
}
