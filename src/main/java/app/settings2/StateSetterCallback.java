/*
 * Routes one-argument UI callbacks into a single Compose MutableState, with the variant choosing
 * how the argument is read. Most variants write a string, a flag or a media id straight into the
 * state. Variants 10 to 12 read the state instead to set accessibility descriptions, and 13 and
 * the default turn a video admission result into a status message. Every branch returns the unit
 * value except variant 9.
 */
package app.settings2;

import app.checks.NullChecks;
import app.core.UnitValue;
import app.geometry.PointerOffset;
import video.model.Admitted;
import video.model.Rejected;
import video.model.AdmissionResult;
import video.model.VideoMediaProjection;
import app.metadata.MetadataUtils;
import app.semantics.SemanticsHelper;
import r2.SemanticsScope;
import app.video3.NodeGraphScreensKt;
import app.video3.VideoGuides;

public final class StateSetterCallback implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch; 14 and any value not listed take the default branch.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public StateSetterCallback(int i, androidx.compose.runtime.MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object apply(Object obj) {
        androidx.compose.runtime.MutableState mutableState;
        String str;
        switch (this.variant) {
            // Variants 0 to 2 and 4 to 6 behave the same: they reject a null string and store it.
            case 0:
                String str2 = (String) obj;
                NullChecks.checkParameter("it", str2);
                this.state.setValue(str2);
                return UnitValue.INSTANCE;
            case 1:
                String str3 = (String) obj;
                NullChecks.checkParameter("it", str3);
                this.state.setValue(str3);
                return UnitValue.INSTANCE;
            case 2:
                String str4 = (String) obj;
                NullChecks.checkParameter("it", str4);
                this.state.setValue(str4);
                return UnitValue.INSTANCE;
            case 3:
                // Unboxing throws on a null flag before the state is written, so the state never
                // receives null here.
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                this.state.setValue(flag);
                return UnitValue.INSTANCE;
            case 4:
                String str5 = (String) obj;
                NullChecks.checkParameter("it", str5);
                this.state.setValue(str5);
                return UnitValue.INSTANCE;
            case 5:
                String str6 = (String) obj;
                NullChecks.checkParameter("it", str6);
                this.state.setValue(str6);
                return UnitValue.INSTANCE;
            case 6:
                String str7 = (String) obj;
                NullChecks.checkParameter("it", str7);
                this.state.setValue(str7);
                return UnitValue.INSTANCE;
            case 7:
                // Any pointer offset clears the state to null; the offset's value plays no part.
                PointerOffset offset = (PointerOffset) obj;
                float f = NodeGraphScreensKt.NodeFloat;
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 8:
                VideoMediaProjection videoMediaProjection = (VideoMediaProjection) obj;
                NullChecks.checkParameter("item", videoMediaProjection);
                // Stores only the item's mediaId, not the item itself.
                this.state.setValue(videoMediaProjection.mediaId);
                return UnitValue.INSTANCE;
            case 9:
                NullChecks.checkParameter("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) obj);
                // Hands back a new object built on the state instead of the unit value.
                return new androidx.compose.foundation.lazy.layout.h0_2(this.state, 17);
            case 10:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                NullChecks.checkParameter("$this$semantics", semanticsScope);
                // A null error text reads as empty, so the description falls back to the bare
                // prefix.
                String str8 = (String) this.state.getValue();
                SemanticsHelper.setContentDescription(semanticsScope, "播放错误：".concat(str8 == null ? "" : str8));
                return UnitValue.INSTANCE;
            case 11:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                NullChecks.checkParameter("$this$semantics", semanticsScope2);
                // The example count is read when semantics run; the state must hold a non-null
                // Boolean, or unboxing throws.
                SemanticsHelper.setContentDescription(semanticsScope2, "示范提示词，" + VideoGuides.styleCards.size() + " 条示例");
                SemanticsHelper.setStateDescription(semanticsScope2, ((Boolean) this.state.getValue()).booleanValue() ? "已展开" : "已折叠");
                return UnitValue.INSTANCE;
            case 12:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                NullChecks.checkParameter("$this$semantics", semanticsScope3);
                // Same as variant 11, but with the guide step count and different texts.
                SemanticsHelper.setContentDescription(semanticsScope3, "使用教程，" + VideoGuides.steps.size() + " 步");
                SemanticsHelper.setStateDescription(semanticsScope3, ((Boolean) this.state.getValue()).booleanValue() ? "已展开" : "已折叠");
                return UnitValue.INSTANCE;
            case 13:
                AdmissionResult videoAdmission = (AdmissionResult) obj;
                NullChecks.checkParameter("result", videoAdmission);
                // Admitted yields a fixed message; Rejected joins a prefix, the code's enum name,
                // a dash separator and the detail.
                if (videoAdmission instanceof Admitted) {
                    mutableState = this.state;
                    str = "已提交任务";
                } else {
                    if (!(videoAdmission instanceof Rejected)) {
                        // A result that is neither Admitted nor Rejected throws and leaves the
                        // state unchanged.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    Rejected rejected = (Rejected) videoAdmission;
                    mutableState = this.state;
                    str = MetadataUtils.concat("无法提交：", rejected.code.name(), " — ", rejected.detail);
                }
                mutableState.setValue(str);
                return UnitValue.INSTANCE;
            // Mirrors variant 13 with its own messages, and joins the code and detail with a
            // single space instead of the dash.
            default:
                AdmissionResult videoAdmission2 = (AdmissionResult) obj;
                NullChecks.checkParameter("result", videoAdmission2);
                if (videoAdmission2 instanceof Admitted) {
                    mutableState = this.state;
                    str = "已提交远端任务";
                } else {
                    if (!(videoAdmission2 instanceof Rejected)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    Rejected rejected2 = (Rejected) videoAdmission2;
                    mutableState = this.state;
                    str = MetadataUtils.concat("无法提交远端：", rejected2.code.name(), " ", rejected2.detail);
                }
                mutableState.setValue(str);
                return UnitValue.INSTANCE;
        }
    }
}
