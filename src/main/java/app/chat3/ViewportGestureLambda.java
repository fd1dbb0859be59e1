/*
 * Four-argument lambda with two behaviours, chosen by kind. Kind 0 is composable content that
 * builds an IdCallback from a selection callback and a close action and renders
 * AssistantEditor.ShowFileLibrary with them. Any other kind handles a pan-and-zoom gesture over a
 * bitmap: it rebuilds a ViewportTransform from the current ImageEditingSize and viewport, zooms
 * about a point, and writes the new viewport state back.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ViewportGestureLambda implements de.p_2 {
    public final Object state;
    public final Object value;
    public final Object zoomState;
    public final int kind;

    public ViewportGestureLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.value = obj;
        this.state = obj2;
        this.zoomState = obj3;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                List list = (List) this.value;
                de.k_2 onSelect = (de.k_2) this.state;
                de.k_2 onDelete = (de.k_2) this.zoomState;
                k1.q_2 pageModifier = (k1.q_2) obj;
                de.a_2 closePage = (de.a_2) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                ee.l_2.i("pageModifier", pageModifier);
                ee.l_2.i("closePage", closePage);
                // Fills in flag bits the caller left empty. If the bits of mask 6 are zero, 4 or 2
                // is OR-ed in from composer.g(pageModifier); if the bits of mask 48 are zero, 32
                // or 16 comes from composer.i(closePage). Bits the caller already set are kept.
                int i = (intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).g(pageModifier) ? 4 : 2) : intValue;
                if ((intValue & 48) == 0) {
                    i |= ((ComposerImpl) composer).i(
                            closePage) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i & 1, (i & 147) != 146)) {
                    // A new IdCallback is built only when onSelect reports a change, when the bits
                    // of mask 112 equal 32, or when composerImpl.R() returns
                    // androidx.compose.runtime.l_2.a. Otherwise the object from R() is used again.
                    boolean changed = composerImpl.g(onSelect) | ((i & 112) == 32);
                    Object callback = composerImpl.R();
                    if (changed || callback == androidx.compose.runtime.l_2.a) {
                        callback = new IdCallback(onSelect, closePage, 0);
                        composerImpl.n0(callback);
                    }
                    int i2 = i;
                    // The last argument shifts the pageModifier bits up by 12 and the closePage
                    // bits up by 6. For example, i = 36 gives (36<<12 & 57344) | (36<<6 & 7168) =
                    // 16384 | 2048 = 18432.
                    AssistantEditor.ShowFileLibrary(list, (de.k_2) callback, onDelete, closePage, pageModifier, composer, i2 << 12 & 57344 | (i2 << 6) & 7168);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            default:
                Bitmap bitmap = (Bitmap) this.value;
                MutableState state = (MutableState) this.state;
                MutableState zoomState = (MutableState) this.zoomState;
                q1.b_2 dragAmount = (q1.b_2) obj;
                q1.b_2 centroid = (q1.b_2) obj2;
                float floatValue = ((Float) obj3).floatValue();
                ((Float) obj4).floatValue();
                ImageEditingSize imageEditingSize = (ImageEditingSize) state.getValue();
                // Without an ImageEditingSize the gesture is ignored and zoomState is left
                // unchanged.
                if (imageEditingSize != null) {
                    ViewportTransform existingTransform = ArtifactStoreHolder.createTransform(imageEditingSize,
                            bitmap.getWidth(), bitmap.getHeight(),
                            (ImageEditingViewportState) zoomState.getValue());
                    // Each long field a is split into two floats, with x in the high 32 bits and y
                    // in the low 32 bits. The first argument becomes the zoom anchor point; the
                    // second is a pan offset, added further down and checked to be finite.
                    ImageEditingViewPoint centroidView = new ImageEditingViewPoint(Float.intBitsToFloat(
                            (int) (dragAmount.a >> 32)),
                            Float.intBitsToFloat((int) (dragAmount.a & 4294967295L)));
                    double doubleValue = Float.intBitsToFloat((int) (centroid.a >> 32));
                    double doubleValue2 = Float.intBitsToFloat((int) (centroid.a & 4294967295L));
                    if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(Math.abs(doubleValue2) <= Double.MAX_VALUE)) {
                        throw new IllegalArgumentException("Image-editing view coordinates must be finite.");
                    }
                    double doubleValue3 = floatValue;
                    if (!(Math.abs(doubleValue3) <= Double.MAX_VALUE) || !(doubleValue3 > 0.0)) {
                        throw new IllegalArgumentException(
                                "Viewport gesture zoom factor must be finite and positive.");
                    }
                    // The zoom is multiplicative: a current zoom of 2.0 and a factor of 1.5 ask
                    // for 3.0 about the anchor point. The zoom, anchor and limits written to
                    // zoomState are read from a second transform built from zoomedState, with the
                    // pan offset added to that anchor.
                    ImageEditingViewportState zoomedState = existingTransform.zoomAt(
                            existingTransform.transform.zoom * doubleValue3, centroidView);
                    ViewportTransform updatedTransform = ArtifactStoreHolder.createTransform(
                            existingTransform.source, existingTransform.viewWidth,
                            existingTransform.viewHeight, zoomedState);
                    zoomState.setValue(ArtifactStoreHolder.createViewportState(
                            updatedTransform.transform.zoom,
                            updatedTransform.anchorPoint.x + doubleValue,
                            updatedTransform.anchorPoint.y + doubleValue2,
                            updatedTransform.minZoom, updatedTransform.maxZoom));
                }
                return nd.a0_2.a;
        }
    }
}
