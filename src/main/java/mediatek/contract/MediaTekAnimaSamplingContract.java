/*
 * Describes a sampling pipeline as a set of graph contracts: a context adapter, a prelude, an
 * ordered list of DiT blocks, a final graph and a VAE, plus the scheduler, guidance and update
 * formulas, latent geometry and per-resolution generation profiles. validate checks all of this
 * against fixed expectations and a text-encoder contract, appending every problem as a message to
 * one list instead of throwing, so an empty result means every check passed. The static shape
 * helpers turn a profile's pixel size into token, hidden and prediction shapes, and validate calls
 * them for every profile. graphs flattens the graph contracts into one list, and equals, hashCode
 * and toString cover every field.
 */
package mediatek.contract;

import app.localapi.Utils;
import pd.MutableFileList;
import concat.MessageJoiner;
import kotlin.enums.EnumEntries;
import format.FormatUtils;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import iterables.ArrayUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetOperations;
import app.importer.SharedHelpers;
import pointer.icon.StringBuilderUtils;
import numbers.IntStrings;
import runtime.EntryIterator;
import support.NullChecks;
import text.StringComparisons;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * All fields are public and final, but the two ArrayList fields and the nested contracts are
 * whatever objects the caller passed in, so the contract is only as fixed as those objects are.
 */
public final class MediaTekAnimaSamplingContract {
    /**
     * validate accepts only FLOW_MATCHING_EULER and reports any other value as an unsupported
     * sampler.
     */
    public final SamplerType scheduler;
    /**
     * Compared verbatim against a fixed formula string in validate, so a change in spacing or
     * operand order alone is reported as an error.
     */
    public final String cfgGuidanceFormula;
    public final String eulerUpdateFormula;
    /**
     * validate pins latentChannels to 16, latentDownsample to 8 and patchSize to 2;
     * predictionShape reads latentChannels and patchSize, while patchTokenShape and the latent
     * shapes in validate use the literals 8 and 2 (and 16) directly.
     */
    public final int latentChannels;
    public final int latentDownsample;
    public final int patchSize;
    public final PatchPacking patchifyPacking;
    public final PatchPacking predictionPacking;
    public final AnimaContextAdapterContract contextAdapter;
    public final AnimaPreludeContract prelude;
    /**
     * Raw list holding AnimaBlockContract elements; validate expects exactly 28 of them, each with
     * index equal to its position in the list.
     */
    public final ArrayList blocks;
    public final AnimaFinalContract finalContract;
    public final GraphContract vae;
    public final String vaeLatentInput;
    /**
     * validate requires 2, the position at which it inserts the size-1 depth axis when it builds
     * the expected VAE input shape.
     */
    public final int vaeExpansionAxis;
    public final String vaeImageOutput;
    /**
     * Raw list holding AnimaGenerationProfile elements; validate requires it to be nonempty with
     * distinct, nonblank ids.
     */
    public final ArrayList generationProfiles;

    /**
     * Only the four String parameters are null-checked; every other reference, including both
     * lists, is stored as given, and graphs, equals and hashCode later dereference them without a
     * null check.
     */
    public MediaTekAnimaSamplingContract(SamplerType scheduler, String cfgGuidanceFormula, String eulerUpdateFormula, int latentChannels, int latentDownsample, int patchSize, PatchPacking patchifyPacking, PatchPacking predictionPacking, AnimaContextAdapterContract contextAdapter, AnimaPreludeContract prelude, ArrayList blocks, AnimaFinalContract finalContract, GraphContract vae, String vaeLatentInput, int vaeExpansionAxis, String vaeImageOutput, ArrayList generationProfiles) {
        NullChecks.requireParameter("cfgGuidanceFormula", cfgGuidanceFormula);
        NullChecks.requireParameter("eulerUpdateFormula", eulerUpdateFormula);
        NullChecks.requireParameter("vaeLatentInput", vaeLatentInput);
        NullChecks.requireParameter("vaeImageOutput", vaeImageOutput);
        this.scheduler = scheduler;
        this.cfgGuidanceFormula = cfgGuidanceFormula;
        this.eulerUpdateFormula = eulerUpdateFormula;
        this.latentChannels = latentChannels;
        this.latentDownsample = latentDownsample;
        this.patchSize = patchSize;
        this.patchifyPacking = patchifyPacking;
        this.predictionPacking = predictionPacking;
        this.contextAdapter = contextAdapter;
        this.prelude = prelude;
        this.blocks = blocks;
        this.finalContract = finalContract;
        this.vae = vae;
        this.vaeLatentInput = vaeLatentInput;
        this.vaeExpansionAxis = vaeExpansionAxis;
        this.vaeImageOutput = vaeImageOutput;
        this.generationProfiles = generationProfiles;
    }

    /**
     * Keeps the token count from patchTokenShape and sets the width to 2048; a 1024 by 1024
     * profile gives [1, 4096, 2048].
     */
    public static List hiddenShape(AnimaGenerationProfile profile) {
        return SharedHelpers.listOfElements(new Integer[]{1, (Integer) patchTokenShape(profile).get(1), 2048});
    }

    /**
     * Each 2 by 2 patch of the 8x-downsampled latent becomes one token, so the count is
     * (width/8/2) * (height/8/2) with integer division; 1024 by 768 gives 64 * 48 = 3072 tokens,
     * and a size that is not a multiple of 16 is truncated (1000 gives 62, not 62.5).
     */
    public static List patchTokenShape(AnimaGenerationProfile profile) {
        Integer[] dims = new Integer[3];
        int patchRows = profile.heightPixels / 8 / 2;
        int tokenCount = profile.widthPixels / 8 / 2 * patchRows;
        dims[0] = 1;
        dims[1] = tokenCount;
        dims[2] = 68;
        return SharedHelpers.listOfElements(dims);
    }

    /**
     * The dtype must match "float32" through the text comparison used for dtypes elsewhere in this
     * class, and the shape must be List-equal, so rank, order and every Integer value must agree.
     */
    public static boolean isFloat32WithShape(MediaTekTensorContract tensor, List shape) {
        return StringComparisons.textEquals(tensor.dtype, "float32", true) && tensor.shape.equals(shape);
    }

    /**
     * Returns the adapter and prelude graphs, then each block graph in list order, then the final
     * graph and the VAE; with the expected 28 blocks the result holds 32 graph contracts.
     */
    public final ArrayList graphs() {
        List leadingGraphs = SharedHelpers.listOfElements(new GraphContract[]{contextAdapter.graph, prelude.graph});
        ArrayList<AnimaBlockContract> blockList = blocks;
        // The initial capacity comes from the block list's size, so the copy never grows while it
        // is filled.
        ArrayList blockGraphs = new ArrayList<>(CollectionUtils2.sizeOrDefault(blockList, 10));
        for (AnimaBlockContract block : blockList) {
            blockGraphs.add(block.graph);
        }
        return CollectionUtils.plus(CollectionUtils.plus(leadingGraphs, blockGraphs), SharedHelpers.listOfElements(new GraphContract[]{finalContract.graph, vae}));
    }

    /**
     * Takes the token count from patchTokenShape and sets the last dimension to latentChannels *
     * patchSize * patchSize; with the validated 16 and 2 that is 64, so a 1024 by 1024 profile
     * gives [1, 4096, 64].
     */
    public final List predictionShape(AnimaGenerationProfile profile) {
        Object[] dims = new Integer[3];
        dims[0] = 1;
        dims[1] = patchTokenShape(profile).get(1);
        int channels = latentChannels;
        int patch = patchSize;
        dims[2] = channels * patch * patch;
        return SharedHelpers.listOfElements(dims);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other object must be the same class and match on
        // every field.
        if (this != other) {
            if (other instanceof MediaTekAnimaSamplingContract) {
                MediaTekAnimaSamplingContract contract = (MediaTekAnimaSamplingContract) other;
                // Enum fields are compared with ==, strings through the null-tolerant areEqual,
                // nested contracts and lists with equals, so block order and profile order both
                // affect equality.
                if (scheduler == contract.scheduler && NullChecks.areEqual(cfgGuidanceFormula, contract.cfgGuidanceFormula) && NullChecks.areEqual(eulerUpdateFormula, contract.eulerUpdateFormula) && latentChannels == contract.latentChannels && latentDownsample == contract.latentDownsample && patchSize == contract.patchSize
                        && patchifyPacking == contract.patchifyPacking && predictionPacking == contract.predictionPacking && contextAdapter.equals(contract.contextAdapter) && prelude.equals(contract.prelude) && blocks.equals(contract.blocks)
                        && finalContract.equals(contract.finalContract) && vae.equals(contract.vae) && NullChecks.areEqual(vaeLatentInput, contract.vaeLatentInput) && vaeExpansionAxis == contract.vaeExpansionAxis && NullChecks.areEqual(vaeImageOutput, contract.vaeImageOutput)
                        && generationProfiles.equals(contract.generationProfiles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Runs every check against this contract and the given text encoder without stopping at the
     * first failure, and returns the collected messages frozen; the caller treats an empty list as
     * a pass. The only path that throws instead is a latent-initialization distribution whose
     * ordinal is neither 0 nor 1.
     */
    public final MutableFileList validate(MediaTekAnimaTextEncoderContract textEncoder) {
        AnimaContextAdapterContract adapter = contextAdapter;
        String adaptedContextOutputName = adapter.adaptedContextOutput;
        GraphContract adapterGraph = adapter.graph;
        AnimaFinalContract finalContract = this.finalContract;
        String flowPredictionOutputName = finalContract.flowPredictionOutput;
        String finalModulationInputName = finalContract.finalModulationInput;
        String finalHiddenInputName = finalContract.hiddenInput;
        GraphContract finalGraph = finalContract.graph;
        AnimaPreludeContract prelude = this.prelude;
        GraphContract preludeGraph = prelude.graph;
        // One boxed 1 reused as the batch and size-1 dimension in every expected shape built
        // below.
        Integer one = 1;
        // Builder that all checks append to; it is frozen only once, at the final return.
        MutableFileList errors = SharedHelpers.newBuilderList();
        // Fixed-value checks first: sampler, formulas, latent geometry, both packing modes and the
        // VAE axis each add one message when they differ from the single accepted value.
        if (scheduler != SamplerType.FLOW_MATCHING_EULER) {
            errors.add("unsupported sampler");
        }
        if (!NullChecks.areEqual(cfgGuidanceFormula, "negative + cfgScale * (positive - negative)")) {
            errors.add("CFG guidance formula must be negative + cfgScale * (positive - negative)");
        }
        if (!NullChecks.areEqual(eulerUpdateFormula, "latent += guidedFlow * (sigmaNext - sigma)")) {
            errors.add("Euler update formula must be latent += guidedFlow * (sigmaNext - sigma)");
        }
        if (latentChannels != 16) {
            errors.add("Anima latentChannels must be 16");
        }
        if (latentDownsample != 8) {
            errors.add("Anima latentDownsample must be 8");
        }
        if (patchSize != 2) {
            errors.add("Anima patchSize must be 2");
        }
        if (patchifyPacking != PatchPacking.LATENT_NCHW_TO_PATCH_TOKENS_C_SLOWEST) {
            errors.add("unsupported patchify packing");
        }
        if (predictionPacking != PatchPacking.PATCH_PREDICTION_C_FASTEST) {
            errors.add("unsupported prediction packing");
        }
        if (vaeExpansionAxis != 2) {
            errors.add("VAE latent expansion axis must be 2");
        }
        GraphContract vae = this.vae;
        // The VAE must be tagged with the VAE stage, and its own graph-level validation messages
        // are appended after that.
        GraphStage vaeStage = vae.stage;
        if (vaeStage != GraphStage.VAE) {
            errors.add("VAE graph has stage " + vaeStage);
        }
        errors.addAll(vae.validate());
        String vaeLatentInput = this.vaeLatentInput;
        // Looked up by the configured name; a missing tensor is reported with the name quoted, and
        // only a tensor that is found goes on to the NCDHW layout check.
        MediaTekTensorContract latentInput = vae.findInputTensor(vaeLatentInput);
        if (latentInput == null) {
            HashUtils.addJoined("VAE graph does not declare updated latent input '", vaeLatentInput, "'", errors);
        } else if (!StringComparisons.textEquals(latentInput.layout, "NCDHW", true)) {
            errors.add("VAE updated latent layout must be NCDHW");
        }
        String vaeImageOutput = this.vaeImageOutput;
        MediaTekTensorContract imageOutput = vae.findOutputTensor(vaeImageOutput);
        if (imageOutput == null) {
            HashUtils.addJoined("VAE graph does not declare image output '", vaeImageOutput, "'", errors);
        } else if (!StringComparisons.textEquals(imageOutput.layout, "NCDHW", true)) {
            errors.add("VAE image output layout must be NCDHW");
        }
        ArrayList<AnimaBlockContract> blocks = this.blocks;
        // Both the count and the index order are checked, so a list with one block too many adds
        // the count message even if its indexes are in order.
        if (blocks.size() != 28) {
            errors.add("Anima requires exactly 28 ordered DiT blocks");
        }
        ArrayList blockIndexes = new ArrayList<>(CollectionUtils2.sizeOrDefault(blocks, 10));
        for (AnimaBlockContract block : blocks) {
            blockIndexes.add(Integer.valueOf(block.index));
        }
        // indicesOf yields 0 to size - 1, so indexes [0, 1, 3] for three blocks fail, as do
        // duplicates such as [0, 0, 1] or any reordering.
        if (!blockIndexes.equals(CollectionUtils.toList(SharedHelpers.indicesOf(blocks)))) {
            errors.add("DiT block indexes must be unique and ordered from zero");
        }
        // Pairs each graph with a label for its messages, for example "block 5", so the stage loop
        // below can report prelude, blocks and final in that order.
        List preludeEntry = SharedHelpers.singletonListOf(new Pair("prelude", preludeGraph));
        ArrayList blockEntries = new ArrayList<>(CollectionUtils2.sizeOrDefault(blocks, 10));
        for (AnimaBlockContract block : blocks) {
            String label = IntStrings.withPrefix(block.index, "block ");
            GraphContract blockGraph = block.graph;
            blockEntries.add(new Pair(label, blockGraph));
        }
        // Prelude, every DiT block and the final graph must all be diffusion-stage graphs.
        for (Pair pair : (ArrayList<Pair>) CollectionUtils.plus(CollectionUtils.plus(preludeEntry, blockEntries), SharedHelpers.singletonListOf(new Pair("final", finalGraph)))) {
            String label = (String) pair.getFirst();
            GraphContract graph = (GraphContract) pair.getSecond();
            GraphStage stage = graph.stage;
            if (stage != GraphStage.DIFFUSION) {
                errors.add(label + " graph has stage " + stage);
            }
            errors.addAll(graph.validate());
        }
        // A text encoder with any graph count other than one is reported.
        if (textEncoder.graphs.size() != 1) {
            errors.add("v3 supports one prompt text-encoder graph; graph chaining needs an explicit tensor map");
        }
        // Looked up once for all blocks; when the adapter does not declare this output the
        // per-block compatibility check is skipped, and the missing output is reported later in
        // the adapter section.
        MediaTekTensorContract adaptedContext = adapterGraph.findOutputTensor(adaptedContextOutputName);
        for (AnimaBlockContract block : blocks) {
            GraphContract blockGraph = block.graph;
            int index = block.index;
            String contextInputName = block.contextInput;
            MediaTekTensorContract contextInput = blockGraph.findInputTensor(contextInputName);
            if (contextInput == null) {
                errors.add(MessageJoiner.join(index, "block ", " does not declare context input '", contextInputName, "'"));
            } else if (adaptedContext != null
                    && (!StringComparisons.textEquals(adaptedContext.dtype, contextInput.dtype, true) || !StringComparisons.textEquals(adaptedContext.layout, contextInput.layout, true) || !adaptedContext.shape.equals(contextInput.shape))) {
                StringBuilderUtils.addWithInt("block ", index, " context input is incompatible with adapted Anima text conditioning", errors);
            }
        }
        // Width of the adapter's hidden input and adapted output, used in both expected NTC
        // shapes.
        Integer contextWidth = 1024;
        String t5TokenWeightsInputName = adapter.t5WeightsInput;
        String t5AttentionMaskInputName = adapter.t5AttentionMaskInput;
        String t5TokenIdsInputName = adapter.t5TokenIdsInput;
        String qwenAttentionMaskInputName = adapter.qwenAttentionMaskInput;
        String hiddenInputName = adapter.hiddenInput;
        // The expected tensor lengths come from two sources: the adapter's own output length, and
        // the sequence length of each tokenizer in the text-encoder contract.
        int outputSequenceLength = adapter.outputSequenceLength;
        int qwenTokenCount = textEncoder.qwenTokenizer.sequenceLength;
        int t5TokenCount = textEncoder.t5Tokenizer.sequenceLength;
        // Adapter messages go into their own builder and are appended in one block further down,
        // so they stay together in the result.
        MutableFileList adapterErrors = SharedHelpers.newBuilderList();
        GraphStage adapterStage = adapterGraph.stage;
        if (adapterStage != GraphStage.DIFFUSION) {
            adapterErrors.add("context adapter graph has stage " + adapterStage);
        }
        adapterErrors.addAll(adapterGraph.validate());
        // Besides the fixed 512, this length also sets the middle dimension of the expected
        // adapted output shape.
        if (outputSequenceLength != 512) {
            adapterErrors.add("context adapter outputSequenceLength must be 512");
        }
        if (adapter.paddingPolicy != AdapterPadMode.ZERO_PAD_RIGHT) {
            adapterErrors.add("context adapter must zero-pad on the right");
        }
        if (adapter.truncationPolicy != AdapterPrefixMode.KEEP_PREFIX) {
            adapterErrors.add("context adapter must retain the context prefix when truncating");
        }
        // The order of this list only matters for readability; blankness and uniqueness are
        // checked over the whole list.
        List inputNames = SharedHelpers.listOfElements(new String[]{hiddenInputName, qwenAttentionMaskInputName, t5TokenIdsInputName, t5AttentionMaskInputName, t5TokenWeightsInputName});
        // All five input names must be nonblank and distinct.
        boolean anyBlankInput = false;
        for (Object name : inputNames) {
            if (StringUtils.isBlank((String) name)) {
                anyBlankInput = true;
                break;
            }
        }
        // Duplicates are found by comparing list and set sizes: if two of the five names are
        // equal, the set holds 4 and one message is added.
        if (anyBlankInput || inputNames.size() != CollectionUtils.toSet(inputNames).size()) {
            adapterErrors.add("context adapter must bind five unique nonempty inputs");
        }
        if (StringUtils.isBlank(adaptedContextOutputName)) {
            adapterErrors.add("context adapter adaptedContextOutput is empty");
        }
        MediaTekTensorContract hiddenInput = adapterGraph.findInputTensor(hiddenInputName);
        if (hiddenInput == null) {
            // The hidden input and its attention mask are sized by qwenTokenCount; the three T5
            // inputs below are sized by t5TokenCount.
            HashUtils.addJoined("context adapter does not declare hidden input '", hiddenInputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(hiddenInput, "float32", "NTC", SharedHelpers.listOfElements(new Integer[]{one, qwenTokenCount, contextWidth}))) {
            StringBuilderUtils.addWithInt("context adapter hidden input must be float32 NTC [1,", qwenTokenCount, ",1024]", adapterErrors);
        }
        MediaTekTensorContract qwenAttentionMask = adapterGraph.findInputTensor(qwenAttentionMaskInputName);
        if (qwenAttentionMask == null) {
            HashUtils.addJoined("context adapter does not declare Qwen attention-mask input '", qwenAttentionMaskInputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(qwenAttentionMask, "int32", "NT", SharedHelpers.listOfElements(new Integer[]{one, qwenTokenCount}))) {
            StringBuilderUtils.addWithInt("context adapter Qwen attention mask must be int32 NT [1,", qwenTokenCount, "]", adapterErrors);
        }
        MediaTekTensorContract t5TokenIds = adapterGraph.findInputTensor(t5TokenIdsInputName);
        if (t5TokenIds == null) {
            HashUtils.addJoined("context adapter does not declare T5 token IDs input '", t5TokenIdsInputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(t5TokenIds, "int32", "NT", SharedHelpers.listOfElements(new Integer[]{one, t5TokenCount}))) {
            StringBuilderUtils.addWithInt("context adapter T5 token IDs must be int32 NT [1,", t5TokenCount, "]", adapterErrors);
        }
        MediaTekTensorContract t5AttentionMask = adapterGraph.findInputTensor(t5AttentionMaskInputName);
        if (t5AttentionMask == null) {
            HashUtils.addJoined("context adapter does not declare T5 attention-mask input '", t5AttentionMaskInputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(t5AttentionMask, "int32", "NT", SharedHelpers.listOfElements(new Integer[]{one, t5TokenCount}))) {
            StringBuilderUtils.addWithInt("context adapter T5 attention mask must be int32 NT [1,", t5TokenCount, "]", adapterErrors);
        }
        MediaTekTensorContract t5TokenWeights = adapterGraph.findInputTensor(t5TokenWeightsInputName);
        if (t5TokenWeights == null) {
            HashUtils.addJoined("context adapter does not declare T5 token weights input '", t5TokenWeightsInputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(t5TokenWeights, "float32", "NT", SharedHelpers.listOfElements(new Integer[]{one, t5TokenCount}))) {
            StringBuilderUtils.addWithInt("context adapter T5 token weights must be float32 NT [1,", t5TokenCount, "]", adapterErrors);
        }
        // With a valid length of 512 the expected output is float32 NTC [1, 512, 1024], the same
        // tensor each block's context input is compared against above.
        MediaTekTensorContract adaptedOutput = adapterGraph.findOutputTensor(adaptedContextOutputName);
        if (adaptedOutput == null) {
            HashUtils.addJoined("context adapter does not declare adapted context output '", adaptedContextOutputName, "'", adapterErrors);
        } else if (!AnimaContextAdapterContract.matches(adaptedOutput, "float32", "NTC", SharedHelpers.listOfElements(new Integer[]{one, outputSequenceLength, contextWidth}))) {
            StringBuilderUtils.addWithInt("context adapter output must be float32 NTC [1,", outputSequenceLength, ",1024]", adapterErrors);
        }
        // Frozen before appending so the adapter messages join the main list in their recorded
        // order.
        errors.addAll(SharedHelpers.freezeBuilder(adapterErrors));
        String preludeHiddenOutputName = prelude.hiddenOutput;
        String patchTokenInputName = prelude.patchTokensInput;
        // Missing prelude tensors are reported once here; the per-profile shape checks below skip
        // a tensor that is missing instead of reporting it again.
        MediaTekTensorContract patchTokenInput = preludeGraph.findInputTensor(patchTokenInputName);
        MediaTekTensorContract preludeHiddenOutput = preludeGraph.findOutputTensor(preludeHiddenOutputName);
        if (patchTokenInput == null) {
            HashUtils.addJoined("prelude does not declare patch-token input '", patchTokenInputName, "'", errors);
        }
        if (preludeHiddenOutput == null) {
            HashUtils.addJoined("prelude does not declare hidden output '", preludeHiddenOutputName, "'", errors);
        }
        ArrayList<AnimaGenerationProfile> profiles = this.generationProfiles;
        // Each tensor has one declared shape, so profiles whose pixel sizes give different token
        // counts cannot all pass; each mismatching profile adds its own message.
        for (AnimaGenerationProfile profile : profiles) {
            List tokenShape = patchTokenShape(profile);
            if (patchTokenInput != null && (!isFloat32WithShape(patchTokenInput, tokenShape) || !StringComparisons.textEquals(patchTokenInput.layout, "NTC", true))) {
                errors.add("prelude patch-token input must be float32 NTC " + tokenShape);
            }
            if (preludeHiddenOutput != null && !isFloat32WithShape(preludeHiddenOutput, hiddenShape(profile))) {
                errors.add("prelude hidden output shape must be " + hiddenShape(profile) + " float32");
            }
        }
        // Per-block checks: modulation input names, hidden input and output presence, modulation
        // tensor types and hidden shapes for every profile.
        for (AnimaBlockContract block : blocks) {
            ArrayList modulationInputs = block.modulationInputs;
            String blockHiddenOutputName = block.hiddenOutput;
            String blockHiddenInputName = block.hiddenInput;
            GraphContract blockGraph = block.graph;
            int index = block.index;
            // Exactly three nonblank, distinct modulation input names.
            boolean validModulationInputs = modulationInputs.size() == 3;
            if (validModulationInputs) {
                for (Object name : modulationInputs) {
                    if (StringUtils.isBlank((String) name)) {
                        validModulationInputs = false;
                        break;
                    }
                }
            }
            // The set comparison runs only when the list already has three nonblank names, so a
            // block gets at most one modulation-input message from this group.
            if (validModulationInputs && modulationInputs.size() != CollectionUtils.toSet(modulationInputs).size()) {
                validModulationInputs = false;
            }
            if (!validModulationInputs) {
                StringBuilderUtils.addWithInt("block ", index, " must declare three unique modulation inputs", errors);
            }
            MediaTekTensorContract blockHiddenInput = blockGraph.findInputTensor(blockHiddenInputName);
            // Position counter giving each modulation input's index within the block for the
            // messages below.
            int position = 0;
            MediaTekTensorContract blockHiddenOutput = blockGraph.findOutputTensor(blockHiddenOutputName);
            if (blockHiddenInput == null) {
                errors.add(MessageJoiner.join(index, "block ", " does not declare hidden input '", blockHiddenInputName, "'"));
            }
            if (blockHiddenOutput == null) {
                errors.add(MessageJoiner.join(index, "block ", " does not declare hidden output '", blockHiddenOutputName, "'"));
            }
            for (Object item : modulationInputs) {
                int modulationIndex = position;
                position = modulationIndex + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE, which only a list of
                // that many entries could reach.
                if (modulationIndex < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                String modulationInputName = (String) item;
                MediaTekTensorContract modulationInput = blockGraph.findInputTensor(modulationInputName);
                if (modulationInput == null) {
                    errors.add(MessageJoiner.join(index, "block ", " does not declare modulation input '", modulationInputName, "'"));
                } else {
                    // Lowercased with the root locale so the comparison with "float32" does not
                    // depend on the device locale's casing rules.
                    String dataType = modulationInput.dtype.toLowerCase(Locale.ROOT);
                    NullChecks.requireValue("toLowerCase(...)", dataType);
                    // Every found modulation input must be float32 with shape exactly [1, 6144],
                    // independent of the profile.
                    if (!dataType.equals("float32") || !modulationInput.shape.equals(SharedHelpers.listOfElements(new Integer[]{one, 6144}))) {
                        errors.add(StringFormatter.joinWithInts(index, "block ", " modulation ", " graph input must be float32 [1,6144]", modulationIndex));
                    }
                }
            }
            for (AnimaGenerationProfile profile : profiles) {
                // Input and output of each block share the profile's hidden shape, so a 1024 by
                // 1024 profile requires [1, 4096, 2048] on both sides.
                if (blockHiddenInput != null && !isFloat32WithShape(blockHiddenInput, hiddenShape(profile))) {
                    errors.add("block " + index + " hidden input shape must be " + hiddenShape(profile) + " float32");
                }
                if (blockHiddenOutput != null && !isFloat32WithShape(blockHiddenOutput, hiddenShape(profile))) {
                    errors.add("block " + index + " hidden output shape must be " + hiddenShape(profile) + " float32");
                }
            }
        }
        // The final graph is checked like the prelude: each missing tensor is reported once, and
        // shape checks run only on tensors that were found.
        MediaTekTensorContract finalHiddenInput = finalGraph.findInputTensor(finalHiddenInputName);
        MediaTekTensorContract finalModulationInput = finalGraph.findInputTensor(finalModulationInputName);
        MediaTekTensorContract flowPredictionOutput = finalGraph.findOutputTensor(flowPredictionOutputName);
        if (finalHiddenInput == null) {
            HashUtils.addJoined("final graph does not declare hidden input '", finalHiddenInputName, "'", errors);
        }
        if (finalModulationInput == null) {
            HashUtils.addJoined("final graph does not declare final modulation input '", finalModulationInputName, "'", errors);
        }
        if (flowPredictionOutput == null) {
            HashUtils.addJoined("final graph does not declare flow prediction output '", flowPredictionOutputName, "'", errors);
        }
        // The final modulation input has one fixed shape, [1, 4096], so it is checked once rather
        // than per profile.
        if (finalModulationInput != null && !isFloat32WithShape(finalModulationInput, SharedHelpers.listOfElements(new Integer[]{one, 4096}))) {
            errors.add("final modulation graph input must be float32 [1,4096]");
        }
        for (AnimaGenerationProfile profile : profiles) {
            if (finalHiddenInput != null && !isFloat32WithShape(finalHiddenInput, hiddenShape(profile))) {
                errors.add("final hidden input shape must be " + hiddenShape(profile) + " float32");
            }
            // The prediction output is compared against predictionShape, whose last dimension
            // comes from latentChannels and patchSize rather than from the hidden width.
            if (flowPredictionOutput != null && !isFloat32WithShape(flowPredictionOutput, predictionShape(profile))) {
                errors.add("final flow prediction shape must be " + predictionShape(profile) + " float32");
            }
        }
        // Reported in addition to any other messages; with no profiles every per-profile check
        // below simply does not run.
        if (profiles.isEmpty()) {
            errors.add("sampling has no generation profiles");
        }
        ArrayList profileIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(profiles, 10));
        for (AnimaGenerationProfile profile : profiles) {
            profileIds.add(profile.id);
        }
        // Duplicate ids are found by comparing the id count to the size of the id set; ids a, b, a
        // give 3 against 2 and one message.
        int size = profileIds.size();
        ArrayList distinctCandidates = new ArrayList<>(CollectionUtils2.sizeOrDefault(profiles, 10));
        for (AnimaGenerationProfile profile : profiles) {
            distinctCandidates.add(profile.id);
        }
        if (size != CollectionUtils.toSet(distinctCandidates).size()) {
            errors.add("duplicate generation profile id");
        }
        // Each profile collects its messages in its own builder, which is appended to the main
        // list just before that profile's latent and VAE shape checks.
        for (AnimaGenerationProfile profile : profiles) {
            float defaultCfgScale = profile.defaultCfgScale;
            LinkedHashMap finalModulations = profile.finalModulationsByStepCount;
            LinkedHashMap blockModulations = profile.blockModulationsByStepCount;
            LinkedHashMap numericGates = profile.numericGates;
            float maximumCfgScale = profile.maximumCfgScale;
            float minimumCfgScale = profile.minimumCfgScale;
            int maximumSteps = profile.maximumSteps;
            int minimumSteps = profile.minimumSteps;
            LinkedHashMap sigmaSchedules = profile.sigmaSchedules;
            Integer profileOne = 1;
            MutableFileList profileErrors = SharedHelpers.newBuilderList();
            if (StringUtils.isBlank(profile.id)) {
                profileErrors.add("generation profile id is empty");
            }
            Set stepCounts = sigmaSchedules.keySet();
            // Both bounds must lie in 1..64 inclusive and be ordered; minimumSteps 0 or
            // maximumSteps 65 each fail, and all of these cases share one message.
            if (1 > minimumSteps || minimumSteps >= 65 || minimumSteps > maximumSteps || maximumSteps >= 65) {
                profileErrors.add("generation profile step bounds must be within 1..64");
            }
            if (stepCounts.isEmpty()) {
                profileErrors.add("generation profile has no supported step counts");
            }
            // Stops at the first step count outside the bounds, so a profile adds this message at
            // most once however many counts are out of range.
            for (Object stepCountValue : stepCounts) {
                int stepCount = ((Number) stepCountValue).intValue();
                if (stepCount <= maximumSteps && minimumSteps <= stepCount) {
                    continue;
                }
                profileErrors.add("supported step count is outside the profile bounds");
                break;
            }
            // The assignment to highestStepCount sits inside the condition and runs only if the
            // lowest count matched; keys {4, 8, 20} require minimumSteps 4 and maximumSteps 20
            // exactly.
            Integer lowestStepCount = (Integer) CollectionUtils.minOrNull(stepCounts);
            Integer highestStepCount;
            if (lowestStepCount == null || lowestStepCount.intValue() != minimumSteps || (highestStepCount = (Integer) CollectionUtils.maxOrNull(stepCounts)) == null
                    || highestStepCount.intValue() != maximumSteps) {
                profileErrors.add("step bounds must match minimum and maximum supported step counts");
            }
            // The default must be one of the schedule keys, not just a value within the bounds.
            if (!stepCounts.contains(profile.defaultSteps)) {
                profileErrors.add("defaultSteps is not supported by this profile");
            }
            // Both modulation maps must have exactly the same step-count keys as the sigma
            // schedules; a missing or extra key in either map adds a message.
            if (!NullChecks.areEqual(blockModulations.keySet(), sigmaSchedules.keySet())) {
                profileErrors.add("block modulation step counts must match sigma schedules");
            }
            if (!NullChecks.areEqual(finalModulations.keySet(), sigmaSchedules.keySet())) {
                profileErrors.add("final modulation step counts must match sigma schedules");
            }
            for (Object stepCountValue : stepCounts) {
                int stepCount = ((Number) stepCountValue).intValue();
                // A null entry here means a key whose schedule value is null, since the loop runs
                // over the schedule map's own keys.
                List schedule = (List) sigmaSchedules.get(stepCount);
                if (schedule == null) {
                    StringBuilderUtils.addWithInt("missing sigma schedule for ", stepCount, " steps", profileErrors);
                } else {
                    // A schedule for n steps holds n + 1 sigmas, a start value plus one per step;
                    // 4 steps need five values, such as [1.0, 0.75, 0.5, 0.25, 0.0].
                    if (schedule.size() != stepCount + 1) {
                        profileErrors.add(stepCount + "-step sigma schedule must contain stepCount + 1 values");
                    }
                    for (Object sigmaValue : schedule) {
                        double sigma = ((Number) sigmaValue).doubleValue();
                        // The abs-versus-MAX_VALUE test rejects both infinities and NaN, since any
                        // comparison with NaN is false; the loop stops at the first bad value.
                        if (!(Math.abs(sigma) <= Double.MAX_VALUE) || !(0.0 <= sigma) || !(sigma <= 1.0)) {
                            profileErrors.add(stepCount + "-step sigma values must be finite and in [0,1]");
                            break;
                        }
                    }
                    Number firstSigma = (Double) CollectionUtils.firstOrNull(schedule);
                    // First and last values are checked separately from the range test, so a
                    // schedule must start strictly above 0.0 and end at exactly 0.0.
                    if (firstSigma == null || firstSigma.doubleValue() <= 0.0) {
                        profileErrors.add(stepCount + "-step sigma schedule must start above zero");
                    }
                    Number lastSigma = (Double) CollectionUtils.lastOrNull(schedule);
                    if (lastSigma == null || lastSigma.doubleValue() != 0.0) {
                        profileErrors.add(stepCount + "-step sigma schedule must end at zero");
                    }
                    // Pairs each value with its successor, so [1.0, 0.5, 0.5, 0.0] fails on the
                    // equal pair (0.5, 0.5).
                    List adjacentSigmas = CollectionUtils.zipWithNext(schedule);
                    for (Object item : adjacentSigmas) {
                        Pair pair = (Pair) item;
                        if (((Number) pair.getFirst()).doubleValue() <= ((Number) pair.getSecond()).doubleValue()) {
                            profileErrors.add(stepCount + "-step sigma schedule must be strictly descending");
                            break;
                        }
                    }
                }
                // Either map may lack this key when its key set differs, which was already
                // reported; a null entry skips only the asset checks below.
                MediaTekShapedAssetContract blockModulation = (MediaTekShapedAssetContract) blockModulations.get(stepCount);
                MediaTekShapedAssetContract finalModulation = (MediaTekShapedAssetContract) finalModulations.get(stepCount);
                if (blockModulation != null) {
                    profileErrors.addAll(blockModulation.validate(stepCount + "-step block modulations"));
                }
                if (finalModulation != null) {
                    profileErrors.addAll(finalModulation.validate(stepCount + "-step final modulations"));
                }
                // Block modulations for n steps must have shape [n, 28, 3, 1, 6144], one entry for
                // each step, block and modulation input; for 20 steps that is [20, 28, 3, 1,
                // 6144].
                if (blockModulation != null && !blockModulation.shape.equals(SharedHelpers.listOfElements(new Integer[]{stepCount, 28, 3, profileOne, 6144}))) {
                    profileErrors.add(stepCount + "-step block modulation shape must be [" + stepCount + ",28,3,1,6144]");
                }
                if (blockModulation != null && !StringComparisons.textEquals(blockModulation.dtype, "float16", true)) {
                    profileErrors.add(stepCount + "-step block modulations must be float16");
                }
                // Final modulations for n steps must have shape [n, 1, 4096], matching the [1,
                // 4096] final-graph input once per step.
                if (finalModulation != null && !finalModulation.shape.equals(SharedHelpers.listOfElements(new Integer[]{stepCount, profileOne, 4096}))) {
                    profileErrors.add(stepCount + "-step final modulation shape must be [" + stepCount + ",1,4096]");
                }
                if (finalModulation != null && !StringComparisons.textEquals(finalModulation.dtype, "float16", true)) {
                    profileErrors.add(stepCount + "-step final modulations must be float16");
                }
            }
            // The bounds must be finite, the minimum must be at least 0 and the maximum at least
            // the minimum; equal bounds such as 5 and 5 pass.
            if (!(Math.abs(minimumCfgScale) <= Float.MAX_VALUE) || !(Math.abs(maximumCfgScale) <= Float.MAX_VALUE) || minimumCfgScale < 0.0F || maximumCfgScale < minimumCfgScale) {
                profileErrors.add("CFG bounds must be finite, nonnegative, and ordered");
            }
            // The default must be finite and lie between the bounds inclusive, so it also fails
            // when the bounds themselves are inverted.
            if (!(Math.abs(defaultCfgScale) <= Float.MAX_VALUE) || !(minimumCfgScale <= defaultCfgScale) || !(defaultCfgScale <= maximumCfgScale)) {
                profileErrors.add("defaultCfgScale is outside the supported CFG range");
            }
            int widthPixels = profile.widthPixels;
            // Width and height must each be in 256..1024 inclusive and a multiple of 16; 1000
            // fails because 1000 % 16 is 8, and each failing profile adds this message once from
            // either branch.
            if (256 <= widthPixels && widthPixels < 1025) {
                int heightPixels = profile.heightPixels;
                if (256 > heightPixels || heightPixels >= 1025 || widthPixels % 16 != 0 || heightPixels % 16 != 0) {
                    profileErrors.add("resolution must be 256..1024 pixels and divisible by 16");
                }
            } else {
                profileErrors.add("resolution must be 256..1024 pixels and divisible by 16");
            }
            AnimaLatentInitializationContract latentInitialization = profile.latentInitialization;
            MediaTekShapedAssetContract verifiedLatentAsset = latentInitialization.verifiedLatentAsset;
            MutableFileList initializationErrors = SharedHelpers.newBuilderList();
            // Ordinal 0 must have no verified latent asset, ordinal 1 requires one and validates
            // it, and any other ordinal throws out of validate instead of adding a message.
            int ordinal = latentInitialization.distribution.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                if (verifiedLatentAsset == null) {
                    initializationErrors.add("verified-asset latent initialization requires verifiedLatentAsset");
                } else {
                    initializationErrors.addAll(verifiedLatentAsset.validate("initial latent"));
                }
            } else if (verifiedLatentAsset != null) {
                initializationErrors.add("standard-normal latent initialization cannot set verifiedLatentAsset");
            }
            profileErrors.addAll(SharedHelpers.freezeBuilder(initializationErrors));
            // Every stage needs a numeric gate, and no gate may name an unknown stage.
            EnumEntries stages = StageKey.entries;
            // The gate map's keys are the stages that have gates; every StageKey entry missing
            // from them is collected below.
            Iterable gatedStages = (Iterable) numericGates.keySet();
            NullChecks.requireParameter("<this>", stages);
            NullChecks.requireParameter("elements", gatedStages);
            Collection presentStages;
            if (gatedStages instanceof Collection) {
                presentStages = (Collection) gatedStages;
            } else {
                presentStages = CollectionUtils.toList(gatedStages);
            }
            Collection missingStages;
            // With no gates at all, every StageKey entry is reported as missing.
            if (presentStages.isEmpty()) {
                missingStages = CollectionUtils.toList(stages);
            } else {
                ArrayList absentStages = new ArrayList<>();
                // Walks every StageKey entry in declaration order, so missing stages are listed in
                // that order in the message.
                EntryIterator iterator = new EntryIterator(stages, 5);
                while (iterator.hasNext()) {
                    Object stage = iterator.next();
                    if (!presentStages.contains(stage)) {
                        absentStages.add(stage);
                    }
                }
                missingStages = absentStages;
            }
            if (!missingStages.isEmpty()) {
                Utils.addConcatenated("missing numeric gates for ", CollectionUtils.joinToString(missingStages, null, null, null, null, 63), profileErrors);
            }
            // Gate keys not found among the StageKey entries are listed in a second message.
            Set unexpectedStages = SetOperations.minus(numericGates.keySet(), (Iterable) CollectionUtils.toSet(StageKey.entries));
            if (!unexpectedStages.isEmpty()) {
                Utils.addConcatenated("unexpected numeric gates for ", CollectionUtils.joinToString((Iterable) unexpectedStages, null, null, null, null, 63), profileErrors);
            }
            // Each gate's checks are collected in their own builder and appended to the profile's
            // messages in gate-map order.
            for (Map.Entry entry : (Set<Map.Entry>) numericGates.entrySet()) {
                StageKey stageKey = (StageKey) entry.getKey();
                MediaTekNumericDriftGate gate = (MediaTekNumericDriftGate) entry.getValue();
                double maximumStd = gate.maximumStd;
                double maximumAbs = gate.maximumAbs;
                NullChecks.requireParameter("stage", stageKey);
                MutableFileList gateErrors = SharedHelpers.newBuilderList();
                double minimumStd = gate.minimumStd;
                // The abs test rejects NaN and infinities, and the sign test rejects zero too, so
                // a standard deviation of 0.0 fails.
                if (!(Math.abs(minimumStd) <= Double.MAX_VALUE) || minimumStd <= 0.0) {
                    gateErrors.add(stageKey + " minimumStd must be finite and positive");
                }
                // maximumStd must also be at least minimumStd, so a gate with minimum 0.5 and
                // maximum 0.2 adds this message.
                if (!(Math.abs(maximumStd) <= Double.MAX_VALUE) || maximumStd <= 0.0 || maximumStd < minimumStd) {
                    gateErrors.add(stageKey + " maximumStd must be finite and at least minimumStd");
                }
                if (!(Math.abs(maximumAbs) <= Double.MAX_VALUE) || maximumAbs <= 0.0) {
                    gateErrors.add(stageKey + " maximumAbs must be finite and positive");
                }
                // Checked independently of the test above, so a maximumAbs of 2000.0 passes that
                // test but is reported here.
                if (maximumAbs > 1000.0) {
                    gateErrors.add(stageKey + " maximumAbs exceeds the runtime safety ceiling 1000.0");
                }
                // Gates may tolerate no non-finite elements at all.
                if (gate.maximumNonFiniteElements != 0L) {
                    gateErrors.add(stageKey + " maximumNonFiniteElements must be zero");
                }
                Double minimumRatio = gate.minimumOutputToInputStdRatio;
                Double maximumRatio = gate.maximumOutputToInputStdRatio;
                // Comparing the two null tests with != is true when exactly one ratio is set, for
                // example a minimum with no maximum.
                if ((minimumRatio == null) != (maximumRatio == null)) {
                    gateErrors.add(stageKey + " drift ratio bounds must be both present or both absent");
                }
                // Both ratios must be finite, the minimum strictly above zero and the maximum at
                // least the minimum; checked only when both are present.
                if (minimumRatio != null && maximumRatio != null && (!(Math.abs(minimumRatio.doubleValue()) <= Double.MAX_VALUE)
                        || !(Math.abs(maximumRatio.doubleValue()) <= Double.MAX_VALUE) || minimumRatio <= 0.0 || maximumRatio < minimumRatio)) {
                    gateErrors.add(stageKey + " drift ratio bounds must be finite, nonnegative, and ordered");
                }
                StageKey ditBlock = StageKey.DIT_BLOCK;
                // For the DIT_BLOCK stage the ratio band is further limited to lie within
                // 0.3..3.0, each limit reported separately.
                if (stageKey == ditBlock && minimumRatio != null && minimumRatio < 0.3) {
                    gateErrors.add(stageKey + " minimum drift ratio cannot be lower than 0.3");
                }
                if (stageKey == ditBlock && maximumRatio != null && maximumRatio > 3.0) {
                    gateErrors.add(stageKey + " maximum drift ratio cannot exceed 3.0");
                }
                // These three stages must carry a full ratio band; a gate with only one ratio set
                // adds this message as well as the both-or-neither message above.
                if (ArrayUtils.toSet(new StageKey[]{StageKey.TEXT_CONTEXT_ADAPTER, ditBlock, StageKey.UPDATED_LATENT}).contains(stageKey)
                        && (minimumRatio == null || maximumRatio == null)) {
                    gateErrors.add(stageKey + " requires an input/output standard-deviation drift band");
                }
                profileErrors.addAll(SharedHelpers.freezeBuilder(gateErrors));
            }
            // The profile's own messages are frozen and appended before the latent and VAE shape
            // checks, which write straight into the main list.
            MutableFileList frozenProfileErrors = SharedHelpers.freezeBuilder(profileErrors);
            Integer[] imageShapeDims = new Integer[5];
            Integer[] latentShapeDims = new Integer[4];
            latentShapeDims[0] = one;
            int imageHeight = profile.heightPixels;
            errors.addAll(frozenProfileErrors);
            Integer latentChannelCount = latentShapeDims[1] = 16;
            String profileId = profile.id;
            // The initial latent is [1, 16, H/8, W/8]; a 1024 by 768 profile gives [1, 16, 96,
            // 128], its VAE input [1, 16, 1, 96, 128] and its image output [1, 3, 1, 768, 1024].
            latentShapeDims[2] = imageHeight / 8;
            int imageWidth = profile.widthPixels;
            latentShapeDims[3] = imageWidth / 8;
            List initialLatentShape = SharedHelpers.listOfElements(latentShapeDims);
            // Looked up again for every profile; a missing VAE tensor was already reported above,
            // and the shape checks below skip it.
            MediaTekTensorContract vaeInput = vae.findInputTensor(vaeLatentInput);
            // The VAE consumes the latent with an extra depth axis inserted at position 2.
            Object[] expandedDims = new Integer[]{one, latentChannelCount, one, (Integer) initialLatentShape.get(2), (Integer) initialLatentShape.get(3)};
            // The decoded image keeps the size-1 depth axis at position 2, with 3 channels and the
            // profile's full pixel size.
            imageShapeDims[0] = one;
            List expandedLatentShape = SharedHelpers.listOfElements(expandedDims);
            imageShapeDims[1] = 3;
            imageShapeDims[2] = one;
            imageShapeDims[3] = imageHeight;
            imageShapeDims[4] = imageWidth;
            List imageShape = SharedHelpers.listOfElements(imageShapeDims);
            MediaTekTensorContract vaeOutput = vae.findOutputTensor(vaeImageOutput);
            MediaTekShapedAssetContract initialLatentAsset = profile.latentInitialization.verifiedLatentAsset;
            // Only a profile that carries a verified asset is checked, against the initial latent
            // shape, not the depth-expanded one.
            if (initialLatentAsset != null && !initialLatentAsset.shape.equals(initialLatentShape)) {
                errors.add("profile " + profileId + " initial latent asset shape must be " + initialLatentShape);
            }
            if (vaeInput != null && !isFloat32WithShape(vaeInput, expandedLatentShape)) {
                errors.add("profile " + profileId + " VAE input must match sampler-updated latent after depth expansion: " + expandedLatentShape);
            }
            if (vaeOutput != null && !isFloat32WithShape(vaeOutput, imageShape)) {
                errors.add("profile " + profileId + " VAE output shape must be " + imageShape);
            }
        }
        // The main list gathers, in order, the fixed-value and graph checks, the adapter group and
        // then each profile's messages followed by its shape checks.
        return SharedHelpers.freezeBuilder(errors);
    }

    /**
     * Combines the same fields that equals compares, so contracts that compare equal produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        // Each field folds into the running value with a multiplier of 31, starting from the
        // scheduler.
        int result = HashUtils.hashString(HashUtils.hashString(scheduler.hashCode() * 31, 31, cfgGuidanceFormula), 31, eulerUpdateFormula);
        result = FormatUtils.hashInt(latentChannels, result, 31);
        result = FormatUtils.hashInt(latentDownsample, result, 31);
        result = FormatUtils.hashInt(patchSize, result, 31);
        result = (patchifyPacking.hashCode() + result) * 31;
        result = (predictionPacking.hashCode() + result) * 31;
        result = (contextAdapter.hashCode() + result) * 31;
        result = (prelude.hashCode() + result) * 31;
        result = StringBuilderUtils.hashList(blocks, result, 31);
        result = (finalContract.hashCode() + result) * 31;
        result = HashUtils.hashString((vae.hashCode() + result) * 31, 31, vaeLatentInput);
        result = HashUtils.hashString(FormatUtils.hashInt(vaeExpansionAxis, result, 31), 31, vaeImageOutput);
        // The profile list hash is added last without a further multiplication.
        return generationProfiles.hashCode() + result;
    }

    /**
     * Prints every field in declaration order as name=value, with nested contracts and lists
     * printed through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaTekAnimaSamplingContract(scheduler=");
        sb.append(scheduler);
        sb.append(", cfgGuidanceFormula=");
        sb.append(cfgGuidanceFormula);
        sb.append(", eulerUpdateFormula=");
        FormatUtils.appendWithInt(sb, eulerUpdateFormula, ", latentChannels=", latentChannels, ", latentDownsample=");
        StringFormatter.appendTwoInts(sb, latentDownsample, ", patchSize=", patchSize, ", patchifyPacking=");
        sb.append(patchifyPacking);
        sb.append(", predictionPacking=");
        sb.append(predictionPacking);
        sb.append(", contextAdapter=");
        sb.append(contextAdapter);
        sb.append(", prelude=");
        sb.append(prelude);
        sb.append(", blocks=");
        sb.append(blocks);
        // The finalContract field is printed under the label "final".
        sb.append(", final=");
        sb.append(finalContract);
        sb.append(", vae=");
        sb.append(vae);
        sb.append(", vaeLatentInput=");
        sb.append(vaeLatentInput);
        sb.append(", vaeExpansionAxis=");
        FormatUtils.appendInt(sb, vaeExpansionAxis, ", vaeImageOutput=", vaeImageOutput, ", generationProfiles=");
        return sb.append(generationProfiles).append(")").toString();
    }
}
