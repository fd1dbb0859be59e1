/** Stands for Compose's Paragraph under its short name (stand-in). */
package u2;

public class p_2 {
}
