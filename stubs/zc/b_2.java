/** Stands for an unidentified suspend callback of one value (a(value, continuation)); ContinuationTask variants 10 (bi.g's p0 handler, a text) and 14 (StateStore.deleter, a message id) call it. Type only. */
package zc;

public interface b_2 {
    /** Runs the callback on value; returns its result, or the suspended marker when it suspends. */
    Object a(Object value, Object continuation);
}
