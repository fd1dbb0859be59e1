/** Stands for androidx.core's AccessibilityNodeInfoCompat under the short name w3.d_2 (stand-in marker type). */
package w3;

public class d_2 {
    public d_2() {
    }
}
