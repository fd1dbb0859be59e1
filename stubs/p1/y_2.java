/** Stands for Compose's FocusState under its short name (stand-in). */
package p1;

public interface y_2 {
}
