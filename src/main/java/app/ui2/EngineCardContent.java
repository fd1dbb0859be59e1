/*
 * Renders the body of an engine card. It shows a heading from title, then description in the
 * secondary text colour with the body style, then either an empty-state title and message or one
 * ModelHubSections.EngineRow per element of engines, and last an outlined McaButton whose content
 * is built from label. The constructor captures every value once, and apply reads them again on
 * each call, receiving the card scope, the Composer and an int of flags as its three arguments.
 * EngineCardContentLambda holds the same values but in a different parameter order.
 */
package app.ui2;

import java.util.ArrayList;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ralbetro.mca.TextContentLambda;
import k1.Modifier2;
import k1.ModifierCompanion;
import w.CardScope;
import w.ModifierKt;

public final class EngineCardContent
implements TernaryFunction {
    public final String title;
    public final String description;
    /**
     * Only its emptiness and its elements are read. The same list reference is iterated on every
     * apply, so changes made to it by its owner show up at the next call.
     */
    public final ArrayList engines;
    public final String emptyTitle;
    public final String emptyMessage;
    public final ValueSupplier onSelect;
    /**
     * Passed both to every row and as McaButton's fifth argument, the slot that
     * InferenceEngineSection fills with its not-busy enabled flag.
     */
    public final boolean selected;
    public final String engineId;
    public final UnaryFunction onDownload;
    public final UnaryFunction onImport;
    public final UnaryFunction onDelete;
    public final String label;

    /**
     * Parameter order differs from EngineCardContentLambda's: here engines comes third, the
     * callbacks come before label, and label is last, so match callers by position with care.
     */
    public EngineCardContent(String string, String string2, ArrayList arrayList, String string3, String string4, ValueSupplier valueSupplier, boolean bl, String string5, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, String string6) {
        this.title = string;
        this.description = string2;
        this.engines = arrayList;
        this.emptyTitle = string3;
        this.emptyMessage = string4;
        this.onSelect = valueSupplier;
        this.selected = bl;
        this.engineId = string5;
        this.onDownload = unaryFunction;
        this.onImport = unaryFunction2;
        this.onDelete = unaryFunction3;
        this.label = string6;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        // The three arguments are cast without checks; anything other than a CardScope, a Composer
        // and a Number throws ClassCastException.
        CardScope cardScope = (CardScope)object;
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        ee.l_2.i("$this$CardBox", cardScope);
        // Worked values: n = 16 gives 16 & 0x11 = 16, so changed is false; n = 17 gives 17 and n =
        // 0 gives 0, so both are true.
        boolean changed = (n & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Only recompose when the inputs changed; otherwise skip the group.
        if (composerImpl.U(n & 1, changed)) {
            TextComposables.b(title, null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // The typography key is kept in a local because it is read again below for the
            // empty-state title and message styles.
            androidx.compose.runtime.z2_2 typographyKey = LocalTypography.key;
            u2.m0_2 textStyle = ((AppColors)composerImpl.k(typographyKey)).bodyStyle;
            androidx.compose.runtime.z2_2 colorsKey = AppColorsLocal.key;
            long l2 = ((AppColors2)composerImpl.k(colorsKey)).textSecondary;
            TextComposables.b(description, null, l2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            ArrayList list = engines;
            // Emptiness is tested once. An empty list shows only the two empty-state texts and
            // never any row.
            boolean bl3 = list.isEmpty();
            boolean bl4 = selected;
            if (bl3) {
                // Each branch calls d0 with its own constant and then q(false); keep each pair
                // intact when adding content to a branch.
                composerImpl.d0(-1491578819);
                u2.m0_2 textStyle2 = ((AppColors)composerImpl.k(typographyKey)).titleStyle;
                TextComposables.b(emptyTitle, null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572864, 0, 131006);
                u2.m0_2 textStyle3 = ((AppColors)composerImpl.k(typographyKey)).bodyStyle;
                long l3 = ((AppColors2)composerImpl.k(colorsKey)).textSecondary;
                TextComposables.b(emptyMessage, null, l3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1491327905);
                // Each element of engines goes to EngineRow as it is. All rows share the same
                // selected flag, engineId and the three callbacks.
                for (Object engine : (ArrayList<?>) list) {
                    ModelHubSections.EngineRow(engine, bl4, engineId, onDownload, onImport, onDelete, composer, 0);
                }
                composerImpl.q(false);
            }
            // The button comes after both branches, so it appears whether or not engines is empty,
            // and onSelect is handed to it as its first argument.
            ButtonVariant v = ButtonVariant.Outlined;
            Modifier2 modifier = ModifierKt.e(ModifierCompanion.INSTANCE, 1.0f);
            b0.d_2 shape = b0.e_2.b(10);
            // The button content is TextContentLambda built from label with variant 11.
            ComposableHolder content = e1.l_2.d(-1334306451, new TextContentLambda(label, 11), composer);
            McaControlsKt.McaButton(onSelect, modifier, v, null, bl4, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L, content, composer, 432, 100663296, 261096);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
