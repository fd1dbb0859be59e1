/*
 * Holds a string and a callback until b is called, then hands the string to the callback's c and
 * returns a0_2.a. Only kind 3 changes the string first; every other kind passes it through
 * unchanged.
 */
package app.agent3;

import app.chat3.ImageAttachmentUtils;
import ah.q_2;
import de.a_2;
import de.k_2;
import nd.a0_2;

public final class DeferredStringSink implements a_2 {
    public final int kind;
    public final k_2 sink;
    public final String value;

    /**
     * The kind is the last argument, and the sink is not called during construction.
     */
    public DeferredStringSink(k_2 callback, String str, int i) {
        this.kind = i;
        this.sink = callback;
        this.value = str;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.sink.c(this.value);
                return a0_2.a;
            case 1:
                this.sink.c(this.value);
                return a0_2.a;
            case 2:
                this.sink.c(this.value);
                return a0_2.a;
            case 3:
                // The text before any attachments is taken from the value, passed through q_2.n1
                // and converted with toString before it reaches the sink.
                this.sink.c(q_2.n1(ImageAttachmentUtils.textBeforeAttachments(this.value)).toString());
                return a0_2.a;
            case 4:
                this.sink.c(this.value);
                return a0_2.a;
            case 5:
                this.sink.c(this.value);
                return a0_2.a;
            default:
                this.sink.c(this.value);
                return a0_2.a;
        }
    }
}
