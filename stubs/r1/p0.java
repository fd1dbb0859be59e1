/** Stands for Compose's graphics state holder under its short name (stand-in). */
package r1;

public class p0 {
}
