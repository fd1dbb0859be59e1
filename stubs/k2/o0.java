/** Stands for Compose's platform ViewConfiguration holder under its short name (stand-in). */
package k2;

public class o0 {
}
