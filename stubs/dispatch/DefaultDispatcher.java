/** Stands for kotlinx-coroutines' Dispatchers.Default under the name dispatch.DefaultDispatcher (INSTANCE is kh.e_2.INSTANCE). */
package dispatch;

public class DefaultDispatcher {
    public static final kh.e_2 INSTANCE = kh.e_2.INSTANCE;

    protected DefaultDispatcher() {
    }
}
