/*
 * Records a failed image worker request as a request id, a code and a message. equals compares all
 * three strings in order. hashCode mixes requestId and code through HashUtils.mixString and then
 * adds the message hash.
 */
package com.ralbetro.mca;

import ee.l_2;
import hashing.HashUtils;

public final class ImageWorkerFailure {
    public final String requestId;
    public final String code;
    public final String message;

    public ImageWorkerFailure(final String requestId, final String code, final String message) {
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageWorkerFailure)) {
            return false;
        }
        final ImageWorkerFailure imageWorkerFailure = (ImageWorkerFailure) o;
        return l_2.e(this.requestId, imageWorkerFailure.requestId) && l_2.e(this.code, imageWorkerFailure.code) && l_2.e(this.message, imageWorkerFailure.message);
    }

    @Override
    public final int hashCode() {
        // requestId and message are dereferenced directly here, while code is passed to mixString.
        return this.message.hashCode() + HashUtils.mixString(this.requestId.hashCode() * 31, 31, this.code);
    }

    @Override
    public final String toString() {
        // The label written here is not the class name, so log output shows that label instead.
        final StringBuilder v = HashUtils.startBuilder("QwenImage21WorkerFailure(requestId=", this.requestId, ", code=", this.code, ", message=");
        v.append(this.message);
        v.append(")");
        return v.toString();
    }
}
