/** Stands for kotlinx-coroutines' CoroutineDispatcher / Dispatchers under the name dispatch.DispatcherContext (stand-in: the dispatchers kh.e_2 and kh.d_2 implement it; BACKGROUND is Dispatchers.Default, IO Dispatchers.IO). */
package dispatch;

public interface DispatcherContext extends kotlin.coroutines.CoroutineContext.Element {
    DispatcherContext BACKGROUND = kh.e_2.INSTANCE;
    DispatcherContext DEFAULT = kh.e_2.INSTANCE;
    DispatcherContext INSTANCE = kh.e_2.INSTANCE;
    DispatcherContext IO = kh.d_2.X;
}
