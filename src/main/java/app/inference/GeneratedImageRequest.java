/*
 * Immutable record of one image-generation request: id, prompt, status, result asset ids, origin,
 * backend and model details, and the tool-call data tied to it. The main constructor enforces a
 * non-blank id and prompt. The mask constructor builds a fresh request with an empty asset list,
 * no tool output and a NOT_STARTED continuation. copy derives a new request from an existing one,
 * and only the status, message, assets, job, model and tool-output and continuation fields can
 * change; id, prompt, origin and the tool-call inputs carry over. equals, hashCode and toString
 * cover all 22 fields.
 */
package app.inference;

import pointer.icon.StringBuilderUtils;
import kotlin.collections.EmptyList;
import hashing.HashUtils;
import java.util.List;
import labels.BooleanLabelAppender;
import runtime.Checks;
import text.StringUtils;

public final class GeneratedImageRequest implements ImageRequest {
    public final String imageRequestId;
    public final String prompt;
    public final GenerationStatus status;
    public final String message;
    public final List imageAssetIds;
    public final CommitOutcome origin;
    public final String currentJobId;
    public final String backendId;
    public final String modelId;
    public final String modelName;
    public final String modelFingerprint;
    public final String generationOptionsJson;
    public final String promptEnvelopeJson;
    public final String toolCallId;
    public final String toolArgumentsJson;
    public final String toolOutputJson;
    public final String toolChatModelId;
    public final String toolParamsJson;
    public final Integer toolRequestMessageCount;
    public final String toolRequestMessagesFingerprint;
    public final ContinuationStatus toolContinuationStatus;
    public final boolean toolContinuationStarted;

    public GeneratedImageRequest(String imageRequestId, String prompt, GenerationStatus status, String message, List imageAssetIds, CommitOutcome origin, String currentJobId, String backendId, String modelId, String modelName, String modelFingerprint, String generationOptionsJson, String promptEnvelopeJson, String toolCallId, String toolArgumentsJson, String toolOutputJson, String toolChatModelId, String toolParamsJson, Integer toolRequestMessageCount, String toolRequestMessagesFingerprint, ContinuationStatus toolContinuationStatus, boolean toolContinuationStarted) {
        // These four must be non-null because hashCode and equals use status, origin and
        // toolContinuationStatus directly. imageRequestId is covered by the blank check below
        // instead.
        Checks.notNull("prompt", prompt);
        Checks.notNull("status", status);
        Checks.notNull("origin", origin);
        Checks.notNull("toolContinuationStatus", toolContinuationStatus);
        this.imageRequestId = imageRequestId;
        this.prompt = prompt;
        this.status = status;
        this.message = message;
        this.imageAssetIds = imageAssetIds;
        this.origin = origin;
        this.currentJobId = currentJobId;
        this.backendId = backendId;
        this.modelId = modelId;
        this.modelName = modelName;
        this.modelFingerprint = modelFingerprint;
        this.generationOptionsJson = generationOptionsJson;
        this.promptEnvelopeJson = promptEnvelopeJson;
        this.toolCallId = toolCallId;
        this.toolArgumentsJson = toolArgumentsJson;
        this.toolOutputJson = toolOutputJson;
        this.toolChatModelId = toolChatModelId;
        this.toolParamsJson = toolParamsJson;
        this.toolRequestMessageCount = toolRequestMessageCount;
        this.toolRequestMessagesFingerprint = toolRequestMessagesFingerprint;
        this.toolContinuationStatus = toolContinuationStatus;
        this.toolContinuationStarted = toolContinuationStarted;
        // The blank checks run after the fields are assigned, so a rejected id or prompt still
        // throws IllegalArgumentException from the constructor and no instance is returned.
        if (StringUtils.isBlank(imageRequestId)) {
            throw new IllegalArgumentException("Generated image request id must not be blank.");
        }
        if (StringUtils.isBlank(prompt)) {
            throw new IllegalArgumentException("Generated image prompt must not be blank.");
        }
    }

    // Bits set in mask select the default value for the matching parameter.
    public GeneratedImageRequest(String imageRequestId, String prompt, GenerationStatus status, String message, String currentJobId, String backendId, String modelId, String modelName, String modelFingerprint, String generationOptionsJson, String promptEnvelopeJson, String toolCallId, String toolArgumentsJson, String toolChatModelId, String toolParamsJson, Integer toolRequestMessageCount, String toolRequestMessagesFingerprint, int mask) {
        // Each mask bit matches a parameter's position in the main constructor. Bit 32 (position
        // 5) picks USER_COMMAND instead of ASSISTANT_TOOL. Bits 64, 4096, 8192, 16384, 65536,
        // 131072, 262144 and 524288 null out currentJobId, promptEnvelopeJson, toolCallId,
        // toolArgumentsJson, toolChatModelId, toolParamsJson, toolRequestMessageCount and
        // toolRequestMessagesFingerprint. For example, mask 96 (32 | 64) gives origin USER_COMMAND
        // with no job id. The asset list, tool output and continuation fields get fixed starting
        // values whatever the mask.
        this(imageRequestId, prompt, status, message, EmptyList.INSTANCE, (mask & 32) != 0 ? CommitOutcome.USER_COMMAND : CommitOutcome.ASSISTANT_TOOL, (mask & 64) != 0 ? null : currentJobId, backendId, modelId, modelName, modelFingerprint, generationOptionsJson, (mask & 4096) != 0 ? null : promptEnvelopeJson, (mask & 8192) != 0 ? null : toolCallId, (mask & 16384) != 0 ? null : toolArgumentsJson, null, (65536 & mask) != 0 ? null : toolChatModelId, (131072 & mask) != 0 ? null : toolParamsJson, (262144 & mask) != 0 ? null : toolRequestMessageCount, (mask & 524288) != 0 ? null : toolRequestMessagesFingerprint, ContinuationStatus.NOT_STARTED, false);
    }

    // Bits set in mask keep the request's current value instead of the given one.
    public static GeneratedImageRequest copy(GeneratedImageRequest request, GenerationStatus status, String message, List imageAssetIds, String currentJobId, String backendId, String modelId, String modelName, String modelFingerprint, String generationOptionsJson, String toolOutputJson, ContinuationStatus toolContinuationStatus, boolean toolContinuationStarted, int mask) {
        // Mask bits again follow the main constructor's parameter positions, but here a set bit
        // keeps the old value rather than nulling it. Bit 4 keeps status, 8 keeps message, 16 the
        // asset list, 64 the job id, 128 to 2048 the backend and model fields, 32768 the tool
        // output, and 1048576 and 2097152 the continuation status and flag. For example, mask 20
        // (4 | 16) keeps the old status and assets and takes every other changeable field from the
        // arguments.
        String id = request.imageRequestId;
        String prompt = request.prompt;
        GenerationStatus newStatus = (mask & 4) != 0 ? request.status : status;
        String newMessage = (mask & 8) != 0 ? request.message : message;
        List newImageAssetIds = (mask & 16) != 0 ? request.imageAssetIds : imageAssetIds;
        CommitOutcome origin = request.origin;
        String newCurrentJobId = (mask & 64) != 0 ? request.currentJobId : currentJobId;
        String newBackendId = (mask & 128) != 0 ? request.backendId : backendId;
        String newModelId = (mask & 256) != 0 ? request.modelId : modelId;
        String newModelName = (mask & 512) != 0 ? request.modelName : modelName;
        String newModelFingerprint = (mask & 1024) != 0 ? request.modelFingerprint : modelFingerprint;
        String newGenerationOptionsJson = (mask & 2048) != 0 ? request.generationOptionsJson : generationOptionsJson;
        // The prompt envelope and tool-call input fields have no keep bit and are always taken
        // from request, so copy can never change them.
        String promptEnvelopeJson = request.promptEnvelopeJson;
        String toolCallId = request.toolCallId;
        String toolArgumentsJson = request.toolArgumentsJson;
        String newToolOutputJson = (mask & 32768) != 0 ? request.toolOutputJson : toolOutputJson;
        String toolChatModelId = request.toolChatModelId;
        String toolParamsJson = request.toolParamsJson;
        Integer toolRequestMessageCount = request.toolRequestMessageCount;
        String toolRequestMessagesFingerprint = request.toolRequestMessagesFingerprint;
        ContinuationStatus newToolContinuationStatus = (mask & 1048576) != 0 ? request.toolContinuationStatus : toolContinuationStatus;
        boolean newToolContinuationStarted = (mask & 2097152) != 0 ? request.toolContinuationStarted : toolContinuationStarted;
        // These checks run on the merged values. They cover message and imageAssetIds, which the
        // main constructor does not check, so a copy needs both present either as an argument or
        // through its keep bit.
        Checks.notNull("id", id);
        Checks.notNull("prompt", prompt);
        Checks.notNull("status", newStatus);
        Checks.notNull("message", newMessage);
        Checks.notNull("imageAssetIds", newImageAssetIds);
        Checks.notNull("origin", origin);
        Checks.notNull("toolContinuationStatus", newToolContinuationStatus);
        return new GeneratedImageRequest(id, prompt, newStatus, newMessage, newImageAssetIds, origin, newCurrentJobId, newBackendId, newModelId, newModelName, newModelFingerprint, newGenerationOptionsJson, promptEnvelopeJson, toolCallId, toolArgumentsJson, newToolOutputJson, toolChatModelId, toolParamsJson, toolRequestMessageCount, toolRequestMessagesFingerprint, newToolContinuationStatus, newToolContinuationStarted);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedImageRequest)) {
            return false;
        }
        GeneratedImageRequest generatedImageRequest = (GeneratedImageRequest) obj;
        // status, origin and toolContinuationStatus are compared by reference. The boolean
        // compares by value, and every other field goes through Checks.equal.
        if (!Checks.equal(this.imageRequestId, generatedImageRequest.imageRequestId) || !Checks.equal(this.prompt, generatedImageRequest.prompt) || this.status != generatedImageRequest.status || !Checks.equal(this.message, generatedImageRequest.message) || !Checks.equal(this.imageAssetIds, generatedImageRequest.imageAssetIds) || this.origin != generatedImageRequest.origin || !Checks.equal(this.currentJobId, generatedImageRequest.currentJobId) || !Checks.equal(this.backendId, generatedImageRequest.backendId) || !Checks.equal(this.modelId, generatedImageRequest.modelId) || !Checks.equal(this.modelName, generatedImageRequest.modelName) || !Checks.equal(this.modelFingerprint, generatedImageRequest.modelFingerprint) || !Checks.equal(this.generationOptionsJson, generatedImageRequest.generationOptionsJson) || !Checks.equal(this.promptEnvelopeJson, generatedImageRequest.promptEnvelopeJson) || !Checks.equal(this.toolCallId, generatedImageRequest.toolCallId) || !Checks.equal(this.toolArgumentsJson, generatedImageRequest.toolArgumentsJson) || !Checks.equal(this.toolOutputJson, generatedImageRequest.toolOutputJson) || !Checks.equal(this.toolChatModelId, generatedImageRequest.toolChatModelId) || !Checks.equal(this.toolParamsJson, generatedImageRequest.toolParamsJson) || !Checks.equal(this.toolRequestMessageCount, generatedImageRequest.toolRequestMessageCount) || !Checks.equal(this.toolRequestMessagesFingerprint, generatedImageRequest.toolRequestMessagesFingerprint) || this.toolContinuationStatus != generatedImageRequest.toolContinuationStatus || this.toolContinuationStarted != generatedImageRequest.toolContinuationStarted) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // imageRequestId, status and origin are hashed directly. The nullable strings and the
        // Integer add 0 when null, and each step computes (result + fieldHash) * 31 in declaration
        // order.
        int hashCode = this.imageRequestId.hashCode() * 31;
        int promptHash = HashUtils.combineString(hashCode, 31, this.prompt);
        int listHash = BooleanLabelAppender.combineList(HashUtils.combineString((this.status.hashCode() + promptHash) * 31, 31, this.message), 31, this.imageAssetIds);
        int result = (this.origin.hashCode() + listHash) * 31;
        String currentJobId = this.currentJobId;
        result = (result + (currentJobId == null ? 0 : currentJobId.hashCode())) * 31;
        String backendId = this.backendId;
        result = (result + (backendId == null ? 0 : backendId.hashCode())) * 31;
        String modelId = this.modelId;
        result = (result + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String modelName = this.modelName;
        result = (result + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String modelFingerprint = this.modelFingerprint;
        result = (result + (modelFingerprint == null ? 0 : modelFingerprint.hashCode())) * 31;
        String generationOptionsJson = this.generationOptionsJson;
        result = (result + (generationOptionsJson == null ? 0 : generationOptionsJson.hashCode())) * 31;
        String promptEnvelopeJson = this.promptEnvelopeJson;
        result = (result + (promptEnvelopeJson == null ? 0 : promptEnvelopeJson.hashCode())) * 31;
        String toolCallId = this.toolCallId;
        result = (result + (toolCallId == null ? 0 : toolCallId.hashCode())) * 31;
        String toolArgumentsJson = this.toolArgumentsJson;
        result = (result + (toolArgumentsJson == null ? 0 : toolArgumentsJson.hashCode())) * 31;
        String toolOutputJson = this.toolOutputJson;
        result = (result + (toolOutputJson == null ? 0 : toolOutputJson.hashCode())) * 31;
        String toolChatModelId = this.toolChatModelId;
        result = (result + (toolChatModelId == null ? 0 : toolChatModelId.hashCode())) * 31;
        String toolParamsJson = this.toolParamsJson;
        result = (result + (toolParamsJson == null ? 0 : toolParamsJson.hashCode())) * 31;
        Integer toolRequestMessageCount = this.toolRequestMessageCount;
        result = (result + (toolRequestMessageCount == null ? 0 : toolRequestMessageCount.hashCode())) * 31;
        String toolRequestMessagesFingerprint = this.toolRequestMessagesFingerprint;
        // The tail folds in the messages fingerprint, then the continuation status, and finally
        // adds the started flag without a multiply.
        return Boolean.hashCode(this.toolContinuationStarted) + ((this.toolContinuationStatus.hashCode() + ((result + (toolRequestMessagesFingerprint != null ? toolRequestMessagesFingerprint.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        // The printed prefix is ChatGeneratedImageRequest and the first label is id=, which differ
        // from the class and field names; search log output by these labels.
        StringBuilder sb = HashUtils.newBuilder("ChatGeneratedImageRequest(id=", this.imageRequestId, ", prompt=", this.prompt, ", status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", imageAssetIds=");
        sb.append(this.imageAssetIds);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", currentJobId=");
        // Each appendFields call writes a value, a label, a second value and then the label for
        // the next call's first value. That is why every call ends on a dangling label.
        StringBuilderUtils.appendFields(sb, this.currentJobId, ", backendId=", this.backendId, ", modelId=");
        StringBuilderUtils.appendFields(sb, this.modelId, ", modelName=", this.modelName, ", modelFingerprint=");
        StringBuilderUtils.appendFields(sb, this.modelFingerprint, ", generationOptionsJson=", this.generationOptionsJson, ", promptEnvelopeJson=");
        StringBuilderUtils.appendFields(sb, this.promptEnvelopeJson, ", toolCallId=", this.toolCallId, ", toolArgumentsJson=");
        StringBuilderUtils.appendFields(sb, this.toolArgumentsJson, ", toolOutputJson=", this.toolOutputJson, ", toolChatModelId=");
        StringBuilderUtils.appendFields(sb, this.toolChatModelId, ", toolParamsJson=", this.toolParamsJson, ", toolRequestMessageCount=");
        sb.append(this.toolRequestMessageCount);
        sb.append(", toolRequestMessagesFingerprint=");
        sb.append(this.toolRequestMessagesFingerprint);
        sb.append(", toolContinuationStatus=");
        sb.append(this.toolContinuationStatus);
        sb.append(", toolContinuationStarted=");
        sb.append(this.toolContinuationStarted);
        sb.append(")");
        return sb.toString();
    }
}
