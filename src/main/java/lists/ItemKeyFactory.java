package lists;

import java.util.List;

/**
 * The key function LazyListScope.items(list, key) hands the list (the shrinker's merged one-argument
 * lambda), its body picked by kind. Worked out from ChatMessageListContent (kind 6): an index's key is
 * what the item key selector gives for that index and the list's element there. No other kind is built.
 */
public final class ItemKeyFactory implements app.callbacks.UnaryFunction {
    public final int kind;
    public final app.callbacks.BinaryFunction selector;
    public final List items;

    public ItemKeyFactory(int kind, app.callbacks.BinaryFunction selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object c(Object index) {
        switch (this.kind) {
            case 6: {
                int position = ((Number) index).intValue();
                return this.selector.invoke(Integer.valueOf(position), this.items.get(position));
            }
            default:
                throw new IllegalStateException("unknown key function kind " + this.kind);
        }
    }
}
