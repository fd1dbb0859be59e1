/** Stands for Compose's PointerInputChange under the name pointer.icon.PointerInputChange (stand-in; d2.w_2, the one class, implements it): a() consumes it. */
package pointer.icon;

public interface PointerInputChange {
    /** consume. */
    void a();
}
