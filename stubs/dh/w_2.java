/** Stands for kotlinx-coroutines' CoroutineDispatcher (extends kotlinx.coroutines.CoroutineDispatcher). */
package dh;

public abstract class w_2 extends kotlinx.coroutines.CoroutineDispatcher {
    protected w_2() {
    }
}
