/*
 * Defers a composable call so the Compose runtime can replay it. Each instance captures up to five
 * arguments, a changed mask and a variant number. invoke casts its first argument to a Composer,
 * picks one of fifteen branches by variant, casts the stored fields to that branch's parameter
 * types and makes the call. All fields are final and each constructor sets them once, so repeated
 * invocations replay identical arguments; only the flag word is rebuilt from changed on each call.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppStyles;
import app.animation.AppThemes;
import app.animation.ThemeExtras;

import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import app.chat3.AssistantEditor;
import app.chat3.AssistantUiItem;
import app.chat3.ErrorMessages;
import app.chat3.Labeled;

import app.download.ConsoleState;

import app.dsh.ActionCallback;
import app.dsh.AnimationSpecs;
import app.dsh.ByteSource;
import app.dsh.ReadResult;

import app.imageengine.ImageEngineRemoteBundleSpec;

import app.maintenance.MaintenanceScreenKt;

import app.settings2.ContentRenderer;
import app.settings2.SettingsUiState;

import app.ui2.DownloadComposables;
import app.ui2.GenerationPresetUiItem;

import java.util.ArrayList;
import java.util.List;

import layout.AlignmentSpec;
import layout.ApprovalChangedEvent;
import layout.LayoutHelpers;
import layout.LayoutOptions;

import nd.a0_2;

import ui.Modifier2;

/**
 * Recomposition callback that re-invokes the composable selected by {@code variant}
 * with the captured arguments.
 */
public final class ComposableActionLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own case, and every other value,
     * including negatives, falls to the TextDialog default.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the leading argument, or the ComposableHolder content when the first constructor
     * builds the instance. Cases 0, 8, 9 and 12 read it as a holder, and 8, 9 and 12 pass it last
     * rather than first.
     */
    public final Object first;
    /**
     * Mask captured from the original call, from which each branch derives its flag word. For
     * example, changed 6 becomes s_2.R(6 | 1), that is s_2.R(7), while changed 5 is left as 5 by
     * the OR.
     */
    public final int changed;

    /**
     * Stores content in first, so the variants that take trailing content (0, 8, 9, 12) can keep
     * their other arguments in order as second to fifth.
     */
    public ComposableActionLambda(Object second, Object third, Object fourth, Object fifth, ComposableHolder content, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen here and not at construction. A field whose object does not match the
        // chosen branch's parameter type throws ClassCastException only when the callback runs.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Replays the stored content holder with second to fifth as its four arguments,
                // followed by the composer and the flags computed here.
                int flags = s_2.R(this.changed) | 1;
                ((ComposableHolder) this.first).invoke(this.second, this.third, this.fourth, this.fifth, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                AssistantEditor.RoleCardImportScreen((ValueSupplier) this.first, (ValueSupplier) this.second, (UnaryFunction) this.third, (String) this.fourth, (Modifier2) this.fifth, composer2, s_2.R(this.changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                AssistantEditor.showMemoryEditor((AssistantUiItem) this.first, (List) this.second, (ValueSupplier) this.third, (QuaternaryFunction) this.fourth, (BinaryFunction) this.fifth, composer3, s_2.R(this.changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                AssistantEditor.ShowFileLibrary((List) this.first, (UnaryFunction) this.second, (UnaryFunction) this.third, (ValueSupplier) this.fourth, (Modifier2) this.fifth, composer4, s_2.R(this.changed | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ErrorMessages.LabeledSection((Labeled) this.first, (ValueSupplier) this.second, (BinaryFunction) this.third, (UnaryFunction) this.fourth, (Modifier2) this.fifth, composer5, s_2.R(this.changed | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ErrorMessages.RangeSelectionDialog((Long) this.first, (Long) this.second, (ValueSupplier) this.third, (ValueSupplier) this.fourth, (BinaryFunction) this.fifth, composer6, s_2.R(this.changed | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ErrorMessages.EditableTextField((String) this.first, (UnaryFunction) this.second, (String) this.third, (TernaryFunction) this.fourth, (Modifier2) this.fifth, composer7, s_2.R(this.changed | 1));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags2 = s_2.R(this.changed | 1);
                // The argument order differs from the field order: fourth goes second, and second
                // and third go third and fourth. This mirrors how the variant 7 constructor stores
                // them, so the call gets its arguments back in their original order.
                AnimationSpecs.ReadResultContent((ReadResult) this.first, (ByteSource) this.fourth, this.second, this.third, (ActionCallback) this.fifth, composer8, flags2);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                // The holder in first is passed last here, after the four theme values.
                AppThemes.AppThemeExtended((AppColors2) this.second, (ThemeExtras) this.third, (AppStyles) this.fourth, (AppColors) this.fifth, (ComposableHolder) this.first, composer9, s_2.R(this.changed | 1));
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                MaintenanceScreenKt.showConsoleState((ConsoleState) this.second, (UnaryFunction) this.third, (ValueSupplier) this.fourth, (Modifier2) this.fifth, (ComposableHolder) this.first, composer10, s_2.R(this.changed | 1));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                DownloadComposables.GenerationPresetList((GenerationPresetUiItem) this.first, (List) this.second, (ArrayList) this.third, (ValueSupplier) this.fourth, (TernaryFunction) this.fifth, composer11, s_2.R(this.changed | 1));
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                DownloadComposables.RemoteBundleItem((String) this.first, (ImageEngineRemoteBundleSpec) this.second, (UnaryFunction) this.third, (ValueSupplier) this.fourth, (UnaryFunction) this.fifth, composer12, s_2.R(this.changed | 1));
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                LayoutHelpers.Container((Modifier2) this.second, (ApprovalChangedEvent) this.third, (AlignmentSpec) this.fourth, (LayoutOptions) this.fifth, (ComposableHolder) this.first, composer13, s_2.R(this.changed | 1));
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ContentRenderer.SettingsContent((SettingsUiState) this.first, (UnaryFunction) this.second, (UnaryFunction) this.third, (ValueSupplier) this.fourth, (Modifier2) this.fifth, composer14, s_2.R(this.changed | 1));
                break;
            default:
                Composer composer15 = (Composer) obj;
                ContentRenderer.TextDialog((String) this.first, (String) this.second, (String) this.third, (ValueSupplier) this.fourth, (ValueSupplier) this.fifth, composer15, s_2.R(this.changed | 1));
                break;
        }
        // Every branch ends here, so the same a0_2.a value is returned whatever variant ran.
        return a0_2.a;
    }

    /**
     * General form for branches whose leading argument is not content. Any variant may be passed,
     * and values outside 0 to 13 select the default branch.
     */
    public ComposableActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes variant 7, storing byteSource in fourth and the two untyped values in second and
     * third. For example, (r, b, x, y, cb, 5) later yields ReadResultContent(r, b, x, y, cb,
     * composer, s_2.R(5)).
     */
    public ComposableActionLambda(ReadResult readResult, ByteSource byteSource, Object second, Object third, ActionCallback callback, int changed) {
        this.variant = 7;
        this.first = readResult;
        this.fourth = byteSource;
        this.second = second;
        this.third = third;
        this.fifth = callback;
        this.changed = changed;
    }
}
