/** Stands for Compose's MultiParagraph under its short name (stand-in). */
package u2;

public class n_2 {
}
