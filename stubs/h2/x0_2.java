/** Stands for Compose's MultiContentMeasurePolicy under its short name (stand-in). */
package h2;

public class x0_2 {
}
