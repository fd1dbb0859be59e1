/** Stands for Compose's MutableVector under its short name (stand-in). */
package v0;

public class b_2 {
}
