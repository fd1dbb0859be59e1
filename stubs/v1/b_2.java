/** Stands for Compose's Painter under its short name (stand-in). */
package v1;

public abstract class b_2 {
}
