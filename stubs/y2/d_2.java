/** Stands for Compose's Font.ResourceLoader / typeface target under its short name (stand-in). */
package y2;

public class d_2 {
}
