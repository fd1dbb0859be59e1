/** Stands for kotlinx-coroutines' DefaultIoScheduler, Dispatchers.IO (X = the instance; hands each task on to kotlinx.coroutines.Dispatchers.getIO()). */
package kh;

public class d_2 extends e_2 {
    public static final d_2 X = new d_2();

    protected d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
