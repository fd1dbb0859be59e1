/** Stands for Compose foundation's LocalTextContextMenuDropdownProvider under the name store.ScrollAnchorKey.Default (a composition local; no provider until one is given). */
package store;

public final class ScrollAnchorKey {
    private ScrollAnchorKey() {
    }

    public static final androidx.compose.runtime.z2_2 Default = new androidx.compose.runtime.z2_2(
            new app.callbacks.ValueSupplier<Object>() {
                @Override
                public Object get() {
                    return null;
                }
            });
}
