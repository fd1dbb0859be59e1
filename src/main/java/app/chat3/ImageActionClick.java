/*
 * Turns a button kind into one call on handler: kind 0 sends ImageAction.RECREATE, kinds 1 and 2
 * send USE_AS_IMAGE_INPUT, kind 3 sends SHARE, and any other kind sends DELETE. Each call also
 * passes a new NativeBridgeProvider3 built from a per-kind number and the same callback, and
 * invoke always returns Unit.INSTANCE.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import com.ralbetro.mca.NativeBridgeProvider3;
import kotlin.Unit;

public class ImageActionClick  implements ValueSupplier {
    public final int kind;
    public final BinaryFunction handler;
    public final ValueSupplier callback;

    public ImageActionClick(BinaryFunction handler, ValueSupplier callback, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                this.handler.invoke(ImageAction.RECREATE, new NativeBridgeProvider3(28, this.callback));
                return Unit.INSTANCE;
            }
            case 1: {
                this.handler.invoke(ImageAction.USE_AS_IMAGE_INPUT, new NativeBridgeProvider3(29, this.callback));
                return Unit.INSTANCE;
            }
            case 2: {
                // Sends the same action as kind 1, but builds the provider with 26 instead of 29,
                // so the handler gets a different second argument.
                this.handler.invoke(ImageAction.USE_AS_IMAGE_INPUT, new NativeBridgeProvider3(26, this.callback));
                return Unit.INSTANCE;
            }
            case 3: {
                this.handler.invoke(ImageAction.SHARE, new NativeBridgeProvider3(25, this.callback));
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 to 3, negative values included.
            default: {
                this.handler.invoke(ImageAction.DELETE, new NativeBridgeProvider3(27, this.callback));
                return Unit.INSTANCE;
            }
        }
    }
}
