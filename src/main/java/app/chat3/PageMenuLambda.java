/*
 * Bridges a four-argument callback into one of two composable screens. Kind 0 takes a modifier and
 * closeMenu and calls ActiveProbeRequest.MenuContent; any other kind takes a modifier and
 * closePage and calls AssistantSettingsKt.AssistantSettingsScreen. Both branches first fold the
 * two runtime arguments into the int flags carried in obj4, then either render or call X on the
 * composer. The menu branch also builds three CloseAndRunAction wrappers that pair closeMenu with
 * the item-click, delete and edit callbacks, and stores them through the composer for reuse. The
 * settings branch instead reads its lists, ids, prompts and flags out of $state on every call.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lambdas.Callback;
import kotlin.Unit;
import app.intrinsics.Intrinsics;
import app.inference.GenerationParams;
import app.pages.CloseAndRunAction;
import ui.Modifier2;
import java.util.List;

/**
 * Renders either the menu or the settings page, chosen by kind. Each constructor fills the same
 * fields with callbacks of different shapes, so most fields use the shared Callback type and
 * apply casts them back to the shape its own branch expects.
 */
public final class PageMenuLambda implements QuaternaryFunction {
    public final Callback $onBack;
    public final Callback $onClose;
    public final Callback $onDeleteWorldbook;
    public final Callback $onEditWorldbook;
    /**
     * $onExpandContent, $onOpenContentList and $onRetryKnowledgeBase are UnaryFunction in both
     * constructors, so both branches pass them on without a cast.
     */
    public final UnaryFunction $onExpandContent;
    public final Callback $onFilterContent;
    /**
     * $onItemClick is a ValueSupplier in both forms; the settings branch forwards it unchanged,
     * while the menu branch wraps it together with closeMenu.
     */
    public final ValueSupplier $onItemClick;
    public final Callback $onLoadLorebooks;
    public final UnaryFunction $onOpenContentList;
    public final Callback $onRefreshKnowledgeBase;
    public final UnaryFunction $onRetryKnowledgeBase;
    public final Callback $onSearchQueryChange;
    public final Callback $onSelectKnowledgeBase;
    public final Callback $onSortContent;
    // A ValueSupplier for the menu, a List for the settings page.
    public final Object $pages;
    // 0 renders the menu, 1 renders the settings page.
    public final int kind;
    /**
     * The menu branch passes $state on as a whole object, while the settings branch pulls eleven
     * of its fields out on each call.
     */
    public final ChatUiState $state;

    /**
     * Menu form. Every Callback field here receives a ValueSupplier, which is what case 0
     * casts them back to. A field set by the other constructor would fail those casts with
     * ClassCastException.
     */
    public PageMenuLambda(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ChatUiState chatUiState, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, ValueSupplier valueSupplier9, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, ValueSupplier valueSupplier10, ValueSupplier valueSupplier11, ValueSupplier valueSupplier12) {
        // kind is fixed at construction, so one instance always takes the same branch in invoke.
        this.kind = 0;
        this.$onItemClick = valueSupplier;
        this.$pages = valueSupplier2;
        this.$state = chatUiState;
        this.$onSelectKnowledgeBase = valueSupplier3;
        this.$onBack = valueSupplier4;
        this.$onRefreshKnowledgeBase = valueSupplier5;
        this.$onSearchQueryChange = valueSupplier6;
        this.$onSortContent = valueSupplier7;
        this.$onFilterContent = valueSupplier8;
        this.$onLoadLorebooks = valueSupplier9;
        this.$onRetryKnowledgeBase = unaryFunction;
        this.$onOpenContentList = unaryFunction2;
        this.$onExpandContent = unaryFunction3;
        this.$onDeleteWorldbook = valueSupplier10;
        this.$onEditWorldbook = valueSupplier11;
        this.$onClose = valueSupplier12;
    }

    /**
     * Settings form. Sets kind to 1 and stores each callback in the shape the default branch casts
     * it back to: $onSelectKnowledgeBase as QuaternaryFunction, $onBack, $onFilterContent and
     * $onEditWorldbook as BinaryFunction, the rest as UnaryFunction, plus one ValueSupplier for
     * $onItemClick and a List for $pages.
     */
    public PageMenuLambda(ChatUiState chatUiState, List list, UnaryFunction unaryFunction, QuaternaryFunction quaternaryFunction, BinaryFunction binaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, ValueSupplier valueSupplier, UnaryFunction unaryFunction5, UnaryFunction unaryFunction6, BinaryFunction binaryFunction2, UnaryFunction unaryFunction7, UnaryFunction unaryFunction8, BinaryFunction binaryFunction3, UnaryFunction unaryFunction9) {
        this.kind = 1;
        this.$state = chatUiState;
        this.$pages = list;
        this.$onRetryKnowledgeBase = unaryFunction;
        this.$onSelectKnowledgeBase = quaternaryFunction;
        this.$onBack = binaryFunction;
        this.$onOpenContentList = unaryFunction2;
        this.$onExpandContent = unaryFunction3;
        this.$onRefreshKnowledgeBase = unaryFunction4;
        this.$onItemClick = valueSupplier;
        this.$onSearchQueryChange = unaryFunction5;
        this.$onSortContent = unaryFunction6;
        this.$onFilterContent = binaryFunction2;
        this.$onLoadLorebooks = unaryFunction7;
        this.$onDeleteWorldbook = unaryFunction8;
        this.$onEditWorldbook = binaryFunction3;
        this.$onClose = unaryFunction9;
    }

    @Override // app.callbacks.QuaternaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any kind other than 0 falls to the default branch, and the constructors only ever set 0
        // or 1.
        switch (this.kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) obj;
                ValueSupplier valueSupplier = (ValueSupplier) obj2;
                Composer composer = (Composer) obj3;
                // obj4 is unboxed here, so a null flags value throws NullPointerException before
                // any of the checks below run.
                int iIntValue = (Integer) obj4;
                Intrinsics.checkNotNullParameter("menuModifier", modifier2);
                Intrinsics.checkNotNullParameter("closeMenu", valueSupplier);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bits 1 and 2 (mask 6) describe menuModifier; if the caller set neither, the
                // result of g(modifier2) picks 4 or 2. Bits 4 and 5 (mask 48) are filled the same
                // way for closeMenu, with 32 or 16.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composerImpl.g(modifier2) ? 4 : 2;
                }
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composerImpl.i(valueSupplier) ? 32 : 16;
                }
                // Mask 147 covers bits 0, 1, 4 and 7. Caller flags 128 with both checks choosing 2
                // and 16 give 146, and 146 & 147 is 146, so U receives 0 and false. A 4 from the
                // modifier check instead gives 148 & 147 = 144, so U receives true.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 147) != 146)) {
                    // Set when the caller reported closeMenu as changed.
                    boolean closeChanged = (iIntValue & 112) == 32;
                    ValueSupplier onItemClick = this.$onItemClick;
                    // closeChanged is true only when the bits under mask 112 are exactly 32. With
                    // the fallback 16 it is false, and only g(onItemClick) can then force a new
                    // wrapper.
                    boolean zChanged = closeChanged | composerImpl.g(onItemClick);
                    Object objR = composerImpl.R();
                    e_2 empty = l_2.a;
                    // A new wrapper is built and handed to n0 when either flag is set or when R
                    // returned the l_2.a value; otherwise the object R returned is reused as the
                    // click action.
                    if (zChanged || objR == empty) {
                        objR = new CloseAndRunAction(valueSupplier, onItemClick, 2);
                        composerImpl.n0(objR);
                    }
                    ValueSupplier valueSupplier2 = (ValueSupplier) objR;
                    ValueSupplier onDeleteWorldbook = (ValueSupplier) this.$onDeleteWorldbook;
                    boolean zChanged2 = closeChanged | composerImpl.g(onDeleteWorldbook);
                    Object objR2 = composerImpl.R();
                    if (zChanged2 || objR2 == empty) {
                        // Delete and edit follow the same pattern. The three wrappers differ only
                        // in the callback they hold and their third argument, which is 2, 3 or 1.
                        objR2 = new CloseAndRunAction(valueSupplier, onDeleteWorldbook, 3);
                        composerImpl.n0(objR2);
                    }
                    ValueSupplier valueSupplier3 = (ValueSupplier) objR2;
                    ValueSupplier onEditWorldbook = (ValueSupplier) this.$onEditWorldbook;
                    boolean zChanged3 = closeChanged | composerImpl.g(onEditWorldbook);
                    Object objR3 = composerImpl.R();
                    if (zChanged3 || objR3 == empty) {
                        objR3 = new CloseAndRunAction(valueSupplier, onEditWorldbook, 1);
                        composerImpl.n0(objR3);
                    }
                    ValueSupplier valueSupplier4 = (ValueSupplier) objR3;
                    // Bits 4 to 6 of the flags move up by 6 into mask 7168 (bits 10 to 12), and
                    // bits 1 to 3 move up by 21 into mask 29360128 (bits 22 to 24). For example,
                    // flags 34 (32 | 2) give 2048 and 4194304. Every Callback field is cast to
                    // ValueSupplier here, which matches the menu constructor.
                    ActiveProbeRequest.MenuContent(valueSupplier2, (ValueSupplier) this.$pages, this.$state, valueSupplier, (ValueSupplier) this.$onSelectKnowledgeBase, (ValueSupplier) this.$onBack, (ValueSupplier) this.$onRefreshKnowledgeBase, (ValueSupplier) this.$onSearchQueryChange, (ValueSupplier) this.$onSortContent, (ValueSupplier) this.$onFilterContent, (ValueSupplier) this.$onLoadLorebooks, this.$onRetryKnowledgeBase, this.$onOpenContentList, this.$onExpandContent, valueSupplier3, valueSupplier4, (ValueSupplier) this.$onClose, modifier2, composer, (iIntValue << 6) & 7168, (iIntValue << 21) & 29360128);
                } else {
                    // MenuContent is not called on this path.
                    composerImpl.X();
                }
                break;
            }
            default: {
                Modifier2 modifier22 = (Modifier2) obj;
                ValueSupplier valueSupplier5 = (ValueSupplier) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue = (Integer) obj4;
                // Same flag folding as the menu branch, here under the names pageModifier and
                // closePage.
                Intrinsics.checkNotNullParameter("pageModifier", modifier22);
                Intrinsics.checkNotNullParameter("closePage", valueSupplier5);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composerImpl2.g(modifier22) ? 4 : 2;
                }
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composerImpl2.i(valueSupplier5) ? 32 : 16;
                }
                if (composerImpl2.U(iIntValue & 1, (iIntValue & 147) != 146)) {
                    List list = this.$state.assistants;
                    List list2 = this.$state.localModels;
                    List list3 = this.$state.worldBooks;
                    String str = this.$state.selectedModelId;
                    String str2 = this.$state.selectedAssistantId;
                    // Only whether a conversation is active is passed, not its id; a null id gives
                    // false.
                    boolean z = this.$state.activeConversationId != null;
                    String str3 = this.$state.systemPrompt;
                    String str4 = this.$state.userPersona;
                    boolean z2 = this.$state.streamingEnabled;
                    GenerationParams generationParams = this.$state.generationParams;
                    List list4 = this.$state.knowledgeBases;
                    UnaryFunction unaryFunction = this.$onRetryKnowledgeBase;
                    // These casts rely on the settings constructor; an instance from the menu
                    // constructor has kind 0 and never reaches this branch.
                    QuaternaryFunction quaternaryFunction = (QuaternaryFunction) this.$onSelectKnowledgeBase;
                    BinaryFunction binaryFunction = (BinaryFunction) this.$onBack;
                    UnaryFunction unaryFunction3 = this.$onOpenContentList;
                    UnaryFunction unaryFunction4 = this.$onExpandContent;
                    UnaryFunction unaryFunction5 = (UnaryFunction) this.$onRefreshKnowledgeBase;
                    UnaryFunction unaryFunction6 = (UnaryFunction) this.$onSearchQueryChange;
                    UnaryFunction unaryFunction7 = (UnaryFunction) this.$onSortContent;
                    BinaryFunction binaryFunction2 = (BinaryFunction) this.$onFilterContent;
                    UnaryFunction unaryFunction9 = (UnaryFunction) this.$onLoadLorebooks;
                    UnaryFunction unaryFunction10 = (UnaryFunction) this.$onDeleteWorldbook;
                    BinaryFunction binaryFunction3 = (BinaryFunction) this.$onEditWorldbook;
                    UnaryFunction unaryFunction12 = (UnaryFunction) this.$onClose;
                    // The first flags argument is 0 here. closePage's bits 4 to 6 shift by 15 into
                    // mask 3670016 (bits 19 to 21), and the modifier's bits 1 to 3 shift by 21
                    // into bits 22 to 24. For example, flags 18 (16 | 2) give 524288 | 4194304 =
                    // 4718592.
                    AssistantSettingsKt.AssistantSettingsScreen(list, (List) this.$pages, list2, list3, str, str2, z, str3, str4, z2, generationParams, list4, unaryFunction, quaternaryFunction, binaryFunction, unaryFunction3, unaryFunction4, unaryFunction5, this.$onItemClick, unaryFunction6, unaryFunction7, binaryFunction2, unaryFunction9, unaryFunction10, binaryFunction3, unaryFunction12, valueSupplier5, modifier22, composer2, 0, (iIntValue << 15) & 3670016 | (iIntValue << 21) & 29360128);
                } else {
                    composerImpl2.X();
                }
                break;
            }
        }
        // Both branches return Unit.INSTANCE whichever path ran.
        return Unit.INSTANCE;
    }
}
