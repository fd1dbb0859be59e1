/** Stands for Compose's Outline under its short name (stand-in). */
package r1;

public class g0_2 {
}
