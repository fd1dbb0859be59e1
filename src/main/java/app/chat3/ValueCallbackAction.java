/*
 * Wraps a generated-image request, which may be null, together with a one-argument callback, so
 * that a call to invoke with no arguments hands the request's image id to that callback. The kind
 * given at construction picks a switch branch. Every branch does the same null check and the same
 * call, so the behaviour does not depend on kind.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.GeneratedImageRequest;

public final class ValueCallbackAction implements ValueSupplier {
    public final int kind;
    public final UnaryFunction callback;
    public final GeneratedImageRequest value;

    /**
     * The request comes first, then the callback, then the kind; the fields only store them.
     */
    public ValueCallbackAction(GeneratedImageRequest generatedImageRequest, UnaryFunction unaryFunction, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.value = generatedImageRequest;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 3, negatives included, falls to the default branch, which behaves
        // the same.
        switch (this.kind) {
            case 0:
                GeneratedImageRequest generatedImageRequest = this.value;
                // With a null request the callback never runs, yet invoke still returns the same
                // shared result.
                if (generatedImageRequest != null) {
                    this.callback.invoke(generatedImageRequest.imageRequestId);
                }
                return nd.a0_2.a;
            case 1:
                GeneratedImageRequest generatedImageRequest2 = this.value;
                if (generatedImageRequest2 != null) {
                    this.callback.invoke(generatedImageRequest2.imageRequestId);
                }
                return nd.a0_2.a;
            case 2:
                GeneratedImageRequest generatedImageRequest3 = this.value;
                if (generatedImageRequest3 != null) {
                    this.callback.invoke(generatedImageRequest3.imageRequestId);
                }
                return nd.a0_2.a;
            case 3:
                GeneratedImageRequest generatedImageRequest4 = this.value;
                if (generatedImageRequest4 != null) {
                    this.callback.invoke(generatedImageRequest4.imageRequestId);
                }
                return nd.a0_2.a;
            default:
                GeneratedImageRequest generatedImageRequest5 = this.value;
                if (generatedImageRequest5 != null) {
                    this.callback.invoke(generatedImageRequest5.imageRequestId);
                }
                return nd.a0_2.a;
        }
    }
}
