/** Stands for Compose's PopupPositionProvider under its short name (stand-in). */
package k3;

public interface b0_2 {
}
