/** Stands for kotlinx-coroutines' DefaultIoScheduler (Dispatchers.IO) under the name scheduling.IoScheduler (INSTANCE is kh.d_2.X). */
package scheduling;

public final class IoScheduler {
    public static final kh.d_2 INSTANCE = kh.d_2.X;

    private IoScheduler() {
    }
}
