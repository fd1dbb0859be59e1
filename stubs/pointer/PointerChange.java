/** Stands for Compose's PointerInputChange under the name pointer.PointerChange (stand-in; d2.w_2, the one class, extends it). */
package pointer;

public abstract class PointerChange {
    /** The pointer's id. */
    public long id;

    /** consume. */
    public abstract void consume();

    /** isConsumed. */
    public abstract boolean isConsumed();
}
