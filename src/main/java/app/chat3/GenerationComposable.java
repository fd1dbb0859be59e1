/*
 * Draws a text string as a composable lambda that takes a composer and an integer of change flags,
 * with the variant picked by kind. Every branch first asks the composer through U whether to run.
 * If it may run, the branch renders the stored text with TextComposables.text, and otherwise it
 * calls X instead. Kinds 2 and 3 also build a modifier from a function object kept across
 * recompositions, while kinds 0, 1 and any other value pass no modifier.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import app.functions.CachedFunction;
import app.ui.extensions.ModifierExtensions;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class GenerationComposable implements BinaryFunction {
    /**
     * Chooses the branch in invoke; 0, 1 and unlisted values behave alike, as do 2 and 3.
     */
    public final int kind;
    /**
     * Text passed unchanged to every drawing branch.
     */
    public final String text;

    public GenerationComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // Each case draws the text only when the composer does not skip this group.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object empty;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is the lowest flag bit, and the second is false only when the
                // low two bits equal 2. Flags 2 gives 0 and false, while flags 3 gives 1 and true.
                if (((ComposerImpl) composer).U(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    TextComposables.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).X();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (((ComposerImpl) composer2).U(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    TextComposables.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).X();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (((ComposerImpl) composer3).U(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    // Reads the value stored at this slot. The first time, it equals the sentinel
                    // l_2.a, so a CachedFunction is created and written back with n0, and later
                    // passes reuse that same instance instead of making a new one.
                    Object remembered = composerImpl.R();
                    empty = androidx.compose.runtime.l_2.a;
                    if (remembered == empty) {
                        remembered = new CachedFunction(16);
                        composerImpl.n0(remembered);
                    }
                    // Wraps the remembered function onto the empty modifier companion, giving the
                    // modifier passed to the text call below.
                    Modifier2 modifier = ModifierExtensions.extend(ModifierCompanion.INSTANCE, (UnaryFunction) remembered);
                    TextComposables.text(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262140);
                } else {
                    ((ComposerImpl) composer3).X();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (((ComposerImpl) composer4).U(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                    Object remembered2 = composerImpl2.R();
                    empty = androidx.compose.runtime.l_2.a;
                    if (remembered2 == empty) {
                        remembered2 = new CachedFunction(16);
                        composerImpl2.n0(remembered2);
                    }
                    Modifier2 modifier2 = ModifierExtensions.extend(ModifierCompanion.INSTANCE, (UnaryFunction) remembered2);
                    TextComposables.text(this.text, modifier2, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262140);
                } else {
                    ((ComposerImpl) composer4).X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if (((ComposerImpl) composer5).U(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    TextComposables.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).X();
                }
                return Unit.INSTANCE;
        }
    }
}
