/*
 * Describes which graph files and sidecars an image engine bundle uses, together with the QNN SDK,
 * an optional HTP architecture, a worker strategy and a graph-name map, as an immutable value. The
 * full constructor stores its arguments as given; the masked constructor replaces chosen optional
 * arguments with null, always supplies an empty graph-name map and delegates. equals and hashCode
 * cover all twelve fields in declaration order, and toString prints them under the
 * ImageEngineGraphContractSpec label.
 */
package app.imageengine;

import java.util.List;
import java.util.Map;

import app.localapi.Utils;
import com.ralbetro.mca.WorkerStrategy;
import kotlin.collections.EmptyList;
import app.task.EmptyMap;
import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

public final class ImageEngineGraphContract {
    public final String textEncoder;
    public final String unet;
    public final String vae;
    public final String vaeEncoder;
    public final String controlNet;
    public final String schedulerSidecar;
    public final String tokenizerSidecar;
    public final List configSidecars;
    public final String qnnSdk;
    public final Integer htpArch;
    public final WorkerStrategy workerStrategy;
    /**
     * Not passed through checkNotNullParameter, yet hashCode calls graphNames.hashCode() directly,
     * so a non-null map is required before an instance is hashed.
     */
    public final Map graphNames;

    public ImageEngineGraphContract(String textEncoder, String unet, String vae, String vaeEncoder, String controlNet, String schedulerSidecar, String tokenizerSidecar, List configSidecars, String qnnSdk, Integer htpArch, WorkerStrategy workerStrategy, Map graphNames) {
        // Only configSidecars and workerStrategy are checked; the ten other reference arguments
        // are stored unchecked.
        Intrinsics.checkNotNullParameter("configSidecars", configSidecars);
        Intrinsics.checkNotNullParameter("workerStrategy", workerStrategy);
        this.textEncoder = textEncoder;
        this.unet = unet;
        this.vae = vae;
        this.vaeEncoder = vaeEncoder;
        this.controlNet = controlNet;
        this.schedulerSidecar = schedulerSidecar;
        this.tokenizerSidecar = tokenizerSidecar;
        this.configSidecars = configSidecars;
        this.qnnSdk = qnnSdk;
        this.htpArch = htpArch;
        this.workerStrategy = workerStrategy;
        this.graphNames = graphNames;
    }

    public ImageEngineGraphContract(String textEncoder, String unet, String vae, String vaeEncoder, String controlNet, String schedulerSidecar, String tokenizerSidecar, List configSidecars, String qnnSdk, Integer htpArch, WorkerStrategy workerStrategy, int mask) {
        // Bits 0x1 through 0x200 each stand for one argument in parameter order from textEncoder
        // to htpArch and replace it with null, except bit 0x80, which gives configSidecars an
        // empty list; e.g. mask 0x3 drops textEncoder and unet. workerStrategy is always taken as
        // passed and graphNames is always EmptyMap.INSTANCE.
        this((mask & 1) != 0 ? null : textEncoder, (mask & 2) != 0 ? null : unet, (mask & 4) != 0 ? null : vae, (mask & 8) != 0 ? null : vaeEncoder, (mask & 0x10) != 0 ? null : controlNet, (mask & 0x20) != 0 ? null : schedulerSidecar, (mask & 0x40) != 0 ? null : tokenizerSidecar, (mask & 0x80) != 0 ? EmptyList.INSTANCE : configSidecars, (mask & 0x100) != 0 ? null : qnnSdk, (mask & 0x200) != 0 ? null : htpArch, workerStrategy, EmptyMap.INSTANCE);
    }

    /**
     * Checks whether this object is equal to the other.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEngineGraphContract)) {
            return false;
        }
        ImageEngineGraphContract other2 = (ImageEngineGraphContract) other;
        if (!Intrinsics.areEqual(this.textEncoder, other2.textEncoder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unet, other2.unet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vae, other2.vae)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaeEncoder, other2.vaeEncoder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controlNet, other2.controlNet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedulerSidecar, other2.schedulerSidecar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizerSidecar, other2.tokenizerSidecar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configSidecars, other2.configSidecars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qnnSdk, other2.qnnSdk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htpArch, other2.htpArch)) {
            return false;
        }
        // workerStrategy is compared by reference with != rather than through equals.
        if (this.workerStrategy != other2.workerStrategy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphNames, other2.graphNames)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        String str = this.textEncoder;
        // Each nullable string adds its hash, or 0 for null, before the running total is
        // multiplied by 31, so field order matters: swapping the values of unet and vae generally
        // changes the result.
        int h = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.unet;
        int h2 = (h + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.vae;
        int h3 = (h2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.vaeEncoder;
        int h4 = (h3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.controlNet;
        int h5 = (h4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.schedulerSidecar;
        int h6 = (h5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.tokenizerSidecar;
        // configSidecars is folded in by BooleanLabelAppender.hashCombineList, which receives the
        // total after tokenizerSidecar and the multiplier 31.
        int h7 = BooleanLabelAppender.hashCombineList((h6 + (str7 != null ? str7.hashCode() : 0)) * 31, 31, this.configSidecars);
        String str8 = this.qnnSdk;
        int h8 = (h7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Integer num = this.htpArch;
        // htpArch, workerStrategy and graphNames finish the chain; the graphNames hash is added
        // without a final multiply.
        return this.graphNames.hashCode() + ((this.workerStrategy.hashCode() + ((h8 + (num != null ? num.hashCode() : 0)) * 31)) * 31);
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        // The label reads ImageEngineGraphContractSpec; the helper arguments pair each field value
        // with the label of the field after it, so fields print in declaration order.
        StringBuilder builder = HashUtils.startToStringNamed("ImageEngineGraphContractSpec(textEncoder=", this.textEncoder, ", unet=", this.unet, ", vae=");
        StringBuilderUtils.appendField(builder, this.vae, ", vaeEncoder=", this.vaeEncoder, ", controlNet=");
        StringBuilderUtils.appendField(builder, this.controlNet, ", schedulerSidecar=", this.schedulerSidecar, ", tokenizerSidecar=");
        Utils.appendAllList(this.tokenizerSidecar, ", configSidecars=", ", qnnSdk=", builder, this.configSidecars);
        return builder.append(this.qnnSdk).append(", htpArch=").append(this.htpArch).append(", workerStrategy=").append(this.workerStrategy).append(", graphNames=").append(this.graphNames).append(")").toString();
    }
}
