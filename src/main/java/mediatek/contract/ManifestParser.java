/*
 * Turns manifest JSON text into a MediaTekAotManifest. Along the way it checks each object's exact
 * field set, each field's JSON type and each enum name, and it stops at the first problem with an
 * IllegalArgumentException whose message starts with a dotted path such as
 * manifest.profiles[1].vae.input.dims[0]. parseManifest walks the tree top-down and passes that
 * growing path string into the small readers (requireField, readString, readInt, readLong,
 * readFloat, readBoolean, toInt, toIntList) and the nested readers readAssetRef and
 * readTensorSpec, all of which report through fail. requireKeys runs on each object before any of
 * its fields are read. Once every structural check passes, the built manifest's
 * collectVariantErrors runs, and any errors it returns are thrown together in one message.
 */
package mediatek.contract;

import app.localapi.Utils;
import java.math.RoundingMode;
import com.ralbetro.mca.DispatchFunction;
import app.tasks.Formatter;
import rh.a0_2;
import rh.e_2;
import rh.j_2;
import rh.k_2;
import rh.o_2;
import rh.s_2;
import rh.w_2;
import app.runtime3.StringFormatter;
import text.HashUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so it is used through the class name; the abstract modifier prevents
 * direct instantiation.
 */
public abstract class ManifestParser {

    /**
     * One parser instance is shared by every parseManifest call. Its syntax errors arrive as
     * nh.c_2, which parseManifest rewraps so that callers see the same exception type as for shape
     * errors.
     */
    public static final o_2 jsonParser = ql.a0_2.a(new DispatchFunction(8));

    // Every object in the manifest must carry exactly the listed fields; unknown and missing ones are rejected.
    public static MediaTekAotManifest parseManifest(String jsonText) {
        j_2 root;
        // Wrapping the parser's exception keeps it attached as the cause while giving callers the
        // IllegalArgumentException type that every later check also throws.
        try {
            root = jsonParser.a(jsonText);
        } catch (nh.c_2 e) {
            throw new IllegalArgumentException("manifest: malformed JSON", e);
        }
        w_2 manifest;
        // A well-formed document whose top level is an array or a primitive also reaches this
        // point and is rejected with "manifest: must be an object".
        if (root instanceof w_2) {
            manifest = (w_2) root;
        } else {
            manifest = null;
        }
        if (manifest == null) {
            fail("manifest", "must be an object");
            // fail always throws, so this throw never runs. It ends the branch so that Java treats
            // manifest as definitely assigned and non-null below, and the same pairing follows
            // every fail call in the file.
            throw null;
        }
        String[] manifestFields = {"schema", "family", "runtime", "modelIdentity", "executionVariants", "conditioning", "parameters", "profiles"};
        // Keys are checked before any field is read, so an extra or missing top-level key is
        // reported ahead of a wrong-typed value. For example, a manifest with "schema": 5 plus an
        // extra "notes" key fails on the unknown field, not on schema.
        requireKeys(manifest, "manifest", od.l_2.p1(manifestFields));
        // The three header strings are read in this order, so when two of them are bad only the
        // first one's error is reported.
        String schema = readString(manifest, "schema", "manifest");
        String family = readString(manifest, "family", "manifest");
        String runtime = readString(manifest, "runtime", "manifest");
        j_2 modelIdentityElement = requireField(manifest, "modelIdentity", "manifest");
        w_2 modelIdentityObject = null;
        if (modelIdentityElement instanceof w_2) {
            modelIdentityObject = (w_2) modelIdentityElement;
        }
        if (modelIdentityObject == null) {
            fail("manifest.modelIdentity", "must be an object");
            throw null;
        }
        String[] modelIdentityFields = {"architecture", "modelSha256"};
        requireKeys(modelIdentityObject, "manifest.modelIdentity", od.l_2.p1(modelIdentityFields));
        // Both identity values only have to be JSON strings; their content, including the form of
        // modelSha256, is not examined here.
        AotModelIdentity modelIdentity = new AotModelIdentity(readString(modelIdentityObject, "architecture", "manifest.modelIdentity"), readString(modelIdentityObject, "modelSha256", "manifest.modelIdentity"));
        j_2 variantsElement = requireField(manifest, "executionVariants", "manifest");
        e_2 variantsArray = null;
        if (variantsElement instanceof e_2) {
            variantsArray = (e_2) variantsElement;
        }
        // An object or primitive in place of the array is rejected. An empty array passes this
        // check and yields an empty variants list.
        if (variantsArray == null) {
            fail("manifest.executionVariants", "must be an array");
            throw null;
        }
        ArrayList variants = new ArrayList(od.q_2.t0(variantsArray, 10));
        int index = 0;
        // Each element builds one AotVariant, appended in array order, so list positions match the
        // indexes used in error paths.
        for (Object item : variantsArray.a) {
            int nextIndex = index + 1;
            // Because index only moves forward from zero, this check can only trip after the
            // counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }
            j_2 variantJson = (j_2) item;
            // Produces paths such as manifest.executionVariants[0], which prefix every error
            // raised for this element and for its nested objects.
            String prefix = Formatter.indexed(index, "manifest.executionVariants[", "]");
            String[] variantFields = {"id", "transport", "topology", "compiledNetwork", "route", "jitFallbackAllowed"};
            w_2 variantObject = null;
            if (variantJson instanceof w_2) {
                variantObject = (w_2) variantJson;
            }
            if (variantObject == null) {
                fail(prefix, "must be an object");
                throw null;
            }
            requireKeys(variantObject, prefix, od.l_2.p1(variantFields));
            String id = readString(variantObject, "id", prefix);
            j_2 transportElement = requireField(variantObject, "transport", prefix);
            String transportPath = HashUtils.concat(prefix, ".transport");
            String transportName = toStringValue(transportElement, transportPath);
            TransportKind[] transportKinds = TransportKind.values();
            int transportKindCount = transportKinds.length;
            TransportKind transport = null;
            int transportIndex = 0;
            // Linear search over the TransportKind constants in declaration order, comparing each
            // name() with the JSON text and keeping the first match. The same pattern resolves
            // TopologyKind, InputDtype, RoundingMode, ConditioningMode, CfgMode, SigmaSchedule and
            // VaeTransportKind further down.
            while (true) {
                if (transportIndex >= transportKindCount) {
                    break;
                }
                TransportKind candidate = transportKinds[transportIndex];
                if (ee.l_2.e(candidate.name(), transportName)) {
                    transport = candidate;
                    break;
                }
                transportIndex++;
            }
            if (transport == null) {
                // The message combines a name taken from the enum class with the rejected text in
                // quotes, so the exact value that failed appears in the error.
                fail(transportPath, Formatter.concat("unknown ", ee.y_2.a.b(TransportKind.class).n(), " value '", transportName, "'"));
                throw null;
            }
            j_2 topologyElement = requireField(variantObject, "topology", prefix);
            String topologyPath = HashUtils.concat(prefix, ".topology");
            String[] topologyFields = {"asset", "containerMagic", "mode", "tensorCount", "operationCount", "weightDataBytes"};
            w_2 topologyObject = null;
            if (topologyElement instanceof w_2) {
                topologyObject = (w_2) topologyElement;
            }
            if (topologyObject == null) {
                fail(topologyPath, "must be an object");
                throw null;
            }
            requireKeys(topologyObject, topologyPath, od.l_2.p1(topologyFields));
            // The nested asset gets a path ending in .asset, so errors from readAssetRef point
            // inside the topology object rather than at the topology itself.
            BundleAsset topologyAsset = readAssetRef(requireField(topologyObject, "asset", topologyPath), topologyPath + ".asset");
            String containerMagic = readString(topologyObject, "containerMagic", topologyPath);
            j_2 modeElement = requireField(topologyObject, "mode", topologyPath);
            String modePath = HashUtils.concat(topologyPath, ".mode");
            String modeName = toStringValue(modeElement, modePath);
            TopologyKind[] topologyKinds = TopologyKind.values();
            int topologyKindCount = topologyKinds.length;
            TopologyKind mode = null;
            int modeIndex = 0;
            while (true) {
                if (modeIndex >= topologyKindCount) {
                    break;
                }
                TopologyKind candidate = topologyKinds[modeIndex];
                if (ee.l_2.e(candidate.name(), modeName)) {
                    mode = candidate;
                    break;
                }
                modeIndex++;
            }
            if (mode == null) {
                fail(modePath, Formatter.concat("unknown ", ee.y_2.a.b(TopologyKind.class).n(), " value '", modeName, "'"));
                throw null;
            }
            // The two counts go through readInt, while weightDataBytes goes through readLong, so
            // only the byte size can use the wider long range.
            TopologyContract topology = new TopologyContract(topologyAsset, containerMagic, mode, readInt(topologyObject, "tensorCount", topologyPath), readInt(topologyObject, "operationCount", topologyPath), readLong(topologyObject, "weightDataBytes", topologyPath));
            j_2 compiledElement = requireField(variantObject, "compiledNetwork", prefix);
            CompiledNetworkContract compiledNetwork;
            // When the field equals s_2.INSTANCE, the variant gets a null compiledNetwork. Any
            // other value must be an object with exactly asset, runtimeMajor and graphId.
            if (compiledElement.equals(s_2.INSTANCE)) {
                compiledNetwork = null;
            } else {
                String compiledPath = HashUtils.concat(prefix, ".compiledNetwork");
                String[] compiledFields = {"asset", "runtimeMajor", "graphId"};
                w_2 compiledObject = null;
                if (compiledElement instanceof w_2) {
                    compiledObject = (w_2) compiledElement;
                }
                if (compiledObject == null) {
                    fail(compiledPath, "must be an object");
                    throw null;
                }
                requireKeys(compiledObject, compiledPath, od.l_2.p1(compiledFields));
                compiledNetwork = new CompiledNetworkContract(readAssetRef(requireField(compiledObject, "asset", compiledPath), compiledPath + ".asset"), readInt(compiledObject, "runtimeMajor", compiledPath), readString(compiledObject, "graphId", compiledPath));
            }
            j_2 routeElement = requireField(variantObject, "route", prefix);
            String routePath = HashUtils.concat(prefix, ".route");
            String[] routeFields = {"asset", "graphId", "inputCount", "outputCount", "inputEncoding"};
            w_2 routeObject = null;
            if (routeElement instanceof w_2) {
                routeObject = (w_2) routeElement;
            }
            if (routeObject == null) {
                fail(routePath, "must be an object");
                throw null;
            }
            // The route object must carry exactly five fields, and its inputEncoding is itself a
            // four-field object that is validated in full before the route contract is built.
            requireKeys(routeObject, routePath, od.l_2.p1(routeFields));
            BundleAsset routeAsset = readAssetRef(requireField(routeObject, "asset", routePath), routePath + ".asset");
            String routeGraphId = readString(routeObject, "graphId", routePath);
            int routeInputCount = readInt(routeObject, "inputCount", routePath);
            int routeOutputCount = readInt(routeObject, "outputCount", routePath);
            j_2 inputEncodingElement = requireField(routeObject, "inputEncoding", routePath);
            String encodingPath = HashUtils.concat(routePath, ".inputEncoding");
            String[] encodingFields = {"defaultEncoding", "overrides", "rounding", "saturates"};
            w_2 encodingObject = null;
            if (inputEncodingElement instanceof w_2) {
                encodingObject = (w_2) inputEncodingElement;
            }
            if (encodingObject == null) {
                fail(encodingPath, "must be an object");
                throw null;
            }
            requireKeys(encodingObject, encodingPath, od.l_2.p1(encodingFields));
            // The default encoding is required even when overrides cover inputs, because every
            // listed field must be present.
            j_2 defaultEncodingElement = requireField(encodingObject, "defaultEncoding", encodingPath);
            String defaultEncodingPath = HashUtils.concat(encodingPath, ".defaultEncoding");
            String defaultEncodingName = toStringValue(defaultEncodingElement, defaultEncodingPath);
            InputDtype[] dtypes = InputDtype.values();
            int dtypeCount = dtypes.length;
            InputDtype defaultEncoding = null;
            int defaultEncodingIndex = 0;
            while (true) {
                if (defaultEncodingIndex >= dtypeCount) {
                    break;
                }
                InputDtype candidate = dtypes[defaultEncodingIndex];
                if (ee.l_2.e(candidate.name(), defaultEncodingName)) {
                    defaultEncoding = candidate;
                    break;
                }
                defaultEncodingIndex++;
            }
            if (defaultEncoding == null) {
                fail(defaultEncodingPath, Formatter.concat("unknown ", ee.y_2.a.b(InputDtype.class).n(), " value '", defaultEncodingName, "'"));
                throw null;
            }
            j_2 overridesElement = requireField(encodingObject, "overrides", encodingPath);
            String overridesPath = HashUtils.concat(encodingPath, ".overrides");
            w_2 overridesObject = null;
            if (overridesElement instanceof w_2) {
                overridesObject = (w_2) overridesElement;
            }
            // Even when no input is overridden, overrides must be an object (possibly empty). An
            // array or null here fails with the integer-keys message.
            if (overridesObject == null) {
                fail(overridesPath, "must be an object keyed by integer indexes");
                throw null;
            }
            // Maps each overridden input index to its InputDtype, keeping the order in which the
            // parsed object yields its entries.
            LinkedHashMap values = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) overridesObject.a.entrySet()) {
                String inputIndexName = (String) entry.getKey();
                j_2 encodingElement = (j_2) entry.getValue();
                // The key text must first parse to an Integer and then equal String.valueOf of
                // that integer exactly. A key like "07", if it parses, gives 7, whose canonical
                // text "7" differs, so it is rejected. Because distinct canonical keys give
                // distinct integers, put below never overwrites an earlier override.
                Integer inputIndex = ah.x_2.p0(inputIndexName);
                if (inputIndex == null) {
                    fail(overridesPath + "." + inputIndexName, "key must be an integer");
                    throw null;
                }
                if (!ee.l_2.e(String.valueOf(inputIndex.intValue()), inputIndexName)) {
                    fail(overridesPath + "." + inputIndexName, "key must use canonical integer syntax");
                    throw null;
                }
                // Override paths use the raw key as a segment, for example
                // ...inputEncoding.overrides.3.
                String overridePath = StringFormatter.concat(overridesPath, ".", inputIndexName);
                String overrideName = toStringValue(encodingElement, overridePath);
                InputDtype[] overrideDtypes = InputDtype.values();
                int overrideDtypeCount = overrideDtypes.length;
                int overrideIndex = 0;
                InputDtype encoding = null;
                while (true) {
                    if (overrideIndex >= overrideDtypeCount) {
                        break;
                    }
                    InputDtype candidate = overrideDtypes[overrideIndex];
                    if (ee.l_2.e(candidate.name(), overrideName)) {
                        encoding = candidate;
                        break;
                    }
                    overrideIndex++;
                }
                if (encoding == null) {
                    fail(overridePath, Formatter.concat("unknown ", ee.y_2.a.b(InputDtype.class).n(), " value '", overrideName, "'"));
                    throw null;
                }
                values.put(inputIndex, encoding);
            }
            j_2 roundingElement = requireField(encodingObject, "rounding", encodingPath);
            String roundingPath = HashUtils.concat(encodingPath, ".rounding");
            String roundingName = toStringValue(roundingElement, roundingPath);
            // Rounding names are matched against java.math.RoundingMode constants, so accepted
            // values are constant names such as HALF_EVEN or FLOOR.
            RoundingMode[] roundingModes = RoundingMode.values();
            int roundingModeCount = roundingModes.length;
            RoundingMode rounding = null;
            int roundingIndex = 0;
            while (true) {
                if (roundingIndex >= roundingModeCount) {
                    break;
                }
                RoundingMode candidate = roundingModes[roundingIndex];
                if (ee.l_2.e(candidate.name(), roundingName)) {
                    rounding = candidate;
                    break;
                }
                roundingIndex++;
            }
            if (rounding == null) {
                fail(roundingPath, Formatter.concat("unknown ", ee.y_2.a.b(RoundingMode.class).n(), " value '", roundingName, "'"));
                throw null;
            }
            // saturates is the last encoding field read, so a bad saturates value is only reported
            // after the default encoding, the overrides and the rounding mode have all passed.
            MediaTekNpugRouteContract route = new MediaTekNpugRouteContract(routeAsset, routeGraphId, routeInputCount, routeOutputCount, new InputEncodingContract(defaultEncoding, values, rounding, readBoolean(encodingObject, "saturates", encodingPath)));
            // jitFallbackAllowed is read after the whole route has been validated, so route errors
            // take precedence over a bad flag.
            variants.add(new AotVariant(id, transport, topology, compiledNetwork, route, readBoolean(variantObject, "jitFallbackAllowed", prefix)));
            // Advancing the counter only here keeps each error path aligned with the element's
            // array position.
            index = nextIndex;
        }
        j_2 conditioningElement = requireField(manifest, "conditioning", "manifest");
        String[] conditioningFields = {"mode", "promptEffective", "contextVersion", "contextAsset", "contextDtype", "contextShape", "textAssets"};
        w_2 conditioningObject = null;
        if (conditioningElement instanceof w_2) {
            conditioningObject = (w_2) conditioningElement;
        }
        if (conditioningObject == null) {
            fail("manifest.conditioning", "must be an object");
            throw null;
        }
        // Conditioning is read only after every execution variant has parsed, so a variant error
        // hides any conditioning error.
        requireKeys(conditioningObject, "manifest.conditioning", od.l_2.p1(conditioningFields));
        String conditioningModeName = toStringValue(requireField(conditioningObject, "mode", "manifest.conditioning"), "manifest.conditioning.mode");
        ConditioningMode[] conditioningModes = ConditioningMode.values();
        int conditioningModeCount = conditioningModes.length;
        ConditioningMode conditioningMode = null;
        int conditioningModeIndex = 0;
        while (true) {
            if (conditioningModeIndex >= conditioningModeCount) {
                break;
            }
            ConditioningMode candidate = conditioningModes[conditioningModeIndex];
            if (ee.l_2.e(candidate.name(), conditioningModeName)) {
                conditioningMode = candidate;
                break;
            }
            conditioningModeIndex++;
        }
        if (conditioningMode == null) {
            fail("manifest.conditioning.mode", Formatter.concat("unknown ", ee.y_2.a.b(ConditioningMode.class).n(), " value '", conditioningModeName, "'"));
            throw null;
        }
        boolean promptEffective = readBoolean(conditioningObject, "promptEffective", "manifest.conditioning");
        j_2 contextVersionElement = requireField(conditioningObject, "contextVersion", "manifest.conditioning");
        s_2 jsonNull = s_2.INSTANCE;
        // contextVersion, contextAsset and contextDtype each accept s_2.INSTANCE and become Java
        // null. Otherwise they must be an integer, an asset object or a string respectively.
        Integer contextVersion = contextVersionElement.equals(jsonNull) ? null : Integer.valueOf(toInt(contextVersionElement, "manifest.conditioning.contextVersion"));
        j_2 contextAssetElement = requireField(conditioningObject, "contextAsset", "manifest.conditioning");
        BundleAsset contextAsset = contextAssetElement.equals(jsonNull) ? null : readAssetRef(contextAssetElement, "manifest.conditioning.contextAsset");
        j_2 contextDtypeElement = requireField(conditioningObject, "contextDtype", "manifest.conditioning");
        String contextDtype = contextDtypeElement.equals(jsonNull) ? null : toStringValue(contextDtypeElement, "manifest.conditioning.contextDtype");
        // contextShape has no null case. It must be an integer array, though an empty array is
        // accepted.
        ArrayList contextShape = toIntList(requireField(conditioningObject, "contextShape", "manifest.conditioning"), "manifest.conditioning.contextShape");
        j_2 textAssetsElement = requireField(conditioningObject, "textAssets", "manifest.conditioning");
        e_2 textAssetsArray = null;
        if (textAssetsElement instanceof e_2) {
            textAssetsArray = (e_2) textAssetsElement;
        }
        if (textAssetsArray == null) {
            fail("manifest.conditioning.textAssets", "must be an array");
            throw null;
        }
        ArrayList textAssets = new ArrayList(od.q_2.t0(textAssetsArray, 10));
        int textIndex = 0;
        for (Object item : textAssetsArray.a) {
            int nextTextIndex = textIndex + 1;
            if (textIndex < 0) {
                ad.n0_2.k0();
                throw null;
            }
            // Each text asset must be a full asset object. Paths look like
            // manifest.conditioning.textAssets[2].
            textAssets.add(readAssetRef((j_2) item, "manifest.conditioning.textAssets[" + textIndex + "]"));
            textIndex = nextTextIndex;
        }
        AotConditioningContract conditioning = new AotConditioningContract(conditioningMode, promptEffective, contextVersion, contextAsset, contextDtype, contextShape, textAssets);
        j_2 parametersElement = requireField(manifest, "parameters", "manifest");
        String[] parameterFields = {"supportsNegativePrompt", "cfgMode"};
        w_2 parametersObject = null;
        if (parametersElement instanceof w_2) {
            parametersObject = (w_2) parametersElement;
        }
        if (parametersObject == null) {
            fail("manifest.parameters", "must be an object");
            throw null;
        }
        // The parameters object must hold exactly the two listed fields; cfgMode is then resolved
        // by name against CfgMode.
        requireKeys(parametersObject, "manifest.parameters", od.l_2.p1(parameterFields));
        boolean supportsNegativePrompt = readBoolean(parametersObject, "supportsNegativePrompt", "manifest.parameters");
        String cfgModeName = toStringValue(requireField(parametersObject, "cfgMode", "manifest.parameters"), "manifest.parameters.cfgMode");
        CfgMode[] cfgModes = CfgMode.values();
        int cfgModeCount = cfgModes.length;
        CfgMode cfgMode = null;
        int cfgModeIndex = 0;
        while (true) {
            if (cfgModeIndex >= cfgModeCount) {
                break;
            }
            CfgMode candidate = cfgModes[cfgModeIndex];
            if (ee.l_2.e(candidate.name(), cfgModeName)) {
                cfgMode = candidate;
                break;
            }
            cfgModeIndex++;
        }
        if (cfgMode == null) {
            fail("manifest.parameters.cfgMode", Formatter.concat("unknown ", ee.y_2.a.b(CfgMode.class).n(), " value '", cfgModeName, "'"));
            throw null;
        }
        AotParameterContract parameters = new AotParameterContract(supportsNegativePrompt, cfgMode);
        j_2 profilesElement = requireField(manifest, "profiles", "manifest");
        e_2 profilesArray = null;
        if (profilesElement instanceof e_2) {
            profilesArray = (e_2) profilesElement;
        }
        if (profilesArray == null) {
            fail("manifest.profiles", "must be an array");
            throw null;
        }
        // Profiles are collected in array order, and an empty array is accepted at this stage.
        ArrayList profiles = new ArrayList(od.q_2.t0(profilesArray, 10));
        int profileIndex = 0;
        for (Object item : profilesArray.a) {
            int nextProfileIndex = profileIndex + 1;
            if (profileIndex < 0) {
                ad.n0_2.k0();
                throw null;
            }
            j_2 profileJson = (j_2) item;
            String profilePath = Formatter.indexed(profileIndex, "manifest.profiles[", "]");
            // All fifteen listed fields must be present and no others. The checks below verify
            // types and enum names only, one field at a time.
            String[] profileFields = {"id", "widthPixels", "heightPixels", "gridWidth", "gridHeight", "tokenCount", "supportedSteps", "defaultSteps", "defaultCfgScale", "minimumCfgScale", "maximumCfgScale", "sigmaSchedule", "modulations", "ropeAsset", "vae"};
            w_2 profileObject = null;
            if (profileJson instanceof w_2) {
                profileObject = (w_2) profileJson;
            }
            if (profileObject == null) {
                fail(profilePath, "must be an object");
                throw null;
            }
            requireKeys(profileObject, profilePath, od.l_2.p1(profileFields));
            String profileId = readString(profileObject, "id", profilePath);
            int widthPixels = readInt(profileObject, "widthPixels", profilePath);
            int heightPixels = readInt(profileObject, "heightPixels", profilePath);
            int gridWidth = readInt(profileObject, "gridWidth", profilePath);
            int gridHeight = readInt(profileObject, "gridHeight", profilePath);
            int tokenCount = readInt(profileObject, "tokenCount", profilePath);
            j_2 supportedStepsElement = requireField(profileObject, "supportedSteps", profilePath);
            String supportedStepsPath = HashUtils.concat(profilePath, ".supportedSteps");
            ArrayList stepValues = toIntList(supportedStepsElement, supportedStepsPath);
            // Duplicates are found by comparing the list's size with the size of the Set that
            // od.p_2.z1 returns. For example, [20, 30, 30] has three entries but gives a
            // two-element set, so it fails with "contains duplicate values", while [30, 20]
            // passes. The set is then built again to be stored.
            if (stepValues.size() != od.p_2.z1(stepValues).size()) {
                fail(supportedStepsPath, "contains duplicate values");
                throw null;
            }
            Set supportedSteps = od.p_2.z1(stepValues);
            int defaultSteps = readInt(profileObject, "defaultSteps", profilePath);
            // The three cfg scales go through readFloat, which rejects primitives accepted as
            // strings, as well as values that are unparsable or not finite.
            float defaultCfgScale = readFloat(profileObject, "defaultCfgScale", profilePath);
            float minimumCfgScale = readFloat(profileObject, "minimumCfgScale", profilePath);
            float maximumCfgScale = readFloat(profileObject, "maximumCfgScale", profilePath);
            j_2 sigmaScheduleElement = requireField(profileObject, "sigmaSchedule", profilePath);
            String sigmaSchedulePath = HashUtils.concat(profilePath, ".sigmaSchedule");
            String sigmaScheduleName = toStringValue(sigmaScheduleElement, sigmaSchedulePath);
            SigmaSchedule[] sigmaSchedules = SigmaSchedule.values();
            int sigmaScheduleCount = sigmaSchedules.length;
            SigmaSchedule sigmaSchedule = null;
            int sigmaScheduleIndex = 0;
            while (true) {
                if (sigmaScheduleIndex >= sigmaScheduleCount) {
                    break;
                }
                SigmaSchedule candidate = sigmaSchedules[sigmaScheduleIndex];
                if (ee.l_2.e(candidate.name(), sigmaScheduleName)) {
                    sigmaSchedule = candidate;
                    break;
                }
                sigmaScheduleIndex++;
            }
            if (sigmaSchedule == null) {
                fail(sigmaSchedulePath, Formatter.concat("unknown ", ee.y_2.a.b(SigmaSchedule.class).n(), " value '", sigmaScheduleName, "'"));
                throw null;
            }
            j_2 modulationsElement = requireField(profileObject, "modulations", profilePath);
            String modulationsPath = HashUtils.concat(profilePath, ".modulations");
            e_2 modulationsArray = null;
            if (modulationsElement instanceof e_2) {
                modulationsArray = (e_2) modulationsElement;
            }
            if (modulationsArray == null) {
                fail(modulationsPath, "must be an array");
                throw null;
            }
            // Modulations are kept in array order as AotModulationContract objects, one per
            // element.
            ArrayList modulations = new ArrayList(od.q_2.t0(modulationsArray, 10));
            int modulationIndex = 0;
            for (Object modulationItem : modulationsArray.a) {
                int nextModulationIndex = modulationIndex + 1;
                if (modulationIndex < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                j_2 stepJson = (j_2) modulationItem;
                // Produces paths such as manifest.profiles[0].modulations[1].
                String modulationPath = StringFormatter.formatIndexed(modulationIndex, modulationsPath, "[", "]");
                String[] modulationFields = {"asset", "stepCount", "blockCount", "blockSegments", "finalSegments"};
                w_2 stepObject = null;
                if (stepJson instanceof w_2) {
                    stepObject = (w_2) stepJson;
                }
                if (stepObject == null) {
                    fail(modulationPath, "must be an object");
                    throw null;
                }
                requireKeys(stepObject, modulationPath, od.l_2.p1(modulationFields));
                // Each modulation holds its asset plus four integer counts. These are read in the
                // order stepCount, blockCount, blockSegments, finalSegments, so the first bad one
                // is reported.
                AotModulationContract modulation = new AotModulationContract(readAssetRef(requireField(stepObject, "asset", modulationPath), modulationPath + ".asset"), readInt(stepObject, "stepCount", modulationPath), readInt(stepObject, "blockCount", modulationPath), readInt(stepObject, "blockSegments", modulationPath), readInt(stepObject, "finalSegments", modulationPath));
                modulations.add(modulation);
                modulationIndex = nextModulationIndex;
            }
            // ropeAsset is read after every modulation has parsed, so a modulation error is
            // reported before a rope asset error.
            BundleAsset ropeAsset = readAssetRef(requireField(profileObject, "ropeAsset", profilePath), profilePath + ".ropeAsset");
            j_2 vaeElement = requireField(profileObject, "vae", profilePath);
            String vaePath = HashUtils.concat(profilePath, ".vae");
            String[] vaeFields = {"transport", "asset", "input", "output"};
            w_2 vaeObject = null;
            if (vaeElement instanceof w_2) {
                vaeObject = (w_2) vaeElement;
            }
            if (vaeObject == null) {
                fail(vaePath, "must be an object");
                throw null;
            }
            requireKeys(vaeObject, vaePath, od.l_2.p1(vaeFields));
            // The VAE transport is resolved against VaeTransportKind, an enum separate from the
            // variant-level TransportKind.
            j_2 vaeTransportElement = requireField(vaeObject, "transport", vaePath);
            String vaeTransportPath = HashUtils.concat(vaePath, ".transport");
            String vaeTransportName = toStringValue(vaeTransportElement, vaeTransportPath);
            VaeTransportKind[] vaeTransportKinds = VaeTransportKind.values();
            int vaeTransportKindCount = vaeTransportKinds.length;
            VaeTransportKind vaeTransport = null;
            int vaeTransportIndex = 0;
            while (true) {
                if (vaeTransportIndex >= vaeTransportKindCount) {
                    break;
                }
                VaeTransportKind candidate = vaeTransportKinds[vaeTransportIndex];
                if (ee.l_2.e(candidate.name(), vaeTransportName)) {
                    vaeTransport = candidate;
                    break;
                }
                vaeTransportIndex++;
            }
            if (vaeTransport == null) {
                fail(vaeTransportPath, Formatter.concat("unknown ", ee.y_2.a.b(VaeTransportKind.class).n(), " value '", vaeTransportName, "'"));
                throw null;
            }
            // input and output both go through readTensorSpec, with paths ending .input and
            // .output so that errors name the side that failed.
            AotVaeContract aotVaeContract = new AotVaeContract(vaeTransport, readAssetRef(requireField(vaeObject, "asset", vaePath), vaePath + ".asset"), readTensorSpec(requireField(vaeObject, "input", vaePath), vaePath + ".input"), readTensorSpec(requireField(vaeObject, "output", vaePath), vaePath + ".output"));
            profiles.add(new MediaTekAotProfile(profileId, widthPixels, heightPixels, gridWidth, gridHeight, tokenCount, supportedSteps, defaultSteps, defaultCfgScale, minimumCfgScale, maximumCfgScale, sigmaSchedule, modulations, ropeAsset, aotVaeContract));
            profileIndex = nextProfileIndex;
        }
        // The manifest is constructed only after every variant and profile has parsed, so
        // collectVariantErrors always sees the complete structure.
        MediaTekAotManifest aotManifest = new MediaTekAotManifest(schema, family, runtime, modelIdentity, variants, conditioning, parameters, profiles);
        // Unlike the structural checks above, which stop at the first problem, this step reports
        // every collected error at once, joined with "; " after the fixed prefix.
        ArrayList errors = aotManifest.collectVariantErrors();
        if (!errors.isEmpty()) {
            throw new IllegalArgumentException("manifest: contract validation failed: ".concat(od.p_2.T0(errors, "; ", null, null, null, 62)));
        }
        return aotManifest;
    }

    /**
     * Reads an asset object with exactly file, sha256, sizeBytes and mediaType. The three text
     * fields must be strings, and sizeBytes goes through readLong. BundleAsset takes sizeBytes
     * first, so the argument order differs from the JSON field order.
     */
    public static BundleAsset readAssetRef(j_2 element, String path) {
        String[] assetFields = {"file", "sha256", "sizeBytes", "mediaType"};
        w_2 asset = null;
        if (element instanceof w_2) {
            asset = (w_2) element;
        }
        if (asset == null) {
            fail(path, "must be an object");
            throw null;
        }
        requireKeys(asset, path, od.l_2.p1(assetFields));
        String file = readString(asset, "file", path);
        String sha256 = readString(asset, "sha256", path);
        long sizeBytes = readLong(asset, "sizeBytes", path);
        String mediaType = readString(asset, "mediaType", path);
        return new BundleAsset(sizeBytes, file, sha256, mediaType);
    }

    /**
     * Reads a tensor description: dims as an integer array, dtype as an InputDtype name, layout as
     * a string, scale as a finite double and zeroPoint as an int. The fields are read in that
     * order, so the earliest bad field is the one reported.
     */
    public static VaeTensorContract readTensorSpec(j_2 element, String path) {
        String[] specFields = {"dims", "dtype", "layout", "scale", "zeroPoint"};
        w_2 spec = null;
        if (element instanceof w_2) {
            spec = (w_2) element;
        }
        if (spec == null) {
            fail(path, "must be an object");
            throw null;
        }
        requireKeys(spec, path, od.l_2.p1(specFields));
        ArrayList dims = toIntList(requireField(spec, "dims", path), path + ".dims");
        j_2 dtypeElement = requireField(spec, "dtype", path);
        String dtypePath = HashUtils.concat(path, ".dtype");
        String dtypeName = toStringValue(dtypeElement, dtypePath);
        InputDtype[] entries = InputDtype.values();
        int length = entries.length;
        InputDtype dtype = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            InputDtype it = entries[i];
            if (ee.l_2.e(it.name(), dtypeName)) {
                dtype = it;
                break;
            }
            i++;
        }
        if (dtype == null) {
            fail(dtypePath, Formatter.concat("unknown ", ee.y_2.a.b(InputDtype.class).n(), " value '", dtypeName, "'"));
            throw null;
        }
        String layout = readString(spec, "layout", path);
        j_2 scaleElement = requireField(spec, "scale", path);
        String scalePath = HashUtils.concat(path, ".scale");
        a0_2 primitive = null;
        if (scaleElement instanceof a0_2) {
            primitive = (a0_2) scaleElement;
        }
        if (primitive == null) {
            fail(scalePath, "must be a number");
            throw null;
        }
        // scale is rejected when it is a primitive that toStringValue would accept as a string, so
        // "scale": "0.5" fails while 0.5 passes.
        if (primitive.c()) {
            fail(scalePath, "must be a number");
            throw null;
        }
        int ignored = k_2.a;
        // A null result from ah.w_2.Z means the text did not parse as a double, and it is reported
        // with the same not-finite message as an infinity.
        Double doubleOrNull = ah.w_2.Z(primitive.b());
        if (doubleOrNull == null) {
            fail(scalePath, "must be a finite number");
            throw null;
        }
        double doubleValue = doubleOrNull.doubleValue();
        // NaN and infinities fail this check. The absolute value of an infinity exceeds
        // Double.MAX_VALUE, and every comparison with NaN is false, so the negated test is true in
        // both cases.
        double valueToCheck = Math.abs(doubleValue);
        if (!(valueToCheck <= Double.MAX_VALUE)) {
            fail(scalePath, "must be a finite number");
            throw null;
        }
        int zeroPoint = readInt(spec, "zeroPoint", path);
        return new VaeTensorContract(dims, dtype, layout, doubleValue, zeroPoint);
    }

    /**
     * Compares the object's keys with the expected set in two passes: keys that are present but
     * not expected, then keys that are expected but absent. The unknown pass runs first, so
     * {"a":1} checked against {"b"} reports unknown field a rather than missing b. Each message
     * lists the offending names after passing them through od.p_2.m1.
     */
    public static void requireKeys(w_2 objectJson, String context, Set keys) {
        Map members = objectJson.a;
        Set unknown = od.h0_2.L(members.keySet(), (Iterable) keys);
        if (!unknown.isEmpty()) {
            fail(context, "unknown fields " + od.p_2.T0(od.p_2.m1((Iterable) unknown), null, null, null, null, 63));
            throw null;
        }
        Set missing = od.h0_2.L(keys, (Iterable) members.keySet());
        if (!missing.isEmpty()) {
            fail(context, "missing fields " + od.p_2.T0(od.p_2.m1((Iterable) missing), null, null, null, null, 63));
            throw null;
        }
    }

    /**
     * Fails only when get returns Java null. Callers run requireKeys on the same object first, so
     * for listed names this branch is a backstop, and its path reads context.name.
     */
    public static j_2 requireField(w_2 objectJson, String name, String context) {
        j_2 field = (j_2) objectJson.get(name);
        if (field == null) {
            fail(context + "." + name, "field is required");
            throw null;
        }
        return field;
    }

    /**
     * The path passed on is context plus "." plus name, so a bad schema reports "manifest.schema:
     * must be a string".
     */
    public static String readString(w_2 obj, String name, String context) {
        return toStringValue(requireField(obj, name, context), context + "." + name);
    }

    /**
     * Accepts only a primitive for which c() is true and returns its b() text. Objects, arrays and
     * primitives where c() is false all give "must be a string".
     */
    public static String toStringValue(j_2 value, String path) {
        a0_2 primitive = null;
        if (value instanceof a0_2) {
            primitive = (a0_2) value;
        }
        a0_2 jp = primitive;
        if (jp == null || !jp.c()) {
            fail(path, "must be a string");
            throw null;
        }
        return jp.b();
    }

    /**
     * Rejects primitives that toStringValue would accept, so a quoted "true" fails. A remaining
     * primitive must also give a non-null result from k_2.a before its text reaches
     * Boolean.parseBoolean, which returns true only for the text true, ignoring case.
     */
    public static boolean readBoolean(w_2 obj, String name, String context) {
        j_2 element = requireField(obj, name, context);
        String path = StringFormatter.concat(context, ".", name);
        a0_2 primitive = null;
        if (element instanceof a0_2) {
            primitive = (a0_2) element;
        }
        a0_2 jp = primitive;
        if (jp == null || jp.c()) {
            fail(path, "must be a boolean");
            throw null;
        }
        if (k_2.a(jp) == null) {
            fail(path, "must be a boolean");
            throw null;
        }
        return Boolean.parseBoolean(jp.b());
    }

    /**
     * Serves single named int fields; array elements and nullable integers call toInt directly
     * with their own paths.
     */
    public static int readInt(w_2 obj, String name, String context) {
        j_2 element = requireField(obj, name, context);
        return toInt(element, context + "." + name);
    }

    /**
     * Uses the same string exclusion as readBoolean. The conversion through k_2.c may either
     * return null or throw sh.c_2, and both outcomes end in the one "must be an in-range integer"
     * message.
     */
    public static long readLong(w_2 obj, String name, String context) {
        j_2 element = requireField(obj, name, context);
        String path = StringFormatter.concat(context, ".", name);
        a0_2 primitive = null;
        if (element instanceof a0_2) {
            primitive = (a0_2) element;
        }
        a0_2 jp = primitive;
        if (jp == null || jp.c()) {
            fail(path, "must be an integer");
            throw null;
        }
        Long longOrNull = null;
        try {
            longOrNull = k_2.c(jp);
        } catch (sh.c_2 e) {
            // an unparsable value is reported as out of range below
        }
        Long result = longOrNull;
        if (result == null) {
            fail(path, "must be an in-range integer");
            throw null;
        }
        return result.longValue();
    }

    /**
     * Uses the same string exclusion as readBoolean, then parses the text with ah.w_2.a0. A null
     * result, an infinity or NaN is rejected as not finite.
     */
    public static float readFloat(w_2 obj, String name, String context) {
        j_2 element = requireField(obj, name, context);
        String path = StringFormatter.concat(context, ".", name);
        a0_2 primitive = null;
        if (element instanceof a0_2) {
            primitive = (a0_2) element;
        }
        a0_2 jp = primitive;
        if (jp == null || jp.c()) {
            fail(path, "must be a number");
            throw null;
        }
        int ignored = k_2.a;
        Float floatOrNull = ah.w_2.a0(jp.b());
        if (floatOrNull == null) {
            fail(path, "must be a finite number");
            throw null;
        }
        float value = floatOrNull.floatValue();
        float valueToCheck = Math.abs(value);
        // NaN fails here because any comparison with NaN is false, and an infinity fails because
        // its absolute value exceeds Float.MAX_VALUE.
        if (!(valueToCheck <= Float.MAX_VALUE)) {
            fail(path, "must be a finite number");
            throw null;
        }
        return value;
    }

    /**
     * Rejects a string-like primitive or a non-primitive with "must be an integer", and a null
     * from k_2.b with "must be an in-range integer". Named fields, array elements and
     * contextVersion all use this method.
     */
    public static int toInt(j_2 value, String path) {
        a0_2 primitive = null;
        if (value instanceof a0_2) {
            primitive = (a0_2) value;
        }
        a0_2 jp = primitive;
        if (jp == null || jp.c()) {
            fail(path, "must be an integer");
            throw null;
        }
        Integer intOrNull = k_2.b(jp);
        if (intOrNull == null) {
            fail(path, "must be an in-range integer");
            throw null;
        }
        return intOrNull.intValue();
    }

    /**
     * Converts each array element with toInt in array order. An empty array gives an empty list,
     * and the first bad element stops the whole read.
     */
    public static ArrayList toIntList(j_2 value, String path) {
        e_2 array = null;
        if (value instanceof e_2) {
            array = (e_2) value;
        }
        if (array == null) {
            fail(path, "must be an array");
            throw null;
        }
        ArrayList result = new ArrayList(od.q_2.t0(array, 10));
        int index = 0;
        for (Object item : array.a) {
            // The index is captured before the increment so that the path names the element's own
            // position, for example ...contextShape[0] for the first element.
            int currentIndex = index;
            index++;
            if (currentIndex < 0) {
                ad.n0_2.k0();
                throw null;
            }
            result.add(Integer.valueOf(toInt((j_2) item, path + "[" + currentIndex + "]")));
        }
        return result;
    }

    /**
     * Always throws instead of returning, which is why each call site follows it with throw null.
     * The message is path, a colon, a space and the message, for example
     * "manifest.parameters.cfgMode: must be a string".
     */
    public static void fail(String path, String message) {
        throw new IllegalArgumentException(StringFormatter.concat(path, ": ", message));
    }
}
