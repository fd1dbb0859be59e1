package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;

import nd.a0_2;

/**
 * A button's label, by kind. Kind 0 is a model card's uninstall button (ModelInfoContent): a QAIRT
 * model's files are removed from the device's model folder, so its button reads "移除"; any other
 * model is deleted, "删除"; a large font scale keeps the label to one line. Kinds 15 and 16 are the
 * cloud API page's model-list fetch buttons for chat and image models (ModelConfigContent): they
 * read the fetching state and say so while a fetch runs.
 */
public final class ButtonLabel implements TernaryFunction {
    public final int kind;
    public final boolean largeFont;
    public final boolean flag;
    public final androidx.compose.runtime.e1_2 fetching;

    public ButtonLabel(int kind, boolean largeFont, boolean flag) {
        this.kind = kind;
        this.largeFont = largeFont;
        this.flag = flag;
        this.fetching = null;
    }

    public ButtonLabel(int kind, androidx.compose.runtime.e1_2 fetching) {
        this.kind = kind;
        this.largeFont = false;
        this.flag = false;
        this.fetching = fetching;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            String label;
            switch (this.kind) {
                case 15:
                    label = Boolean.TRUE.equals(this.fetching.getValue()) ? "获取中…" : "获取模型列表";
                    break;
                case 16:
                    label = Boolean.TRUE.equals(this.fetching.getValue()) ? "获取中…" : "获取图像模型列表";
                    break;
                default:
                    label = this.flag ? "移除" : "删除";
                    break;
            }
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, this.largeFont ? 1 : Integer.MAX_VALUE, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }
}
