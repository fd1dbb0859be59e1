/*
 * A no-argument supplier that checks that the font resolution state has E0 set, and throws the
 * exception built by vk.x_2.e with a fixed message when it is null. Both mode branches run the
 * same check, so mode has no effect on the result, which is nd.a0_2.a when the check passes.
 */
package app.ui;

public final class FontResolutionValidator implements app.callbacks.ValueSupplier {
    public final int mode;
    public final c0.w0_2 state;

    public FontResolutionValidator(c0.w0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                if (this.state.E0 == null) {
                    throw vk.x_2.e("Font resolution state is not set.");
                }
                return nd.a0_2.a;
            default: {
                if (this.state.E0 == null) {
                    throw vk.x_2.e("Font resolution state is not set.");
                }
                return nd.a0_2.a;
            }
        }
    }
}
