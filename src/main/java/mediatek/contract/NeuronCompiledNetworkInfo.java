/*
 * Immutable report about a compiled network: status, library path, optional version, input and
 * output counts, per-tensor padded byte sizes and dimension lists, elapsed restore time in
 * milliseconds and an optional message. It keeps the list references it is given, so its equality
 * and hash follow any later change the caller makes to those lists. Equality and hashing cover all
 * eleven fields.
 */
package mediatek.contract;

import java.util.ArrayList;
import java.util.Objects;

public final class NeuronCompiledNetworkInfo {
    /**
     * Raw ArrayList references shared with the caller; equals and hashCode use ArrayList's
     * element-by-element rules, so changing a list after construction changes this object's hash.
     */
    public final ArrayList inputDims;
    public final ArrayList inputPaddedBytes;
    public final int inputCount;
    public final String libraryPath;
    public final String message;
    public final ArrayList outputDims;
    public final ArrayList outputPaddedBytes;
    public final int outputCount;
    /**
     * Takes part in equality, so two reports that match except for timing are unequal.
     */
    public final long restoreElapsedMs;
    public final String status;
    public final String version;

    /**
     * No argument is checked here, but equals and hashCode dereference status, libraryPath and the
     * four lists, so callers must pass those non-null; version and message may be null.
     */
    public NeuronCompiledNetworkInfo(String status, String libraryPath, String version, int inputCount, int outputCount, ArrayList inputPaddedBytes, ArrayList outputPaddedBytes, ArrayList inputDims, ArrayList outputDims, long restoreElapsedMs, String message) {
        this.status = status;
        this.libraryPath = libraryPath;
        this.version = version;
        this.inputCount = inputCount;
        this.outputCount = outputCount;
        this.inputPaddedBytes = inputPaddedBytes;
        this.outputPaddedBytes = outputPaddedBytes;
        this.inputDims = inputDims;
        this.outputDims = outputDims;
        this.restoreElapsedMs = restoreElapsedMs;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeuronCompiledNetworkInfo)) {
            return false;
        }
        NeuronCompiledNetworkInfo neuronCompiledNetworkInfo = (NeuronCompiledNetworkInfo) other;
        // Strings and lists compare by value: status, libraryPath and the lists through equals,
        // and version and message through Objects.equals so that null is allowed.
        return this.status.equals(neuronCompiledNetworkInfo.status) && this.libraryPath.equals(neuronCompiledNetworkInfo.libraryPath) && Objects.equals(this.version, neuronCompiledNetworkInfo.version) && this.inputCount == neuronCompiledNetworkInfo.inputCount && this.outputCount == neuronCompiledNetworkInfo.outputCount && this.inputPaddedBytes.equals(neuronCompiledNetworkInfo.inputPaddedBytes) && this.outputPaddedBytes.equals(neuronCompiledNetworkInfo.outputPaddedBytes) && this.inputDims.equals(neuronCompiledNetworkInfo.inputDims) && this.outputDims.equals(neuronCompiledNetworkInfo.outputDims) && this.restoreElapsedMs == neuronCompiledNetworkInfo.restoreElapsedMs && Objects.equals(this.message, neuronCompiledNetworkInfo.message);
    }

    public int hashCode() {
        // The hash starts from status and libraryPath, then adds version (0 when null), the two
        // counts, the four lists, the time and finally message, multiplying by 31 between each.
        int hashCode = ((this.status.hashCode() * 31) + this.libraryPath.hashCode()) * 31;
        String version = this.version;
        int result = (hashCode + (version == null ? 0 : version.hashCode())) * 31;
        result = (result + this.inputCount) * 31;
        result = (result + this.outputCount) * 31;
        result = (result + this.inputPaddedBytes.hashCode()) * 31;
        result = (result + this.outputPaddedBytes.hashCode()) * 31;
        result = (result + this.inputDims.hashCode()) * 31;
        result = (result + this.outputDims.hashCode()) * 31;
        // Long.hashCode reduces the millisecond count to an int by XOR of its high and low halves.
        result = (result + Long.hashCode(this.restoreElapsedMs)) * 31;
        String message = this.message;
        return result + (message == null ? 0 : message.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekNeuronCompiledNetworkInfo(status=");
        sb.append(this.status);
        sb.append(", libraryPath=");
        sb.append(this.libraryPath);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", inputCount=");
        sb.append(this.inputCount);
        sb.append(", outputCount=");
        sb.append(this.outputCount);
        sb.append(", inputPaddedBytes=");
        sb.append(this.inputPaddedBytes);
        sb.append(", outputPaddedBytes=");
        sb.append(this.outputPaddedBytes);
        sb.append(", inputDims=");
        sb.append(this.inputDims);
        sb.append(", outputDims=");
        sb.append(this.outputDims);
        sb.append(", restoreElapsedMs=");
        sb.append(this.restoreElapsedMs);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
