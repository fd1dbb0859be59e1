/** Stands for kotlinx-coroutines' DefaultIoScheduler (Dispatchers.IO, for blocking work) under the name scheduling.BlockingIoScheduler (a kh.d_2: hands each task on to kotlinx.coroutines.Dispatchers.getIO()). */
package scheduling;

public final class BlockingIoScheduler extends kh.d_2 {
    public static final BlockingIoScheduler INSTANCE = new BlockingIoScheduler();

    private BlockingIoScheduler() {
    }
}
