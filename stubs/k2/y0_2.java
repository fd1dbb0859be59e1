/** Stands for Compose's Clipboard under its short name (stand-in). */
package k2;

public interface y0_2 {
}
