/*
 * Validates a compiled NPU route against its manifest contract, its topology and an optional
 * compiled network. isSameAsset matches a route reference to a bundle asset by size, digest and
 * file name. validateAsset checks one reference's own fields, validateRouteTensors checks a list
 * of input or output tensors, and validateAgainstManifest cross-checks the instance with the
 * manifest side. Each validator adds one message per failed check to a fresh list and freezes it,
 * so callers receive every problem at once rather than only the first.
 */
package mediatek.contract;

import ah.o_2;
import ah.q_2;
import ah.x_2;
import builders.IntSet;
import pd.MutableFileList;
import pointer.icon.StringBuilderUtils;
import app.importer.SharedHelpers;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import collectionutils.IntSetUtils;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import sets.AbiSets;
import app.tasks.Formatter;

/**
 * A MediaTek NPU compiled route: one graph stub, an optional compiled network and the route's
 * input, output and shape-group tables, checked against the manifest contract.
 */
public final class MediaTekNpugRoute {
    /**
     * Pattern of 64 hex digits in either case, the length of a SHA-256 digest written as text.
     * validateAsset reports any reference whose digest fails it.
     */
    public static final o_2 HEX_SHA256_PATTERN = new o_2("[0-9a-fA-F]{64}");
    public final String graph;
    public final NpugRouteRef stub;
    /**
     * May be null when the route has no compiled network; validateAgainstManifest requires it
     * exactly when a network is supplied.
     */
    public final NpugRouteRef dla;
    public final int tensorCount;
    public final int operationCount;
    public final ArrayList inputs;
    public final ArrayList outputs;
    public final ArrayList inputShapeGroups;

    public MediaTekNpugRoute(String graph, NpugRouteRef stub, NpugRouteRef dla, int tensorCount, int operationCount, ArrayList inputs, ArrayList outputs, ArrayList inputShapeGroups) {
        l_2.i("graph", graph);
        this.graph = graph;
        this.stub = stub;
        this.dla = dla;
        this.tensorCount = tensorCount;
        this.operationCount = operationCount;
        this.inputs = inputs;
        this.outputs = outputs;
        this.inputShapeGroups = inputShapeGroups;
    }

    /**
     * Returns false at the first mismatch, testing size, then digest, then file name. A reference
     * and an asset that sit in different directories but share name, size and digest count as the
     * same.
     */
    public static boolean isSameAsset(NpugRouteRef left, BundleAsset right) {
        if (left.bytes != right.sizeBytes) {
            return false;
        }
        if (!x_2.d0(left.sha256, right.sha256, true)) {
            return false;
        }
        // Compare the path parts after the last separator, with '\' normalized to '/'.
        return q_2.e1('/', x_2.i0(left.path, '\\', '/'), x_2.i0(left.path, '\\', '/')).equals(q_2.e1('/', x_2.i0(right.file, '\\', '/'), x_2.i0(right.file, '\\', '/')));
    }

    /**
     * Runs three independent checks and reports each failure with what as the prefix. For example,
     * what = "stub" with zero bytes and a 10-character digest gives "stub bytes must be positive"
     * and "stub sha256 is invalid".
     */
    public static MutableFileList validateAsset(NpugRouteRef reference, String what) {
        MutableFileList issues = SharedHelpers.newBuilderList();
        if (q_2.J0(reference.path)) {
            issues.add(what.concat(" path is empty"));
        }
        // Zero is rejected as well as negative sizes.
        if (reference.bytes <= 0) {
            issues.add(what.concat(" bytes must be positive"));
        }
        if (!HEX_SHA256_PATTERN.f(reference.sha256)) {
            issues.add(what.concat(" sha256 is invalid"));
        }
        return SharedHelpers.freezeBuilder(issues);
    }

    /**
     * Checks the list as a whole, then each tensor in turn; kind names the list in messages, as in
     * "route input 2: rank must be within 1..8".
     */
    public static MutableFileList validateRouteTensors(String kind, ArrayList tensors) {
        MutableFileList issues = SharedHelpers.newBuilderList();
        ArrayList indexes = new ArrayList(CollectionUtils2.capacityFor(tensors, 10));
        Iterator indexIterator = tensors.iterator();
        while (indexIterator.hasNext()) {
            indexes.add(Integer.valueOf(((NpugRouteTensor) indexIterator.next()).routeIndex));
        }
        // The routeIndex values, in list order, must equal 0, 1, ..., n-1. [0,1,2] passes, while
        // [1,0,2] or [0,2,3] is reported once for the whole list.
        if (!indexes.equals(CollectionUtils.rangeList(SharedHelpers.indicesOf(tensors)))) {
            HashUtils.appendParts("route ", kind, " indexes must be contiguous from zero", issues);
        }
        Iterator tensorIterator = tensors.iterator();
        while (tensorIterator.hasNext()) {
            NpugRouteTensor tensor = (NpugRouteTensor) tensorIterator.next();
            int index = tensor.routeIndex;
            double scale = tensor.scale;
            ArrayList dims = tensor.dims;
            int rank = tensor.rank;
            String label = "route " + kind + " " + index;
            if (tensor.tensorId < 0) {
                StringBuilderUtils.addIssue(label, ": tensorId must be nonnegative", issues);
            }
            // Accepts ranks 1 through 8, so rank 0 and rank 9 are both reported.
            if (1 > rank || rank >= 9) {
                StringBuilderUtils.addIssue(label, ": rank must be within 1..8", issues);
            }
            // Checked apart from the rank bound, so one tensor can get both messages, e.g. rank 9
            // with 8 dims.
            if (dims.size() != rank) {
                issues.add(label + ": dims count " + dims.size() + " != rank " + rank);
            }
            if (!dims.isEmpty()) {
                Iterator dimIterator = dims.iterator();
                while (true) {
                    if (dimIterator.hasNext()) {
                        // The break stops at the first non-positive dimension, so dims [0, -1, 4]
                        // yield one message, not two.
                        if (((Number) dimIterator.next()).intValue() <= 0) {
                            StringBuilderUtils.addIssue(label, ": dims must be positive", issues);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (tensor.quantTag < 0 || tensor.quantTag >= 2) {
                StringBuilderUtils.addIssue(label, ": quantTag must be 0 or 1", issues);
            }
            // NaN fails the first test because every comparison with NaN is false, and infinities
            // exceed Double.MAX_VALUE. Together with scale <= 0, this rejects NaN, infinities,
            // zero and negatives; 0.0039 passes.
            if (!(Math.abs(scale) <= Double.MAX_VALUE) || scale <= 0.0d) {
                StringBuilderUtils.addIssue(label, ": scale must be finite and positive", issues);
            }
            // Zero offset and zero size are allowed. Only negatives are reported, with one shared
            // message for either field.
            if (tensor.dataOffset < 0 || tensor.dataSize < 0) {
                StringBuilderUtils.addIssue(label, ": data range must not be negative", issues);
            }
        }
        return SharedHelpers.freezeBuilder(issues);
    }

    /**
     * Compares graph id, input and output counts, tensor and operation counts, stub identity,
     * compiled-network presence and identity, and int16 zero points, in that order. It keeps going
     * after a mismatch. The individual tensors' fields are not checked here.
     */
    public final MutableFileList validateAgainstManifest(MediaTekNpugRouteContract manifest, TopologyContract topology, CompiledNetworkContract network) {
        InputEncodingContract inputEncoding = manifest.inputEncoding;
        int declaredOutputs = manifest.outputCount;
        int declaredInputs = manifest.inputCount;
        MutableFileList issues = SharedHelpers.newBuilderList();
        String manifestGraph = manifest.graphId;
        if (!l_2.e(this.graph, manifestGraph)) {
            issues.add(Formatter.format("route graph '", this.graph, "' != manifest graph '", manifestGraph, "'"));
        }
        ArrayList inputs = this.inputs;
        if (inputs.size() != declaredInputs) {
            issues.add("route has " + inputs.size() + " inputs; manifest declares " + declaredInputs);
        }
        ArrayList outputs = this.outputs;
        if (outputs.size() != declaredOutputs) {
            issues.add("route has " + outputs.size() + " outputs; manifest declares " + declaredOutputs);
        }
        int topologyTensors = topology.tensorCount;
        int routeTensors = this.tensorCount;
        if (routeTensors != topologyTensors) {
            issues.add("route tensorCount " + routeTensors + " != topology " + topologyTensors);
        }
        int topologyOperations = topology.operationCount;
        int routeOperations = this.operationCount;
        if (routeOperations != topologyOperations) {
            issues.add("route operationCount " + routeOperations + " != topology " + topologyOperations);
        }
        if (!isSameAsset(this.stub, topology.asset)) {
            issues.add("route stub identity does not match the manifest topology asset");
        }
        NpugRouteRef npugRouteRef = this.dla;
        // No network and no reference passes. A reference without a network, or a network without
        // a reference, is reported, and when both are present they must match by identity.
        if (network == null) {
            if (npugRouteRef != null) {
                issues.add("route references a compiled network that the manifest does not install");
            }
        } else if (npugRouteRef == null) {
            issues.add("route does not reference the manifest compiled network");
        } else if (!isSameAsset(npugRouteRef, network.asset)) {
            issues.add("route compiled-network identity does not match the manifest asset");
        }
        // Collects the input indexes encoded as SCALED_SIGNED_INT16: those named by overrides,
        // plus every route input index when that is the default encoding.
        IntSet scaledInputs = new IntSet();
        for (Object item : inputEncoding.overrides.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int intValue = ((Number) entry.getKey()).intValue();
            InputDtype dtype = (InputDtype) entry.getValue();
            if (dtype == InputDtype.SCALED_SIGNED_INT16) {
                scaledInputs.add(intValue);
            }
        }
        if (inputEncoding.defaultEncoding == InputDtype.SCALED_SIGNED_INT16) {
            IntSetUtils.addAllInts(scaledInputs, SharedHelpers.indicesOf(inputs));
        }
        Iterator scaledIterator = AbiSets.toIterable(scaledInputs).iterator();
        while (scaledIterator.hasNext()) {
            int index = ((Number) scaledIterator.next()).intValue();
            // An override index past the end of the inputs yields null and is skipped without a
            // message, e.g. index 5 when the route has 3 inputs.
            NpugRouteTensor tensor = (NpugRouteTensor) CollectionUtils.getOrNull(inputs, index);
            // zeroPoint must lie within -32768..32767, so 40000 or -40000 is reported.
            if (tensor != null && (tensor.zeroPoint < Short.MIN_VALUE || tensor.zeroPoint > Short.MAX_VALUE)) {
                StringBuilderUtils.addIndexIssue("input ", index, ": zeroPoint is outside int16", issues);
            }
        }
        return SharedHelpers.freezeBuilder(issues);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaTekNpugRoute) {
                MediaTekNpugRoute npugRoute = (MediaTekNpugRoute) obj;
                if (l_2.e(this.graph, npugRoute.graph) && this.stub.equals(npugRoute.stub) && l_2.e(this.dla, npugRoute.dla) && this.tensorCount == npugRoute.tensorCount && this.operationCount == npugRoute.operationCount && this.inputs.equals(npugRoute.inputs) && this.outputs.equals(npugRoute.outputs) && this.inputShapeGroups.equals(npugRoute.inputShapeGroups)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.graph.hashCode() * 31;
        int hashCode2 = this.stub.hashCode();
        int i = (hashCode + hashCode2) * 31;
        NpugRouteRef npugRouteRef = this.dla;
        return this.inputShapeGroups.hashCode() + StringBuilderUtils.hashList(this.outputs, StringBuilderUtils.hashList(this.inputs, ComposeUtilsKt.hashCombine(this.operationCount, ComposeUtilsKt.hashCombine(this.tensorCount, (i + (npugRouteRef == null ? 0 : npugRouteRef.hashCode())) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        return "MediaTekNpugRoute(graph=" + this.graph + ", stub=" + this.stub + ", dla=" + this.dla + ", tensorCount=" + this.tensorCount + ", operationCount=" + this.operationCount + ", inputs=" + this.inputs + ", outputs=" + this.outputs + ", inputShapeGroups=" + this.inputShapeGroups + ")";
    }
}
