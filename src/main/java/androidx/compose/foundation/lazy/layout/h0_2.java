package androidx.compose.foundation.lazy.layout;

/**
 * What a DisposableEffect leaves behind, by kind: on dispose a shown dialog (14) is dismissed, a back callback (13,
 * 16) is removed, a decoded bitmap (12) is recycled, a selection state (17) is cleared and a pinned handle (2) is
 * released. The other kinds' own code is not in the first commit; they leave their target as it is.
 */
public class h0_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final Object a;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.a = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2:
                if (this.a instanceof s0_2) {
                    ((s0_2) this.a).b();
                }
                break;
            case 12:
                if (this.a instanceof android.graphics.Bitmap && !((android.graphics.Bitmap) this.a).isRecycled()) {
                    ((android.graphics.Bitmap) this.a).recycle();
                }
                break;
            case 13:
            case 16:
                if (this.a instanceof androidx.activity.OnBackPressedCallback) {
                    ((androidx.activity.OnBackPressedCallback) this.a).remove();
                }
                break;
            case 14:
                if (this.a instanceof android.app.Dialog) {
                    ((android.app.Dialog) this.a).dismiss();
                }
                break;
            case 17:
                if (this.a instanceof androidx.compose.runtime.s2_2) {
                    ((androidx.compose.runtime.s2_2) this.a).setValue(null);
                }
                break;
            default:
                break;
        }
    }
}
