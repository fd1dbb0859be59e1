/*
 * Draws the chat text input as a Compose function that takes a composer and a change mask. It
 * emits a full-width box with padding, draws placeholder text inside it when the current text
 * passes the StringUtils.J0 check, and then lays the editable text field over it. The placeholder
 * wording follows the Boolean in focusedState. The field accepts edits only while neither
 * isLoading nor isStreaming is set. The value-change callback is kept in the composition and
 * rebuilt only when onValueChange or value changes, so recompositions with equal inputs reuse the
 * same callback object.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.ui.TextFieldCore;
import codec2.ComposeUiNodes;
import codec2.NodeSetters;
import com.ralbetro.mca.TextProgressCallback;
import graphics.ColorSpec;
import layout.BoxMeasure;
import layout.LayoutHelpers;
import layout.ModifierKt;
import semantics.ClickableModifier;
import text.StringUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.MathUtils;

public class ChatInputField implements BinaryFunction {
    public final String text;
    public final long color;
    public final boolean isLoading;
    public final boolean isStreaming;
    public final long containerColor;
    public final UnaryFunction onValueChange;
    public final String value;
    public final MutableState focusedState;

    public ChatInputField(String text, long color, boolean isLoading, boolean isStreaming, long containerColor, UnaryFunction onValueChange, String value, MutableState focusedState) {
        this.text = text;
        this.color = color;
        this.isLoading = isLoading;
        this.isStreaming = isStreaming;
        this.containerColor = containerColor;
        this.onValueChange = onValueChange;
        this.value = value;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldCompose is false only when the two low bits of the change mask equal 2; when the
        // composer call below returns false, the else branch calls X instead of emitting anything.
        boolean shouldCompose = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(intValue & 1, shouldCompose)) {
            String placeholder;
            String currentText = this.text;
            Modifier2 boxModifier = LayoutHelpers.B(ModifierKt.e(ModifierCompanion.a, 1.0f), 16, 10);
            h2.s0_2 measurePolicy = BoxMeasure.d(AlignmentSpec.Y, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 materialized = LayoutBuilder.c(composer, boxModifier);
            ComposeUiNodes.W.getClass();
            j2.f_2 nodeFactory = NodeSetters.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, NodeSetters.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.e, localMap);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.g, Integer.valueOf(compoundKeyHash));
            androidx.compose.runtime.s_2.L(composer, NodeSetters.h);
            androidx.compose.runtime.s_2.P(composer, NodeSetters.d, materialized);
            if (StringUtils.J0(currentText)) {
                // The two branches pass different integer keys to d0 and both end with q(false),
                // so each branch leaves the same call structure whichever way the check goes.
                composerImpl.d0(-635958694);
                // focusedState must hold a Boolean or this cast fails. true picks the prompt
                // asking the user to describe the image to generate, and false picks the general
                // question prompt.
                placeholder = ((Boolean) this.focusedState.getValue()).booleanValue() ? "描述要生成的图片" : "问问 MCA";
                androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.a;
                AppColors appColors = (AppColors) composerImpl.k(typographyLocal);
                // The placeholder uses this.color and derives its style from the typography
                // local's k style, with 15 and 20 passed through MathUtils.Q, the same pair the
                // input style uses.
                TextComposables.b(placeholder, null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, u2.m0_2.b(appColors.k, 0L, MathUtils.Q(15), null, null, 0L, MathUtils.Q(20), null, 16646141), composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-635620422);
                composerImpl.q(false);
            }
            Object defaultTextStyle = u2.m0_2.d;
            long fontSize = MathUtils.Q(15);
            long lineHeight = MathUtils.Q(20);
            long textColor = this.containerColor;
            // The typed text uses containerColor, while the placeholder above uses this.color, so
            // the two can be told apart even though they share sizes.
            u2.m0_2 textStyle = new u2.m0_2(textColor, fontSize, null, 0L, 0, lineHeight, 16646140);
            ColorSpec colorSpec = new ColorSpec(ContentPart.color);
            Object remembered = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The slot read by R is compared with the empty marker. Only on that first pass is a
            // ChatUiLambdas(4) built and stored, so later passes reuse the same click handler for
            // the editor modifier.
            if (remembered == empty) {
                remembered = new ChatUiLambdas(4);
                composerImpl.n0(remembered);
            }
            Modifier2 editorModifier = StringResources.w(ClickableModifier.b(ModifierKt.e(ModifierCompanion.a, 1.0f), false, (UnaryFunction) remembered), "chat.editor");
            // The non-short-circuit | runs both g calls on every pass, so each input is always
            // checked. With || the second check would be skipped whenever the first reported a
            // change.
            boolean changed = composerImpl.g(this.onValueChange) | composerImpl.g(this.value);
            Object callback = composerImpl.R();
            if (changed || callback == empty) {
                callback = new TextProgressCallback(this.onValueChange, this.value);
                composerImpl.n0(callback);
            }
            // The same currentText feeds both the J0 placeholder check and the field content, so
            // the placeholder and the field always look at one value.
            TextFieldCore.a(currentText, (UnaryFunction) callback, editorModifier, !this.isLoading && !this.isStreaming, false, textStyle, null, null, false, 4, 0, null, null, null, colorSpec, null, composer, 805306368, 0, 48592);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
