/** Stands for Compose's graphics holder under its short name (stand-in). */
package r1;

public class g {
}
