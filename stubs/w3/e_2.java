/** Stands for androidx.core's AccessibilityNodeProviderCompat under the short name w3.e_2 (stand-in: the compat provider it wraps). */
package w3;

public class e_2 {
    public final Object a;

    public e_2(Object provider) {
        this.a = provider;
    }
}
