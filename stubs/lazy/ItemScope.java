/** Stands for Compose's LazyItemScope under the name lazy.ItemScope (extends lazylist.ItemScope; y.b_2.INSTANCE is one of these). */
package lazy;

public class ItemScope extends lazylist.ItemScope {
    public ItemScope() {
    }
}
