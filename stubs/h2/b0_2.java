/** Stands for Compose's combined layout content under its short name (stand-in). */
package h2;

public class b0_2 {
}
