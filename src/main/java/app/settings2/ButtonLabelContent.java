package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.SizeModifiers;

import ui.ModifierCompanion;

import ee.l_2;
import nd.a0_2;

/**
 * The update card's third button label (UpdateCard): the button cancels a running check or
 * download and is disabled while installing, so while installing it shows a spinner and
 * "正在安装", otherwise "取消". kind 0 is the only kind its caller builds.
 */
public final class ButtonLabelContent implements TernaryFunction {
    public final int kind;
    public final boolean installing;

    public ButtonLabelContent(boolean installing, int kind) {
        this.kind = kind;
        this.installing = installing;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        McaButtonScope scope = (McaButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        l_2.i("$this$McaButton", scope);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (this.installing) {
                composerImpl.startReplaceGroup(-1502201164);
                ProgressIndicator.indicator(SizeModifiers.size(companion, 24), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composerImpl.q(false);
                TextComposables.Text("正在安装", LayoutHelpers.padding(companion, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
            } else {
                composerImpl.startReplaceGroup(-1502081273);
                composerImpl.q(false);
                TextComposables.Text("取消", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
