/** Stands for Compose ui's Dialog SideEffect block under the name GeckoUtils.Dialog uses: hands the latest onDismiss, properties and layout direction to the dialog. */
package window.metrics;

public final class DialogUpdate implements functions.NoArgFunction<Object> {
    public final DialogHost host;
    public final Object onDismiss;
    public final ActionCallback properties;
    public final g3.m_2 direction;

    public DialogUpdate(DialogHost host, Object onDismiss, ActionCallback properties, g3.m_2 direction) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.direction = direction;
    }

    @Override
    public Object b() {
        this.host.update(this.onDismiss, this.properties, this.direction);
        return kotlin.Unit.INSTANCE;
    }
}
