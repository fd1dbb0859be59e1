package app.model.files

import app.imageengine.ConditioningContractSpec
import app.imageengine.ExecutionIsolation
import app.imageengine.ExecutionProfileSpec
import app.imageengine.ImageEngineGenerationCapabilities
import app.imageengine.ImageEngineGenerationDefaults
import app.imageengine.ImageEngineGraphContract
import app.imageengine.ImageModelFamily
import app.imageengine.ImageModelVariant
import app.imageengine.ImageSchedulerContractSpec
import app.imageengine.ImageTask
import app.imageengine.PadTokenSource
import app.imageengine.TokenizerContractSpec
import app.imageengine.VaeContractSpec

/*
 * Named-argument forms of the image engine's Java contract records, as the image catalog
 * (catalogProfile, buildProfile) builds and adjusts them. Defaults follow the records' own mask
 * constructors: contract revision 1, the text-to-image task; a graph without the files it does not
 * name, no sidecars, no graph names.
 */

internal fun catalogProfileSpec(
    id: String,
    contractRevision: Int = 1,
    family: ImageModelFamily,
    variant: ImageModelVariant,
    task: ImageTask = ImageTask.TEXT_TO_IMAGE,
    tokenizer: TokenizerContractSpec,
    conditioning: ConditioningContractSpec,
    scheduler: ImageSchedulerContractSpec,
    vae: VaeContractSpec,
    files: ImageEngineGraphContract,
    defaults: ImageEngineGenerationDefaults,
    capabilities: ImageEngineGenerationCapabilities,
): ExecutionProfileSpec = ExecutionProfileSpec(
    id, contractRevision, family, variant, task, tokenizer, conditioning, scheduler, vae, files, defaults, capabilities,
)

internal fun catalogFiles(
    textEncoderFile: String? = null,
    mainModelFile: String? = null,
    vaeDecoderFile: String? = null,
    vaeEncoderFile: String? = null,
    tokenizerFile: String? = null,
    auxiliaryFiles: List<String> = emptyList(),
    workerMode: ExecutionIsolation,
): ImageEngineGraphContract = ImageEngineGraphContract(
    textEncoderFile, mainModelFile, vaeDecoderFile, vaeEncoderFile, null, null, tokenizerFile, auxiliaryFiles,
    null, null, workerMode, 0,
)

/** The profile with the given parts replaced; id, family, variant and task stay. */
internal fun ExecutionProfileSpec.copy(
    contractRevision: Int = profileRevision,
    tokenizer: TokenizerContractSpec = this.tokenizer,
    conditioning: ConditioningContractSpec = this.conditioning,
    scheduler: ImageSchedulerContractSpec = this.scheduler,
    vae: VaeContractSpec = this.vae,
    files: ImageEngineGraphContract = graph,
    defaults: ImageEngineGenerationDefaults = this.defaults,
    capabilities: ImageEngineGenerationCapabilities = this.capabilities,
): ExecutionProfileSpec = ExecutionProfileSpec(
    profileId, contractRevision, family, variant, task, tokenizer, conditioning, scheduler, vae, files, defaults, capabilities,
)

/** The tokenizer contract with another pad rule (the rule tokenizerContract derives as padSource). */
internal fun TokenizerContractSpec.copy(padToken: PadTokenSource = clip1PadRule): TokenizerContractSpec =
    TokenizerContractSpec(
        backend, bosId, eosId, padId, maxLength, padToken, clip2PadRule,
        supportsPromptWeighting, supportsTextualInversion, hasNegativePromptBranch,
    )
