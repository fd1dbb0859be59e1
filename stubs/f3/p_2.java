/** Stands for Compose's TextGeometricTransform under its short name (stand-in). */
package f3;

public class p_2 {
}
