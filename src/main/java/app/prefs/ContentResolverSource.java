package app.prefs;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Where a picker capability reads picked content from: the content resolver of the context it was
 * built with (worked out from ScreenCaptureTask's picker body, which builds one over the
 * application context).
 */
public final class ContentResolverSource {
    public final Context context;

    public ContentResolverSource(Context context) {
        this.context = context;
    }

    public final ContentResolver resolver() {
        return this.context.getContentResolver();
    }
}
