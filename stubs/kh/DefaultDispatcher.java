/** Stands for kotlinx-coroutines' DefaultScheduler under a long name (extends kh.e_2; INSTANCE hands on to Dispatchers.Default). */
package kh;

public class DefaultDispatcher extends e_2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    protected DefaultDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
