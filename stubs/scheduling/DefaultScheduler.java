/** Stands for kotlinx-coroutines' DefaultScheduler (Dispatchers.Default) under the name scheduling.DefaultScheduler (extends kh.e_2; DEFAULT hands each task on to Dispatchers.getDefault()). */
package scheduling;

public class DefaultScheduler extends kh.e_2 {
    public static final DefaultScheduler DEFAULT = new DefaultScheduler();

    protected DefaultScheduler() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
