/*
 * Turns a route JSON string into a MediaTekNpugRoute and rejects it with an
 * IllegalArgumentException unless it is well formed and self-consistent. parseRoute drives
 * everything: it parses the text, walks the top-level object, and hands nested tensors and file
 * references to parseTensorInfo and parseFileRef, which rely on the shared require* helpers. Shape
 * and type errors stop at the first failure, because fail always throws and names the JSON path,
 * such as route.inputs[2].dims. Cross-field rules run only after the route object is built; they
 * are collected into one list and thrown together.
 */
package db;

import com.ralbetro.mca.DispatchFunction;

import app.bridge.CommandList;

import java.util.ArrayList;
import mediatek.contract.MediaTekNpugRoute;
import mediatek.contract.NpuRouteInputGroup;
import mediatek.contract.NpugRouteRef;
import mediatek.contract.NpugRouteTensor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Strict parser and validator for route JSON. */
public abstract class ApplyUpdateContinuation {

    /**
     * Built once and shared by every parseRoute call.
     */
    public static final rh.o_2 jsonParser = ql.a0_2.a(new DispatchFunction(13));

    /**
     * The regex accepts 64 hex digits in either case; it is applied only to the top-level
     * schemaSHA256.
     */
    public static final ah.o_2 sha256Pattern = new ah.o_2("[0-9a-fA-F]{64}");

    /**
     * Parses and validates in two phases: each require* call throws at once, and the later
     * semantic checks gather every problem before throwing a single error that lists them all.
     */
    public static MediaTekNpugRoute parseRoute(String json) {
        rh.j_2 root;
        try {
            root = jsonParser.a(json);
        } catch (nh.c_2 exception) {
            // The parser's exception is kept as the cause, while callers only need to catch
            // IllegalArgumentException.
            throw new IllegalArgumentException("route: malformed JSON", exception);
        }

        rh.w_2 doc = root instanceof rh.w_2 o ? o : null;
        // fail always throws, so doc is never null below this line; the same guard pattern appears
        // before every cast-dependent use.
        if (doc == null) fail("route", "must be an object");
        // Runs before any field is read, so an unknown or missing top-level key is reported before
        // any type error in its value.
        requireExactFields(
                doc,
                "route",
                "graph",
                "stub",
                "dla",
                "schemaFile",
                "schemaSHA256",
                "tensorCount",
                "opCount",
                "inputCount",
                "outputCount",
                "inputs",
                "outputs",
                "inputShapeGroups",
                "checks",
                "checksAllPass");

        rh.e_2 inputsArray =
                requireArray(requireField(doc, "inputs", "route"), "route.inputs");
        ArrayList<NpugRouteTensor> inputs = new ArrayList<>(od.q_2.t0(inputsArray, 10));
        int inputIndex = 0;
        for (Object item : inputsArray.a) {
            // Each element gets an indexed path, e.g. the third input is reported as
            // route.inputs[2].
            inputs.add(parseTensorInfo((rh.j_2) item, "route.inputs[" + (inputIndex++) + "]"));
        }
        rh.e_2 outputsArray =
                requireArray(requireField(doc, "outputs", "route"), "route.outputs");
        ArrayList<NpugRouteTensor> outputs = new ArrayList<>(od.q_2.t0(outputsArray, 10));
        int outputIndex = 0;
        for (Object item : outputsArray.a) {
            outputs.add(parseTensorInfo((rh.j_2) item, "route.outputs[" + (outputIndex++) + "]"));
        }
        int inputCount = requireIntField(doc, "inputCount", "route");
        int outputCount = requireIntField(doc, "outputCount", "route");

        // The declared counts must equal the list lengths exactly; for example, inputCount 2 with
        // three listed inputs fails with "declares 2 but lists 3".
        if (inputs.size() != inputCount) {
            fail("route.inputCount", "declares " + inputCount + " but lists " + inputs.size());
        }
        if (outputs.size() != outputCount) {
            fail("route.outputCount", "declares " + outputCount + " but lists " + outputs.size());
        }

        ArrayList<NpuRouteInputGroup> groups;
        rh.e_2 groupsArray =
                requireArray(
                        requireField(doc, "inputShapeGroups", "route"), "route.inputShapeGroups");
        ArrayList<NpuRouteInputGroup> inputShapeGroups = new ArrayList<>(od.q_2.t0(groupsArray, 10));
        int groupIndex = 0;
        for (Object element : groupsArray.a) {
            rh.j_2 item = (rh.j_2) element;
            String path = "route.inputShapeGroups[" + groupIndex + "]";
            rh.w_2 object = item instanceof rh.w_2 o ? o : null;
            if (object == null) fail(path, "must be an object");
            requireExactFields(
                    object,
                    path,
                    "shapeKey",
                    "count",
                    "routeIndexes",
                    "quantTags",
                    "distinctScales",
                    "note");
            // The constructor arguments are read in this order, so within one group the first bad
            // field in this sequence is the one reported.
            inputShapeGroups.add(
                    new NpuRouteInputGroup(
                            requireStringField(object, "shapeKey", path),
                            requireIntField(object, "count", path),
                            requireIntArray(
                                    requireField(object, "routeIndexes", path),
                                    path + ".routeIndexes"),
                            requireIntArray(
                                    requireField(object, "quantTags", path), path + ".quantTags"),
                            requireDoubleArray(
                                    requireField(object, "distinctScales", path),
                                    hashPath(path, ".distinctScales")),
                            requireNullableStringField(object, "note", path)));
            groupIndex++;
        }
        groups = inputShapeGroups;

        rh.w_2 checks =
                requireObject(requireField(doc, "checks", "route"), "route.checks", "an object of booleans");
        LinkedHashMap<String, Boolean> checksMap = new LinkedHashMap<>(od.d0_2.L(checks.a.size()));
        // Every check value must be a boolean; the first non-boolean aborts with its own path,
        // e.g. route.checks.sizeOk.
        for (Map.Entry entry : (Set<Map.Entry>) checks.a.entrySet()) {
            String key = (String) entry.getKey();
            checksMap.put(key, requireBoolean((rh.j_2) entry.getValue(), "route.checks." + key));
        }
        // An empty checks object fails, so a route cannot pass with no checks at all.
        if (checksMap.isEmpty()) {
            fail("route.checks", "must be a nonempty set of passing checks");
        }
        // Any single false check rejects the route, in addition to the separate checksAllPass flag
        // that follows.
        for (Boolean passed : checksMap.values()) {
            if (!passed) {
                fail("route.checks", "must be a nonempty set of passing checks");
            }
        }
        boolean allPass = requireBoolean(requireField(doc, "checksAllPass", "route"), "route.checksAllPass");
        if (!allPass) fail("route.checksAllPass", "must be true");
        String sha = requireStringField(doc, "schemaSHA256", "route");
        if (!sha256Pattern.f(sha)) fail("route.schemaSHA256", "must be a SHA-256");

        String graph = requireStringField(doc, "graph", "route");
        NpugRouteRef stub = parseFileRef(requireField(doc, "stub", "route"), "route.stub");
        NpugRouteRef dla;
        // A JSON null means there is no compiled network.
        rh.j_2 nullOrRef = requireField(doc, "dla", "route");
        // Only the dla field may hold JSON null; stub always goes through parseFileRef, so a null
        // there fails as "must be an object".
        if (nullOrRef.equals(rh.s_2.INSTANCE)) {
            dla = null;
        } else {
            dla = parseFileRef(nullOrRef, "route.dla");
        }
        int tensorCount = requireIntField(doc, "tensorCount", "route");
        int operationCount = requireIntField(doc, "opCount", "route");
        // The route is built before the semantic checks, but it is returned only if they find no
        // issues.
        MediaTekNpugRoute route =
                new MediaTekNpugRoute(
                        graph,
                        stub,
                        dla,
                        tensorCount,
                        operationCount,
                        inputs,
                        outputs,
                        groups);
        // From here on, problems are added to the issues list instead of thrown, so one failure
        // message can report several unrelated faults.
        pd.b_2 issues = ad.n0_2.r();
        if (ah.q_2.J0(graph)) {
            issues.add("route graph is empty");
        }
        if (tensorCount <= 0) {
            issues.add("route tensorCount must be positive");
        }
        if (operationCount <= 0) {
            issues.add("route operationCount must be positive");
        }
        // Asset checks are delegated to MediaTekNpugRoute; the compiled network is checked only
        // when dla was present.
        issues.addAll(MediaTekNpugRoute.validateAsset(stub, "route stub"));
        if (dla != null) {
            issues.addAll(MediaTekNpugRoute.validateAsset(dla, "route compiled network"));
        }
        if (inputs.isEmpty()) {
            issues.add("route has no inputs");
        }
        if (outputs.isEmpty()) {
            issues.add("route has no outputs");
        }
        issues.addAll(MediaTekNpugRoute.validateRouteTensors("input", inputs));
        issues.addAll(MediaTekNpugRoute.validateRouteTensors("output", outputs));
        // Tensor ids must be distinct across inputs and outputs together; duplicates are found by
        // comparing the list length with the length of its od.p_2.z1 result.
        java.util.List<NpugRouteTensor> allTensors = od.p_2.f1(inputs, outputs);
        java.util.List<Integer> tensorIds = new ArrayList<>(od.q_2.t0(allTensors, 10));
        for (NpugRouteTensor tensor : allTensors) {
            tensorIds.add(tensor.tensorId);
        }
        java.util.List<Integer> allTensorIds = tensorIds;
        if (allTensorIds.size() != od.p_2.z1(allTensorIds).size()) {
            issues.add("route tensor ids must be unique across inputs and outputs");
        }
        // Group problems are kept apart from the route-level issues and appended after them, so
        // group messages always come last in the error text.
        pd.b_2 groupIssues = ad.n0_2.r();
        ArrayList<NpuRouteInputGroup> routeGroups = route.inputShapeGroups;
        java.util.List<String> groupKeys = new ArrayList<>(od.q_2.t0(routeGroups, 10));
        for (NpuRouteInputGroup group : routeGroups) {
            groupKeys.add(group.shapeKey);
        }
        java.util.List<String> shapeKeys = groupKeys;
        if (shapeKeys.size() != od.p_2.z1(shapeKeys).size()) {
            groupIssues.add("route inputShapeGroups declare a duplicate shapeKey");
        }
        // Input counts per shape key, derived from the listed inputs.
        java.util.Map<String, Integer> derivedGroups =
                androidx.media3.common.audio.k_2.U(new CommandList(inputs, route));
        // The declared map is sized from the group count, but never below 16.
        int derivedGroupsSize = 16;
        int derivedGroupCapacity = od.d0_2.L(od.q_2.t0(routeGroups, 10));
        if (derivedGroupCapacity <= derivedGroupsSize) derivedGroupCapacity = derivedGroupsSize;
        // If shapeKeys repeat, the later count overwrites the earlier one here; the duplicate is
        // already reported above.
        java.util.Map<String, Integer> declaredGroups = new LinkedHashMap<>(derivedGroupCapacity);
        for (NpuRouteInputGroup group : routeGroups) {
            declaredGroups.put(group.shapeKey, group.count);
        }
        // Map equality comparison
        if (!declaredGroups.equals(derivedGroups)) {
            groupIssues.add("route inputShapeGroups do not match the listed inputs");
        }
        // Collects the routeIndexes of all groups into one list so coverage can be checked across
        // groups, not just within one.
        java.util.List<Integer> referencedIndexes = new ArrayList<>();
        for (NpuRouteInputGroup group : routeGroups) {
            od.u_2.y0(referencedIndexes, group.routeIndexes);
        }
        java.util.List<Integer> groupedIndexes = referencedIndexes;
        Iterable<Integer> indexRange = ad.n0_2.D(inputs);
        // The grouped indexes, after od.p_2.m1, are compared with od.p_2.u1 of the index range
        // over inputs.
        if (!od.p_2.m1(groupedIndexes).equals(od.p_2.u1(indexRange))) {
            groupIssues.add("route inputShapeGroups must cover every input exactly once");
        }
        // Per-group checks keep going after a failure, so one group can add several messages, each
        // prefixed with its shapeKey.
        for (NpuRouteInputGroup group : routeGroups) {
            String key = group.shapeKey;
            java.util.List<Double> declaredScales = group.distinctScales;
            java.util.List<Integer> declaredTags = group.quantTags;
            int count = group.count;
            java.util.List<Integer> routeIndexes = group.routeIndexes;
            String prefix = "route inputShapeGroup " + key;
            if (count <= 0) groupIssues.add(prefix + ": count must be positive");
            // The count must agree with the routeIndexes length; for example, count 3 with indexes
            // [0, 2] fails, and so does a count of 0 with no indexes, through the positivity
            // check.
            if (routeIndexes.size() != count) {
                groupIssues.add(prefix + ": count must match routeIndexes");
            }
            if (declaredTags.isEmpty()) groupIssues.add(prefix + ": quantTags is empty");
            java.util.List<NpugRouteTensor> referenced = new ArrayList<>();
            for (int index : routeIndexes) {
                // Indexes for which od.p_2.P0 yields null are skipped, and the size comparison
                // below then reports them as missing inputs.
                var tensor = (NpugRouteTensor) od.p_2.P0(inputs, index);
                if (tensor != null) {
                    referenced.add(tensor);
                }
            }
            if (referenced.size() != routeIndexes.size()) {
                groupIssues.add(prefix + ": references missing inputs");
            }
            if (!referenced.isEmpty()) {
                // Each referenced input's dims are rendered the same way parseTensorInfo renders
                // them for its shapeKey check, and must equal the group key.
                for (NpugRouteTensor tensor : referenced) {
                    if (!ee.l_2.e(
                        od.p_2.T0(tensor.dims, ",", "[", "]", null, 56), group.shapeKey
                    )) {

                        groupIssues.add(prefix + ": references an input with another shape");
                        // Stops at the first mismatch, so each group reports this problem at most
                        // once.
                        break;
                    }
                }
            }
            // Tags are compared as sets, so order and repeats do not matter: declared [3, 3, 5]
            // matches inputs whose tags are 5 and 3.
            Set<Integer> groupTags = od.p_2.z1(declaredTags);
            java.util.List<NpugRouteTensor> tensorsToMap = referenced;
            int mapCapacity = od.q_2.t0(tensorsToMap, 10);
            java.util.List<Integer> tagExtractions = new ArrayList<>(mapCapacity);
            for (NpugRouteTensor item : tensorsToMap) {
                tagExtractions.add(item.quantTag);
            }
            java.util.List<Integer> actualTags = tagExtractions;
            if (!groupTags.equals(od.p_2.z1(actualTags))) {
                groupIssues.add(prefix + ": quantTags do not match inputs");
            }
            int scaleMapCapacity = od.q_2.t0(referenced, 10);
            java.util.List<Double> scaleExtractions = new ArrayList<>(scaleMapCapacity);
            for (NpugRouteTensor item : referenced) {
                scaleExtractions.add(item.scale);
            }
            // Scales are also compared as sets of Double values, so they must match exactly; two
            // scales differing in the last bit count as distinct.
            Set<Double> actualScales = od.p_2.z1(scaleExtractions);
            if (!od.p_2.z1(declaredScales).equals(actualScales)) {
                groupIssues.add(prefix + ": distinctScales do not match inputs");
            }
            if (!(declaredScales.isEmpty())) {
                // Checked apart from the set match, so a non-positive scale is reported even when
                // the inputs carry the same value.
                for (double scale : declaredScales) {
                    if (!Double.isFinite(scale) || scale <= 0.0) {
                        groupIssues.add(prefix + ": distinctScales must be finite and positive");
                        break;
                    }
                }
            }
        }
        issues.addAll(ad.n0_2.l(groupIssues));
        pd.b_2 routeIssues = ad.n0_2.l(issues);
        // The collected messages are joined with "; " after the "route: validation failed: "
        // prefix into one exception.
        if (!routeIssues.isEmpty()) {
            throw new IllegalArgumentException(
                    "route: validation failed: "
                            + od.p_2.T0(
                                    routeIssues,
                                    "; ",
                                    null,
                                    null,
                                    null,
                                    62));
        }
        return route;
    }

    /**
     * Expects exactly path, bytes and sha256; the constructor takes bytes first, unlike the JSON
     * order, and the hash format is not checked here.
     */
    public static NpugRouteRef parseFileRef(rh.j_2 value, String path) {
        rh.w_2 obj = value instanceof rh.w_2 o ? o : null;
        if (obj == null) fail(path, "must be an object");
        requireExactFields(
                obj, path, "path", "bytes", "sha256");

        String filePath = requireStringField(obj, "path", path);
        long bytes = requireLongField(obj, "bytes", path);
        String sha256 = requireStringField(obj, "sha256", path);
        return new NpugRouteRef(bytes, filePath, sha256);
    }

    /**
     * Checks a tensor's internal consistency before building it: dims against rank, shapeKey
     * against dims, and both byte sizes against the element count.
     */
    public static NpugRouteTensor parseTensorInfo(rh.j_2 value, String path) {
        rh.w_2 obj = value instanceof rh.w_2 o ? o : null;
        if (obj == null) fail(path, "must be an object");
        requireExactFields(
                obj,
                path,
                "routeIndex",
                "tensorId",
                "rank",
                "dims",
                "shapeKey",
                "field0",
                "field1",
                "quantTag",
                "quant",
                "dataOffset",
                "dataSize",
                "bytesIfFP16",
                "bytesIfFP32");
        ArrayList<Integer> dims =
                requireIntArray(requireField(obj, "dims", path), path + ".dims");
        int rank = requireIntField(obj, "rank", path);
        // For example, rank 3 with dims [1, 224, 224, 3] fails as "count 4 != rank 3".
        if (dims.size() != rank) {
            fail(hashPath(path, ".dims"), "count " + dims.size() + " != rank " + rank);
        }
        // The same rendering of dims is used for shapeKey here and for the group shape check in
        // parseRoute, so the two always agree.
        String shape = od.p_2.T0(dims, ",", "[", "]", null, 56);
        if (!ee.l_2.e(requireStringField(obj, "shapeKey", path), shape)) {
            fail(path + ".shapeKey", "does not match dims");
        }
        // The element count starts at 1 and is a long product, so rank 0 with empty dims gives 1
        // element.
        long count = 1L;
        for (int dim : dims) {
            count *= dim;
        }
        // For example, dims [1, 3, 224, 224] give 150528 elements, so bytesIfFP16 must be 301056
        // and bytesIfFP32 must be 602112.
        if (requireLongField(obj, "bytesIfFP16", path) != count * 2L) {
            fail(path + ".bytesIfFP16", "does not match dims");
        }
        if (requireLongField(obj, "bytesIfFP32", path) != count * 4L) {
            fail(path + ".bytesIfFP32", "does not match dims");
        }

        // quant must hold exactly scale and zeroPoint; unlike route.checks, the scale here may be
        // any finite number, with no positivity check.
        rh.w_2 quant =
                requireObject(requireField(obj, "quant", path), hashPath(path, ".quant"), "an object");
        requireExactFields(quant, hashPath(path, ".quant"), "scale", "zeroPoint");

        double scale =
                requireDouble(requireField(quant, "scale", hashPath(path, ".quant")), hashPath(path, ".quant.scale"));
        int zeroPoint = requireIntField(quant, "zeroPoint", path + ".quant");
        // routeIndex, tensorId and quantTag are read only after the shape and size checks pass, so
        // those errors are reported first.
        return new NpugRouteTensor(
                requireIntField(obj, "routeIndex", path),
                requireIntField(obj, "tensorId", path),
                rank,
                dims,
                requireIntField(obj, "quantTag", path),
                scale,
                zeroPoint,
                requireLongField(obj, "dataOffset", path),
                requireLongField(obj, "dataSize", path));
    }

    /**
     * Only a key that is absent fails here; a key present with JSON null passes, which the dla
     * handling and requireNullableStringField depend on.
     */
    public static rh.j_2 requireField(rh.w_2 obj, String key, String parentPath) {
        rh.j_2 value = (rh.j_2) obj.get(key);
        if (value == null) {
            fail(parentPath + "." + key, "field is required");
        }
        return value;
    }

    public static String requireStringField(rh.w_2 obj, String key, String parentPath) {
        return requireString(requireField(obj, key, parentPath), parentPath + "." + key);
    }

    /**
     * Accepts only a value that passes the same c() check that requireBoolean, requireInt and
     * requireDouble reject, so a quoted number is a string, not a number.
     */
    public static String requireString(rh.j_2 value, String path) {
        rh.a0_2 primitive = value instanceof rh.a0_2 p ? p : null;
        if (primitive == null) fail(path, "must be a string");
        if (!primitive.c()) fail(path, "must be a string");
        return primitive.b();
    }

    /**
     * A quoted "true" is rejected, since values that pass requireString's c() check fail here;
     * rh.k_2.a must also yield non-null, so only real booleans reach parseBoolean.
     */
    public static boolean requireBoolean(rh.j_2 value, String path) {
        rh.a0_2 primitive = value instanceof rh.a0_2 p ? p : null;
        if (primitive == null || primitive.c() || rh.k_2.a(primitive) == null) {
            fail(path, "must be a boolean");
        }
        return Boolean.parseBoolean(primitive.b());
    }

    public static int requireIntField(rh.w_2 obj, String key, String parentPath) {
        return requireInt(requireField(obj, key, parentPath), parentPath + "." + key);
    }

    /**
     * A string such as "5" fails as "must be an integer"; a number that rh.k_2.b cannot return as
     * an Integer fails as "must be an in-range integer".
     */
    public static int requireInt(rh.j_2 value, String path) {
        rh.a0_2 primitive = value instanceof rh.a0_2 p ? p : null;
        if (primitive == null || primitive.c()) fail(path, "must be an integer");
        Integer n = rh.k_2.b(primitive);
        if (n == null) fail(path, "must be an in-range integer");
        return n;
    }

    /**
     * Element paths carry their index, e.g. route.inputShapeGroups[0].routeIndexes[1].
     */
    public static ArrayList<Integer> requireIntArray(rh.j_2 value, String path) {
        rh.e_2 array = requireArray(value, path);

        ArrayList<Integer> list = new ArrayList<>(od.q_2.t0(array, 10));
        int index = 0;
        for (Object item : array.a) {
            list.add(requireInt((rh.j_2) item, path + "[" + index + "]"));
            index++;
        }
        return list;
    }

    /**
     * The same rules apply as for requireInt, except that the range error arrives as an sh.c_2
     * exception and is mapped to the same "in-range" message.
     */
    public static long requireLongField(rh.w_2 obj, String key, String parentPath) {
        String path = parentPath + "." + key;
        rh.a0_2 primitive = requireField(obj, key, parentPath) instanceof rh.a0_2 p ? p : null;
        if (primitive == null || primitive.c()) fail(path, "must be an integer");
        Long n = null;
        try {
            n = rh.k_2.c(primitive);
        } catch (sh.c_2 exception) {
            // Out of range; reported below.
        }
        if (n == null) fail(path, "must be an in-range integer");
        return n;
    }

    private static ArrayList<Double> requireDoubleArray(
            rh.j_2 value, String path) {
        rh.e_2 array = requireArray(value, path);
        ArrayList<Double> list = new ArrayList<>(od.q_2.t0(array, 10));
        int index = 0;
        for (Object item : array.a) {
            list.add(requireDouble((rh.j_2) item, path + "[" + index + "]"));
            index++;
        }
        return list;
    }

    /**
     * Rejects values that ah.w_2.Z cannot parse as well as NaN and infinities, so any value
     * returned is finite.
     */
    public static double requireDouble(rh.j_2 v, String path) {
        rh.a0_2 primitive = v instanceof rh.a0_2 p ? p : null;
        if (primitive == null || primitive.c()) fail(path, "must be a number");
        Double number = ah.w_2.Z(primitive.b());
        if (number == null) fail(path, "must be a finite number");
        if (!Double.isFinite(number)) fail(path, "must be a finite number");
        return number;
    }

    /**
     * Always throws, which is why callers treat the code after a fail(...) guard as unreachable
     * for the failing case.
     */
    public static void fail(String path, String message) {
        throw new IllegalArgumentException(path + ": " + message);
    }

    /**
     * The field must be present even when null is allowed: a missing note fails, while "note":
     * null yields null.
     */
    private static String requireNullableStringField(
            rh.w_2 obj, String key, String parentPath) {
        rh.j_2 value = requireField(obj, key, parentPath);
        return value.equals(rh.s_2.INSTANCE)
                ? null
                : requireString(value, parentPath + "." + key);
    }

    private static rh.e_2 requireArray(rh.j_2 value, String path) {
        rh.e_2 array = value instanceof rh.e_2 a ? a : null;
        if (array == null) fail(path, "must be an array");
        return array;
    }

    private static rh.w_2 requireObject(
            rh.j_2 value, String path, String contract) {
        rh.w_2 object = value instanceof rh.w_2 o ? o : null;
        if (object == null) fail(path, "must be " + contract);
        return object;
    }

    // Rejects both unknown and missing fields, naming them in sorted order.
    private static void requireExactFields(
            rh.w_2 object, String path, String... expected) {
        java.util.Set<String> expectedFields =
                od.l_2.p1(expected);
        java.util.Set<String> observedFields = object.a.keySet();
        java.util.Set<String> unknown =
                od.h0_2.L(observedFields, (Iterable) expectedFields);
        if (!unknown.isEmpty()) {
            fail(
                    path,
                    "unknown fields "
                            + od.p_2.T0(
                                    od.p_2.m1((Iterable) unknown),
                                    null,
                                    null,
                                    null,
                                    null,
                                    63));
        }
        java.util.Set<String> missing =
                od.h0_2.L(expectedFields, (Iterable) observedFields);
        if (!missing.isEmpty()) {
            fail(
                    path,
                    "missing fields "
                            + od.p_2.T0(
                                    od.p_2.m1((Iterable) missing),
                                    null,
                                    null,
                                    null,
                                    null,
                                    63));
        }
    }

    /**
     * Only concatenates, so the result is identical to writing path + suffix inline, as other
     * calls do.
     */
    private static String hashPath(String parent, String suffix) {
        return parent + suffix;
    }
}
