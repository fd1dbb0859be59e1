/** Stands for Compose's AndroidCanvas under its short name (stand-in). */
package r1;

public class r_2 {
}
