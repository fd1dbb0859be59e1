/** Stands for Compose's SemanticsPropertyReceiver (stand-in; r2.a0_2 is the one class). */
package r2;

public interface SemanticsPropertyReceiver {
    /** set(key, value). */
    void b(z_2 key, Object value);

    /** set(key, value). */
    default void set(z_2 key, Object value) {
        b(key, value);
    }
}
