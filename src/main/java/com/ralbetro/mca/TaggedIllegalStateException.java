/*
 * IllegalStateException that also carries a caller-supplied tag string alongside its message.
 */
package com.ralbetro.mca;

public final class TaggedIllegalStateException extends IllegalStateException {
    public final String tag;

    public TaggedIllegalStateException(String tag, String message) {
        super(message);
        this.tag = tag;
    }
}
