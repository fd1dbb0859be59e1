/*
 * Holds a local image generation result: primary image bytes, MIME type, seed and execution
 * metadata, plus the list of all outputs. The main constructor rejects an empty output list,
 * output indices that fail its index check, and legacy single-image fields that differ from the
 * output they must mirror, so every instance has passed these checks. The four-argument
 * constructor wraps one image as the only output. equals and hashCode treat the byte array by
 * content.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import app.localapi.Utils;

public final class LocalImageResult {
    public final byte[] bytes;
    public final String mimeType;
    public final String executionMetadataJson;
    public final Long seed;
    public final List outputs;

    public LocalImageResult(final byte[] bytes, final String mimeType, final String executionMetadataJson, final Long seed, final List outputs) {
        super();
        ee.l_2.i("bytes", bytes);
        ee.l_2.i("mimeType", mimeType);
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.executionMetadataJson = executionMetadataJson;
        this.seed = seed;
        this.outputs = outputs;
        if (outputs.isEmpty()) {
            throw new IllegalArgumentException("Local image result must contain at least one output.");
        }
        // Collects each output's index in list order and compares that list with one derived from
        // the outputs list. As the error message states, the indices must be contiguous and start
        // at zero.
        final List<LocalImageOutput> collection = outputs;
        final ArrayList list = new ArrayList<Integer>(od.q_2.t0(collection, 10));
        final Iterator iterator = outputs.iterator();
        while (iterator.hasNext()) {
            list.add(((LocalImageOutput)iterator.next()).index);
        }
        if (!((List)list).equals(od.p_2.u1(ad.n0_2.D(this.outputs)))) {
            throw new IllegalArgumentException("Local image output indices must be contiguous and start at zero.");
        }
        // Compares the bytes by content with Arrays.equals, and the MIME type and seed with
        // ee.l_2.e, against the output returned by od.p_2.M0. All three must agree or construction
        // fails.
        if (!Arrays.equals(((LocalImageOutput)od.p_2.M0(this.outputs)).bytes, this.bytes) || !ee.l_2.e(((LocalImageOutput)od.p_2.M0(this.outputs)).mimeType, this.mimeType) || !ee.l_2.e(((LocalImageOutput)od.p_2.M0(this.outputs)).seed, this.seed)) {
            throw new IllegalArgumentException("Legacy local image result fields must mirror output index zero.");
        }
    }

    public LocalImageResult(final byte[] array, final String s, final String s2, final Long n) {
        // Builds a one-element output list from the same bytes, MIME type and seed with index 0,
        // so the legacy fields and the only output carry identical values.
        this(array, s, s2, n, ad.n0_2.O(new LocalImageOutput(array, s, n, 0)));
    }

    public final List getOutputs() {
        return this.outputs;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageResult)) {
            return false;
        }
        final LocalImageResult localImageResult = (LocalImageResult)obj;
        // Because bytes compare by content, two results holding equal images in different arrays
        // are equal. hashCode uses Arrays.hashCode to stay consistent with this.
        return Arrays.equals(this.bytes, localImageResult.bytes) && ee.l_2.e(this.mimeType, localImageResult.mimeType) && ee.l_2.e(this.executionMetadataJson, localImageResult.executionMetadataJson) && ee.l_2.e(this.seed, localImageResult.seed) && ee.l_2.e(this.outputs, localImageResult.outputs);
    }

    @Override
    public final int hashCode() {
        final int d = HashUtils.mixString(HashUtils.mixString(Arrays.hashCode(this.bytes) * 31, 31, this.mimeType), 31, this.executionMetadataJson);
        final Long seed = this.seed;
        return (d + ((seed == null) ? 0 : seed.hashCode())) * 31 + this.outputs.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.appendList(HashUtils.startBuilder("LocalImageResult(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ", executionMetadataJson=").append(this.executionMetadataJson).append(", seed=").append(this.seed).append(", outputs="), this.outputs, ")");
    }
}
