/*
 * Checks an ahead-of-time image-generation manifest against a fixed set of rules and lists the
 * bundle files it refers to. The manifest holds the model identity, one or more execution variants
 * (topology, optional compiled network, route), one conditioning contract, one parameter contract
 * and one or more generation profiles. validate() goes through these in that order and returns
 * every problem as a readable message rather than stopping at the first one. Last, it calls
 * assetPaths() and reports any file that is declared twice with different size or SHA-256 values.
 * collectVariantErrors() applies only the compiled-network rule, and findProfile() looks up a
 * profile by id.
 */
package mediatek.contract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class MediaTekAotManifest {
    public final String schema;
    public final String family;
    public final String runtime;
    public final AotModelIdentity modelIdentity;
    /**
     * Raw lists: the methods below cast their elements to AotVariant, and the profiles below to
     * MediaTekAotProfile, so other element types fail with a ClassCastException when iterated.
     */
    public final ArrayList variants;
    public final AotConditioningContract conditioning;
    public final AotParameterContract parameters;
    public final ArrayList profiles;

    /**
     * Only the three strings are passed to a named check; the other five references are stored as
     * given, yet hashCode, equals, assetPaths and validate all dereference them, so they are
     * expected to be non-null.
     */
    public MediaTekAotManifest(String schema, String family, String runtime, AotModelIdentity modelIdentity, ArrayList variants, AotConditioningContract conditioning, AotParameterContract parameters, ArrayList profiles) {
        ee.l_2.i("schema", schema);
        ee.l_2.i("family", family);
        ee.l_2.i("runtime", runtime);
        this.schema = schema;
        this.family = family;
        this.runtime = runtime;
        this.modelIdentity = modelIdentity;
        this.variants = variants;
        this.conditioning = conditioning;
        this.parameters = parameters;
        this.profiles = profiles;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaTekAotManifest(schema=");
        sb.append(this.schema);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", modelIdentity=");
        sb.append(this.modelIdentity);
        sb.append(", variants=");
        sb.append(this.variants);
        sb.append(", conditioning=");
        sb.append(this.conditioning);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields with multiplier 31 in declaration order (schema first, profiles
        // last), the same fields equals compares, so equal manifests hash alike.
        return this.profiles.hashCode() + ((this.parameters.hashCode() + ((this.conditioning.hashCode() + ((this.variants.hashCode() + ((this.modelIdentity.hashCode() + ((this.schema.hashCode() * 31 + this.family.hashCode()) * 31 + this.runtime.hashCode()) * 31) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Compares every field, strings through the two-argument helper and the contract objects
     * through their own equals, and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekAotManifest)) {
            return false;
        }
        MediaTekAotManifest mediaTekAotManifest = (MediaTekAotManifest) obj;
        if (!ee.l_2.e(this.schema, mediaTekAotManifest.schema)) {
            return false;
        }
        if (!ee.l_2.e(this.family, mediaTekAotManifest.family)) {
            return false;
        }
        if (!ee.l_2.e(this.runtime, mediaTekAotManifest.runtime)) {
            return false;
        }
        if (!this.modelIdentity.equals(mediaTekAotManifest.modelIdentity)) {
            return false;
        }
        if (!this.variants.equals(mediaTekAotManifest.variants)) {
            return false;
        }
        if (!this.conditioning.equals(mediaTekAotManifest.conditioning)) {
            return false;
        }
        if (!this.parameters.equals(mediaTekAotManifest.parameters)) {
            return false;
        }
        if (!this.profiles.equals(mediaTekAotManifest.profiles)) {
            return false;
        }
        return true;
    }

    /**
     * Scans profiles in list order and returns the first whose id matches, so when ids repeat
     * (which validate reports) the earliest one wins; null means no profile has that id.
     */
    public final MediaTekAotProfile findProfile(String id) {
        ee.l_2.i("id", id);
        for (Object obj : this.profiles) {
            if (ee.l_2.e(((MediaTekAotProfile) obj).id, id)) {
                return (MediaTekAotProfile) obj;
            }
        }
        return null;
    }

    /** assetPaths() under the name ImageBundleResolver calls (its entries are the BundleAssets). */
    public final pd.b_2 assets() {
        return assetPaths();
    }

    /**
     * Asset order is fixed: for each variant its topology, then its compiled network only when
     * present, then its route; then the conditioning text assets and context asset; then for each
     * profile its modulations, RoPE table and VAE. validate groups this list by file to find
     * conflicting pins, so any asset left out here escapes that check.
     */
    public final pd.b_2 assetPaths() {
        pd.b_2 assets = ad.n0_2.r();
        for (AotVariant variant : (ArrayList<AotVariant>) this.variants) {
            assets.add(variant.topology.asset);
            CompiledNetworkContract compiledNetwork = variant.compiledNetwork;
            if (compiledNetwork != null) {
                assets.add(compiledNetwork.asset);
            }
            assets.add(variant.route.asset);
        }
        AotConditioningContract conditioning = this.conditioning;
        // The context asset is passed on even in DYNAMIC_TEXT mode, where validate requires it to
        // be absent.
        assets.addAll(od.p_2.f1(conditioning.textAssets, ad.n0_2.Q(conditioning.contextAsset)));
        for (MediaTekAotProfile profile : (ArrayList<MediaTekAotProfile>) this.profiles) {
            for (AotModulationContract modulation : (ArrayList<AotModulationContract>) profile.modulations) {
                assets.add(modulation.asset);
            }
            assets.add(profile.ropeAsset);
            assets.add(profile.vae.asset);
        }
        return ad.n0_2.l(assets);
    }

    /**
     * Applies one rule per variant: a NEURON_COMPILED_NETWORK transport with no compiled network.
     * Each message is prefixed with the variant id, so variant "v1" yields "v1: variant v1:
     * STUB_TOPOLOGY requires …". Variants with no problem add nothing, and an empty result means
     * every variant passed.
     */
    public final ArrayList collectVariantErrors() {
        ArrayList errors = new ArrayList<>();
        for (AotVariant variant : (ArrayList<AotVariant>) this.variants) {
            String id = variant.id;
            pd.b_2 variantErrors = ad.n0_2.r();
            if (variant.transport == TransportKind.NEURON_COMPILED_NETWORK && variant.compiledNetwork == null) {
                variantErrors.add("variant " + id + ": STUB_TOPOLOGY requires a matching compiled network (.dla); JIT fallback is not permitted");
            }
            pd.b_2 builtErrors = ad.n0_2.l(variantErrors);
            ArrayList prefixedErrors = new ArrayList<>(od.q_2.t0(builtErrors, 10));
            ListIterator iterator = builtErrors.listIterator(0);
            while (iterator.hasNext()) {
                prefixedErrors.add(id + ": " + (String) iterator.next());
            }
            od.u_2.y0(errors, prefixedErrors);
        }
        return errors;
    }

    /**
     * Adds messages in a fixed order: top-level fields, model identity, variant count and
     * duplicates, each variant, conditioning, parameters, profile count and duplicates, each
     * profile, then asset pins. Each section builds its own list before it is appended, so
     * messages stay grouped and an empty result means the manifest passed every rule.
     */
    public final pd.b_2 validate() {
        pd.b_2 errors = ad.n0_2.r();
        if (!ee.l_2.e(this.schema, "mca.mediatek-image/4")) {
            errors.add("schema must be mca.mediatek-image/4");
        }
        if (!ee.l_2.e(this.family, "ANIMA")) {
            errors.add("family must be ANIMA");
        }
        if (!ee.l_2.e(this.runtime, "MEDIATEK_NEURON")) {
            errors.add("runtime must be MEDIATEK_NEURON");
        }
        pd.b_2 identityErrors = ad.n0_2.r();
        AotModelIdentity aotModelIdentity = this.modelIdentity;
        if (!ee.l_2.e(aotModelIdentity.architecture, "ANIMA")) {
            identityErrors.add("modelIdentity architecture must be ANIMA");
        }
        // The hash is checked only against the shared sha256Pattern; nothing here compares it with
        // the file contents.
        if (!AotModelIdentity.sha256Pattern.matches(aotModelIdentity.modelSha256)) {
            identityErrors.add("modelIdentity modelSha256 is invalid");
        }
        errors.addAll(ad.n0_2.l(identityErrors));
        ArrayList variantList = this.variants;
        if (variantList.isEmpty()) {
            errors.add("manifest has no execution variants");
        }
        // The id list is built twice, once for counting and once for the duplicate check; a count
        // mismatch gives one "duplicate execution variant id" message, however many ids repeat.
        ArrayList variantIds = new ArrayList<>(od.q_2.t0(variantList, 10));
        for (AotVariant variant : (ArrayList<AotVariant>) variantList) {
            variantIds.add(variant.id);
        }
        int variantIdCount = variantIds.size();
        ArrayList variantIdsForSet = new ArrayList<>(od.q_2.t0(variantList, 10));
        for (AotVariant variant : (ArrayList<AotVariant>) variantList) {
            variantIdsForSet.add(variant.id);
        }
        if (variantIdCount != od.p_2.z1(variantIdsForSet).size()) {
            errors.add("duplicate execution variant id");
        }
        for (AotVariant aotVariant : (ArrayList<AotVariant>) variantList) {
            MediaTekNpugRouteContract mediaTekNpugRouteContract = aotVariant.route;
            CompiledNetworkContract compiledNetworkContract = aotVariant.compiledNetwork;
            TransportKind transportKind = aotVariant.transport;
            TopologyContract topologyContract = aotVariant.topology;
            pd.b_2 variantErrors = ad.n0_2.r();
            String variantId = aotVariant.id;
            // An id that fails this check still labels all later messages for the variant, so they
            // read "variant : …".
            if (ah.q_2.J0(variantId)) {
                variantErrors.add("variant id is empty");
            }
            // Transports other than these two get this message, but the variant's remaining checks
            // still run.
            if (transportKind != TransportKind.NEURON_COMPILED_NETWORK && transportKind != TransportKind.NPUG_NATIVE) {
                variantErrors.add("variant " + variantId + ": transport " + transportKind.name() + " is not an NPUG/AOT transport");
            }
            String topologyLabel = "variant " + variantId + " topology";
            long weightDataBytes = topologyContract.weightDataBytes;
            TopologyKind topologyKind = topologyContract.mode;
            ee.l_2.i("label", topologyLabel);
            pd.b_2 topologyErrors = ad.n0_2.r();
            BundleAsset topologyAsset = topologyContract.asset;
            topologyErrors.addAll(topologyAsset.validate(topologyLabel));
            if (!ah.x_2.b0(topologyAsset.file, ".npug", true)) {
                topologyErrors.add(topologyLabel.concat(": topology must be a .npug container"));
            }
            if (!ee.l_2.e(topologyContract.containerMagic, "NPUG")) {
                topologyErrors.add(topologyLabel.concat(": containerMagic must be NPUG"));
            }
            if (topologyContract.tensorCount <= 0) {
                topologyErrors.add(topologyLabel.concat(": tensorCount must be positive"));
            }
            if (topologyContract.operationCount <= 0) {
                topologyErrors.add(topologyLabel.concat(": operationCount must be positive"));
            }
            if (weightDataBytes < 0L) {
                topologyErrors.add(topologyLabel.concat(": weightDataBytes must not be negative"));
            }
            // The topology kind is told apart by ordinal: 0 must declare zero weight bytes, 1 must
            // declare more than zero, and any other ordinal throws instead of adding a message. A
            // negative weight size at ordinal 1 therefore gives two messages, the one above and
            // this one.
            int ordinal = topologyKind.ordinal();
            if (ordinal == 0) {
                if (weightDataBytes != 0L) {
                    topologyErrors.add(topologyLabel.concat(": STUB_TOPOLOGY must not declare weight data"));
                }
            } else if (ordinal == 1) {
                if (weightDataBytes <= 0L) {
                    topologyErrors.add(topologyLabel.concat(": FULL_GRAPH requires its constant weight data"));
                }
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
            variantErrors.addAll(ad.n0_2.l(topologyErrors));
            // The compiled network is optional here, so a missing one is not an error in this
            // method; only collectVariantErrors flags its absence for NEURON_COMPILED_NETWORK.
            if (compiledNetworkContract != null) {
                String compiledLabel = "variant " + variantId + " compiled network";
                ee.l_2.i("label", compiledLabel);
                pd.b_2 compiledErrors = ad.n0_2.r();
                BundleAsset compiledAsset = compiledNetworkContract.asset;
                compiledErrors.addAll(compiledAsset.validate(compiledLabel));
                if (!ah.x_2.b0(compiledAsset.file, ".dla", true)) {
                    compiledErrors.add(compiledLabel.concat(": compiled network must be a .dla artifact"));
                }
                if (compiledNetworkContract.runtimeMajor <= 0) {
                    compiledErrors.add(compiledLabel.concat(": runtimeMajor must be positive"));
                }
                if (ah.q_2.J0(compiledNetworkContract.graphId)) {
                    compiledErrors.add(compiledLabel.concat(": graphId is empty"));
                }
                variantErrors.addAll(ad.n0_2.l(compiledErrors));
            }
            String routeLabel = "variant " + variantId + " route";
            int inputCount = mediaTekNpugRouteContract.inputCount;
            String routeGraphId = mediaTekNpugRouteContract.graphId;
            ee.l_2.i("label", routeLabel);
            pd.b_2 routeErrors = ad.n0_2.r();
            BundleAsset routeAsset = mediaTekNpugRouteContract.asset;
            routeErrors.addAll(routeAsset.validate(routeLabel));
            if (!ah.x_2.b0(routeAsset.file, ".json", true)) {
                routeErrors.add(routeLabel.concat(": route must be a .json file"));
            }
            if (ah.q_2.J0(routeGraphId)) {
                routeErrors.add(routeLabel.concat(": graphId is empty"));
            }
            if (inputCount <= 0) {
                routeErrors.add(routeLabel.concat(": inputCount must be positive"));
            }
            if (mediaTekNpugRouteContract.outputCount <= 0) {
                routeErrors.add(routeLabel.concat(": outputCount must be positive"));
            }
            InputEncodingContract inputEncodingContract = mediaTekNpugRouteContract.inputEncoding;
            pd.b_2 encodingErrors = ad.n0_2.r();
            LinkedHashMap overrides = inputEncodingContract.overrides;
            ArrayList missingIndexes = new ArrayList<>();
            // Each override key must be a valid route input index, 0 to inputCount − 1. With
            // inputCount 3, the keys 0 and 3 flag only 3. When inputCount is not positive, every
            // key is reported.
            for (Object next : (Iterable) overrides.keySet()) {
                int intValue = ((Number) next).intValue();
                if (intValue < 0 || intValue >= inputCount) {
                    missingIndexes.add(next);
                }
            }
            if (!missingIndexes.isEmpty()) {
                encodingErrors.add(routeLabel + ": encoding overrides reference missing route indexes " + od.p_2.m1(missingIndexes));
            }
            // Saturation is required once any input, default or overridden, uses SCALED_SIGNED_INT16.
            boolean usesScaledInt16 = inputEncodingContract.defaultEncoding == InputDtype.SCALED_SIGNED_INT16;
            if (!usesScaledInt16) {
                for (Object encoding : (Iterable) overrides.values()) {
                    if ((InputDtype) encoding == InputDtype.SCALED_SIGNED_INT16) {
                        usesScaledInt16 = true;
                        break;
                    }
                }
            }
            if (usesScaledInt16 && !inputEncodingContract.saturates) {
                encodingErrors.add(routeLabel.concat(": SCALED_SIGNED_INT16 inputs must declare saturation"));
            }
            routeErrors.addAll(ad.n0_2.l(encodingErrors));
            variantErrors.addAll(ad.n0_2.l(routeErrors));
            // Applies to every variant, whatever its transport.
            if (aotVariant.jitFallbackAllowed) {
                variantErrors.add("variant " + variantId + ": NPUG/AOT variants must not allow a JIT fallback");
            }
            // Transport ordinal 2 must pair with FULL_GRAPH. Ordinal 3 must pair with
            // STUB_TOPOLOGY and, when a compiled network exists, with the same graphId as the
            // route. Other ordinals get no pairing check here.
            int transportOrdinal = transportKind.ordinal();
            if (transportOrdinal != 2) {
                if (transportOrdinal == 3) {
                    if (topologyKind != TopologyKind.STUB_TOPOLOGY) {
                        variantErrors.add("variant " + variantId + ": NEURON_COMPILED_NETWORK requires STUB_TOPOLOGY");
                    }
                    if (compiledNetworkContract != null && !ee.l_2.e(compiledNetworkContract.graphId, routeGraphId)) {
                        variantErrors.add("variant " + variantId + ": compiled network and route must describe the same graph");
                    }
                }
            } else if (topologyKind != TopologyKind.FULL_GRAPH) {
                variantErrors.add("variant " + variantId + ": NPUG_NATIVE requires FULL_GRAPH");
            }
            errors.addAll(ad.n0_2.l(variantErrors));
        }
        AotConditioningContract aotConditioningContract = this.conditioning;
        ArrayList contextShape = aotConditioningContract.contextShape;
        String contextDtype = aotConditioningContract.contextDtype;
        Integer contextVersion = aotConditioningContract.contextVersion;
        boolean promptEffective = aotConditioningContract.promptEffective;
        BundleAsset contextAsset = aotConditioningContract.contextAsset;
        ArrayList textAssets = aotConditioningContract.textAssets;
        pd.b_2 conditioningErrors = ad.n0_2.r();
        // Ordinal 0 takes the DYNAMIC_TEXT rules, 1 takes the FIXED_CONTEXT rules, and any other
        // ordinal throws instead of adding a message.
        int modeOrdinal = aotConditioningContract.mode.ordinal();
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            if (promptEffective) {
                conditioningErrors.add("FIXED_CONTEXT must declare promptEffective=false");
            }
            if (contextAsset == null) {
                conditioningErrors.add("FIXED_CONTEXT requires an ACTX context asset");
            }
            // A null version also fails this rule, so a manifest that omits the context entirely
            // gets the asset, version, dtype and shape messages together.
            if (contextVersion == null || contextVersion.intValue() != 1) {
                conditioningErrors.add("ACTX context version must be 1");
            }
            if (!ah.x_2.d0(contextDtype, "float32", true)) {
                conditioningErrors.add("ACTX context dtype must be float32");
            }
            List expectedShape = AotConditioningContract.supportedSizes;
            if (!contextShape.equals(expectedShape)) {
                conditioningErrors.add("ACTX v1 context shape must be " + expectedShape);
            }
            if (!textAssets.isEmpty()) {
                conditioningErrors.add("FIXED_CONTEXT must not declare text assets");
            }
            if (contextAsset != null) {
                conditioningErrors.addAll(contextAsset.validate("ACTX context"));
            }
        } else {
            if (!promptEffective) {
                conditioningErrors.add("DYNAMIC_TEXT must declare promptEffective=true");
            }
            if (textAssets.isEmpty()) {
                conditioningErrors.add("DYNAMIC_TEXT requires at least one text asset");
            }
            // Any single context field that is set, even an empty shape list left non-empty, is
            // enough for this message.
            if (contextAsset != null || contextVersion != null || contextDtype != null || !contextShape.isEmpty()) {
                conditioningErrors.add("DYNAMIC_TEXT must not declare a fixed context");
            }
            int index = 0;
            for (Object next : textAssets) {
                conditioningErrors.addAll(((BundleAsset) next).validate("text asset " + index));
                index++;
            }
        }
        // Runs after both branches, so duplicate text files are reported even in FIXED_CONTEXT
        // mode, where any text asset is already an error. Files are compared by the same key that
        // later groups asset pins.
        ArrayList textFiles = new ArrayList<>(od.q_2.t0(textAssets, 10));
        for (BundleAsset bundleAsset : (ArrayList<BundleAsset>) textAssets) {
            textFiles.add(ah.x_2.i0(bundleAsset.file, '\\', '/'));
        }
        int textFileCount = textFiles.size();
        ArrayList textFilesForSet = new ArrayList<>(od.q_2.t0(textAssets, 10));
        for (BundleAsset bundleAsset : (ArrayList<BundleAsset>) textAssets) {
            textFilesForSet.add(ah.x_2.i0(bundleAsset.file, '\\', '/'));
        }
        if (textFileCount != od.p_2.z1(textFilesForSet).size()) {
            conditioningErrors.add("duplicate text asset file");
        }
        errors.addAll(ad.n0_2.l(conditioningErrors));
        pd.b_2 parameterErrors = ad.n0_2.r();
        AotParameterContract aotParameterContract = this.parameters;
        // The only parameter rule: a negative prompt is accepted only with cfgMode NATIVE.
        if (aotParameterContract.supportsNegativePrompt && aotParameterContract.cfgMode != CfgMode.NATIVE) {
            parameterErrors.add("negative prompts require cfgMode NATIVE");
        }
        errors.addAll(ad.n0_2.l(parameterErrors));
        ArrayList profileList = this.profiles;
        if (profileList.isEmpty()) {
            errors.add("manifest has no generation profiles");
        }
        ArrayList profileIds = new ArrayList<>(od.q_2.t0(profileList, 10));
        for (MediaTekAotProfile profile : (ArrayList<MediaTekAotProfile>) profileList) {
            profileIds.add(profile.id);
        }
        int profileIdCount = profileIds.size();
        ArrayList profileIdsForSet = new ArrayList<>(od.q_2.t0(profileList, 10));
        for (MediaTekAotProfile profile : (ArrayList<MediaTekAotProfile>) profileList) {
            profileIdsForSet.add(profile.id);
        }
        if (profileIdCount != od.p_2.z1(profileIdsForSet).size()) {
            errors.add("duplicate generation profile id");
        }
        // Each profile is checked alone; sharing an id with another profile only adds the
        // duplicate message above.
        for (MediaTekAotProfile mediaTekAotProfile : (ArrayList<MediaTekAotProfile>) profileList) {
            BundleAsset ropeAsset = mediaTekAotProfile.ropeAsset;
            int gridWidth = mediaTekAotProfile.gridWidth;
            int gridHeight = mediaTekAotProfile.gridHeight;
            int widthPixels = mediaTekAotProfile.widthPixels;
            int heightPixels = mediaTekAotProfile.heightPixels;
            Set supportedSteps = mediaTekAotProfile.supportedSteps;
            ArrayList modulations = mediaTekAotProfile.modulations;
            float minimumCfgScale = mediaTekAotProfile.minimumCfgScale;
            float maximumCfgScale = mediaTekAotProfile.maximumCfgScale;
            float defaultCfgScale = mediaTekAotProfile.defaultCfgScale;
            AotVaeContract aotVaeContract = mediaTekAotProfile.vae;
            pd.b_2 profileErrors = ad.n0_2.r();
            String profileId = mediaTekAotProfile.id;
            if (ah.q_2.J0(profileId)) {
                profileErrors.add("profile id is empty");
            }
            if (gridWidth <= 0 || gridHeight <= 0) {
                profileErrors.add("profile " + profileId + ": grid must be positive");
            }
            // Pixels must be exactly 16 per grid cell. For example, a 64×48 grid requires 1024×768
            // pixels.
            if (widthPixels != gridWidth * 16 || heightPixels != gridHeight * 16) {
                profileErrors.add("profile " + profileId + ": pixels must be 16 x grid");
            }
            // Both sides must lie within 256..1024 inclusive. Together with the 16× rule this
            // means a grid side of 16..64; a grid of 65 fails here even though its pixel size
            // matches.
            if (256 > widthPixels || widthPixels >= 1025 || 256 > heightPixels || heightPixels >= 1025) {
                profileErrors.add("profile " + profileId + ": resolution must be 256..1024 pixels");
            }
            if (mediaTekAotProfile.tokenCount != gridWidth * gridHeight) {
                profileErrors.add("profile " + profileId + ": tokenCount must equal gridWidth x gridHeight");
            }
            if (supportedSteps.isEmpty()) {
                profileErrors.add("profile " + profileId + ": supportedSteps is empty");
            }
            if (!supportedSteps.contains(Integer.valueOf(mediaTekAotProfile.defaultSteps))) {
                profileErrors.add("profile " + profileId + ": defaultSteps is not supported");
            }
            // The modulation step counts, taken as distinct values, must match supportedSteps
            // exactly. For example, modulations for 20 and 30 steps with supportedSteps {20, 30,
            // 40} fail this check.
            ArrayList stepCounts = new ArrayList<>(od.q_2.t0(modulations, 10));
            for (AotModulationContract modulation : (ArrayList<AotModulationContract>) modulations) {
                stepCounts.add(Integer.valueOf(modulation.stepCount));
            }
            if (!od.p_2.z1(stepCounts).equals(supportedSteps)) {
                profileErrors.add("profile " + profileId + ": modulation step counts must match supportedSteps");
            }
            ArrayList stepCountsForSet = new ArrayList<>(od.q_2.t0(modulations, 10));
            for (AotModulationContract modulation : (ArrayList<AotModulationContract>) modulations) {
                stepCountsForSet.add(Integer.valueOf(modulation.stepCount));
            }
            // A repeated step count is caught only here, because the set comparison above hides
            // duplicates.
            if (od.p_2.z1(stepCountsForSet).size() != modulations.size()) {
                profileErrors.add("profile " + profileId + ": duplicate modulation step count");
            }
            for (AotModulationContract aotModulationContract : (ArrayList<AotModulationContract>) modulations) {
                String modulationLabel = "profile " + profileId + " modulation " + aotModulationContract.stepCount;
                ee.l_2.i("label", modulationLabel);
                pd.b_2 modulationErrors = ad.n0_2.r();
                modulationErrors.addAll(aotModulationContract.asset.validate(modulationLabel));
                int stepCount = aotModulationContract.stepCount;
                // Each modulation asset must have a step count of 1..64 and the fixed block layout
                // of 28 blocks, 9 segments per block and 2 final segments.
                if (1 > stepCount || stepCount >= 65) {
                    modulationErrors.add(modulationLabel.concat(": stepCount must be within 1..64"));
                }
                if (aotModulationContract.blockCount != 28) {
                    modulationErrors.add(modulationLabel.concat(": blockCount must be 28"));
                }
                if (aotModulationContract.blockSegments != 9) {
                    modulationErrors.add(modulationLabel.concat(": blockSegments must be 9"));
                }
                if (aotModulationContract.finalSegments != 2) {
                    modulationErrors.add(modulationLabel.concat(": finalSegments must be 2"));
                }
                profileErrors.addAll(ad.n0_2.l(modulationErrors));
            }
            // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities.
            if (!(Math.abs(minimumCfgScale) <= Float.MAX_VALUE) || !(Math.abs(maximumCfgScale) <= Float.MAX_VALUE) || minimumCfgScale < 0.0f || maximumCfgScale < minimumCfgScale) {
                profileErrors.add("profile " + profileId + ": CFG bounds must be finite, nonnegative, and ordered");
            }
            // A NaN default fails both comparisons, so it is reported here even when the bounds
            // are valid. If the bounds themselves are out of order, every default also lands here.
            if (!(Math.abs(defaultCfgScale) <= Float.MAX_VALUE) || !(minimumCfgScale <= defaultCfgScale) || !(defaultCfgScale <= maximumCfgScale)) {
                profileErrors.add("profile " + profileId + ": defaultCfgScale is outside the supported range");
            }
            profileErrors.addAll(ropeAsset.validate("profile " + profileId + " RoPE"));
            if (!ah.x_2.b0(ropeAsset.file, ".bin", true)) {
                profileErrors.add("profile " + profileId + ": RoPE asset must be a .bin file");
            }
            String vaeLabel = "profile " + profileId + " VAE";
            VaeTensorContract vaeOutput = aotVaeContract.output;
            VaeTensorContract vaeInput = aotVaeContract.input;
            ee.l_2.i("label", vaeLabel);
            pd.b_2 vaeErrors = ad.n0_2.r();
            BundleAsset vaeAsset = aotVaeContract.asset;
            vaeErrors.addAll(vaeAsset.validate(vaeLabel));
            String vaeFile = vaeAsset.file;
            // The VAE transport is told apart by ordinal: 0 needs a .dla file, 1 needs a .npug
            // file, and any other ordinal throws.
            int vaeTransport = aotVaeContract.transport.ordinal();
            if (vaeTransport == 0) {
                if (!ah.x_2.b0(vaeFile, ".dla", true)) {
                    vaeErrors.add(vaeLabel.concat(": compiled VAE must be a .dla"));
                }
            } else if (vaeTransport == 1) {
                if (!ah.x_2.b0(vaeFile, ".npug", true)) {
                    vaeErrors.add(vaeLabel.concat(": full-graph VAE must be a .npug"));
                }
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
            vaeErrors.addAll(vaeInput.validate(vaeLabel.concat(" input")));
            vaeErrors.addAll(vaeOutput.validate(vaeLabel.concat(" output")));
            profileErrors.addAll(ad.n0_2.l(vaeErrors));
            // Expected VAE tensors come from the grid. For example, a 64×48 grid (1024×768 pixels)
            // needs input [1,96,128,16] and output [1,768,1024,3], with height before width.
            int latentHeight = gridHeight * 2;
            int latentWidth = gridWidth * 2;
            List expectedInputDims = ad.n0_2.P(new Integer[]{1, latentHeight, latentWidth, 16});
            if (!vaeInput.dims.equals(expectedInputDims)) {
                profileErrors.add("profile " + profileId + ": VAE input must be [1," + latentHeight + "," + latentWidth + ",16]");
            }
            List expectedOutputDims = ad.n0_2.P(new Integer[]{1, heightPixels, widthPixels, 3});
            if (!vaeOutput.dims.equals(expectedOutputDims)) {
                profileErrors.add("profile " + profileId + ": VAE output must be [1," + heightPixels + "," + widthPixels + ",3]");
            }
            errors.addAll(ad.n0_2.l(profileErrors));
        }
        // Assets sharing a normalized path must pin the same size and SHA-256.
        pd.b_2 allAssets = assetPaths();
        LinkedHashMap assetsByFile = new LinkedHashMap<>();
        ListIterator iterator = allAssets.listIterator(0);
        while (iterator.hasNext()) {
            Object asset = iterator.next();
            String normalizedFile = ah.x_2.i0(((BundleAsset) asset).file, '\\', '/');
            Object group = assetsByFile.get(normalizedFile);
            if (group == null) {
                group = new ArrayList<>();
                assetsByFile.put(normalizedFile, group);
            }
            ((List) group).add(asset);
        }
        // Each group gathers every declaration of one file from assetPaths. The SHA-256 is
        // lowercased first, so the same hash written in different case does not count as a
        // conflict. The size is part of each pin, so a null size and a stated size for the same
        // file conflict.
        for (Map.Entry entry : (Set<Map.Entry>) assetsByFile.entrySet()) {
            String file = (String) entry.getKey();
            Iterable group = (List) entry.getValue();
            ArrayList pins = new ArrayList<>(od.q_2.t0(group, 10));
            for (BundleAsset bundleAsset : (Iterable<BundleAsset>) group) {
                Long sizeBytes = bundleAsset.sizeBytes;
                String lowerCase = bundleAsset.sha256.toLowerCase(Locale.ROOT);
                ee.l_2.h("toLowerCase(...)", lowerCase);
                pins.add(new Pair(sizeBytes, lowerCase));
            }
            if (od.p_2.z1(pins).size() != 1) {
                errors.add("asset '" + file + "' is pinned with conflicting size/SHA-256 values");
            }
        }
        // The section lists are copied into the result in the order they were filled.
        return ad.n0_2.l(errors);
    }
}
