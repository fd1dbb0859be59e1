/** Stands for kotlinx-coroutines' Job.Key (s = the key; hands on to kotlinx.coroutines.Job.Key). */
package dh;

public final class x_2 {
    public static final kotlinx.coroutines.Job.Key s = kotlinx.coroutines.Job.Key;

    private x_2() {
    }
}
