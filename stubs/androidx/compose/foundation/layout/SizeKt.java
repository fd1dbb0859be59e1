/** Stands for Compose's SizeKt under its long name (stand-in; FillWholeMaxSize as w.w1_2.c). */
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxSize = new FillElement(1f, 1f);

    private SizeKt() {
    }
}
