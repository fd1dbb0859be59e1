/*
 * Shows one short text label chosen by mode and two flags, through TextComposables.showText with
 * otherwise default arguments.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.core.UnitValue;

public final class StatusLabelContent implements BinaryFunction {
    public final int mode;
    public final boolean readOnly;
    public final boolean enabled;

    public StatusLabelContent(int i, boolean z, boolean z2) {
        this.mode = i;
        this.readOnly = z;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 builds the edit-and-resend label; every other mode builds the enable-status
        // label.
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                // Both branches stop before showing text when U returns false; that can happen
                // when (changedFlags & 3) equals 2, which sets shouldRender to false.
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(changedFlags & 1, shouldRender)) {
                    composerImpl.X();
                    return UnitValue.INSTANCE;
                }
                // readOnly is checked first, so readOnly true gives the read-only text even when
                // enabled is false. The busy-while-generating text needs readOnly false and
                // enabled false.
                String label = this.readOnly ? "编辑并重发（只读）" : !this.enabled ? "编辑并重发（生成中不可用）" : "编辑并重发";
                TextComposables.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return UnitValue.INSTANCE;
            }
            default: {
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(changedFlags & 1, shouldRender)) {
                    composerImpl.X();
                    return UnitValue.INSTANCE;
                }
                // Here readOnly true yields the already-enabled text. Otherwise, enabled picks
                // between the enable text and the incompatible-format text; for example, false and
                // false give the incompatible text.
                String label = this.readOnly ? "已启用" : this.enabled ? "启用" : "格式不兼容";
                TextComposables.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return UnitValue.INSTANCE;
            }
        }
    }
}
