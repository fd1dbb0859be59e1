package callbacks;

import font.FontLoader;
import font.TypefaceRequest;

/**
 * A one-argument function chosen by kind; the first commit builds it only as font.FontLoader's kind
 * 17: the default typeface of a request, which loads the same request with no font family (the
 * platform default family) and gives its typeface. Any other kind is not built anywhere.
 */
public final class SwitchingCallback implements app.callbacks.UnaryFunction {
    public final Object owner;
    public final int kind;

    public SwitchingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        if (this.kind != 17) {
            throw new IllegalStateException("SwitchingCallback kind " + this.kind + " is not built in this code");
        }
        TypefaceRequest request = (TypefaceRequest) value;
        return ((FontLoader) this.owner).loadTypeface(new TypefaceRequest(null, request.fontWeight, request.fontStyle,
                request.fontSynthesis, request.resourceLoaderCacheKey)).getValue();
    }
}
