package app.workflow

import app.localapi.VideoGenerationRequest
import java.math.BigDecimal
import video.model.DecimalValue
import video.model.InputValue
import video.model.LongValue
import video.model.TextValue
import video.model.VideoNode
import video.model.VideoNodeUi
import video.model.VideoWorkflowDocument
import video.model.WorkflowSource
import workflow.ComfyWorkflowCompiler

/**
 * The native text-to-video document a local-API request runs as (worked out from VideoRunService.generate,
 * the node field sheet in AgentPanelLambda and ComfyWorkflowCompiler): one node per pipeline step, the
 * request's prompt, size, frames, seed, steps, guidance and fps in the fields those nodes carry, and the
 * sampler recipe of the Wan2.2 TI2V-5B manifest (euler, flow shift 3.0, guidance 6.0 unless given).
 * The document carries no edges: the port tables of the node types are not in the tree, and the compiler
 * reads every parameter from its node.
 */
fun VideoGenerationRequest.initialDocument(workflowId: String): VideoWorkflowDocument {
    fun node(id: String, type: String, params: Map<String, InputValue> = emptyMap()) =
        VideoNode(id, type, 1, LinkedHashMap(params), VideoNodeUi(null, null, false, null))
    val guidanceValue = guidance?.let { decimal(it) } ?: DecimalValue(1, 60L)
    val nodes = listOf(
        node("n_input", ComfyWorkflowCompiler.INPUT_TEXT, mapOf("prompt" to TextValue(prompt), "negative_prompt" to TextValue(""))),
        node("n_model", ComfyWorkflowCompiler.MODEL),
        node(
            "n_cond", ComfyWorkflowCompiler.CONDITIONING,
            mapOf("width" to LongValue(width), "height" to LongValue(height), "frames" to LongValue(frames), "seed" to LongValue(seed)),
        ),
        node(
            "n_sampler", ComfyWorkflowCompiler.SAMPLER,
            mapOf("steps" to LongValue(steps), "sampler" to TextValue("euler"), "guidance" to guidanceValue, "flow_shift" to DecimalValue(1, 30L)),
        ),
        node("n_decode", ComfyWorkflowCompiler.DECODE),
        node("n_encode", ComfyWorkflowCompiler.ENCODE, mapOf("fps" to LongValue(fps))),
        node("n_save", ComfyWorkflowCompiler.SAVE),
    )
    return VideoWorkflowDocument(workflowId, "rev-$workflowId", 1, WorkflowSource.MCA_NATIVE, nodes, emptyList<Any>(), emptyMap<String, String>(), null, null)
}

private fun decimal(value: Double): DecimalValue {
    val exact = BigDecimal.valueOf(value).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
    return DecimalValue(exact.scale(), exact.unscaledValue().toLong())
}
