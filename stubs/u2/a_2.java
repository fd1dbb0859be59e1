/** Stands for Compose's AnnotatedString annotation under its short name (stand-in). */
package u2;

public class a_2 {
    /** The laid-out text. */
    public v2.k_2 d;
    /** The text. */
    public CharSequence e;
}
