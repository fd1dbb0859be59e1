/** Stands for Compose's MultiContentMeasurePolicy adapter under its short name (stand-in). */
package h2;

public class y0_2 {
}
