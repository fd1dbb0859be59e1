/** Stands for Compose's LayoutCompat helper under its short name (stand-in). */
package v2;

public class g {
}
