/** Stands for kotlinx-coroutines' CoroutineDispatcher under the name dispatch.DispatcherHandle (the type ChatActionHandler reads IoDispatchers.DEFAULT as; dispatch.DispatcherContext extends it, so kh.e_2 and kh.d_2 are ones). */
package dispatch;

public interface DispatcherHandle extends kotlin.coroutines.CoroutineContext.Element {
}
