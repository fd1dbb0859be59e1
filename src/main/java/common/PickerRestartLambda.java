package common;

import app.callbacks.ValueSupplier;
import app.video3.ComfyRemoteEndpointScreens;

/** The restart of app.video3.ComfyRemoteEndpointScreens.InputImagePicker (kind 5): the same arguments, the changed flags updated. */
public final class PickerRestartLambda implements app.callbacks.BinaryFunction {
    public final String value;
    public final ValueSupplier onPick;
    public final ValueSupplier onClear;
    public final int changed;
    public final int kind;

    public PickerRestartLambda(String value, ValueSupplier onPick, ValueSupplier onClear, int changed, int kind) {
        this.value = value;
        this.onPick = onPick;
        this.onClear = onClear;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.InputImagePicker(this.value, this.onPick, this.onClear, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
