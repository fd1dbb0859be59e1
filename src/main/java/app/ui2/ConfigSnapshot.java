package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import nd.a0_2;

/**
 * The download button's label on a model file card (ModelFileCard, kind 1): an unsupported file
 * says so, a file that is bound to the loaded main model after download says that, any other
 * file just "下载". Only bindAfterDownload and supported decide the label.
 */
public final class ConfigSnapshot implements TernaryFunction {
    public final int kind;
    public final boolean bindAfterDownload;
    public final boolean supported;

    public ConfigSnapshot(int kind, boolean bindAfterDownload, boolean supported) {
        this.kind = kind;
        this.bindAfterDownload = bindAfterDownload;
        this.supported = supported;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            String label = !this.supported ? "不支持加载" : this.bindAfterDownload ? "下载并绑定" : "下载";
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
