/** Stands for Compose's RepeatMode under the name app.dsh.n0_2 (stand-in enum). */
package app.dsh;

public enum n0_2 {
    Restart,
    Reverse
}
