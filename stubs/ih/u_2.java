/** Stands for kotlinx-coroutines' ThreadContextElement (extends kotlinx.coroutines.ThreadContextElement; d = updateThreadContext). */
package ih;

public interface u_2<S> extends kotlinx.coroutines.ThreadContextElement<S> {

    default S d(kotlin.coroutines.CoroutineContext context) {
        return updateThreadContext(context);
    }
}
