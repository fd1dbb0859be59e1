/*
 * A single-argument function whose behaviour is fixed by kind when it is built: it opens an app
 * asset stream, shows trimmed text in the overlay as a reply preview, or loads an image
 * attachment, always using the stored context.
 */
package com.ralbetro.mca;

import android.content.Context;

import app.callbacks.UnaryFunction;
import app.chat3.ImageAttachmentUtils;
import app.overlay.OverlayManager;
import app.runtime.Checks;
import app.text.StringUtils;
import dsh.model.OverlayReplyPreview;
import java.io.InputStream;
import kotlin.Unit;

// Kind 0 opens an asset, kind 1 shows a reply preview in the overlay, other kinds load an image attachment.
public class AssetOrTextLoader implements UnaryFunction {
    public final int kind;
    public final Context context;

    public AssetOrTextLoader(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch(this.kind) {
                case 0: {
                    String path = (String) input;
                    Checks.checkParameter("path", path);
                    // The stream is returned open; closing it is up to the caller.
                    InputStream stream = this.context.getAssets().open(path);
                    Checks.checkExpression("open(...)", stream);
                    return stream;
                }
                case 1: {
                    String text = (String) input;
                    Checks.checkParameter("text", text);
                    Context context = this.context;
                    Checks.checkNotNull(context);
                    OverlayManager overlayManager = OverlayManager.helper.from(context);
                    long now = System.currentTimeMillis();
                    // Blank text shows nothing and still returns Unit.
                    String trimmed = StringUtils.trim(text).toString();
                    OverlayReplyPreview preview = null;
                    if (trimmed.length() == 0) {
                    } else {
                        // Long text is cut to 280 characters and flagged: a 300-character reply
                        // gives a preview of the first 280 with truncated set to true, while a
                        // reply of exactly 280 characters stays whole.
                        boolean truncated = trimmed.length() > 280;
                        preview = new OverlayReplyPreview(truncated, now, truncated ? StringUtils.take(280, trimmed) : trimmed);
                    }
                    if (preview != null) {
                        overlayManager.show(preview);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 2 and any unlisted kind take the same path.
                case 2: {
                    String it = (String) input;
                    return ImageAttachmentUtils.hashImageUri(this.context, it);
                }
            }
            return ImageAttachmentUtils.hashImageUri(this.context, (String) input);
        } catch (Throwable e) {
            // Checked exceptions such as IOException from opening an asset propagate without being
            // wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
