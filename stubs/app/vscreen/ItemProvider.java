/** Stands for Compose's LazyListItemProviderImpl under the name app.vscreen.ItemProvider (ActionStep kind 27; stand-in: holds the state, the list content, the item scope and the nearest-range key index map). */
package app.vscreen;

public class ItemProvider implements LayoutItemSource {
    public final ListLayoutState state;
    public final LazyListScope content;
    public final LazyItemScope itemScope;
    public final androidx.compose.foundation.lazy.layout.n1_2 keyIndexMap;

    public ItemProvider(ListLayoutState state, LazyListScope content, LazyItemScope itemScope,
            androidx.compose.foundation.lazy.layout.n1_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
