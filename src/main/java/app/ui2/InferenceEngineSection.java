/*
 * Builds the local inference engine card for a list. kind selects the role: 0 draws the card body,
 * and any other value acts as the list item, which wraps a new instance with kind 0 inside
 * ModelHubSections.CardBox. Both roles carry the same state, onClick and errorText, so the body
 * reads the same ModelHubUiState and error value the item was given. The body shows fixed heading
 * and subtitle texts, an optional error banner, a primary button, and a hint when there are no
 * local models.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.memory.ModelActionContent;
import k1.Modifier2;
import k1.ModifierCompanion;
import w.CardScope;
import w.ModifierKt;

public final class InferenceEngineSection
implements TernaryFunction {
    /**
     * The switch has only case 0 and default, so every value other than 0 takes the item-wrapper
     * path.
     */
    public final int kind;
    public final ModelHubUiState state;
    public final ValueSupplier onClick;
    /**
     * Read with getValue each time the body runs; a null value means no error banner is shown.
     */
    public final androidx.compose.runtime.e1_2 errorText;

    /**
     * kind is stored first even though it is the last parameter.
     */
    public InferenceEngineSection(ModelHubUiState modelHubUiState, ValueSupplier valueSupplier, androidx.compose.runtime.e1_2 mutableState, int n) {
        this.kind = n;
        this.state = modelHubUiState;
        this.onClick = valueSupplier;
        this.errorText = mutableState;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                CardScope cardScope = (CardScope)object;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                ee.l_2.i("$this$CardBox", cardScope);
                boolean changed = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(n & 1, changed)) {
                    // Threshold test on the value read through k2.g1_2.h: a value of 1.5 or more
                    // gives true and 1.3 gives false. The result goes only to ModelActionContent
                    // variant 19 as the button content.
                    boolean largeScale = ((g3.c_2)composerImpl.k(k2.g1_2.h)).X() >= 1.5f;
                    // Heading and subtitle are fixed strings here, unlike EngineCardContent, which
                    // takes them from fields.
                    TextComposables.b("本地推理引擎", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    u2.m0_2 textStyle = ((AppColors)composerImpl.k(LocalTypography.key)).bodyStyle;
                    TextComposables.b("高速引擎优先使用 MNN；兼容引擎继续支持 GGUF / llama.cpp 生态。", null, ((AppColors2)composerImpl.k(AppColorsLocal.key)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    String value = (String)this.errorText.getValue();
                    // The null and non-null paths use neighbouring d0 constants, 345235825 and
                    // 345235826, and each path is followed by its own q(false).
                    if (value == null) {
                        composerImpl.d0(345235825);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(345235826);
                        // A non-null error is shown as MessageBanner with true as its second
                        // argument.
                        ModelHubSections.MessageBanner(value, true, composer, 48);
                        composerImpl.q(false);
                    }
                    ButtonVariant variant = ButtonVariant.Primary;
                    ModelHubUiState modelHubUiState = this.state;
                    // The button is enabled only while isBusy is false, whatever the error or
                    // model list shows.
                    boolean enabled = !modelHubUiState.isBusy;
                    Modifier2 modifier = ModifierKt.e(ModifierCompanion.INSTANCE, 1.0f);
                    b0.d_2 shape = b0.e_2.b(10);
                    ComposableHolder content = e1.l_2.d(-369937154, new ModelActionContent(largeScale, 19), composer);
                    McaControlsKt.McaButton(onClick, modifier, variant, null, enabled, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L, content, composer, 432, 100663296, 261096);
                    // The no-engines hint comes after the button and depends only on localModels
                    // being empty. The other branch emits nothing, and the single q(false) after
                    // the if follows whichever branch ran.
                    if (modelHubUiState.localModels.isEmpty()) {
                        composerImpl.d0(565363578);
                        TextComposables.b("还没有本地推理引擎，可从推荐页下载或导入完整模型。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composerImpl.d0(346433449);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                // The first argument is cast to y.b_2 and used only in the ee.l_2.i call; the card
                // body gets its CardScope from CardBox instead.
                y.b_2 itemScope = (y.b_2)object;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean changed = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(n & 1, changed)) {
                    // Wraps the inference engine card contents in a card.
                    ModelHubSections.CardBox(null, e1.l_2.d(666509305, new InferenceEngineSection(this.state, this.onClick, this.errorText, 0), composer), composer, 48, 1);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
