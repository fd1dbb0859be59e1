/** Stands for Compose's Applier (stand-in; the stand-in's nodes attach themselves, so these do nothing unless a class says otherwise). */
package androidx.compose.runtime;

public interface Applier {
    /** current. */
    default Object getCurrent() {
        return null;
    }

    /** insertTopDown. */
    default void d(int index, Object instance) {
    }

    /** insertBottomUp. */
    default void l(int index, Object instance) {
    }

    default void down(Object node) {
    }

    default void up() {
    }

    /** clear. */
    default void f() {
    }

    default void move(int from, int to, int count) {
    }

    default void remove(int index, int count) {
    }

    /** apply(block, value): block(current, value). */
    default void apply(app.callbacks.BinaryFunction block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
