package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import nd.a0_2;

/**
 * The load button's label on a model card (ModelInfoContent): the click unloads a loaded model and
 * loads any other, so a loaded model reads "卸载", a loadable one "加载" and one that cannot load
 * "不可加载". A large font scale keeps the label to one line.
 */
public final class LoadButtonLabel implements TernaryFunction {
    public final boolean largeFont;
    public final boolean loaded;
    public final boolean canLoad;

    public LoadButtonLabel(boolean largeFont, boolean loaded, boolean canLoad) {
        this.largeFont = largeFont;
        this.loaded = loaded;
        this.canLoad = canLoad;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            String label = this.loaded ? "卸载" : this.canLoad ? "加载" : "不可加载";
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, this.largeFont ? 1 : Integer.MAX_VALUE, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
