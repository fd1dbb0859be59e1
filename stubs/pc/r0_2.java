/** Stands for Compose's graphics context helper under its short name (stand-in). */
package pc;

public class r0_2 {
}
