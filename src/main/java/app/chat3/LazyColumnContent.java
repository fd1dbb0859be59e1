/*
 * Builds the chat list's content: c takes a scope object, passes it to l_2.i, then registers six
 * section objects on it through e_2.j, in a fixed order. Every input arrives once through the
 * constructor and is kept in a final field. Each call to c reads those fields again and spreads
 * them across the six section constructors. Many holders go to more than one section. For example,
 * errorState, itemsState, countState, scrollState and refreshState reach sections 2, 5 and 6, so
 * those sections hold references to the same objects rather than copies.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import com.ralbetro.mca.MainContentLambda;
import de.a_2;
import de.k_2;
import e1.f_2;
import ee.l_2;
import e.ClickHandler;
import app.inference.GenerationParams;
import app.memory.ScreenContentLambda;
import nd.a0_2;
import app.settings2.SearchPanel;
import y.e_2;

import java.util.List;

// Content of the chat LazyColumn: adds six item sections,
// each one a separate composable lambda passed to item().
public final class LazyColumnContent implements k_2 {

    /**
     * Each of the 39 fields is read by at least one section in c. headerState, listState and
     * filterState go to section 1 and again to section 6.
     */
    public final e1_2 headerState;
    public final e1_2 listState;
    public final e1_2 filterState;
    public final e1_2 sortState;
    public final e1_2 paginationState;
    public final e1_2 filterChipState;
    public final e1_2 errorState;
    public final e1_2 itemsState;
    public final e1_2 countState;
    public final e1_2 scrollState;
    public final e1_2 refreshState;
    /**
     * dataSource goes to sections 3, 4 and 6. In section 4 it sits between toolbarState and
     * tabState, so keep the argument order when editing that constructor call.
     */
    public final AssistantUiItem dataSource;
    /**
     * screenTitle, entries, footerText and isEditable feed only section 3's ComposeLambda, so
     * changing them affects no other section.
     */
    public final String screenTitle;
    public final List entries;
    public final e1_2 selection;
    public final e1_2 dialogState;
    public final e1_2 menuState;
    public final String footerText;
    public final boolean isEditable;
    public final e1_2 toolbarState;
    public final e1_2 tabState;
    public final e1_2 badgeState;
    public final e1_2 actionState;
    public final e1_2 bannerState;
    /**
     * stateHolder is shared by sections 5 and 6, while focusState, of the same type, goes only to
     * section 6.
     */
    public final GenerationParams stateHolder;
    public final e1_2 cursorState;
    public final e1_2 progressState;
    public final e1_2 sizeState;
    public final e1_2 paddingState;
    public final e1_2 colorState;
    public final e1_2 iconState;
    /**
     * onItemClick reaches only section 5. onSelect, onDismiss and onRetry below reach only section
     * 6, and only through de.Adapt calls, never as they are.
     */
    public final ClickHandler onItemClick;
    public final e1_2 hintState;
    public final e1_2 labelState;
    public final e1_2 trailingState;
    public final k_2 onSelect;
    public final a_2 onDismiss;
    public final GenerationParams focusState;
    public final k_2 onRetry;

    /**
     * Stores each argument in the field of the same name with no null or consistency checks, so
     * whatever is passed here is exactly what c later hands to the sections.
     */
    public LazyColumnContent(
            e1_2 headerState,
            e1_2 listState,
            e1_2 filterState,
            e1_2 sortState,
            e1_2 paginationState,
            e1_2 filterChipState,
            e1_2 errorState,
            e1_2 itemsState,
            e1_2 countState,
            e1_2 scrollState,
            e1_2 refreshState,
            AssistantUiItem dataSource,
            String screenTitle,
            List entries,
            e1_2 selection,
            e1_2 dialogState,
            e1_2 menuState,
            String footerText,
            boolean isEditable,
            e1_2 toolbarState,
            e1_2 tabState,
            e1_2 badgeState,
            e1_2 actionState,
            e1_2 bannerState,
            GenerationParams stateHolder,
            e1_2 cursorState,
            e1_2 progressState,
            e1_2 sizeState,
            e1_2 paddingState,
            e1_2 colorState,
            e1_2 iconState,
            ClickHandler onItemClick,
            e1_2 hintState,
            e1_2 labelState,
            e1_2 trailingState,
            k_2 onSelect,
            a_2 onDismiss,
            GenerationParams focusState,
            k_2 onRetry
    ) {
        this.headerState = headerState;
        this.listState = listState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.paginationState = paginationState;
        this.filterChipState = filterChipState;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.countState = countState;
        this.scrollState = scrollState;
        this.refreshState = refreshState;
        this.dataSource = dataSource;
        this.screenTitle = screenTitle;
        this.entries = entries;
        this.selection = selection;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.footerText = footerText;
        this.isEditable = isEditable;
        this.toolbarState = toolbarState;
        this.tabState = tabState;
        this.badgeState = badgeState;
        this.actionState = actionState;
        this.bannerState = bannerState;
        this.stateHolder = stateHolder;
        this.cursorState = cursorState;
        this.progressState = progressState;
        this.sizeState = sizeState;
        this.paddingState = paddingState;
        this.colorState = colorState;
        this.iconState = iconState;
        this.onItemClick = onItemClick;
        this.hintState = hintState;
        this.labelState = labelState;
        this.trailingState = trailingState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.focusState = focusState;
        this.onRetry = onRetry;
    }

    /**
     * Overrides k_2's method c. Each call builds six new section objects from the current field
     * values instead of reusing any from an earlier call.
     */
    @Override
    public final Object c(Object rawScope) {
        // The cast throws ClassCastException when rawScope is not an e_2, before l_2.i or any
        // section is reached.
        e_2 lazyListScope = (e_2) rawScope;
        l_2.i("$this$LazyColumn", lazyListScope);

        // Item 1
        ScreenContentLambda slotContent = new ScreenContentLambda(
                this.headerState, this.listState, this.filterState, 4
        );
        // Every section follows this pattern: wrap the section object in f_2 with true and an
        // integer constant, then pass the scope, null, that wrapper and 3 to e_2.j. All six
        // constants differ from one another.
        e_2.j(lazyListScope, null,
                new f_2(slotContent, true, -1864414972), 3
        );

        // Item 2
        ContentLambda6 secondSlot = new ContentLambda6(
                this.sortState, this.paginationState, this.filterChipState,
                this.errorState, this.itemsState, this.countState,
                this.scrollState, this.refreshState, 0
        );
        // Five of ContentLambda6's eight holders (errorState, itemsState, countState, scrollState,
        // refreshState) are also passed to sections 5 and 6.
        e_2.j(lazyListScope, null,
                new f_2(secondSlot, true, 1419324589), 3
        );

        // Item 3
        ComposeLambda mainPanel = new ComposeLambda(
                this.dataSource, this.screenTitle, this.entries,
                this.selection, this.dialogState, this.menuState,
                this.footerText, this.isEditable
        );
        e_2.j(lazyListScope, null,
                new f_2(mainPanel, true, -452537140), 3
        );

        // Item 4
        ConsoleComposable contextPanel = new ConsoleComposable(
                this.toolbarState, this.dataSource, this.tabState,
                this.badgeState, this.actionState, this.bannerState
        );
        // ConsoleComposable shares toolbarState, badgeState, actionState and bannerState with
        // section 6, while tabState goes to no other section.
        e_2.j(lazyListScope, null,
                new f_2(contextPanel, true, 1970568427), 3
        );

        // Item 5
        MainContentLambda chatInteraction = new MainContentLambda(
                this.errorState, this.stateHolder, this.itemsState,
                this.countState, this.cursorState, this.scrollState,
                this.progressState, this.sizeState, this.refreshState,
                this.paddingState, this.colorState, this.iconState,
                this.onItemClick, this.hintState, this.labelState, 1
        );
        // MainContentLambda takes 15 field values plus the literal 1. Of those values, iconState,
        // onItemClick, hintState and labelState reach no other section.
        e_2.j(lazyListScope, null,
                new f_2(chatInteraction, true, 98706698), 3
        );

        // Item 6
        SearchPanel contextDetail = new SearchPanel(
                this.dataSource, this.filterState, this.trailingState,
                de.Adapt.unary(this.onSelect), de.Adapt.valueSupplier(this.onDismiss), this.errorState,
                this.focusState, this.itemsState, this.refreshState,
                this.countState, this.cursorState, this.scrollState,
                this.progressState, this.sizeState, this.paddingState,
                this.colorState, this.stateHolder, this.listState,
                this.headerState, this.sortState, this.dialogState,
                this.menuState, this.badgeState, this.toolbarState,
                this.actionState, this.bannerState, de.Adapt.unary(this.onRetry)
        );
        // SearchPanel gets 27 positional arguments, most of type e1_2, so swapping two
        // neighbouring holders still compiles. It receives the results of de.Adapt.unary for
        // onSelect and onRetry, and of de.Adapt.valueSupplier for onDismiss, not the k_2 and a_2
        // fields themselves.
        e_2.j(lazyListScope, null,
                new f_2(contextDetail, true, -1773155031), 3
        );

        // Every call returns a0_2.a, whatever the six registrations above did.
        return a0_2.a;
    }
}
