/** Stands for Compose's AnnotatedString annotation under its short name (stand-in). */
package u2;

public class a_2 {
}
