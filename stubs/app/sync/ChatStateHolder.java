/** Stands for kotlinx-coroutines' MutableStateFlow under the app's name (gh.c1_2 extends it). */
package app.sync;

/**
 * kotlinx-coroutines' MutableStateFlow under the app's state-holder name, with the names the app
 * calls: swap is compareAndSet, updateState / update / setValue / emit with an expected value are
 * the flow's updateState(expected, new) (a null expected value sets unconditionally), set is setValue.
 * gh.c1_2 (the short name) extends it, so every MutableStateFlow the code makes is one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface ChatStateHolder extends kotlinx.coroutines.flow.MutableStateFlow {

    /** compareAndSet(expect, update). */
    default boolean swap(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** Sets the value when expected is null, else only while the current value equals it. */
    default boolean updateState(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet(expected, value);
    }

    default boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }

    default boolean setValue(Object expected, Object value) {
        return updateState(expected, value);
    }

    default boolean emit(Object expected, Object value) {
        return updateState(expected, value);
    }

    default void set(Object value) {
        setValue(value);
    }
}
