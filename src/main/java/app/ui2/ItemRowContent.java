package app.ui2;

import java.util.List;

/**
 * One row of a result list as LazyColumn's items draws it (app.importer.DispatchLambda2's list
 * kind, worked out from that caller and VideoResultPanel, which hands it the items, the search
 * query and the item callbacks): kind 1 shows the item at the index as a card; a tap hands the
 * item to onClick, and the item's menu and action entries hand it to onMenu / onAction. The query
 * only filters which items reach the list, so the row does not read it; the long-click callback
 * has no gesture in the stand-in's cards.
 */
public final class ItemRowContent implements de.p_2<Object, Object, Object, Object, Object> {
    public final List items;
    public final String query;
    public final Object onClick;
    public final Object onLongClick;
    public final Object onMenu;
    public final Object onAction;
    public final int kind;

    public ItemRowContent(List items, String query, Object onClick, Object onLongClick, Object onMenu, Object onAction, int kind) {
        this.items = items;
        this.query = query;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenu = onMenu;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("unknown row kind " + this.kind);
        }
        Object item = this.items.get(((Number) index).intValue());
        DownloadComposables.card(composer, null, (kotlin.jvm.functions.Function0<Object>) () -> DownloadComposables.callWith(this.onClick, item), () -> {
            DownloadComposables.text(composer, String.valueOf(item));
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.itemButton(composer, "菜单", this.onMenu, item, true);
                DownloadComposables.itemButton(composer, "操作", this.onAction, item, true);
            });
        });
        return kotlin.Unit.INSTANCE;
    }
}
