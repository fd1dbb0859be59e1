/*
 * Draws an Icon in Compose. renderIcon reads a Context through ContextLocal.local and loads the
 * icon's Drawable with it. The result is kept in the composer and loaded again only when the icon
 * or context check reports a change, and a non-null result is handed to renderDrawable.
 * renderDrawable sizes a spacer to Dimensions.iconSize and paints the drawable behind it through a
 * ModelNotifier built for that drawable. Both methods end by storing a callback in field d of the
 * object u() returns, and renderIcon's callback is an IconRenderTask that calls renderIcon again
 * for the same icon.
 */
package app.agent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.foundation.lazy.layout.g0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.t1_2;

import app.adb.ContextLocal;
import app.callbacks.UnaryFunction;

import com.ralbetro.mca.ModelNotifier;

import dimens.Dimensions;

import draw.DrawModifierKt;

import layout.ModifierKt;
import layout.SpacerKt;

import ui.Modifier2;
import ui.ModifierCompanion;

public final class IconRenderer {

    /** Draws a Drawable into a fixed-size box. */
    public final void renderDrawable(Drawable drawable, Composer composer, int changed){
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(257732500);
        i = ((composerImpl.i(drawable) ? 4 : 2) | changed);
        if (composerImpl.U(i & 1, (i & 3) != 2)) {
            Modifier2 size = ModifierKt.size(ModifierCompanion.INSTANCE, Dimensions.iconSize);
            boolean invalid = composerImpl.i(drawable);
            Object it = composerImpl.R();
            // The ModelNotifier is built again when the drawable check reports true or the stored
            // value is l_2.a, and the new one is stored with n0 so later passes reuse it.
            if (invalid || it == l_2.a) {
                it = new ModelNotifier(drawable, 28);
                composerImpl.n0(it);
            }
            SpacerKt.spacer(DrawModifierKt.drawBehind(size, (kotlin.jvm.functions.Function1) it), composerImpl, 0);
        } else {
            composerImpl.X();
        }
        t1_2 it2 = composerImpl.u();
        if (it2 != null) {
            it2.d = new g0_2(this, drawable, changed, 12);
        }
    }

    /** Loads the icon's drawable and draws it; draws nothing when it cannot be loaded. */
    public final void renderIcon(Icon icon, Composer composer, int changed){
        int i;
        t1_2 it;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2116504409);
        i = ((composerImpl.i(icon) ? 4 : 2) | changed);
        if (composerImpl.U(i & 1, (i & 19) != 18)) {
            // The context takes part in the reload check below, so a different Context loads the
            // drawable again even when the icon is the same.
            Context context = (Context) composerImpl.k(ContextLocal.local);

            // Load the drawable once per icon and context
            boolean invalid = composerImpl.g(icon) | composerImpl.g(context);
            Object it2 = composerImpl.R();
            if (invalid || it2 == l_2.a) {
                it2 = icon.loadDrawable(context);
                composerImpl.n0(it2);
            }
            Drawable drawable = (Drawable) it2;

            // Icon.loadDrawable returns null when the icon cannot be loaded. In that case nothing
            // is drawn and the method returns early, storing an IconRenderTask of kind 0 instead
            // of the kind 1 stored at the end.
            if (drawable != null) {
                renderDrawable(drawable, composerImpl, 48);
            } else {
                it = composerImpl.u();
                if (it != null) {
                    it.d = new IconRenderTask(this, icon, changed, 0);
                }
                return;
            }
        } else {
            composerImpl.X();
        }
        it = composerImpl.u();
        if (it != null) {
            it.d = new IconRenderTask(this, icon, changed, 1);
        }
    }

    public static final IconRenderer INSTANCE = new IconRenderer();
}
