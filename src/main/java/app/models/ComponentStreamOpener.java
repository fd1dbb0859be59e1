/*
 * Opens the content stream for one model component's Uri on demand, through the ContentResolver
 * reached via the ModelIndex's context field. Each get() call opens a fresh InputStream that the
 * caller owns and must close. A null stream becomes an IllegalArgumentException whose message ends
 * with the component name, and any other failure propagates as thrown.
 */
package app.models;

import android.net.Uri;

import app.callbacks.ValueSupplier;
import app.localapi.Utils;

import java.io.InputStream;

public final class ComponentStreamOpener implements ValueSupplier {
    public final int kind;
    public final ModelIndex context;
    public final String componentName;
    public final Uri uri;

    public ComponentStreamOpener(ModelIndex cacheEntry, Uri uri, String componentName, int kind) {
        this.kind = kind;
        this.context = cacheEntry;
        this.uri = uri;
        this.componentName = componentName;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0:
                    // openInputStream can return null or throw, for example FileNotFoundException
                    // when the Uri cannot be opened.
                    InputStream stream = this.context.context.getContentResolver().openInputStream(this.uri);
                    if (stream != null) {
                        return stream;
                    }
                    throw new IllegalArgumentException(Utils.concatTwo("无法读取组件：", this.componentName).toString());
                default:
                    InputStream otherStream = this.context.context.getContentResolver().openInputStream(this.uri);
                    if (otherStream != null) {
                        return otherStream;
                    }
                    throw new IllegalArgumentException(Utils.concatTwo("无法读取组件：", this.componentName).toString());
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as FileNotFoundException pass through unwrapped, because
            // get() cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
