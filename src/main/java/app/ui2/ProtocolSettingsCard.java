/*
 * Protocol settings card for a lazy list, drawn in two stages by the same class. Variant 0 is the
 * list item: it wraps a new variant-1 instance carrying the same five values in a composable
 * lambda and shows it inside DownloadComposables.CardBox. Variant 1 is the card body. It shows a
 * bold title, then one of two description lines picked by imageProtocol. Last comes an
 * AgentUtils.ToolButtonRow whose content is a ModelListRowContent built from the five values. That
 * content is kept from pass to pass until one of the five values is reported changed.
 */
package app.ui2;

import app.agent6.AgentUtils;
import app.animation.AnimationsKt;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.checks.Intrinsics;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import font.FontWeight;
import layout.Arrangements;
import w.CardScope;
import layout.Spacing;
import app.vscreen.LazyItemScope;


public final class ProtocolSettingsCard implements TernaryFunction {
    public final int variant;
    /**
     * Picks the description line and is forwarded to ModelListRowContent.
     */
    public final boolean imageProtocol;
    public final CloudApiUiState uiState;
    public final UnaryFunction onProtocolChange;
    public final boolean toggleEnabled;
    public final UnaryFunction onToggle;

    public ProtocolSettingsCard(boolean imageProtocol, CloudApiUiState cloudApiUiState, UnaryFunction onProtocolChange, boolean toggleEnabled, UnaryFunction onToggle, int variant) {
        this.variant = variant;
        this.imageProtocol = imageProtocol;
        this.uiState = cloudApiUiState;
        this.onProtocolChange = onProtocolChange;
        this.toggleEnabled = toggleEnabled;
        this.onToggle = onToggle;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkParameter("$this$item", item);
                    // The list item runs only when bits 0x11 of the changed value differ from
                    // exactly 16 and impl.U returns true. The body branch below applies the same
                    // test.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        // The nested instance is given variant 1, so when CardBox invokes it the
                        // default branch draws the body. Any other non-zero variant passed to the
                        // constructor also lands in that branch.
                        DownloadComposables.CardBox(null, ComposableLambdaKt.composableLambda(-842471187, new ProtocolSettingsCard(this.imageProtocol, uiState, onProtocolChange, toggleEnabled, this.onToggle, 1), composer), composer, 48, 1);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CardScope cardBox = (CardScope) obj;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkParameter("$this$CardBox", cardBox);
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        AnimationsKt.ComposeSimpleTextLine("\u534f\u8bae", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        boolean isImage = this.imageProtocol;
                        String description = isImage ? "选择图像生成接口协议。" : "选择聊天推理接口协议。";
                        u2.m0_2 bodyStyle = ((AppColors) impl.k(LocalTypography.current)).body;
                        AnimationsKt.ComposeSimpleTextLine(description, null, ((AppColors) impl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        Spacing spacing = Arrangements.spacedBy(8);
                        // All five captured inputs are checked: impl.h on the two booleans and
                        // impl.g on the state and both callbacks. They are joined with | so every
                        // check runs, and a true from any of them forces a new row content.
                        boolean imageChanged = impl.h(isImage);
                        CloudApiUiState state = uiState;
                        boolean stateChanged = imageChanged | impl.g(state);
                        UnaryFunction onChange = onProtocolChange;
                        boolean callbackChanged = stateChanged | impl.g(onChange);
                        boolean enabled = toggleEnabled;
                        boolean enabledChanged = callbackChanged | impl.h(enabled);
                        UnaryFunction toggle = this.onToggle;
                        boolean invalid = enabledChanged | impl.g(toggle);
                        Object rowContent = impl.R();
                        // Rebuild the row content only when one of its inputs changed
                        if (invalid || rowContent == androidx.compose.runtime.l_2.a) {
                            // The row content captures the same five values as this card. It must
                            // be rebuilt whenever one of them differs, or the row would keep using
                            // old flags or callbacks.
                            ModelListRowContent content = new ModelListRowContent(isImage, state, onChange, enabled, toggle);
                            impl.n0(content);
                            rowContent = content;
                        }
                        AgentUtils.ToolButtonRow(null, null, null, spacing, null, null, false, null, (UnaryFunction) rowContent, composer, 24576, 495);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
