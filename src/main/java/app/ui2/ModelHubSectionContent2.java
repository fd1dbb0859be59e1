/*
 * Supplies three pieces of the image engine part of the model hub, chosen by kind. Kind 0 is a
 * list item that wraps a kind 1 instance in ModelHubSections.CardBox. Kind 1 draws the card body:
 * a heading, a description, an empty-state hint and an outlined button. Any other kind draws a
 * stand-alone primary button. Every kind passes the shared onClick to McaButton and sets the
 * button's enabled flag to !state.isBusy.
 */
package app.ui2;

import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import k1.Modifier2;
import k1.ModifierCompanion;
import w.CardScope;
import w.ModifierKt;

public final class ModelHubSectionContent2
implements TernaryFunction {
    /**
     * Kind 0 and the default case cast the first argument to the item scope y.b_2, while kind 1
     * casts it to CardScope; passing the wrong one fails at the cast with ClassCastException.
     */
    public final int kind;
    public final ModelHubUiState state;
    public final ValueSupplier onClick;

    /**
     * kind is stored first even though it is the last parameter. Kind 0 builds its inner instance
     * with kind 1 from the same state and onClick.
     */
    public ModelHubSectionContent2(ModelHubUiState modelHubUiState, ValueSupplier valueSupplier, int n) {
        this.kind = n;
        this.state = modelHubUiState;
        this.onClick = valueSupplier;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                y.b_2 itemScope = (y.b_2)object;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean changed = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(n & 1, changed)) {
                    // Wraps the image engine card contents in a card.
                    ModelHubSections.CardBox(null, e1.l_2.d(-1711555902, new ModelHubSectionContent2(this.state, onClick, 1), composer), composer, 48, 1);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                CardScope cardScope = (CardScope)object;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                ee.l_2.i("$this$CardBox", cardScope);
                boolean changed = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(n & 1, changed)) {
                    // Heading and description are fixed strings, shown before anything that
                    // depends on state.
                    TextComposables.b("图像生成引擎", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    TextComposables.b("本地文生图模型独立管理，图片页会使用选中的引擎", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    ModelHubUiState modelHubUiState = this.state;
                    // Unlike InferenceEngineSection, the empty hint here comes before the button,
                    // and it depends on localImageModels rather than localModels; the other branch
                    // emits nothing before q(false).
                    if (modelHubUiState.localImageModels.isEmpty()) {
                        composerImpl.d0(167258245);
                        TextComposables.b("还没有本地图像生成引擎，可下载推荐包或导入完整引擎包。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composerImpl.d0(890071936);
                    }
                    composerImpl.q(false);
                    // Outlined variant, matching EngineCardContent's button, not the primary one
                    // used by the default kind.
                    ButtonVariant buttonVariant = ButtonVariant.Outlined;
                    boolean enabled = !modelHubUiState.isBusy;
                    Modifier2 modifier = ModifierKt.e(ModifierCompanion.INSTANCE, 1.0f);
                    b0.d_2 shape = b0.e_2.b(10);
                    // Button content is the shared ModelHubSections.imageEngineButtonContent
                    // rather than content built on each call, as the other cards do.
                    ComposableHolder composableHolder = ModelHubSections.imageEngineButtonContent;
                    McaControlsKt.McaButton(onClick, modifier, buttonVariant, null, enabled, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L, composableHolder, composer, 432, 100663296, 261096);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 itemScope = (y.b_2)object;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean changed = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(n & 1, changed)) {
                    // Primary variant, with the same not-busy enabled rule as kind 1.
                    ButtonVariant buttonVariant = ButtonVariant.Primary;
                    boolean enabled = !this.state.isBusy;
                    Modifier2 modifier = ModifierKt.e(ModifierCompanion.INSTANCE, 1.0f);
                    // The shape comes from b0.e_2.b(999) instead of the 10 passed by the card
                    // buttons, and the content is the shared pillButtonContent.
                    b0.d_2 shape = b0.e_2.b(999);
                    ComposableHolder composableHolder = ModelHubSections.pillButtonContent;
                    McaControlsKt.McaButton(onClick, modifier, buttonVariant, null, enabled, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L, composableHolder, composer, 432, 100663296, 261096);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
