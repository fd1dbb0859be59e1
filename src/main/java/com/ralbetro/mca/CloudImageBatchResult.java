/*
 * Holds the outputs of a cloud image batch, together with how many provider requests were made and
 * how many images were asked for. Construction fails when the number of outputs differs from the
 * requested count.
 */
package com.ralbetro.mca;

import java.util.List;
import ee.l_2;
import strings.BooleanLabelAppender;
import app.chat3.ComposeUtilsKt;

public final class CloudImageBatchResult {
    public final List outputs;
    public final int providerRequestCount;
    public final int requestedCount;

    public CloudImageBatchResult(int i, int i2, List list) {
        this.outputs = list;
        this.providerRequestCount = i;
        this.requestedCount = i2;
        // The check runs after the fields are assigned, but a failing check throws, so no
        // mismatched instance is returned. For example, 3 outputs with requestedCount 4 throws
        // IllegalArgumentException, and a null list fails on size() instead.
        if (list.size() != i2) {
            throw new IllegalArgumentException("Cloud image response count does not match the request.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudImageBatchResult)) {
            return false;
        }
        List list = this.outputs;
        List list2 = ((CloudImageBatchResult) obj).outputs;
        if (!l_2.e(list, list2)) return false;
        if (this.providerRequestCount != ((CloudImageBatchResult) obj).providerRequestCount) return false;
        if (this.requestedCount != ((CloudImageBatchResult) obj).requestedCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // requestedCount is added last, outside the 31-based mixing of outputs and
        // providerRequestCount.
        return Integer.hashCode(this.requestedCount) + ComposeUtilsKt.mixHash(this.providerRequestCount, this.outputs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CloudImageBatchResult(outputs=");
        sb.append(this.outputs);
        sb.append(", providerRequestCount=");
        sb.append(this.providerRequestCount);
        sb.append(", requestedCount=");
        return BooleanLabelAppender.appendIntAndBuild(this.requestedCount, ")", sb);
    }
}
