/*
 * Holds the arguments of one composable call and replays them when the Compose runtime asks,
 * choosing among sixteen branches by variant. Case 0 re-invokes captured content; cases 1 to 14
 * and the default call named composables with four stored arguments, a Composer and a flag word.
 * Constructors decide which field each argument lands in, and invoke must read them back from the
 * same slots. Adding a branch therefore means matching a constructor's layout to the cast order in
 * its case. Only case 12 reads extraFlags, and only the variant 12 constructor sets it; the others
 * leave it at 0.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import androidx.lifecycle.v_2;

import app.agent3.AgentInfoResultPresentation;
import app.agent3.CheckSpec;
import app.agent3.DiscardPopupTask;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppStyles;
import app.animation.AppThemes;
import app.animation.ClickableItems;
import app.animation.StyleScheme;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import app.chat.ui.CacheState;
import app.chat.ui.CardKt;

import app.chat3.AssistantEditor;
import app.chat3.AssistantUiItem;

import app.download.CompressionTrigger;

import app.inference.ModelUtils;

import app.loader.DalveBexViewModel;

import app.maintenance.MaintenanceScreenKt;

import app.overlay.OverlayCallbacks;
import app.overlay.OverlayManager;
import app.overlay.OverlayState;
import app.overlay.OverlayUi;

import app.settings2.ConfigTarget;
import app.settings2.ContentRenderer;

import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import app.ui2.ModelImportTask;

import app.video3.ComfyRemoteEndpointScreens;

import java.util.ArrayList;

import nd.a0_2;

import style.ContentStyle;
import style.ItemStyle;

import theme.StyleProvider;

import ui.Modifier2;

import video.model.VideoNode;

/**
 * Recomposition callback that re-invokes the composable selected by {@code variant}
 * with the captured arguments.
 */
public final class ComposableDispatchLambda implements BinaryFunction {
    /**
     * Values 0 to 14 select their own case. Any other value runs AssetPickerSheet.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Leading argument, or content when the first constructor builds the instance. Cases 4, 6 and
     * 7 pass it as the trailing content holder, and case 8 passes it second.
     */
    public final Object first;
    public final int changed;
    /**
     * Not final, and only the variant 12 constructor writes it, so otherwise it stays 0. If
     * variant 12 is built any other way, case 12 uses s_2.R(0 | 1).
     */
    private int extraFlags;

    /**
     * Puts content in first and the remaining three arguments in second to fourth, the layout that
     * cases 0, 4, 6 and 7 read back.
     */
    public ComposableDispatchLambda(Object second, Object third, Object fourth, ComposableHolder content, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and the fields to the target's parameter types. A
        // mismatch surfaces as ClassCastException here, not when the instance is built.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Replays the content holder with second, third and fourth as its arguments.
                int flags = s_2.R(this.changed) | 1;
                ((ComposableHolder) this.first).invoke(this.second, this.third, this.fourth, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                // second is passed uncast, so any object is accepted in this slot.
                ModelUtils.ObserveLifecycleEffect((Boolean) this.first, this.second, (v_2) this.third, (UnaryFunction) this.fourth, composer2, s_2.R(this.changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                CheckSpec.LabeledValueText((String) this.first, (String) this.second, (String) this.third, (Modifier2) this.fourth, composer3, s_2.R(this.changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                CheckSpec.PopupTaskCard((DiscardPopupTask) this.first, (AgentInfoResultPresentation) this.second, (ValueSupplier) this.third, (Modifier2) this.fourth, composer4, s_2.R(this.changed | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                CardKt.StatefulCard((Modifier2) this.second, (CacheState) this.third, (UnaryFunction) this.fourth, (ComposableHolder) this.first, composer5, s_2.R(this.changed | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                AssistantEditor.EditExportMenu((AssistantUiItem) this.first, (String) this.second, (ValueSupplier) this.third, (ValueSupplier) this.fourth, composer6, s_2.R(this.changed | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ClickableItems.ClickableRow((ValueSupplier) this.second, (Modifier2) this.third, (ItemStyle) this.fourth, (ComposableHolder) this.first, composer7, s_2.R(this.changed | 1));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                AppThemes.AppTheme((AppColors2) this.second, (AppStyles) this.third, (AppColors) this.fourth, (ComposableHolder) this.first, composer8, s_2.R(this.changed | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                // Two holders are replayed here: first goes second in the argument list and fourth
                // goes last, matching the parameter order of the variant 8 constructor.
                StyleProvider.ProvideStyle((ContentStyle) this.second, (ComposableHolder) this.first, (StyleScheme) this.third, (ComposableHolder) this.fourth, composer9, s_2.R(this.changed | 1));
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                MaintenanceScreenKt.CompressionSection((CompressionTrigger) this.first, (UnaryFunction) this.second, (ValueSupplier) this.third, (UnaryFunction) this.fourth, composer10, s_2.R(this.changed | 1));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                MaintenanceScreenKt.OverlaySection((OverlayManager) this.first, (ValueSupplier) this.second, (UnaryFunction) this.third, (Modifier2) this.fourth, composer11, s_2.R(this.changed | 1));
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                DownloadComposables.ModelHubSection((ModelHubUiState) this.first, (ValueSupplier) this.second, (ValueSupplier) this.third, (ValueSupplier) this.fourth, composer12, s_2.R(this.changed | 1));
                break;
            case 12:
                // With extraFlags 4 and changed 2, the call receives s_2.R(5) followed by 2 as its
                // final argument.
                Composer composer13 = (Composer) obj;
                // Variant 12 builds its flags from extraFlags and passes changed as a separate
                // trailing argument after them.
                DownloadComposables.ModelImportRow((ModelImportTask) this.first, (UnaryFunction) this.second, (UnaryFunction) this.third, (Modifier2) this.fourth, composer13, s_2.R(this.extraFlags | 1), this.changed);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ContentRenderer.ConfigTargetItem((ConfigTarget) this.first, (ValueSupplier) this.second, (ValueSupplier) this.third, (Modifier2) this.fourth, composer14, s_2.R(this.changed | 1));
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                OverlayUi.ActionBar((OverlayState) this.first, (OverlayCallbacks) this.second, (ValueSupplier) this.third, (Modifier2) this.fourth, composer15, s_2.R(this.changed | 1));
                break;
            default:
                Composer composer16 = (Composer) obj;
                // second is cast to ArrayList rather than List, so it must hold that concrete
                // class.
                ComfyRemoteEndpointScreens.AssetPickerSheet((VideoNode) this.first, (ArrayList) this.second, (DalveBexViewModel) this.third, (ValueSupplier) this.fourth, composer16, s_2.R(this.changed | 1));
                break;
        }
        // Every branch falls through to this shared a0_2.a return.
        return a0_2.a;
    }

    /**
     * General constructor. It leaves extraFlags at 0, which matters only if variant 12 is chosen
     * this way.
     */
    public ComposableDispatchLambda(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 8, storing the first holder in first and the style in second, so case 8 can
     * call ProvideStyle(second, first, third, fourth).
     */
    public ComposableDispatchLambda(ContentStyle second, ComposableHolder first, StyleScheme third, ComposableHolder fourth, int changed) {
        this.variant = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 9 and keeps the arguments in call order.
     */
    public ComposableDispatchLambda(CompressionTrigger first, UnaryFunction second, ValueSupplier third, UnaryFunction fourth, int changed) {
        this.variant = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes variant 12 and is the only constructor that sets extraFlags. Both ints are kept so
     * case 12 can pass them separately.
     */
    public ComposableDispatchLambda(ModelImportTask first, UnaryFunction second, UnaryFunction third, Modifier2 fourth, int extraFlags, int changed) {
        this.variant = 12;
        this.extraFlags = extraFlags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
