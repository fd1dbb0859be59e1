/*
 * Describes a smoke run of a compiled context binary: the image size, the timeout, the prompt and
 * the input and output tensors, plus an optional expected size and SHA-256 for the context. The
 * graph name is always "model" and steps is always 1, because neither constructor takes them as
 * arguments. The nine-argument constructor checks the optional size and digest pair and throws
 * IllegalArgumentException when the pair breaks a rule. The seven-argument form leaves both values
 * out. Equality, hashing and text cover all eleven fields.
 */
package app.imageengine;

import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import checks.Checks;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;

public final class ImageEngineQnnSmokeSpec {
    public final String contextBinary;
    public final Long expectedContextSizeBytes;
    public final String expectedContextSha256;
    public final String graphName;
    public final int height;
    public final List<ImageEngineQnnSmokeTensorSpec> inputs;
    public final List<ImageEngineQnnSmokeTensorSpec> outputs;
    public final String prompt;
    public final int steps;
    public final int timeoutSeconds;
    public final int width;

    public ImageEngineQnnSmokeSpec(String contextBinary, int width, int height, int timeoutSeconds, String prompt, List<ImageEngineQnnSmokeTensorSpec> inputs, List<ImageEngineQnnSmokeTensorSpec> outputs) {
        // Passes null for both the expected size and the SHA-256. This meets the both-or-neither
        // rule, so this form never throws from the identity checks.
        this(contextBinary, null, null, width, height, timeoutSeconds, prompt, inputs, outputs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageEngineQnnSmokeSpec) {
            ImageEngineQnnSmokeSpec spec = (ImageEngineQnnSmokeSpec) other;
            // Compares every field, including the fixed graph name and step count. Strings, the
            // boxed size and the tensor lists go through Checks.equal, and the int fields go
            // through ==.
            return Checks.equal(this.graphName, spec.graphName) && Checks.equal(this.contextBinary, spec.contextBinary) && Checks.equal(this.expectedContextSizeBytes, spec.expectedContextSizeBytes) && Checks.equal(this.expectedContextSha256, spec.expectedContextSha256) && this.width == spec.width && this.height == spec.height && this.steps == spec.steps && this.timeoutSeconds == spec.timeoutSeconds && Checks.equal(this.prompt, spec.prompt) && Checks.equal(this.inputs, spec.inputs) && Checks.equal(this.outputs, spec.outputs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from graphName, which is never null. It then adds contextBinary, the nullable
        // size and SHA-256 (0 when null), the four int fields, prompt, inputs and finally outputs,
        // multiplying by 31 between steps.
        int partial = HashUtils.addStringHash(this.graphName.hashCode() * 31, 31, this.contextBinary);
        Long sizeBytes = this.expectedContextSizeBytes;
        int hashCode = (partial + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        String sha256 = this.expectedContextSha256;
        return this.outputs.hashCode() + BooleanLabelAppender.addListHash(HashUtils.addStringHash(ComposeUtilsKt.hashCombine(this.timeoutSeconds, ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, (hashCode + (sha256 != null ? sha256.hashCode() : 0)) * 31, 31), 31), 31), 31), 31, this.prompt), 31, this.inputs);
    }

    @Override
    public final String toString() {
        String graphName = this.graphName;
        String contextBinary = this.contextBinary;
        Long expectedContextSizeBytes = this.expectedContextSizeBytes;
        String expectedContextSha256 = this.expectedContextSha256;
        int width = this.width;
        int height = this.height;
        int steps = this.steps;
        int timeoutSeconds = this.timeoutSeconds;
        String prompt = this.prompt;
        List<ImageEngineQnnSmokeTensorSpec> inputs = this.inputs;
        List<ImageEngineQnnSmokeTensorSpec> outputs = this.outputs;
        StringBuilder builder = HashUtils.newBuilder("ImageEngineQnnSmokeSpec(graphName=", graphName, ", contextBinary=", contextBinary, ", expectedContextSizeBytes=");
        builder.append(expectedContextSizeBytes);
        builder.append(", expectedContextSha256=");
        builder.append(expectedContextSha256);
        builder.append(", width=");
        // Each call appends a value, a label, a second value and the next label, so width through
        // timeoutSeconds are written in pairs.
        StringFormatter.appendIntPair(builder, width, ", height=", height, ", steps=");
        StringFormatter.appendIntPair(builder, steps, ", timeoutSeconds=", timeoutSeconds, ", prompt=");
        Utils.appendAllList(prompt, ", inputs=", ", outputs=", builder, inputs);
        return Utils.appendList(builder, outputs, ")");
    }

    public ImageEngineQnnSmokeSpec(String contextBinary, Long expectedContextSizeBytes, String expectedContextSha256, int width, int height, int timeoutSeconds, String prompt, List<ImageEngineQnnSmokeTensorSpec> inputs, List<ImageEngineQnnSmokeTensorSpec> outputs) {
        this.graphName = "model";
        this.contextBinary = contextBinary;
        this.expectedContextSizeBytes = expectedContextSizeBytes;
        this.expectedContextSha256 = expectedContextSha256;
        this.width = width;
        this.height = height;
        this.steps = 1;
        this.timeoutSeconds = timeoutSeconds;
        this.prompt = prompt;
        this.inputs = inputs;
        this.outputs = outputs;
        // The size and the digest must be given together. A size of 1024 with a null SHA-256 fails
        // here, and so does a digest without a size. The fields are already assigned when a check
        // throws, but the caller receives no instance.
        if ((expectedContextSizeBytes == null) != (expectedContextSha256 == null)) {
            throw new IllegalArgumentException("QNN smoke context identity must declare both size and SHA-256 or neither.".toString());
        }
        if (expectedContextSizeBytes != null) {
            // Zero and negative sizes are rejected; for example 0 fails while 1 passes.
            if (!(expectedContextSizeBytes.longValue() > 0)) {
                throw new IllegalArgumentException("QNN smoke context identity size must be positive.".toString());
            }
        }
        if (expectedContextSha256 != null) {
            // Only exactly 64 lowercase hex digits pass, so an uppercase digest or a 63-character
            // one is rejected.
            if (!(HashUtils.matchesRegex("^[0-9a-f]{64}$", "compile(...)", expectedContextSha256))) {
                throw new IllegalArgumentException("QNN smoke context identity SHA-256 must use 64 lowercase hexadecimal digits.".toString());
            }
        }
    }
}
