/** Stands for Compose's DisposableHandle under its short name (stand-in). */
package s2;

public interface d_2 {
}
