/** Stands for Compose's platform owner hook under its short name (stand-in). */
package k2;

public interface h_2 {
}
