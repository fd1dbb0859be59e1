/*
 * Holds what an inspection of an inpainting model's inputs found: topology kind, tensor layout,
 * sample and mask input names, sample channel count, width, height and a reason text. isUsable
 * reduces these to one yes/no, and the second constructor fills defaults picked by a bit mask.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

public final class QnnInpaintTopologyInspection {
    public final InpaintTopology topology;
    public final TensorLayout layout;
    public final String sampleInputName;
    public final String maskInputName;
    public final int sampleChannels;
    public final int width;
    public final int height;
    public final String reason;

    public QnnInpaintTopologyInspection(InpaintTopology inpaintTopology, TensorLayout tensorLayout, String str, String str2, int i, int i2, int i3, String str3) {
        ee.l_2.i("topology", inpaintTopology);
        ee.l_2.i("layout", tensorLayout);
        this.topology = inpaintTopology;
        this.layout = tensorLayout;
        this.sampleInputName = str;
        this.maskInputName = str2;
        this.sampleChannels = i;
        this.width = i2;
        this.height = i3;
        this.reason = str3;
    }

    /**
     * Usable needs all of: a topology other than NONE, NCHW layout, a named sample input and
     * positive width and height; maskInputName, sampleChannels and reason play no part. E.g. NCHW
     * with sample "x" at 64×64 is usable, but the same at width 0 is not.
     */
    public final boolean isUsable() {
        return (this.topology == InpaintTopology.NONE || this.layout != TensorLayout.NCHW || this.sampleInputName == null || this.width <= 0 || this.height <= 0) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnInpaintTopologyInspection)) {
            return false;
        }
        QnnInpaintTopologyInspection qnnInpaintTopologyInspection = (QnnInpaintTopologyInspection) obj;
        return this.topology == qnnInpaintTopologyInspection.topology && this.layout == qnnInpaintTopologyInspection.layout && ee.l_2.e(this.sampleInputName, qnnInpaintTopologyInspection.sampleInputName) && ee.l_2.e(this.maskInputName, qnnInpaintTopologyInspection.maskInputName) && this.sampleChannels == qnnInpaintTopologyInspection.sampleChannels && this.width == qnnInpaintTopologyInspection.width && this.height == qnnInpaintTopologyInspection.height && ee.l_2.e(this.reason, qnnInpaintTopologyInspection.reason);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.layout.hashCode() + (this.topology.hashCode() * 31)) * 31;
        String str = this.sampleInputName;
        // Null input names add 0 instead of their hash, matching the null-aware comparison in
        // equals.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.maskInputName;
        return this.reason.hashCode() + ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, ComposeUtilsKt.hashCombine(this.sampleChannels, (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QnnInpaintTopologyInspection(topology=");
        sb.append(this.topology);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", sampleInputName=");
        StringBuilderUtils.appendFields(sb, this.sampleInputName, ", maskInputName=", this.maskInputName, ", sampleChannels=");
        StringFormatter.appendIntPair(sb, this.sampleChannels, ", width=", this.width, ", height=");
        sb.append(this.height);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 forces topology NONE, bit 2 gives layout UNKNOWN (otherwise NCHW, since no layout is
     * passed in), bit 4 nulls the sample name, and bits 16, 32 and 64 zero channels, width and
     * height; maskInputName is always null and bit 8 is not read. E.g. mask 127 yields NONE and
     * UNKNOWN with zero size and only the reason kept, so isUsable is false.
     */
    public QnnInpaintTopologyInspection(InpaintTopology inpaintTopology, String str, int i, int i2, int i3, String str2, int i4) {
        this((i4 & 1) != 0 ? InpaintTopology.NONE : inpaintTopology, (i4 & 2) != 0 ? TensorLayout.UNKNOWN : TensorLayout.NCHW, (i4 & 4) != 0 ? null : str, null, (i4 & 16) != 0 ? 0 : i, (i4 & 32) != 0 ? 0 : i2, (i4 & 64) != 0 ? 0 : i3, str2);
    }
}
