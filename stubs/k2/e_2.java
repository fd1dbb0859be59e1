/** Stands for Compose's ClipboardManager under its short name (stand-in). */
package k2;

public interface e_2 {
}
