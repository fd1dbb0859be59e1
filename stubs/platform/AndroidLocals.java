/** Stands for Compose's LocalContext under the name platform.AndroidLocals (the local of k2.h0_2). */
package platform;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext. */
    public static final androidx.compose.runtime.z2_2 localContext = k2.h0_2.b;
}
