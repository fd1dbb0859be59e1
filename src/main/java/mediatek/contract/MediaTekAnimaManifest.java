/*
 * Describes an Anima image-engine bundle for the MediaTek Neuron runtime and checks it against the
 * bundle contract. The constructor stores eleven fields, and validate collects every failed check
 * as a message in one list. The checks run in a fixed order: top-level identity fields, runtime
 * requirements, the text encoder (tokenizers, tensors, conditioning assets), the sampling
 * contract, and finally cross-checks over all graph and asset paths and each graph's precision.
 * Nested contracts such as tokenizers, graphs, assets and sampling run their own validate methods,
 * and their messages are merged in. compileMode is stored, compared and printed, but validate does
 * not check it.
 */
package mediatek.contract;

import pd.MutableFileList;
import app.hash.HashUtils;
import app.importer.SharedHelpers;
import app.metadata.MetadataUtils;
import app.task.CollectionSizes;
import app.task.CollectionUtils;
import app.task.ListUtils;
import app.task.MapCapacity;
import app.util.IntegerParser;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import pointer.icon.StringBuilderUtils;

public final class MediaTekAnimaManifest {
    public final String schema;
    public final String family;
    public final String runtime;
    public final String accelerator;
    public final CompileMode compileMode;
    public final String sdkName;
    public final String sdkVersion;
    public final RuntimeRequirements runtimeRequirements;
    public final MediaTekAnimaTextEncoderContract textEncoder;
    public final MediaTekAnimaSamplingContract sampling;
    public final String outputMime;

    public MediaTekAnimaManifest(String schema, String family, String runtime, String accelerator, CompileMode compileMode, String sdkName, String sdkVersion, RuntimeRequirements runtimeRequirements, MediaTekAnimaTextEncoderContract textEncoder, MediaTekAnimaSamplingContract sampling, String outputMime) {
        ee.l_2.i("schema", schema);
        ee.l_2.i("family", family);
        ee.l_2.i("runtime", runtime);
        ee.l_2.i("accelerator", accelerator);
        ee.l_2.i("sdkName", sdkName);
        ee.l_2.i("sdkVersion", sdkVersion);
        ee.l_2.i("outputMime", outputMime);
        this.schema = schema;
        this.family = family;
        this.runtime = runtime;
        this.accelerator = accelerator;
        this.compileMode = compileMode;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.runtimeRequirements = runtimeRequirements;
        this.textEncoder = textEncoder;
        this.sampling = sampling;
        this.outputMime = outputMime;
    }

    // Returns every contract violation found in this manifest.
    public final MutableFileList validate() {
        // validate reads runtimeRequirements, textEncoder and sampling without null checks, so
        // each must be non-null before it is called.
        RuntimeRequirements runtimeRequirements = this.runtimeRequirements;
        Set supportedPrecisions = runtimeRequirements.supportedPrecisions;
        MediaTekAnimaTextEncoderContract textEncoder = this.textEncoder;
        ArrayList graphs = textEncoder.graphs;
        MutableFileList errors = SharedHelpers.newBuilderList();
        // Each failed check adds one message and checking carries on, so a single manifest can
        // report several problems at once.
        if (!ee.l_2.e(this.schema, "mca.image_engine.bundle.v3")) {
            errors.add("schema must be mca.image_engine.bundle.v3");
        }
        if (!ee.l_2.e(this.family, "ANIMA")) {
            errors.add("family must be ANIMA");
        }
        if (!ee.l_2.e(this.runtime, "MEDIATEK_NEURON")) {
            errors.add("runtime must be MEDIATEK_NEURON");
        }
        if (!ee.l_2.e(this.accelerator, "MEDIATEK_NPU")) {
            errors.add("accelerator must be MEDIATEK_NPU");
        }
        if (StringUtils.isBlank(this.sdkName)) {
            errors.add("sdk name is empty");
        }
        if (StringUtils.isBlank(this.sdkVersion)) {
            errors.add("sdk version is empty");
        }
        if (!IntegerParser.matchesIgnoreCase(this.outputMime, "image/png", true)) {
            errors.add("outputMime must be image/png");
        }
        // Runtime-requirement messages are gathered in their own list and appended as one block
        // after the top-level messages, so they stay grouped.
        MutableFileList runtimeErrors = SharedHelpers.newBuilderList();
        String minimumNeuronVersion = runtimeRequirements.minimumNeuronVersion;
        ah.o_2 versionPattern = RuntimeRequirements.VERSION_PATTERN;
        // A false result from the VERSION_PATTERN test on either minimum version adds its own
        // message.
        if (!versionPattern.f(minimumNeuronVersion)) {
            runtimeErrors.add("minimumNeuronVersion must be semantic major.minor.patch");
        }
        if (!versionPattern.f(runtimeRequirements.minimumLiteRtVersion)) {
            runtimeErrors.add("minimumLiteRtVersion must be semantic major.minor.patch");
        }
        if (StringUtils.isBlank(runtimeRequirements.compilerPluginId)) {
            runtimeErrors.add("compilerPluginId is empty");
        }
        if (StringUtils.isBlank(runtimeRequirements.dispatchPluginId)) {
            runtimeErrors.add("dispatchPluginId is empty");
        }
        // An empty set also makes every graph fail the precision check at the end, so it yields
        // this message plus one precision message per graph.
        if (supportedPrecisions.isEmpty()) {
            runtimeErrors.add("supportedPrecisions is empty");
        }
        errors.addAll(SharedHelpers.freezeBuilder(runtimeErrors));
        TokenizerContract t5Tokenizer = textEncoder.t5Tokenizer;
        ArrayList conditioningAssets = textEncoder.conditioningAssets;
        String embeddingsOutput = textEncoder.embeddingsOutput;
        String attentionMaskInput = textEncoder.attentionMaskInput;
        String tokenIdsInput = textEncoder.tokenIdsInput;
        TokenizerContract qwenTokenizer = textEncoder.qwenTokenizer;
        MutableFileList textEncoderErrors = SharedHelpers.newBuilderList();
        // Even when this fails, the loop below still validates every graph present; with zero
        // graphs, the tensor lookups report the missing token IDs and mask inputs, but not the
        // missing embeddings output.
        if (graphs.size() != 1) {
            textEncoderErrors.add("text encoder must contain exactly one graph; multi-graph chaining is unsupported");
        }
        if (StringUtils.isBlank(tokenIdsInput)) {
            textEncoderErrors.add("text encoder tokenIdsInput is empty");
        }
        if (StringUtils.isBlank(attentionMaskInput)) {
            textEncoderErrors.add("text encoder attentionMaskInput is empty");
        }
        if (StringUtils.isBlank(embeddingsOutput)) {
            textEncoderErrors.add("text encoder embeddingsOutput is empty");
        }
        // sequenceLength is taken from the Qwen tokenizer only, and it alone fixes the tensor
        // shapes checked below; the T5 tokenizer is only validated and checked for its weighting.
        MutableFileList qwenErrors = qwenTokenizer.validate("Qwen");
        int sequenceLength = qwenTokenizer.sequenceLength;
        textEncoderErrors.addAll(qwenErrors);
        textEncoderErrors.addAll(t5Tokenizer.validate("T5"));
        if (qwenTokenizer.weighting != TokenWeightingMode.UNIFORM_ONE) {
            textEncoderErrors.add("Qwen token weighting must be UNIFORM_ONE");
        }
        if (t5Tokenizer.weighting != TokenWeightingMode.PROMPT_ATTENTION) {
            textEncoderErrors.add("T5 token weighting must be PROMPT_ATTENTION");
        }
        // The branch set must equal the set built from ConditioningBranch.ALL, so a missing branch
        // fails the check, while order does not matter.
        if (!textEncoder.conditioningBranches.equals(CollectionUtils.toSet(ConditioningBranch.ALL))) {
            textEncoderErrors.add("text encoder must support dynamic positive and negative prompt conditioning");
        }
        int graphIndex = 0;
        for (Object item : graphs) {
            int nextGraphIndex = graphIndex + 1;
            // The counter can only go negative after wrapping past Integer.MAX_VALUE, so this
            // guard fires only on overflow.
            if (graphIndex < 0) {
                SharedHelpers.throwIndexOverflow();
                throw null;
            }
            GraphContract graphContract = (GraphContract) item;
            GraphStage stage = graphContract.stage;
            // Graphs are reported with a zero-based index, e.g. "text encoder graph 0 has stage
            // ..." for the first graph.
            if (stage != GraphStage.TEXT_ENCODER) {
                textEncoderErrors.add("text encoder graph " + graphIndex + " has stage " + stage);
            }
            textEncoderErrors.addAll(graphContract.validate());
            graphIndex = nextGraphIndex;
        }
        GraphContract firstGraph = (GraphContract) CollectionUtils.firstOrNull(graphs);
        // Token IDs and the mask are looked up in the first graph and the embeddings in the last;
        // with the single required graph, these are the same graph. Example: with sequenceLength
        // 512, the token ID input must be int32, layout NT, shape [1, 512].
        MediaTekTensorContract tokenIdsTensor = firstGraph != null ? firstGraph.findInputTensor(tokenIdsInput) : null;
        if (tokenIdsTensor == null) {
            HashUtils.addStringMessage("first text encoder graph does not declare tokenIdsInput '", tokenIdsInput, "'", textEncoderErrors);
        } else if (!IntegerParser.matchesIgnoreCase(tokenIdsTensor.dtype, "int32", true) || !tokenIdsTensor.shape.equals(SharedHelpers.listOfElements(1, Integer.valueOf(sequenceLength))) || !IntegerParser.matchesIgnoreCase(tokenIdsTensor.layout, "NT", true)) {
            StringBuilderUtils.addIntMessage("text encoder token IDs must be int32 NT [1,", sequenceLength, "]", textEncoderErrors);
        }
        // The attention mask has the same requirements as the token IDs: int32, layout NT, shape
        // [1, sequenceLength].
        MediaTekTensorContract attentionMaskTensor = firstGraph != null ? firstGraph.findInputTensor(attentionMaskInput) : null;
        if (attentionMaskTensor == null) {
            HashUtils.addStringMessage("first text encoder graph does not declare attentionMaskInput '", attentionMaskInput, "'", textEncoderErrors);
        } else if (!IntegerParser.matchesIgnoreCase(attentionMaskTensor.dtype, "int32", true) || !attentionMaskTensor.shape.equals(SharedHelpers.listOfElements(1, Integer.valueOf(sequenceLength))) || !IntegerParser.matchesIgnoreCase(attentionMaskTensor.layout, "NT", true)) {
            StringBuilderUtils.addIntMessage("text encoder attention mask must be int32 NT [1,", sequenceLength, "]", textEncoderErrors);
        }
        GraphContract lastGraph = (GraphContract) CollectionUtils.lastOrNull(graphs);
        MediaTekTensorContract embeddingsTensor = lastGraph != null ? lastGraph.findOutputTensor(embeddingsOutput) : null;
        // The lastGraph guard means an empty graph list adds no embeddings message here, since the
        // first-graph checks above already report it.
        if (lastGraph != null && embeddingsTensor == null) {
            HashUtils.addStringMessage("last text encoder graph does not declare embeddingsOutput '", embeddingsOutput, "'", textEncoderErrors);
        }
        // Example: with sequenceLength 512, the embeddings must be float32, layout NTC, shape [1,
        // 512, 1024].
        if (embeddingsTensor != null && (!IntegerParser.matchesIgnoreCase(embeddingsTensor.dtype, "float32", true) || !embeddingsTensor.shape.equals(SharedHelpers.listOfElements(1, Integer.valueOf(sequenceLength), 1024)) || !IntegerParser.matchesIgnoreCase(embeddingsTensor.layout, "NTC", true))) {
            StringBuilderUtils.addIntMessage("text encoder must emit float32 NTC [1,", sequenceLength, ",1024] Qwen hidden states", textEncoderErrors);
        }
        // The map capacity is derived from the graph count but never drops below 16.
        int mapCapacity = MapCapacity.mapCapacity(CollectionSizes.collectionSizeOrDefault(graphs, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Keys use the same normalizePath applied to consumerGraphFile below, so lookups compare
        // normalized paths; if two graphs share a normalized path, put keeps the later graph.
        LinkedHashMap graphsByFile = new LinkedHashMap(mapCapacity);
        for (Object item : graphs) {
            graphsByFile.put(AssetPaths.normalizePath(((GraphContract) item).file), item);
        }
        int assetIndex = 0;
        for (Object item : conditioningAssets) {
            int nextAssetIndex = assetIndex + 1;
            if (assetIndex < 0) {
                SharedHelpers.throwIndexOverflow();
                throw null;
            }
            MediaTekConditioningAssetContract conditioningAsset = (MediaTekConditioningAssetContract) item;
            BundleAsset asset = conditioningAsset.asset;
            String consumerInput = conditioningAsset.consumerInput;
            // Each asset validates itself under the label "conditioning asset N", with N
            // zero-based.
            textEncoderErrors.addAll(asset.validate("conditioning asset " + assetIndex));
            GraphContract consumerGraph = (GraphContract) graphsByFile.get(AssetPaths.normalizePath(conditioningAsset.consumerGraphFile));
            // graphsByFile holds only text encoder graphs, so an asset whose consumer is a
            // sampling graph is reported as outside the text encoder; otherwise consumerInput must
            // be an input of that graph.
            if (consumerGraph == null) {
                StringBuilderUtils.addIntMessage("conditioning asset ", assetIndex, " references a graph outside the text encoder", textEncoderErrors);
            } else if (consumerGraph.findInputTensor(consumerInput) == null) {
                textEncoderErrors.add(MetadataUtils.concatFiveParts(assetIndex, "conditioning asset ", " references unknown input '", consumerInput, "'"));
            }
            assetIndex = nextAssetIndex;
        }
        ArrayList conditioningFiles = new ArrayList(CollectionSizes.collectionSizeOrDefault(conditioningAssets, 10));
        for (MediaTekConditioningAssetContract conditioningAsset : (ArrayList<MediaTekConditioningAssetContract>) conditioningAssets) {
            conditioningFiles.add(AssetPaths.normalizePath(conditioningAsset.asset.file));
        }
        // Duplicates are found by comparing list size to set size. Example: three assets where two
        // normalize to the same path give 3 versus 2, and only one "duplicate conditioning asset
        // file" message is added, however many repeats there are.
        int conditioningFileCount = conditioningFiles.size();
        ArrayList conditioningFilesForSet = new ArrayList(CollectionSizes.collectionSizeOrDefault(conditioningAssets, 10));
        for (MediaTekConditioningAssetContract conditioningAsset : (ArrayList<MediaTekConditioningAssetContract>) conditioningAssets) {
            conditioningFilesForSet.add(AssetPaths.normalizePath(conditioningAsset.asset.file));
        }
        if (conditioningFileCount != CollectionUtils.toSet(conditioningFilesForSet).size()) {
            textEncoderErrors.add("duplicate conditioning asset file");
        }
        errors.addAll(SharedHelpers.freezeBuilder(textEncoderErrors));
        MediaTekAnimaSamplingContract sampling = this.sampling;
        // Sampling validation receives the text encoder contract, and its messages follow the text
        // encoder block.
        errors.addAll(sampling.validate(textEncoder));
        // allGraphs is the text encoder graphs followed by the sampling graphs, so a file reused
        // across the two stages counts as a duplicate graph file.
        ArrayList allGraphs = CollectionUtils.plus(graphs, sampling.graphs());
        ArrayList graphFiles = new ArrayList(CollectionSizes.collectionSizeOrDefault(allGraphs, 10));
        for (GraphContract graphContract : (ArrayList<GraphContract>) allGraphs) {
            graphFiles.add(AssetPaths.normalizePath(graphContract.file));
        }
        if (graphFiles.size() != CollectionUtils.toSet(graphFiles).size()) {
            errors.add("duplicate graph file");
        }
        // Every bundle asset is gathered: the text encoder assets, plus, for each generation
        // profile, the block and final modulation assets for every step count and the latent
        // asset.
        ArrayList textEncoderAssets = textEncoder.getAssetNames();
        ArrayList generationProfiles = sampling.generationProfiles;
        ArrayList samplingAssets = new ArrayList();
        for (AnimaGenerationProfile animaGenerationProfile : (ArrayList<AnimaGenerationProfile>) generationProfiles) {
            Iterable blockModulations = (Iterable) animaGenerationProfile.blockModulationsByStepCount.values();
            ArrayList blockAssets = new ArrayList(CollectionSizes.collectionSizeOrDefault(blockModulations, 10));
            for (MediaTekShapedAssetContract shapedAsset : (Iterable<MediaTekShapedAssetContract>) blockModulations) {
                blockAssets.add(shapedAsset.asset);
            }
            Iterable finalModulations = (Iterable) animaGenerationProfile.finalModulationsByStepCount.values();
            ArrayList finalAssets = new ArrayList(CollectionSizes.collectionSizeOrDefault(finalModulations, 10));
            for (MediaTekShapedAssetContract shapedAsset : (Iterable<MediaTekShapedAssetContract>) finalModulations) {
                finalAssets.add(shapedAsset.asset);
            }
            ArrayList modulationAssets = CollectionUtils.plus(blockAssets, finalAssets);
            MediaTekShapedAssetContract latentAsset = animaGenerationProfile.latentInitialization.verifiedLatentAsset;
            // The latent asset's BundleAsset is passed to listOfNullable only when
            // verifiedLatentAsset is non-null; otherwise null is passed.
            ListUtils.addAllTo(samplingAssets, CollectionUtils.plus(modulationAssets, SharedHelpers.listOfNullable(latentAsset != null ? latentAsset.asset : null)));
        }
        ArrayList allAssets = CollectionUtils.plus(textEncoderAssets, samplingAssets);
        ArrayList assetFiles = new ArrayList(CollectionSizes.collectionSizeOrDefault(allAssets, 10));
        for (BundleAsset bundleAsset : (ArrayList<BundleAsset>) allAssets) {
            assetFiles.add(AssetPaths.normalizePath(bundleAsset.file));
        }
        // Graph and asset files share one namespace. Any repeat within or across them gives a
        // single message, so a duplicate graph file is reported twice: once here and once above.
        ArrayList allPaths = CollectionUtils.plus(graphFiles, assetFiles);
        if (allPaths.size() != CollectionUtils.toSet(allPaths).size()) {
            errors.add("graph and asset paths must be unique");
        }
        // Each graph, from either stage, must use a precision in supportedPrecisions; the message
        // uses the raw, unnormalized file name.
        for (GraphContract graphContract : (ArrayList<GraphContract>) allGraphs) {
            if (!supportedPrecisions.contains(graphContract.precision)) {
                errors.add(graphContract.file + ": precision " + graphContract.precision + " is not declared as supported by the runtime");
            }
        }
        // The returned list keeps the order in which the checks ran; an empty list means no check
        // failed.
        return SharedHelpers.freezeBuilder(errors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekAnimaManifest)) {
            return false;
        }
        MediaTekAnimaManifest mediaTekAnimaManifest = (MediaTekAnimaManifest) obj;
        // compileMode is compared with ==, and equals and hashCode cover the same eleven fields,
        // so equal manifests hash equally.
        return ee.l_2.e(this.schema, mediaTekAnimaManifest.schema) && ee.l_2.e(this.family, mediaTekAnimaManifest.family) && ee.l_2.e(this.runtime, mediaTekAnimaManifest.runtime) && ee.l_2.e(this.accelerator, mediaTekAnimaManifest.accelerator) && this.compileMode == mediaTekAnimaManifest.compileMode && ee.l_2.e(this.sdkName, mediaTekAnimaManifest.sdkName) && ee.l_2.e(this.sdkVersion, mediaTekAnimaManifest.sdkVersion) && ee.l_2.e(this.runtimeRequirements, mediaTekAnimaManifest.runtimeRequirements) && ee.l_2.e(this.textEncoder, mediaTekAnimaManifest.textEncoder) && ee.l_2.e(this.sampling, mediaTekAnimaManifest.sampling) && ee.l_2.e(this.outputMime, mediaTekAnimaManifest.outputMime);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between each; hashCode is
        // called on every field, so a null field throws here.
        return this.outputMime.hashCode() + ((this.sampling.hashCode() + ((this.textEncoder.hashCode() + ((this.runtimeRequirements.hashCode() + HashUtils.combineString(HashUtils.combineString((this.compileMode.hashCode() + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.schema.hashCode() * 31, 31, this.family), 31, this.runtime), 31, this.accelerator)) * 31, 31, this.sdkName), 31, this.sdkVersion)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order inside "MediaTekAnimaManifest(...)".
        StringBuilder sbStartPrefix = HashUtils.startPrefix("MediaTekAnimaManifest(schema=", this.schema, ", family=", this.family, ", runtime=");
        StringBuilderUtils.appendFields(sbStartPrefix, this.runtime, ", accelerator=", this.accelerator, ", compileMode=");
        sbStartPrefix.append(this.compileMode);
        sbStartPrefix.append(", sdkName=");
        sbStartPrefix.append(this.sdkName);
        sbStartPrefix.append(", sdkVersion=");
        sbStartPrefix.append(this.sdkVersion);
        sbStartPrefix.append(", runtimeRequirements=");
        sbStartPrefix.append(this.runtimeRequirements);
        sbStartPrefix.append(", textEncoder=");
        sbStartPrefix.append(this.textEncoder);
        sbStartPrefix.append(", sampling=");
        sbStartPrefix.append(this.sampling);
        sbStartPrefix.append(", outputMime=");
        return MetadataUtils.appendTwo(sbStartPrefix, this.outputMime, ")");
    }
}
