/*
 * Toggle action for a provider key given at construction. get() reads the list in providerState,
 * passes provider, that list and enabled to DownloadComposables.toggleSelection, and stores the
 * result back in the state. All three branches run the same statement, so variant does not change
 * the outcome. Unlike ProviderFilterToggle, the key comes from a field rather than being picked by
 * number.
 */
package app.ui2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;
import java.util.List;

public final class SelectProviderAction implements ValueSupplier {
    public final int variant;
    public final androidx.compose.runtime.e1_2 providerState;
    public final boolean enabled;
    public final String provider;

    public SelectProviderAction(String provider, boolean enabled, androidx.compose.runtime.e1_2 mutableState, int variant) {
        this.variant = variant;
        this.providerState = mutableState;
        this.enabled = enabled;
        this.provider = provider;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        int i = this.variant;
        androidx.compose.runtime.e1_2 mutableState = this.providerState;
        boolean isEnabled = this.enabled;
        String provider = this.provider;
        // Each call reads the state again, so two calls in a row both start from the newest list.
        switch (i) {
            case 0:
                mutableState.setValue(DownloadComposables.toggleSelection(provider, (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(DownloadComposables.toggleSelection(provider, (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(DownloadComposables.toggleSelection(provider, (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
        }
    }
}
