/** Stands for Compose's PointerIcon under its short name (stand-in): a marker for the hover icon a node asks for. */
package pointer.icon;

public interface t_2 {
}
