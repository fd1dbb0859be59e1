/*
 * Holds a device-access UI state and thirteen callbacks, then forwards them all to
 * DeviceAccessContent when the Composer calls it. The field names do not describe what each slot
 * holds. What matters is that each field lands in the right argument position.
 */
package app.maintenance;

public final class ScreenLambda implements app.callbacks.BinaryFunction {
    public final app.callbacks.ValueSupplier banner;
    public final int changedFlags;
    public final DshDeviceAccessUiState header;
    public final app.callbacks.ValueSupplier body;
    public final app.callbacks.ValueSupplier footer;
    public final app.callbacks.ValueSupplier overlay;
    public final app.callbacks.ValueSupplier dialog;
    public final app.callbacks.UnaryFunction sheet;
    public final app.callbacks.ValueSupplier first;
    public final app.callbacks.UnaryFunction second;
    public final app.callbacks.UnaryFunction third;
    public final app.callbacks.ValueSupplier fourth;
    public final app.callbacks.UnaryFunction fifth;
    public final app.callbacks.UnaryFunction sixth;
    public final app.callbacks.ValueSupplier seventh;

    /**
     * The parameter names do not match the fields they fill. Each argument is assigned to
     * whichever field DeviceAccessContent reads at that position. For example, the second argument
     * goes to body, which is passed second, and the last callback goes to banner, which is passed
     * fourteenth. The clickFlags argument is not stored.
     */
    public ScreenLambda(DshDeviceAccessUiState backHandler, app.callbacks.ValueSupplier dshDeviceAccessUiState,
    app.callbacks.ValueSupplier logger, app.callbacks.ValueSupplier callback,
    app.callbacks.ValueSupplier viewModel, app.callbacks.UnaryFunction header,
    app.callbacks.ValueSupplier banner, app.callbacks.UnaryFunction body, app.callbacks.UnaryFunction footer, app.callbacks.ValueSupplier workspaceId, app.callbacks.UnaryFunction content, app.callbacks.UnaryFunction onSettled, app.callbacks.ValueSupplier onLatestChange, app.callbacks.ValueSupplier setting, int clickFlags, int mask) {
        this.header = backHandler;
        this.changedFlags = mask;
        this.body = dshDeviceAccessUiState;
        this.seventh = logger;
        this.overlay = callback;
        this.first = viewModel;
        this.second = header;
        this.dialog = banner;
        this.third = body;
        this.sheet = footer;
        this.fourth = workspaceId;
        this.fifth = content;
        this.sixth = onSettled;
        this.footer = onLatestChange;
        this.banner = setting;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((java.lang.Integer) obj2).intValue();
        DshDeviceAccessUiState backHandler = this.header;
        // The last two arguments are R(1) and R(mask), with the mask taken unchanged from the
        // constructor.
        int clickFlags = androidx.compose.runtime.s_2.R(1);
        int tag = androidx.compose.runtime.s_2.R(this.changedFlags);
        // The callbacks follow the UI state in constructor-parameter order, so reordering fields
        // or parameters must keep this call in step.
        MaintenanceScreenKt.DeviceAccessContent(backHandler, this.body, this.seventh, this.overlay, this.first, this.second, this.dialog, this.third, this.sheet, this.fourth, this.fifth, this.sixth, this.footer, this.banner, composer, clickFlags, tag);
        return nd.a0_2.a;
    }
}
