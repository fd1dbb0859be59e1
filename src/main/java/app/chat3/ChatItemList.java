/*
 * Draws one entry of an indexed list. k receives a scope, an index, a composer and change flags,
 * takes the element at that index from $visibleImageModels and hands it to a card composable
 * picked by $kind. Kind 0 treats elements as FileAssetUiItem and draws them with
 * AssistantEditor.renderBubble, wrapping $onSelect and $onRemove in per-item StringForwarder
 * objects. Kind 1 and every other kind treat elements as ModelImportTask and draw DownloadItemCard
 * with a modifier built from springs. All three branches share the same flag arithmetic, which
 * decides between drawing and taking the X path.
 */
package app.chat3;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.IconPlateSprings;
import app.ui2.DownloadComposables;
import app.ui2.ModelImportTask;

/**
 * $kind is fixed at construction and must match the element type in the list. A kind 0 instance
 * casts elements to FileAssetUiItem and any other kind casts them to ModelImportTask, so a
 * mismatched list fails with ClassCastException at the first item drawn.
 */
public final class ChatItemList implements de.p_2 {
    public final int $kind;
    /**
     * Read only by index inside a drawing branch and never modified here; an index outside
     * 0..size-1 throws from List.get.
     */
    public final List $visibleImageModels;
    public final de.k_2 $onSelect;
    public final de.k_2 $onRemove;

    public ChatItemList(List visibleImageModels, de.k_2 onSelect, de.k_2 onRemove, int kind) {
        this.$kind = kind;
        this.$visibleImageModels = visibleImageModels;
        this.$onSelect = onSelect;
        this.$onRemove = onRemove;
    }

    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                {
                    y.b_2 itemScope = (y.b_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // The mask-6 bits of changed carry the scope's state. When both are clear, the
                    // state is computed here as 4 if g(itemScope) returns true and 2 otherwise,
                    // then OR-ed with the incoming bits. Example: changed 0 with g true gives
                    // dirty 4.
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index follows the same pattern on the 0x30 bits: 32 if e(index) is true,
                    // else 16. With changed 0, g false and e false, dirty ends up 2|16 = 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                    }
                    // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and the result equals 146 (0x92)
                    // only when 0x80, 0x10 and 0x02 are set and 0x01 is clear. Tracing dirty 18:
                    // 18 & 0x93 = 18, which is not 146, so shouldCompose is true. Bit 0x80 can
                    // only come from the incoming changed value, because the steps above add just
                    // 2, 4, 16 or 32.
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // The cast happens only on the drawing path, so a list of the wrong
                        // element type goes unnoticed until U returns true for that index.
                        FileAssetUiItem item = (FileAssetUiItem) this.$visibleImageModels.get(index);
                        composerImpl.d0(-1506894888);
                        de.k_2 onSelect = this.$onSelect;
                        // The non-short-circuit | runs g for both onSelect and item every time. A
                        // new StringForwarder is stored only when either check reports true or R
                        // returned the empty sentinel; otherwise the object R returned is reused.
                        boolean selectChanged = composerImpl.g(onSelect) | composerImpl.g(item);
                        Object selectAction = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        if (selectChanged || selectAction == empty) {
                            // StringForwarder mode 0 pairs $onSelect with the item; the remove
                            // action below uses mode 1 with $onRemove.
                            selectAction = new StringForwarder(onSelect, item, 0);
                            composerImpl.n0(selectAction);
                        }
                        de.a_2 onItemSelect = (de.a_2) selectAction;
                        de.k_2 onRemove = this.$onRemove;
                        boolean removeChanged = composerImpl.g(onRemove) | composerImpl.g(item);
                        Object removeAction = composerImpl.R();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new StringForwarder(onRemove, item, 1);
                            composerImpl.n0(removeAction);
                        }
                        AssistantEditor.renderBubble(item, onItemSelect, (de.a_2) removeAction, composer, 0);
                        composerImpl.q(false);
                    } else {
                        // X is the only call on the skip path, and nothing is read from the list
                        // when drawing is skipped.
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            case 1:
                {
                    y.b_2 itemScope = (y.b_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        ModelImportTask item = (ModelImportTask) this.$visibleImageModels.get(index);
                        composerImpl.d0(-212359037);
                        // The item modifier is built from three spring specs: createSpring(160) as
                        // the first and third arguments, with the shared smoothOffsetSpring in
                        // between.
                        k1.q_2 itemModifier = itemScope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring,
                                IconPlateSprings.createSpring(160));
                        // Here the modifier goes straight to DownloadItemCard with trailing
                        // arguments 0, 0; the default branch instead places it on an enclosing
                        // node.
                        DownloadComposables.DownloadItemCard(item, this.$onSelect, this.$onRemove, itemModifier, composer, 0, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    y.b_2 itemScope = (y.b_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        ModelImportTask item = (ModelImportTask) this.$visibleImageModels.get(index);
                        composerImpl.d0(716450026);
                        k1.q_2 itemModifier = itemScope.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring,
                                IconPlateSprings.createSpring(160));
                        // The default branch builds its own layout node around the card. It uses
                        // boxPolicy from w.o_2.d with k1.b_2.a, the hash of composerImpl.T, the
                        // local map, and itemModifier materialized through k1.a_2.c, and writes
                        // them with P after g0.
                        h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materialized = k1.a_2.c(composer, itemModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        composerImpl.g0();
                        // S selects between l(nodeFactory) and q0(). The P and L calls that follow
                        // run in both cases, in the fixed order f, e, g, h, d.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer boxedHash = compositeKeyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                        // The card receives a null modifier and 8 as its last argument here, while
                        // itemModifier sits on the enclosing node set up above.
                        DownloadComposables.DownloadItemCard(item, this.$onSelect, this.$onRemove, null, composer, 0, 8);
                        // q(true) follows the card and precedes the q(false) that ends the branch,
                        // mirroring g0 coming after d0; keep new content before q(true).
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }
}
