/** Stands for Compose's AnnotatedString helper under its short name (stand-in). */
package u2;

public class b_2 {
}
