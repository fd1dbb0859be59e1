/*
 * An immutable description of an image-generation graph. It holds five artifact contracts,
 * scheduler and tokenizer sidecar names, a list of config sidecars, QNN SDK and HTP architecture
 * values, a context metadata fingerprint and a worker strategy. The full constructor takes every
 * field. A second constructor fills defaults from a bitmask, and copy$default builds a modified
 * copy whose mask chooses which fields come from the source. equals, hashCode and toString cover
 * all twelve fields in declaration order.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.List;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import kotlin.collections.EmptyList;

public final class ImageGraphContract {
    /**
     * This is the only accessor method; every other field is read directly.
     */
    public final ImageGraphArtifactContract getTextEncoder() {
        return textEncoder;
    }

    public final ImageGraphArtifactContract textEncoder;
    public final ImageGraphArtifactContract unet;
    public final ImageGraphArtifactContract vae;
    public final ImageGraphArtifactContract vaeEncoder;
    public final ImageGraphArtifactContract controlNet;
    public final String schedulerSidecar;
    public final String tokenizerSidecar;
    /**
     * In the bitmask constructor the default is EmptyList rather than null, and hashCode passes
     * this list to BooleanLabelAppender.hashList.
     */
    public final List configSidecars;
    public final String qnnSdk;
    public final Integer htpArch;
    /**
     * This field has no bit in the bitmask constructor and no parameter in copy$default. The first
     * always sets it to null, and the second always keeps the source's value.
     */
    public final String contextMetadataFingerprint;
    /**
     * hashCode calls workerStrategy.hashCode() without a null check, so a contract with a null
     * strategy cannot be hashed.
     */
    public final WorkerStrategy workerStrategy;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ImageGraphContract(ImageGraphArtifactContract textEncoder, ImageGraphArtifactContract unet, ImageGraphArtifactContract vae, ImageGraphArtifactContract vaeEncoder, ImageGraphArtifactContract controlNet, String schedulerSidecar, String tokenizerSidecar, List configSidecars, String qnnSdk, Integer htpArch, WorkerStrategy workerStrategy, int defaultsMask) {
        // Bits 0 to 9 map to the ten parameters in order. A set bit yields null, except bit 7
        // (0x80), which yields an empty list. For example, mask 0x81 gives a null textEncoder and
        // empty configSidecars and keeps the rest. workerStrategy has no bit, and the fingerprint
        // is always null.
        this((defaultsMask & 1) != 0 ? null : textEncoder,
                (defaultsMask & 2) != 0 ? null : unet,
                (defaultsMask & 4) != 0 ? null : vae,
                (defaultsMask & 8) != 0 ? null : vaeEncoder,
                (defaultsMask & 0x10) != 0 ? null : controlNet,
                (defaultsMask & 0x20) != 0 ? null : schedulerSidecar,
                (defaultsMask & 0x40) != 0 ? null : tokenizerSidecar,
                (defaultsMask & 0x80) != 0 ? EmptyList.INSTANCE : configSidecars,
                (defaultsMask & 0x100) != 0 ? null : qnnSdk,
                (defaultsMask & 0x200) != 0 ? null : htpArch,
                null, workerStrategy);
    }


    /**
     * Stores every argument as given. configSidecars and workerStrategy are first passed by name
     * to Intrinsics.i, and the other ten may be null.
     */
    public ImageGraphContract(ImageGraphArtifactContract textEncoder, ImageGraphArtifactContract unet, ImageGraphArtifactContract vae, ImageGraphArtifactContract vaeEncoder, ImageGraphArtifactContract controlNet, String schedulerSidecar, String tokenizerSidecar, List configSidecars, String qnnSdk, Integer htpArch, String contextMetadataFingerprint, WorkerStrategy workerStrategy) {
        Intrinsics.i("configSidecars", configSidecars);
        Intrinsics.i("workerStrategy", workerStrategy);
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
        this.contextMetadataFingerprint = contextMetadataFingerprint;
        this.workerStrategy = workerStrategy;
    }

    /** copy$default under the name ModelPresets calls it by. */
    public static ImageGraphContract copy(ImageGraphContract source, ImageGraphArtifactContract textEncoder, ImageGraphArtifactContract unet, ImageGraphArtifactContract vae, ImageGraphArtifactContract vaeEncoder, ImageGraphArtifactContract controlNet, String schedulerSidecar, String tokenizerSidecar, List configSidecars, int mask) {
        return copy$default(source, textEncoder, unet, vae, vaeEncoder, controlNet, schedulerSidecar, tokenizerSidecar, configSidecars, mask);
    }

    /**
     * The mask has the opposite sense to the bitmask constructor: a set bit keeps the source's
     * value and a clear bit uses the argument. With mask 0xFE only textEncoder comes from the
     * argument, and with 0xFF the result equals the source. qnnSdk, htpArch,
     * contextMetadataFingerprint and workerStrategy always come from the source.
     */
    public static ImageGraphContract copy$default(
            ImageGraphContract source,
            ImageGraphArtifactContract textEncoder,
            ImageGraphArtifactContract unet,
            ImageGraphArtifactContract vae,
            ImageGraphArtifactContract vaeEncoder,
            ImageGraphArtifactContract controlNet,
            String schedulerSidecar,
            String tokenizerSidecar,
            List configSidecars,
            int mask
    ) {
        if ((mask & 1) != 0) {
            textEncoder = source.textEncoder;
        }
        if ((mask & 2) != 0) {
            unet = source.unet;
        }
        if ((mask & 4) != 0) {
            vae = source.vae;
        }
        if ((mask & 8) != 0) {
            vaeEncoder = source.vaeEncoder;
        }
        if ((mask & 16) != 0) {
            controlNet = source.controlNet;
        }
        if ((mask & 32) != 0) {
            schedulerSidecar = source.schedulerSidecar;
        }
        if ((mask & 64) != 0) {
            tokenizerSidecar = source.tokenizerSidecar;
        }
        if ((mask & 128) != 0) {
            configSidecars = source.configSidecars;
        }
        // When bit 128 is clear, configSidecars is the caller's own argument, and it is checked
        // here before the new contract is built.
        Intrinsics.i("configSidecars", configSidecars);
        Intrinsics.i("workerStrategy", source.workerStrategy);

        return new ImageGraphContract(textEncoder, unet, vae, vaeEncoder, controlNet, schedulerSidecar, tokenizerSidecar, configSidecars, source.qnnSdk, source.htpArch, source.contextMetadataFingerprint, source.workerStrategy);
    }

    /**
     * Compares the twelve fields in declaration order and returns false at the first difference.
     * The nullable fields go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageGraphContract)) {
            return false;
        }
        ImageGraphContract contract = (ImageGraphContract) other;
        if (!Intrinsics.areEqual(this.textEncoder, contract.textEncoder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unet, contract.unet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vae, contract.vae)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaeEncoder, contract.vaeEncoder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controlNet, contract.controlNet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedulerSidecar, contract.schedulerSidecar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenizerSidecar, contract.tokenizerSidecar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configSidecars, contract.configSidecars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qnnSdk, contract.qnnSdk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htpArch, contract.htpArch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextMetadataFingerprint, contract.contextMetadataFingerprint)) {
            return false;
        }
        // workerStrategy is compared by reference, not with equals.
        if (this.workerStrategy != contract.workerStrategy) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as (acc + fieldHash) * 31, using 0 for a null field.
     * configSidecars is folded by BooleanLabelAppender.hashList, and the workerStrategy hash is
     * added last without a further multiply. Any field added to equals must also be folded in
     * here, at the same position.
     */
    @Override
    public final int hashCode() {
        int fingerprintHash = 0;
        int textEncoderHash = (this.textEncoder == null ? 0 : this.textEncoder.hashCode()) * 31;
        ImageGraphArtifactContract unetContract = this.unet;
        int unetHash = (textEncoderHash + (unetContract == null ? 0 : unetContract.hashCode())) * 31;
        ImageGraphArtifactContract vaeContract = this.vae;
        int vaeHash = (unetHash + (vaeContract == null ? 0 : vaeContract.hashCode())) * 31;
        ImageGraphArtifactContract vaeEncoderContract = this.vaeEncoder;
        int vaeEncoderHash = (vaeHash + (vaeEncoderContract == null ? 0 : vaeEncoderContract.hashCode())) * 31;
        ImageGraphArtifactContract controlNetContract = this.controlNet;
        int controlNetHash = (vaeEncoderHash + (controlNetContract == null ? 0 : controlNetContract.hashCode())) * 31;
        String scheduler = this.schedulerSidecar;
        int schedulerHash = (controlNetHash + (scheduler == null ? 0 : scheduler.hashCode())) * 31;
        String tokenizer = this.tokenizerSidecar;
        int sidecarsHash = BooleanLabelAppender.hashList((schedulerHash + (tokenizer == null ? 0 : tokenizer.hashCode())) * 31, 31, this.configSidecars);
        String sdk = this.qnnSdk;
        int sdkHash = (sidecarsHash + (sdk == null ? 0 : sdk.hashCode())) * 31;
        Integer arch = this.htpArch;
        int archHash = (sdkHash + (arch == null ? 0 : arch.hashCode())) * 31;
        String fingerprint = this.contextMetadataFingerprint;
        if (fingerprint != null) {
            fingerprintHash = fingerprint.hashCode();
        }
        // Worked example of the tail: with archHash 0 and fingerprint "a" (hash 97), this returns
        // (0 + 97) * 31 = 3007 plus the strategy's hash.
        return this.workerStrategy.hashCode() + ((archHash + fingerprintHash) * 31);
    }

    /**
     * Produces ImageGraphContract(textEncoder=..., ..., workerStrategy=...) using each value's own
     * toString, and StringBuilder prints a null field as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageGraphContract(textEncoder=");
        sb.append(this.textEncoder);
        sb.append(", unet=");
        sb.append(this.unet);
        sb.append(", vae=");
        sb.append(this.vae);
        sb.append(", vaeEncoder=");
        sb.append(this.vaeEncoder);
        sb.append(", controlNet=");
        sb.append(this.controlNet);
        sb.append(", schedulerSidecar=");
        sb.append(this.schedulerSidecar);
        sb.append(", tokenizerSidecar=");
        // Utils.appendAllList receives the tokenizer value, the configSidecars and qnnSdk labels,
        // and the list. The next line supplies the value that follows the qnnSdk label.
        Utils.appendAllList(this.tokenizerSidecar, ", configSidecars=", ", qnnSdk=", sb, this.configSidecars);
        sb.append(this.qnnSdk);
        sb.append(", htpArch=");
        sb.append(this.htpArch);
        sb.append(", contextMetadataFingerprint=");
        sb.append(this.contextMetadataFingerprint);
        sb.append(", workerStrategy=");
        sb.append(this.workerStrategy);
        sb.append(")");
        return sb.toString();
    }
}
