/** Stands for Compose ui's DialogWrapper as GeckoUtils.Dialog builds it: an android.app.Dialog on the host view's context showing a DialogContentView; back press and outside touches dismiss through onDismiss as the properties allow (stand-in over android.app.Dialog). */
package window.metrics;

import android.app.Dialog;
import android.view.View;

public final class DialogHost {
    public final DialogContentView layout;
    public final Dialog dialog;
    public final java.util.UUID id;
    Object onDismiss;
    ActionCallback properties;
    g3.m_2 direction;

    public DialogHost(Object onDismiss, ActionCallback properties, View view, g3.m_2 direction, Object density, java.util.UUID id) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.direction = direction;
        this.id = id;
        this.dialog = new Dialog(view.getContext());
        this.layout = new DialogContentView(view.getContext());
        this.dialog.setContentView(this.layout);
        this.dialog.setOnCancelListener(d -> androidx.compose.foundation.Widgets.call(this.onDismiss));
        apply();
    }

    /** updateParameters: the latest onDismiss, properties and layout direction. */
    public void update(Object onDismiss, ActionCallback properties, g3.m_2 direction) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.direction = direction;
        apply();
    }

    private void apply() {
        this.dialog.setCancelable(this.properties.dismissOnBackPress());
        this.dialog.setCanceledOnTouchOutside(this.properties.dismissOnClickOutside());
        this.layout.setLayoutDirection(this.direction == g3.m_2.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void show() {
        this.dialog.show();
    }

    /** dismiss, then dispose the dialog's composition. */
    public void dispose() {
        this.dialog.dismiss();
        this.layout.disposeComposition();
    }
}
