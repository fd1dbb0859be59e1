/*
 * Fills a LazyColumn with two sections in a fixed order. The order is a header item, the fixed
 * AppComponents.token11 item, the first list's rows (or a token12 item when that list is empty), a
 * footer item, and then the second list's rows (or a token16 item when that list is empty). All
 * inputs come through the constructor and are only read when invoke builds the items.
 */
package app.chat3;

import app.composables.ComposableHolder;
import app.agent.ui2.ItemContentLambda2;
import app.agent.ui2.SwitchingComposeLambda;
import app.agent3.ListItemAccessor;
import workflow2.FunctionDispatcher;

import app.callbacks.UnaryFunction;
import java.util.List;

public final class ChatLazyListContent implements UnaryFunction {
    public final app.callbacks.BinaryFunction firstItemBuilder;
    public final UnaryFunction firstItemAction;
    public final List firstItems;
    public final UnaryFunction footerAction;
    public final androidx.compose.runtime.e1_2 footerState;
    public final UnaryFunction headerContent;
    public final androidx.compose.runtime.e1_2 headerState;
    public final List secondItems;
    public final app.callbacks.BinaryFunction secondItemBuilder;
    public final UnaryFunction secondItemAction;
    public final UnaryFunction secondItemExtra;
    public final boolean showHeader;

    /**
     * Arguments arrive as first list, second list, header state, header content, header flag,
     * first builder and action, footer state and action, then second builder, action and extra.
     */
    public ChatLazyListContent(List list, List list2, androidx.compose.runtime.e1_2 mutableState, UnaryFunction unaryFunction, boolean z, app.callbacks.BinaryFunction binaryFunction, UnaryFunction unaryFunction2, androidx.compose.runtime.e1_2 mutableState2, UnaryFunction unaryFunction3, app.callbacks.BinaryFunction binaryFunction2, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5) {
        this.firstItems = list;
        this.secondItems = list2;
        this.headerState = mutableState;
        this.headerContent = unaryFunction;
        this.showHeader = z;
        this.firstItemBuilder = binaryFunction;
        this.firstItemAction = unaryFunction2;
        this.footerState = mutableState2;
        this.footerAction = unaryFunction3;
        this.secondItemBuilder = binaryFunction2;
        this.secondItemAction = unaryFunction4;
        this.secondItemExtra = unaryFunction5;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument is the LazyColumn scope, and items appear in the order of the calls below.
        y.e_2 lazyListScope = (y.e_2) obj;
        ee.l_2.i("$this$LazyColumn", lazyListScope);
        MenuContentLambda menuContentLambda = new MenuContentLambda(this.headerState, this.headerContent, this.showHeader, 1);
        y.e_2.j(lazyListScope, null, new ComposableHolder(menuContentLambda, true, 2011287051), 3);
        y.e_2.j(lazyListScope, null, AppComponents.token11, 3);
        List list = this.firstItems;
        // An empty list still adds one fixed item in place of its rows.
        if (list.isEmpty()) {
            y.e_2.j(lazyListScope, null, AppComponents.token12, 3);
        } else {
            ChatUiLambdas chatUiLambdas = new ChatUiLambdas(25);
            // Each list goes to k with its size, a FunctionDispatcher and a ListItemAccessor over
            // the same list, and a content lambda built from the list with its builder and action;
            // the second list's lambda also receives secondItemExtra.
            lazyListScope.k(list.size(), new FunctionDispatcher(10, chatUiLambdas, list), new ListItemAccessor(list, 26), new ComposableHolder(new ItemContentLambda2(list, this.firstItemBuilder, this.firstItemAction, 7), true, 802480018));
        }
        ComposeLambda2 composeLambda2 = new ComposeLambda2(1, this.footerState, this.footerAction);
        y.e_2.j(lazyListScope, null, new ComposableHolder(composeLambda2, true, -1335441965), 3);
        List list2 = this.secondItems;
        if (list2.isEmpty()) {
            y.e_2.j(lazyListScope, null, AppComponents.token16, 3);
        } else {
            ChatUiLambdas chatUiLambdas2 = new ChatUiLambdas(26);
            lazyListScope.k(list2.size(), new FunctionDispatcher(11, chatUiLambdas2, list2), new ListItemAccessor(list2, 27), new ComposableHolder(new SwitchingComposeLambda(list2, this.secondItemBuilder, this.secondItemAction, this.secondItemExtra, 3), true, 802480018));
        }
        return nd.a0_2.a;
    }
}
