/*
 * Describes one image-generation job sent to a backend. It includes the request id, the model
 * bundle location and fingerprint, the prompts, the input and output paths, and the size, steps,
 * seed, thread count, GPU flag, backend kind and an optional runtime path. Instances are immutable
 * values whose equals, hashCode and toString cover all fifteen fields in one fixed order.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class GenerateRequest {
    public final BackendKind backend;
    public final String bundleFingerprint;
    public final String bundleRoot;
    public final int height;
    public final String inputImagePath;
    public final String negativePrompt;
    public final String outputPath;
    public final String prompt;
    public final String qnnRuntimePath;
    public final String requestId;
    public final int seed;
    public final int steps;
    public final int threads;
    public final boolean useGpu;
    public final int width;

    /**
     * Only requestId, bundleRoot, prompt, negativePrompt and outputPath go through Intrinsics.i.
     * bundleFingerprint, inputImagePath and qnnRuntimePath are handled as nullable in hashCode.
     * inputImagePath is optional: a null value stands for a request without a source image.
     */
    public GenerateRequest(String requestId, String bundleRoot, String bundleFingerprint, String prompt, String negativePrompt, String inputImagePath, String outputPath, int width, int height, int steps, int seed, int threads, boolean useGpu, BackendKind backend, String qnnRuntimePath) {
        Intrinsics.i("requestId", requestId);
        Intrinsics.i("bundleRoot", bundleRoot);
        Intrinsics.i("prompt", prompt);
        Intrinsics.i("negativePrompt", negativePrompt);
        Intrinsics.i("outputPath", outputPath);
        this.requestId = requestId;
        this.bundleRoot = bundleRoot;
        this.bundleFingerprint = bundleFingerprint;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.inputImagePath = inputImagePath;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.seed = seed;
        this.threads = threads;
        this.useGpu = useGpu;
        this.backend = backend;
        this.qnnRuntimePath = qnnRuntimePath;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenerateRequest) {
                GenerateRequest that = (GenerateRequest) other;
                // backend is compared by reference with ==, while the strings use
                // Intrinsics.areEqual. Two requests that differ only in seed, for example 7
                // against 8, are not equal.
                if (Intrinsics.areEqual(this.requestId, that.requestId) && Intrinsics.areEqual(this.bundleRoot, that.bundleRoot) && Intrinsics.areEqual(this.bundleFingerprint, that.bundleFingerprint) && Intrinsics.areEqual(this.prompt, that.prompt) && Intrinsics.areEqual(this.negativePrompt, that.negativePrompt) && Intrinsics.areEqual(this.inputImagePath, that.inputImagePath) && Intrinsics.areEqual(this.outputPath, that.outputPath) && this.width == that.width && this.height == that.height && this.steps == that.steps && this.seed == that.seed && this.threads == that.threads && this.useGpu == that.useGpu && this.backend == that.backend && Intrinsics.areEqual(this.qnnRuntimePath, that.qnnRuntimePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from requestId.hashCode() * 31, which requires a non-null requestId. It
        // then folds the fields in constructor order, with multiplier 31 at each step.
        int hashCode = HashUtils.mixString(this.requestId.hashCode() * 31, 31, this.bundleRoot);
        String fingerprint = this.bundleFingerprint;
        // A null bundleFingerprint or inputImagePath adds 0 before the next multiply by 31, so a
        // null and a string with hash 0 collide.
        int hashCode2 = HashUtils.mixString(HashUtils.mixString((hashCode + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31, 31, this.prompt), 31, this.negativePrompt);
        String inputPath = this.inputImagePath;
        int hashCombine = ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, HashUtils.mixString((hashCode2 + (inputPath == null ? 0 : inputPath.hashCode())) * 31, 31, this.outputPath), 31), 31);
        int hashCombine2 = ComposeUtilsKt.hashCombine(this.seed, ComposeUtilsKt.hashCombine(this.steps, hashCombine, 31), 31);
        int hashCombine3 = HashUtils.mixBoolean(ComposeUtilsKt.hashCombine(this.threads, hashCombine2, 31), 31, this.useGpu);
        // backend.hashCode() is called directly, so hashing needs a non-null backend even though
        // the constructor does not pass it to Intrinsics.i.
        int hashCode3 = (this.backend.hashCode() + hashCombine3) * 31;
        String runtimePath = this.qnnRuntimePath;
        // qnnRuntimePath is added last with no trailing multiply, and it adds 0 when null.
        return hashCode3 + (runtimePath != null ? runtimePath.hashCode() : 0);
    }

    public String toString() {
        // Each helper appends a value and then the label of the next field. The chain therefore
        // reads requestId=..., bundleRoot=... and so on up to the closing ")".
        StringBuilder sb = HashUtils.builderOf("GenerateRequest(requestId=", this.requestId, ", bundleRoot=", this.bundleRoot, ", bundleFingerprint=");
        StringBuilderUtils.appendPair(sb, this.bundleFingerprint, ", prompt=", this.prompt, ", negativePrompt=");
        StringBuilderUtils.appendPair(sb, this.negativePrompt, ", inputImagePath=", this.inputImagePath, ", outputPath=");
        ComposeUtilsKt.appendWithInt(sb, this.outputPath, ", width=", this.width, ", height=");
        StringFormatter.appendIntPair(sb, this.height, ", steps=", this.steps, ", seed=");
        StringFormatter.appendIntPair(sb, this.seed, ", threads=", this.threads, ", useGpu=");
        sb.append(this.useGpu);
        sb.append(", backend=");
        sb.append(this.backend);
        sb.append(", qnnRuntimePath=");
        return MetadataUtils.appendTwo(sb, this.qnnRuntimePath, ")");
    }
}
