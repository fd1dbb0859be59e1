/** Stands for kotlinx-coroutines' NonCancellable (s = the instance; hands on to kotlinx.coroutines.NonCancellable). */
package dh;

public final class t1_2 {
    public static final kotlinx.coroutines.NonCancellable s = kotlinx.coroutines.NonCancellable.INSTANCE;

    private t1_2() {
    }
}
