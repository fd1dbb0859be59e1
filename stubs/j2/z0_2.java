/** Stands for Compose's node accumulator under its short name (stand-in). */
package j2;

public class z0_2 {
}
