/** Stands for kotlinx-coroutines' DefaultIoScheduler (Dispatchers.IO) under the name scheduling.IoScheduler (INSTANCE is kh.d_2.X; IO, the value IoDispatchers.io holds, is one more kh.d_2 over the same Dispatchers.getIO()). */
package scheduling;

public class IoScheduler extends kh.d_2 {
    public static final kh.d_2 INSTANCE = kh.d_2.X;
    public static final IoScheduler IO = new IoScheduler();

    protected IoScheduler() {
    }
}
