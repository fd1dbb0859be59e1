/** Stands for Compose's TextLinkStyles under its short name (stand-in). */
package u2;

public class k0_2 {
}
