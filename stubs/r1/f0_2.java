/** Stands for Compose's Canvas wrapper under its short name (stand-in). */
package r1;

public class f0_2 {
}
