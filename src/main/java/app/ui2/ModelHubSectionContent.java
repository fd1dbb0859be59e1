/*
 * Draws Cloud API and model-selection content inside lazy lists and cards, with kind choosing the
 * piece. Kind 0 places a card in a list item, kind 1 fills that card with the connection fields,
 * and kind 2 shows a model selection panel. Kind 0 draws nothing of its own: it builds a kind 1
 * instance from its own fields and hands it to ModelHubSections.CardBox. The Object fields carry
 * different types depending on the constructor: callbacks from the cloud constructor, strings and
 * a job from the list constructor.
 */
package app.ui2;

import java.util.List;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.chat3.ErrorMessages;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageGenerationScreens;
import app.composables.ComposableLambdaKt;

import app.vscreen.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ee.Intrinsics;
import font.FontWeight;
import k1.ModifierCompanion;
import kotlin.Unit;
import w.CardScope;
import w.ModifierKt;
import z2.NoTransformation;

public final class ModelHubSectionContent implements TernaryFunction {
    // 0: card item, 1: card body, 2: model selection item
    public final int kind;
    /**
     * Holds the API key callback for kinds 0 and 1, or, for kind 2, an ImageGenerationJob that may
     * be null.
     */
    public final Object itemInfo;
    public final UnaryFunction onClick;
    /**
     * For kinds 0 and 1 this is the endpoint path callback; for kind 2 it is the first string
     * given to ModelSelectionPanel.
     */
    public final Object onPrimaryAction;
    /**
     * For kinds 0 and 1 this is the image size callback; for kind 2 it is the second string given
     * to the panel.
     */
    public final Object onSecondaryAction;
    /**
     * Holds a CloudApiUiState for kinds 0 and 1, or the model list for kind 2.
     */
    public final Object sectionData;
    /**
     * Passed as the fourth argument of every input field in kind 1, and as the fourth panel
     * argument in kind 2.
     */
    public final boolean visible;
    /**
     * In kind 1 this decides whether the endpoint path and image size fields are drawn; in kind 2
     * it is the sixth panel argument.
     */
    public final boolean enabled;

    /**
     * This constructor always makes kind 2. It stores the strings and the job in the Object fields
     * that the cloud constructor uses for callbacks.
     */
    public ModelHubSectionContent(List list, String str, String str2, boolean z, ImageGenerationJob imageGenerationJob, boolean z2, UnaryFunction unaryFunction) {
        this.kind = 2;
        this.sectionData = list;
        this.onPrimaryAction = str;
        this.onSecondaryAction = str2;
        this.visible = z;
        this.itemInfo = imageGenerationJob;
        this.enabled = z2;
        this.onClick = unaryFunction;
    }

    /**
     * kind comes from the caller. apply casts these fields to CloudApiUiState and callbacks only
     * in cases 0 and 1.
     */
    public ModelHubSectionContent(CloudApiUiState cloudApiUiState, UnaryFunction unaryFunction, boolean z, boolean z2, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, int i) {
        this.kind = i;
        this.sectionData = cloudApiUiState;
        this.onClick = unaryFunction;
        this.visible = z;
        this.enabled = z2;
        this.onPrimaryAction = unaryFunction2;
        this.onSecondaryAction = unaryFunction3;
        this.itemInfo = unaryFunction4;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                CloudApiUiState cloudApiUiState = (CloudApiUiState) this.sectionData;
                UnaryFunction onPrimaryAction = (UnaryFunction) this.onPrimaryAction;
                UnaryFunction onSecondaryAction = (UnaryFunction) this.onSecondaryAction;
                UnaryFunction itemInfo = (UnaryFunction) this.itemInfo;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This flags test compares mask 17 against 16, unlike the mask 3 test of the
                // delete dialog. For example, flags 16 gives U(0, false) and flags 17 gives U(1,
                // true).
                if (composerImpl.U(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The nested instance gets the same fields with kind 1. It is wrapped by
                    // rememberComposableLambda and passed as CardBox's content.
                    ModelHubSections.CardBox(null, ComposableLambdaKt.rememberComposableLambda(-1576887506, new ModelHubSectionContent(cloudApiUiState, this.onClick, this.visible, this.enabled, onPrimaryAction, onSecondaryAction, itemInfo, 1), composer), composer, 48, 1);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CloudApiUiState cloudApiUiState = (CloudApiUiState) this.sectionData;
                UnaryFunction onPrimaryAction = (UnaryFunction) this.onPrimaryAction;
                UnaryFunction onSecondaryAction = (UnaryFunction) this.onSecondaryAction;
                UnaryFunction itemInfo = (UnaryFunction) this.itemInfo;
                CardScope cardScope = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$CardBox", cardScope);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    TextComposables.Text("\u63a5\u53e3\u4fe1\u606f", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
                    // Typography and the secondary text color are read from the LocalTypography
                    // and AppColorsLocal providers, and only the description line uses them.
                    u2.m0_2 textStyle = ((AppColors) composerImpl2.k(LocalTypography.INSTANCE)).bodyTextStyle;
                    long j = ((AppColors2) composerImpl2.k(AppColorsLocal.INSTANCE)).secondaryText;
                    TextComposables.Text("Base URL\u3001API Key \u548c\u8def\u5f84\u4fe1\u606f\u4f1a\u4fdd\u5b58\u5728\u672c\u673a\u3002", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                    // The base URL field is always drawn. Its placeholder is a BaseUrlPlaceholder
                    // built from enabled and the UI state.
                    String str = cloudApiUiState.baseUrl;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    boolean z = this.enabled;
                    boolean z2 = this.visible;
                    InputField.Field(str, this.onClick, ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), z2, false, null, ModelHubSections.titleLabel, ComposableLambdaKt.rememberComposableLambda(1634821077, new BaseUrlPlaceholder(z, cloudApiUiState, 0), composer2), null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 14156160, 12582912, 8257328);
                    // When enabled is false, d0 and q(false) are still called with an empty body,
                    // so both sides of the condition make the same d0 and q pair.
                    if (z) {
                        composerImpl2.d0(1297599873);
                        // Endpoint path and image size each get a CloudApiFieldHint, variants 0
                        // and 1, plus a prefix from ModelHubSections.
                        InputField.Field(cloudApiUiState.imageEndpointPath, onPrimaryAction, ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), z2, false, null, ModelHubSections.firstLabel, ComposableLambdaKt.rememberComposableLambda(-1694751526, new CloudApiFieldHint(cloudApiUiState, 0), composer2), null, null, ModelHubSections.firstPrefix, false, null, null, null, true, 0, 0, null, null, composer2, 14156160, 12583296, 8253232);
                        InputField.Field(cloudApiUiState.imageSize, onSecondaryAction, ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), z2, false, null, ModelHubSections.secondLabel, ComposableLambdaKt.rememberComposableLambda(1935194179, new CloudApiFieldHint(cloudApiUiState, 1), composer2), null, null, ModelHubSections.secondPrefix, false, null, null, null, true, 0, 0, null, null, composer2, 14156160, 12583296, 8253232);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.d0(1298786708);
                        composerImpl2.q(false);
                    }
                    // The API key field has no hint lambda and takes its placeholder from
                    // ModelHubSections.keyPlaceholder. It also receives a NoTransformation
                    // instance.
                    InputField.Field(cloudApiUiState.apiKey, itemInfo, ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), z2, false, null, ModelHubSections.keyLabel, ModelHubSections.keyPlaceholder, null, null, null, false, new NoTransformation(), null, null, true, 0, 0, null, null, composer2, 14156160, 12582912, 8240944);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.sectionData;
                String str = (String) this.onPrimaryAction;
                String str2 = (String) this.onSecondaryAction;
                ImageGenerationJob imageGenerationJob = (ImageGenerationJob) this.itemInfo;
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope2);
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // A null job counts as no error. The panel's fifth argument is therefore true
                    // unless a job exists and ErrorMessages.hasError reports an error for it.
                    boolean z4 = imageGenerationJob != null && ErrorMessages.hasError(imageGenerationJob);
                    ImageGenerationScreens.ModelSelectionPanel(list, str, str2, this.visible, !z4, this.enabled, de.Adapt.function1(this.onClick), composer3, 0);
                } else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
