/*
 * Captures up to six arguments of a composable call and replays them through invoke, choosing one
 * of six branches by variant. Case 0 re-invokes captured content, case 2 lays out a screen with an
 * int as its first argument, and the others call dialog and list composables. Two constructors fix
 * their variant (0 and 2) and arrange the fields to suit it. The general constructor takes the
 * variant from the caller.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.animation.WorkflowSchedule;

import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import app.chat3.ErrorMessages;
import app.chat3.GenerationMode;
import app.chat3.ImageGenerationImportSelection;

import app.ui2.DownloadComposables;

import lambdas.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import layout.InsetsSpec;

import nd.a0_2;

import ui.Modifier2;

/**
 * Recomposition callback that re-invokes the composable selected by {@code variant}
 * with the captured arguments.
 */
public final class ComposableMapLambda implements BinaryFunction {
    /**
     * Values 0 to 4 have dedicated cases. Every other value runs MappedItemList.
     */
    public final int variant;
    public final int changed;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Only the variant 2 constructor sets this; the other constructors leave it at 0.
     */
    private int extraFlags;

    /**
     * Stores the leading int in changed, even though case 2 passes it as ScreenLayout's first
     * parameter. The real flag mask goes into extraFlags.
     */
    public ComposableMapLambda(int changed, BinaryFunction second, ComposableHolder first, BinaryFunction third, BinaryFunction fourth, InsetsSpec fifth, BinaryFunction sixth, int extraFlags) {
        this.variant = 2;
        this.changed = changed;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The Boolean in sixth becomes the holder's second argument, between second and
                // third, matching the order of the variant 0 constructor.
                int flags = s_2.R(this.changed) | 1;
                ((ComposableHolder) this.first).invoke(this.second, (Boolean) this.sixth, this.third, this.fourth, this.fifth, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ErrorMessages.ImportSelectionDialog((ImageGenerationImportSelection) this.first, (String) this.second, (GenerationMode) this.third, (UnaryFunction) this.fourth, (ValueSupplier) this.fifth, (ValueSupplier) this.sixth, composer2, s_2.R(this.changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                // Flags for this variant are built from extraFlags, because changed is
                // consumed as ScreenLayout's first argument.
                int flags2 = s_2.R(this.extraFlags | 1);
                WorkflowSchedule.ScreenLayout(this.changed, (BinaryFunction) this.second, (ComposableHolder) this.first, (BinaryFunction) this.third, (BinaryFunction) this.fourth, (InsetsSpec) this.fifth, (BinaryFunction) this.sixth, composer3, flags2);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                DownloadComposables.OptionPicker((String) this.first, (List) this.second, (String) this.third, (UnaryFunction) this.fourth, (UnaryFunction) this.fifth, (UnaryFunction) this.sixth, composer4, s_2.R(this.changed | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                // first and third are cast to ArrayList rather than List, so only that class
                // passes the cast.
                DownloadComposables.GroupedList((ArrayList) this.first, (List) this.second, (ArrayList) this.third, (UnaryFunction) this.fourth, (QuaternaryFunction) this.fifth, (Modifier2) this.sixth, composer5, s_2.R(this.changed | 1));
                break;
            default:
                Composer composer6 = (Composer) obj;
                DownloadComposables.MappedItemList((List) this.first, (Map) this.second, (Map) this.third, (UnaryFunction) this.fourth, (UnaryFunction) this.fifth, (Modifier2) this.sixth, composer6, s_2.R(this.changed | 1));
                break;
        }
        return a0_2.a;
    }

    /**
     * Fixes variant 0, putting content in first and the Boolean in sixth.
     */
    public ComposableMapLambda(ComposableHolder content, Object second, Boolean sixth, Object third, Object fourth, Object fifth, int changed) {
        this.variant = 0;
        this.first = content;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * The parameter types fix fourth as UnaryFunction and fifth as Callback, but invoke recasts
     * fifth per branch: to ValueSupplier in case 1, UnaryFunction in case 3 and QuaternaryFunction
     * in case 4. The object must also implement that type, or the cast fails when invoke runs.
     */
    public ComposableMapLambda(Object first, Object second, Object third, UnaryFunction fourth, Callback fifth, Object sixth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }
}
