/*
 * Renders composable content for one ChatHistoryItem, with kind choosing which content. Kind 0
 * emits a padded column node holding two lines of text: displayName first, then summary or
 * updatedAtText in the bodySmall style and secondary text colour. Any other kind shows one text
 * made by placing displayName between two fixed strings. Both branches take the Composer and a
 * changed-flags int, skip to the group end when shouldExecute says no recomposition is needed, and
 * return Unit.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import app.joining.TextJoiner;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import app.animation.AppColors2;
import material.ColorSchemeLocals;
import app.animation.TextComposables;
import app.animation.AppColors;
import material.TypographyLocals;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import androidx.compose.ui.node.ComposeUiNode;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.text.StringUtils;


public final class HistoryItemContent implements BinaryFunction {
    /**
     * 0 selects the two-line column; every other value selects the single text.
     */
    public final int kind;
    public final ChatHistoryItem item;

    /**
     * The item is captured once; both branches read it on every invoke.
     */
    public HistoryItemContent(ChatHistoryItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose puts a change state in the low two bits, and 2 means the inputs are
                    // unchanged: flags 2 gives changed false, flags 3 gives true. shouldExecute
                    // combines this with bit 0 to decide whether to run.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, changed)) {
                        // Column with the title line and the summary line below it.
                        Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 10, 7);
                        ColumnMeasurePolicy measurePolicy =
                                ColumnLayout.columnMeasurePolicy(w.i_2.c, Alignments.START, composer, 0);
                        // The compound key hash is read before the node starts and stored on it
                        // through SET_COMPOSITE_KEY_HASH.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused. The setters that follow must
                        // run between this call and end(true).
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Updater.set applies each value on creation or when it differs from the
                        // stored one; Updater.init runs its setter only when the node is created.
                        Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
                        Integer keyHash = hashCode;
                        Updater.set(composer, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
                        Updater.init(composer, NodeSetters.APPLY_ON_INIT);
                        Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        ChatHistoryItem item = this.item;
                        // The first line always shows displayName, which the constructor requires
                        // to be non-null.
                        TextComposables.text(item.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                null, composer, 0, 24960, 241662);
                        // Falls back to the update time when there is no summary.
                        String summary = item.summary;
                        // The blank check also covers a null summary; updatedAtText is passed as
                        // it is, without a check of its own.
                        String secondLine = StringUtils.isBlank(summary) ? item.updatedAtText : summary;
                        ProvidableCompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        // The style comes from the typography composition local and the colour
                        // from the colour scheme local, so both follow the current theme.
                        u2.m0_2 bodyStyle = ((AppColors) composerImpl.consume(typographyLocal)).bodySmall;
                        TextComposables.text(secondLine, null,
                                ((AppColors2) composerImpl.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondaryText,
                                0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                        // Closes the node opened by startReusableNode; the two calls must stay
                        // paired or the composer's group structure breaks.
                        composerImpl.end(true);
                    } else {
                        // Skipping keeps the previously emitted content unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags, changed)) {
                        // TextJoiner.concat places displayName between two fixed strings, and the
                        // result is shown as one text with default styling.
                        TextComposables.text(TextJoiner.concat("\u786e\u5b9a\u5220\u9664\u201c", this.item.displayName,
                                "\u201d\u5417\uff1f\u6b64\u64cd\u4f5c\u4e0d\u4f1a\u5220\u9664\u6a21\u578b\u6587\u4ef6\u3002"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
