/*
 * Fixed-key toggle action. get() reads the current list in providerState and passes it, one
 * provider key and the enabled flag to DownloadComposables.toggleSelection, then writes the
 * returned list back. The id picks the key: 0 gives gpu-image, 1 gives npu-chat and any other
 * value gives cpu-image. ModelListFooterItem uses ids 1, 2 and 0 for its npuChat, cpuImage and
 * gpuImage groups.
 */
package app.ui2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;
import java.util.List;

public final class ProviderFilterToggle implements ValueSupplier {
    public final int id;
    public final boolean enabled;
    public final androidx.compose.runtime.e1_2 providerState;

    public ProviderFilterToggle(boolean enabled, androidx.compose.runtime.e1_2 mutableState, int i) {
        this.id = i;
        this.enabled = enabled;
        this.providerState = mutableState;
    }

    @Override
    public final Object get() {
        int i = this.id;
        boolean isEnabled = this.enabled;
        androidx.compose.runtime.e1_2 mutableState = this.providerState;
        switch (i) {
            case 0:
                // The state is read and written within the same call, so each call starts from the
                // list the state holds at that moment.
                mutableState.setValue(DownloadComposables.toggleSelection("gpu-image", (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(DownloadComposables.toggleSelection("npu-chat", (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(DownloadComposables.toggleSelection("cpu-image", (List) mutableState.getValue(), isEnabled));
                return Unit.INSTANCE;
        }
    }
}
