/** Stands for Compose's FocusTargetNode under its short name (stand-in). */
package p1;

public class b0_2 {
}
