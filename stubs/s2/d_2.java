/** Stands for Compose's DisposableHandle under its short name (stand-in). */
package s2;

public interface d_2 {

    /** dispose(): the stand-in's handles hold nothing to release. */
    default void b() {
    }
}
