/** Stands for Compose's RepeatMode under its short name o.n0_2 (stand-in). */
package o;

public enum n0_2 {
    Restart,
    Reverse
}
