/*
 * One UnaryFunction class serves many callbacks tied to a single MutableState, and kind picks the
 * behavior on each call. Most kinds store the argument; some convert it first: the low 32 bits of
 * a packed size, a float widened to double, a string passed through StringUtils.j1 with 96, or a
 * positive size turned into an ImageEditingSize. Other kinds only read the state: to forward an
 * int to a stored function, to set an expanded or collapsed semantics description, or to build a
 * DisposableEffect result from a stored bitmap. Each kind needs an argument and a state of
 * matching types, or a cast fails.
 */
package app.chat3;

import android.graphics.Bitmap;
import android.util.Log;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.settings.SettingsValue;
import p1.z_2;
import geometry.PackedSize;
import semantics.SemanticsHelper;
import r2.SemanticsScope;
import text.StringUtils;

public class StateSetter2 implements UnaryFunction {
    public final int kind;
    public final MutableState state;

    public StateSetter2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object c(Object obj) {
        String it;
        int i = this.kind;
        MutableState mutableState = this.state;
        nd.a0_2 unit = nd.a0_2.a;
        switch (i) {
            case 0:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            case 1:
                SettingsValue settingsValue = (SettingsValue) obj;
                ee.l_2.i("it", settingsValue);
                mutableState.setValue(settingsValue);
                return unit;
            case 2:
                MarkdownProjectionResult result = (MarkdownProjectionResult) obj;
                ee.l_2.i("result", result);
                mutableState.setValue(result);
                String str = result.failure;
                // The result is stored even when failure is set. A non-null failure only adds a
                // warning log naming the fallback reason.
                if (str != null) {
                    Log.w("McaMarkdownProjection", "Markdown projection fell back to source: ".concat(str));
                }
                return unit;
            case 3:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            case 4:
                ((Number) obj).intValue();
                ((UnaryFunction) mutableState.getValue()).c(Integer.valueOf(((Integer) obj).intValue()));
                return unit;
            case 5:
                SemanticsScope semantics = (SemanticsScope) obj;
                ee.l_2.i("$this$semantics", semantics);
                // The Boolean state is read at call time: true sets the expanded description and
                // false the collapsed one. Kind 20 does the same.
                SemanticsHelper.k(semantics, ((Boolean) mutableState.getValue()).booleanValue() ? "已展开" : "已收起");
                return unit;
            case 6:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            case 7:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            case 8:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            case 9:
                ((Number) obj).intValue();
                mutableState.setValue((Integer) obj);
                return unit;
            case 10:
                // Only the low 32 bits are kept. A packed value of (100 << 32) | 200 stores 200.
                mutableState.setValue(Integer.valueOf((int) (((PackedSize) obj).a & 4294967295L)));
                return unit;
            case 11:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 12:
                it = (String) obj;
                ee.l_2.i("it", it);
                // The value returned by j1 with 96, not the raw input, goes into the state.
                String truncated = StringUtils.j1(96, it);
                mutableState.setValue(truncated);
                return unit;
            case 13:
                ImageDisplayProjection imageDisplayProjection = (ImageDisplayProjection) obj;
                ee.l_2.i("next", imageDisplayProjection);
                mutableState.setValue(imageDisplayProjection);
                return unit;
            case 14:
                // The Float is widened to Double, so the state holds a Double, the same type kind
                // 15 stores.
                mutableState.setValue(Double.valueOf((Float) obj));
                return unit;
            case 15:
                ((Number) obj).doubleValue();
                mutableState.setValue((Double) obj);
                return unit;
            case 16:
                mutableState.setValue(new PackedSize(((PackedSize) obj).a));
                return unit;
            case 17:
                ee.l_2.i("$this$DisposableEffect", (DisposableEffectScope) obj);
                DecodedGenerationImage decodedGenerationImage = (DecodedGenerationImage) mutableState.getValue();
                // When no decoded image is stored, null is passed on. The returned object gets the
                // bitmap captured at this moment and 12.
                Bitmap bitmap = decodedGenerationImage != null ? decodedGenerationImage.bitmap : null;
                return new androidx.compose.foundation.lazy.layout.h0_2(bitmap, 12);
            case 18:
                mutableState.setValue(new PackedSize(((PackedSize) obj).a));
                return unit;
            case 19:
                mutableState.setValue((ImageGenerationImportSelection) obj);
                return unit;
            case 20:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                ee.l_2.i("$this$semantics", semanticsScope);
                SemanticsHelper.k(semanticsScope, ((Boolean) mutableState.getValue()).booleanValue() ? "已展开" : "已收起");
                return unit;
            case 21:
                mutableState.setValue((String) obj);
                return unit;
            case 22:
                mutableState.setValue((String) obj);
                return unit;
            case 23:
                long j = ((PackedSize) obj).a;
                int width = (int) (j >> 32);
                // The high 32 bits give width and the low 32 bits the second dimension. The state
                // changes only when both are positive, so (0 << 32) | 50 leaves the previous size
                // in place.
                if (width > 0 && ((int) (j & 4294967295L)) > 0) {
                    mutableState.setValue(new ImageEditingSize(width, (int) (j & 4294967295L)));
                }
                return unit;
            case 24:
                z_2 focusState = (z_2) obj;
                ee.l_2.i("it", focusState);
                boolean focused = focusState.b();
                mutableState.setValue(Boolean.valueOf(focused));
                return unit;
            case 25:
                z_2 otherFocusState = (z_2) obj;
                ee.l_2.i("it", otherFocusState);
                boolean otherFocused = otherFocusState.b();
                mutableState.setValue(Boolean.valueOf(otherFocused));
                return unit;
            case 26:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 27:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 28:
                it = (String) obj;
                ee.l_2.i("it", it);
                mutableState.setValue(it);
                return unit;
            default:
                // Any kind outside 0 to 28 reaches here and expects a DictionaryType argument.
                DictionaryType dictionaryType = (DictionaryType) obj;
                ee.l_2.i("it", dictionaryType);
                mutableState.setValue(dictionaryType);
                return unit;
        }
    }
}
