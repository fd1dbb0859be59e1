/** Stands for Compose's TextForegroundStyle under its short name (stand-in). */
package f3;

public class o_2 {
}
