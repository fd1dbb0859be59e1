/*
 * Each call to b() writes source.value into target and returns nd.a0_2.a. Mode 0 and the default
 * branch make the same write, so mode does not change the outcome.
 */
package app.chat3;

public final class ValueSetter implements app.callbacks.ValueSupplier {
    public final int mode;
    public final ImageAssetUiItem source;
    public final androidx.compose.runtime.e1_2 target;

    public ValueSetter(ImageAssetUiItem source, androidx.compose.runtime.e1_2 target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                this.target.setValue(source.value);
                break;
            default:
                this.target.setValue(source.value);
                break;
        }
        return nd.a0_2.a;
    }
}
