/*
 * Describes one compiled graph of a model bundle for a GraphStage: its file location, checksum,
 * size, element type, layout, shape, ordered input and output names, delegate, precision and
 * per-tensor metadata. validate() applies every rule on its own and returns all failures as
 * messages prefixed with the stage name. Per-tensor checks are delegated to each
 * MediaTekTensorContract. findInputTensor and findOutputTensor look up that metadata by name.
 * equals, hashCode and toString cover the thirteen constructor fields, and path and name are
 * derived from file and stage.
 */
package mediatek.contract;

import app.localapi.Utils;
import checks.Intrinsics;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import collections.ValidationUtils;
import hashing.HashUtils;
import app.importer.SharedHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import pd.MutableFileList;
import pointer.icon.StringBuilderUtils;
import text.IntegerParser;
import text.Regex;
import text.StringUtils;
import app.chat3.ComposeUtilsKt;

public final class GraphContract {

    /**
     * The 64-hex-digit text form of a SHA-256 digest, in either letter case.
     */
    public static final Regex SHA256_PATTERN = new Regex("[0-9a-fA-F]{64}");
    /**
     * These are the element types that validate() accepts. The dtype is compared against them in
     * lower case under Locale.ROOT, so the set holds only lower-case names.
     */
    public static final Set SUPPORTED_DTYPES = SetFactory.setOf(new String[]{"float32", "float16", "bfloat16", "int8", "int32", "int64", "bool"});
    public final GraphStage stage;
    public final String file;
    public final String sha256;
    public final long sizeBytes;
    public final String dtype;
    public final String layout;
    public final ArrayList shape;
    public final ArrayList inputs;
    public final ArrayList outputs;
    public final String delegate;
    public final Precision precision;
    public final ArrayList inputTensors;
    public final ArrayList outputTensors;
    /** file and the stage name under the names ImageBundleResolver reads (graph.path, graph.name). */
    public final String path;
    public final String name;

    public GraphContract(GraphStage stage, String file, String sha256, long sizeBytes, String dtype, String layout, ArrayList shape, ArrayList inputs, ArrayList outputs, String delegate, Precision precision, ArrayList inputTensors, ArrayList outputTensors) {
        Intrinsics.checkNotNullParameter("file", file);
        Intrinsics.checkNotNullParameter("sha256", sha256);
        Intrinsics.checkNotNullParameter("dtype", dtype);
        Intrinsics.checkNotNullParameter("layout", layout);
        Intrinsics.checkNotNullParameter("delegate", delegate);
        this.stage = stage;
        this.path = file;
        // name stays null when no stage is given, because the constructor does not null-check
        // stage.
        this.name = stage != null ? stage.name() : null;
        this.file = file;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.dtype = dtype;
        this.layout = layout;
        this.shape = shape;
        this.inputs = inputs;
        this.outputs = outputs;
        this.delegate = delegate;
        this.precision = precision;
        this.inputTensors = inputTensors;
        this.outputTensors = outputTensors;
    }

    /**
     * Scans the list in order and returns the first tensor whose name equals the argument, or null
     * when none matches. After a passing validate(), tensor names are unique, because they must
     * equal the duplicate-free inputs list.
     */
    public final MediaTekTensorContract findInputTensor(String name) {
        Intrinsics.checkNotNullParameter("name", name);
        Iterator it = this.inputTensors.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((MediaTekTensorContract) next).name, name)) {
                return (MediaTekTensorContract) next;
            }
        }
        return null;
    }

    /**
     * Same first-match lookup as findInputTensor, over outputTensors.
     */
    public final MediaTekTensorContract findOutputTensor(String name) {
        Intrinsics.checkNotNullParameter("name", name);
        Iterator it = this.outputTensors.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((MediaTekTensorContract) next).name, name)) {
                return (MediaTekTensorContract) next;
            }
        }
        return null;
    }

    /**
     * Keeps checking after a failure, so one call reports every problem, and an empty result means
     * the contract passed. Each message starts with stage.name(), so stage must be non-null here.
     */
    public final MutableFileList validate() {
        boolean shapeValid;
        MutableFileList errors = SharedHelpers.newBuilderList();
        // Backslashes become slashes only for this check. A path written as graphs\model.dla is
        // judged as graphs/model.dla, and the stored file is left unchanged.
        String replaced = IntegerParser.replaceChar(this.file, '\\', '/');
        GraphStage stage = this.stage;
        if (!AssetPaths.isBundlePath(replaced, "graphs")) {
            StringBuilderUtils.addError(stage.name(), ": graph file must be a relative graphs/ path", errors);
        }
        if (!SHA256_PATTERN.matches(this.sha256)) {
            StringBuilderUtils.addError(stage.name(), ": graph sha256 is invalid", errors);
        }
        // Zero is rejected as well as negative sizes.
        if (this.sizeBytes <= 0) {
            StringBuilderUtils.addError(stage.name(), ": graph sizeBytes must be positive", errors);
        }
        if (!ComposeUtilsKt.containsLower(this.dtype, Locale.ROOT, "toLowerCase(...)", SUPPORTED_DTYPES)) {
            errors.add(stage.name() + ": unsupported graph dtype '" + this.dtype + "'");
        }
        if (StringUtils.isBlank(this.layout)) {
            StringBuilderUtils.addError(stage.name(), ": layout is empty", errors);
        }
        ArrayList shape = this.shape;
        // An empty shape fails here. The 8-dimension cap is applied separately below.
        if (shape.isEmpty() || shape.isEmpty()) {
            shapeValid = false;
        } else {
            // Every dimension must be positive, or -1 for a dynamic axis
            shapeValid = true;
            Iterator it = shape.iterator();
            while (it.hasNext()) {
                int dimension = ((Number) it.next()).intValue();
                // Example: [1, -1, 768] passes, while [1, 0, 768] or [1, -2] stop the scan as
                // invalid.
                if (dimension == 0 || dimension < -1) {
                    shapeValid = false;
                    break;
                }
            }
        }
        // One message covers all three shape failures: an empty shape, a bad dimension, or more
        // than 8 entries, such as a 9-dimension shape whose values are all valid.
        if (!shapeValid || shape.size() > 8) {
            StringBuilderUtils.addError(stage.name(), ": shape must contain 1..8 dimensions; -1 may mark a dynamic axis", errors);
        }
        ArrayList inputs = this.inputs;
        if (inputs.isEmpty()) {
            StringBuilderUtils.addError(stage.name(), ": graph has no inputs", errors);
        }
        ArrayList outputs = this.outputs;
        if (outputs.isEmpty()) {
            StringBuilderUtils.addError(stage.name(), ": graph has no outputs", errors);
        }
        if (StringUtils.isBlank(this.delegate)) {
            StringBuilderUtils.addError(stage.name(), ": delegate is empty", errors);
        }
        // Duplicates are found by comparing sizes: inputs [ids, ids, mask] has 3 entries but only
        // 2 distinct names, so it is reported.
        if (inputs.size() != CollectionUtils.toSet(inputs).size()) {
            StringBuilderUtils.addError(stage.name(), ": duplicate graph input name", errors);
        }
        if (outputs.size() != CollectionUtils.toSet(outputs).size()) {
            StringBuilderUtils.addError(stage.name(), ": duplicate graph output name", errors);
        }
        ArrayList inputTensors = this.inputTensors;
        // Tensor names are collected in list order, so the comparison below checks both the names
        // and their sequence. Inputs [ids, mask] with tensors named [mask, ids] fail.
        ArrayList inputNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(inputTensors, 10));
        Iterator it2 = inputTensors.iterator();
        while (it2.hasNext()) {
            inputNames.add(((MediaTekTensorContract) it2.next()).name);
        }
        if (!inputNames.equals(inputs)) {
            StringBuilderUtils.addError(stage.name(), ": input tensor metadata must match input names and order", errors);
        }
        ArrayList outputTensors = this.outputTensors;
        ArrayList outputNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(outputTensors, 10));
        Iterator it3 = outputTensors.iterator();
        while (it3.hasNext()) {
            outputNames.add(((MediaTekTensorContract) it3.next()).name);
        }
        if (!outputNames.equals(outputs)) {
            StringBuilderUtils.addError(stage.name(), ": output tensor metadata must match output names and order", errors);
        }
        // Each tensor validates itself under a label of the form "<stage> input '<name>'", and its
        // messages are appended to the same list.
        Iterator it4 = inputTensors.iterator();
        while (it4.hasNext()) {
            MediaTekTensorContract mediaTekTensorContract = (MediaTekTensorContract) it4.next();
            ValidationUtils.addResults(errors, mediaTekTensorContract.validate(stage.name() + " input '" + mediaTekTensorContract.name + "'"));
        }
        Iterator it5 = outputTensors.iterator();
        while (it5.hasNext()) {
            MediaTekTensorContract mediaTekTensorContract2 = (MediaTekTensorContract) it5.next();
            ValidationUtils.addResults(errors, mediaTekTensorContract2.validate(stage.name() + " output '" + mediaTekTensorContract2.name + "'"));
        }
        return SharedHelpers.freezeBuilder(errors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GraphContract) {
                GraphContract graphContract = (GraphContract) other;
                // Compares all thirteen constructor fields. stage and precision are compared by
                // reference, and the lists element by element in order. path and name follow from
                // file and stage, so they need no separate check.
                if (this.stage != graphContract.stage || !Intrinsics.areEqual(this.file, graphContract.file) || !Intrinsics.areEqual(this.sha256, graphContract.sha256) || this.sizeBytes != graphContract.sizeBytes || !Intrinsics.areEqual(this.dtype, graphContract.dtype) || !Intrinsics.areEqual(this.layout, graphContract.layout) || !this.shape.equals(graphContract.shape) || !this.inputs.equals(graphContract.inputs) || !this.outputs.equals(graphContract.outputs) || !Intrinsics.areEqual(this.delegate, graphContract.delegate) || this.precision != graphContract.precision || !this.inputTensors.equals(graphContract.inputTensors) || !this.outputTensors.equals(graphContract.outputTensors)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields in the same order as equals, multiplying by 31 at each step. It
        // calls stage.hashCode() and precision.hashCode() directly, so both must be non-null here.
        return this.outputTensors.hashCode() + StringBuilderUtils.listHash(this.inputTensors, (this.precision.hashCode() + HashUtils.combineString(StringBuilderUtils.listHash(this.outputs, StringBuilderUtils.listHash(this.inputs, StringBuilderUtils.listHash(this.shape, HashUtils.combineString(HashUtils.combineString(HashUtils.combineLong(this.sizeBytes, HashUtils.combineString(HashUtils.combineString(this.stage.hashCode() * 31, 31, this.file), 31, this.sha256), 31), 31, this.dtype), 31, this.layout), 31), 31), 31), 31, this.delegate)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled MediaTekGraphContract and lists the fields in declaration order,
        // from stage through outputTensors.
        StringBuilder builder = new StringBuilder("MediaTekGraphContract(stage=");
        builder.append(this.stage);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", sha256=");
        Utils.appendLong(this.sizeBytes, this.sha256, ", sizeBytes=", builder);
        StringBuilderUtils.appendStrings(builder, ", dtype=", this.dtype, ", layout=", this.layout);
        return builder.append(", shape=").append(this.shape).append(", inputs=").append(this.inputs).append(", outputs=").append(this.outputs).append(", delegate=").append(this.delegate).append(", precision=").append(this.precision).append(", inputTensors=").append(this.inputTensors).append(", outputTensors=").append(this.outputTensors).append(")").toString();
    }
}
