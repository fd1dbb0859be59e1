/*
 * Adapts a one-argument callback into a two-argument call on callback, passing target.imageId
 * first and the received value second; kind 0 expects an Integer and any other kind expects a
 * Boolean.
 */
package app.chat3;

import de.k_2;
import de.n_2;
import nd.a0_2;

public final class ValueForwarder implements k_2 {
    public final int kind;
    public final n_2 callback;
    public final ImageAssetUiItem target;

    public ValueForwarder(n_2 callback, ImageAssetUiItem target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object c(Object value) {
        Object imageId;
        switch (this.kind) {
            default: {
                // A value of the wrong type throws ClassCastException, and a null value throws
                // NullPointerException on the unboxing call below.
                Boolean flag = (Boolean)value;
                flag.booleanValue();
                imageId = this.target.imageId;
                this.callback.invoke(imageId, flag);
                break;
            }
            case 0: {
                Integer number = (Integer)value;
                number.intValue();
                imageId = this.target.imageId;
                this.callback.invoke(imageId, number);
            }
        }
        return a0_2.a;
    }
}
