/** Stands for Compose's LazyItemScope under the name lazylist.ItemScope (extends app.vscreen.LazyItemScope; y.b_2.INSTANCE is a lazy.ItemScope, which extends this, so the item lambdas' casts hold). */
package lazylist;

public class ItemScope extends app.vscreen.LazyItemScope {
    public ItemScope() {
    }
}
