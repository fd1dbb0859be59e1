/** Stands for kotlinx-coroutines' CoroutineScope (extends kotlinx.coroutines.CoroutineScope). */
package dh;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {

    /** A library scope seen as an a0_2 (other values pass unchanged). */
    static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof a0_2)) {
            kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
            return (a0_2) real::getCoroutineContext;
        }
        return value;
    }

    /** A library scope seen as an a0_2. */
    static a0_2 view(kotlinx.coroutines.CoroutineScope scope) {
        return scope == null ? null : (a0_2) of(scope);
    }
}
