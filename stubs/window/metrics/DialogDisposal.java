/** Stands for Compose ui's Dialog DisposableEffect block under the name GeckoUtils.Dialog uses (kind 0): shows the dialog, and its result dismisses and disposes it. */
package window.metrics;

public final class DialogDisposal implements functions.OneArgFunction<Object, Object> {
    public final DialogHost host;
    public final int kind;

    public DialogDisposal(DialogHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope) {
        DialogHost dialog = this.host;
        dialog.show();
        return (androidx.compose.runtime.c0_2) dialog::dispose;
    }
}
