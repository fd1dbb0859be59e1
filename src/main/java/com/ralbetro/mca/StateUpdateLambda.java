/*
 * Captures up to four values and a flag, and c applies one of seven transformations to its
 * argument, chosen by branch. Branches 0 and 4 return a modified RuntimeProfileFields, 3 a new
 * SettingsParameterFields, 1 a conversation status, and 2 image-page fields. Branch 5 writes
 * values into the passed object and returns a0_2.a. The default branch fills a semantics scope.
 * Branches 0, 3 and 4 also choose a status message, from captured values and the current state.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.y2_2;
import de.a_2;
import de.k_2;
import ee.l_2;
import ee.x_2;
import app.agent3.AgentPendingProfile;
import app.agent3.EngineLifecycle;
import app.inference.GenerationParams;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import messages.MessageBuilder;
import model.ModelInfo;
import app.models.ModelConfig;
import nd.a0_2;
import app.dsh.h0_2;
import od.c0_2;
import app.diagnostics.UserPreference;
import r1.n0_2;
import r1.t0_2;
import r2.y_2;
import s0.z4_2;
import strings.BooleanLabelAppender;

// One update function per branch; the branch is fixed when the instance is created.
public final class StateUpdateLambda implements k_2 {
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int branch;

    /**
     * Fixes branch 1. arg1 to arg3 are the ids the conversation must still match when c runs, arg4
     * is the chosen mode, and flag false selects the failure message.
     */
    public StateUpdateLambda(String modelId, String modelKey, String modelFingerprint, boolean authorized, ApprovalMode backendMode) {
        this.branch = 1;
        this.arg1 = modelId;
        this.arg2 = modelKey;
        this.arg3 = modelFingerprint;
        this.flag = authorized;
        this.arg4 = backendMode;
    }

    /**
     * Fixes branch 3, storing current in arg2 and pending in arg1, the reverse of the parameter
     * order. c reads them back the same way.
     */
    public StateUpdateLambda(GenerationParams current, boolean pendingLoad, GenerationParams pending, Set warnings, LinkedHashSet validationErrors) {
        this.branch = 3;
        this.arg2 = current;
        this.flag = pendingLoad;
        this.arg1 = pending;
        this.arg3 = warnings;
        this.arg4 = validationErrors;
    }

    public StateUpdateLambda(boolean fromPendingProfile, Object state, Object inferenceOverride, Object modelInfo, Object preferences, int branch) {
        this.branch = branch;
        this.flag = fromPendingProfile;
        this.arg1 = state;
        this.arg2 = inferenceOverride;
        this.arg3 = modelInfo;
        this.arg4 = preferences;
    }

    /**
     * Same field mapping as the other generic constructor; only the position of the boolean
     * differs.
     */
    public StateUpdateLambda(Object state, Object inferenceOverride, boolean fromPendingProfile, Object modelInfo, Object preferences, int branch) {
        this.branch = branch;
        this.arg1 = state;
        this.arg2 = inferenceOverride;
        this.flag = fromPendingProfile;
        this.arg3 = modelInfo;
        this.arg4 = preferences;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.branch) {
            case 0 -> {
                MainUiState appState = (MainUiState) arg1;
                GenerationParams generationParams = (GenerationParams) arg2;
                ModelInfo modelInfo = (ModelInfo) arg3;
                UserPreference userPreference = (UserPreference) arg4;
                RuntimeProfileFields profileState = (RuntimeProfileFields) obj;
                l_2.i("current", profileState);
                // With flag set, params come from the app state, using pendingParams when non-null
                // and params otherwise. Without flag, the profile's own params are kept.
                GenerationParams generationParams2 = flag ? appState.pendingParams == null ? appState.params : appState.pendingParams : profileState.params;
                String str;
                // Without an inference override, the message is the model info's message when both
                // are non-null; otherwise the current status message is kept.
                if (generationParams == null) {
                    str = (modelInfo != null) ? modelInfo.message == null ? profileState.statusMessage : modelInfo.message : profileState.statusMessage;
                } else {
                    int threads = generationParams.threads;
                    int contextSize = generationParams.contextSize;
                    // All three forms start with the mode label, context size and threads, so
                    // userPreference must be non-null here. reloadRequired wins. Next, flag unset
                    // or a model already loaded gives the full form with predictTokens. Only flag
                    // set with no loaded model gives the saved-for-next-load ending.
                    if (profileState.reloadRequired) {
                        str = BooleanLabelAppender.appendIntAndBuild(threads, "；需要重新加载，当前模型继续使用原配置。",
                                MessageBuilder.beginMessage(contextSize, "已切换为", userPreference.mode.label, "参数：n_ctx=", "，threads="));
                    } else if (!flag || profileState.loadedModelId != null) {
                        str = MessageBuilder.finishMessage(
                                MessageBuilder.beginMessage(contextSize, "已切换为", userPreference.mode.label, "参数：n_ctx=", "，threads="),
                                threads, "，n_predict=", generationParams.predictTokens, "。");
                    } else {
                        str = BooleanLabelAppender.appendIntAndBuild(threads, "；已保存，下次加载模型时生效。",
                                MessageBuilder.beginMessage(contextSize, "已切换为", userPreference.mode.label, "参数：n_ctx=", "，threads="));
                    }
                }
                return RuntimeProfileFields.copy(profileState, null, null, null, null, null, false, false, null, null, null, false, generationParams2, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, str, null, modelInfo,
                        null, userPreference, null, null, null, null, null, null, null, null, null, 2147418111, 8181);
            }
            case 1 -> {
                String str6 = (String) arg1;
                String str7 = (String) arg2;
                String str8 = (String) arg3;
                ApprovalMode approvalMode = (ApprovalMode) arg4;
                ConversationStatusFields conversationStatusFields = (ConversationStatusFields) obj;
                l_2.i("<this>", conversationStatusFields);
                MainUiState appState2 = conversationStatusFields.appState;
                String str9 = appState2.selectedCloudChatModelId;
                CloudApiConfig cloudApiConfig = ModelLoadController.findCloudConfig(appState2);
                // Recomputes the image model key from the selected cloud chat model and its cloud
                // config, which may be null, so it can be compared with the captured key.
                String str10 = ModelLoadController.resolveImageModelKey(str9, cloudApiConfig != null ? ImageSupport.buildImageRequest(cloudApiConfig) : null);
                AssistantImageModelBinding assistantImageModelBinding = ModelLoadController.findImageBinding(appState2);
                Object d = assistantImageModelBinding != null ? ModelLoadController.bindingKey(assistantImageModelBinding) : null;
                // The message changes only if the primary id, image key and binding key all still
                // equal the captured values; otherwise the same object is returned. With flag set,
                // AUTO_APPROVE picks the auto-approve text and any other mode picks the
                // ask-every-time text.
                return l_2.e(ModelImportUtils.getPrimaryId(conversationStatusFields), str6) && l_2.e(str10, str7) && l_2.e(d, str8)
                        ? ConversationStatusFields.copy(conversationStatusFields,
                        flag
                        ? approvalMode == ApprovalMode.AUTO_APPROVE
                        ? "已允许当前对话中的 Responses 角色请求自动生图；可随时改回每次询问。"
                        : "已改为每次询问；之后的角色生图请求会先等待你确认。"
                        : "授权设置未能保存，请稍后重试。")
                        : conversationStatusFields;
            }
            case 2 -> {
                LinkedHashMap linkedHashMap = (LinkedHashMap) arg1;
                LocalImageModelRecord localImageModelRecord = (LocalImageModelRecord) arg2;
                String str11 = (String) arg3;
                String str12 = (String) arg4;
                ImageAssetCreationFields imageAssetCreationFields = (ImageAssetCreationFields) obj;
                LinkedHashMap mergedSelections = c0_2.T(imageAssetCreationFields.backendSelections, linkedHashMap);
                String str13 = localImageModelRecord.id;
                ImageBackend imageBackend = ImageBackend.LOCAL;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("图片页已切换到本地生图：" + localImageModelRecord.displayName);
                // With flag set, the message adds that the current task keeps its model, naming
                // str11 after a space when present, and that the switch applies from the next
                // task. For example, flag false with str12 null leaves only the switched-to-local
                // text and the display name.
                if (flag) {
                    sb2.append("；当前任务仍固定使用");
                    sb2.append(str11 == null ? "" : " ".concat(str11));
                    sb2.append("，本次切换从下一任务生效");
                }
                if (str12 != null) {
                    sb2.append("；");
                    sb2.append(str12);
                }
                return ImageAssetCreationFields.copy$default(imageAssetCreationFields, mergedSelections, str13, sb2.toString(), 99);
            }
            case 3 -> {
                GenerationParams generationParams3 = (GenerationParams) arg2;
                GenerationParams generationParams4 = (GenerationParams) arg1;
                Collection validationErrors = (LinkedHashSet) arg4;
                SettingsParameterFields settingsParameterFields = (SettingsParameterFields) obj;
                l_2.i("value", settingsParameterFields);
                // Compares current (arg2) with pending (arg1); only this comparison, arg3, flag
                // and validationErrors decide the message below.
                boolean unchanged = generationParams3.equals(generationParams4);
                // Priority: changed params with a non-empty arg3 first, then flag, then a
                // non-empty validationErrors while no model is loaded, and otherwise the existing
                // status stays. For example, unchanged params, flag false and no errors keep
                // statusMessage.
                String str14 = !unchanged && !((Collection) arg3).isEmpty()
                        ? "模型预设已保存；当前角色卡覆盖了部分参数，角色卡设置优先。"
                        : flag
                        ? "运行参数已修改，正在建立可回滚的待应用配置；当前模型继续使用原配置。"
                        : !validationErrors.isEmpty() && settingsParameterFields.currentSnapshot().loadedModelId == null
                        ? "运行参数已保存；下次加载模型时将按自定义值生效。"
                        : settingsParameterFields.statusMessage;
                MainUiState appState3 = settingsParameterFields.snapshot;
                List list = settingsParameterFields.assistants;
                l_2.i("snapshot", appState3);
                l_2.i("assistants", list);
                // Builds a new object instead of copying. snapshot and assistants carry over;
                // current params, flag and the chosen message replace the rest.
                return new SettingsParameterFields(appState3, generationParams3, list, flag, str14);
            }
            case 4 -> {
                List list2 = (List) arg1;
                Set set3 = (Set) arg2;
                ModelConfig modelConfig = (ModelConfig) arg3;
                x_2 objectRef = (x_2) arg4;
                RuntimeProfileFields profileState2 = (RuntimeProfileFields) obj;
                // remainingIds comes from filterSelection over the new model list, the captured
                // set and the recommended remote models. The copy receives set3 and remainingIds.
                Set remainingIds = AssistantMapper.filterSelection(list2, set3, profileState2.recommendedRemoteModels);
                String str15 = profileState2.loadedModelId;
                // The loaded id is cleared when it is null or equals the deleted model's id, so
                // another model's id survives the delete.
                if (str15 == null || str15.equals(modelConfig.id)) {
                    str15 = null;
                }
                // With flag set, the name, generating flag, reload flag and pending profile are
                // reset and the lifecycle becomes UNLOADED. Without flag, all of them are kept
                // from the current state.
                String str17 = flag ? null : profileState2.loadedModelName;
                boolean z = flag ? false : profileState2.isGenerating;
                EngineLifecycle engineLifecycle = flag ? EngineLifecycle.UNLOADED : profileState2.engineLifecycle;
                boolean z2 = flag ? false : profileState2.reloadRequired;
                AgentPendingProfile agentPendingProfile = flag ? null : profileState2.pendingProfile;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("已删除：" + modelConfig.name);
                // The value held in objectRef.a, when non-null, is appended after a separator to
                // the deleted-model message.
                String str18 = (String) objectRef.a;
                if (str18 != null) {
                    sb3.append("；");
                    sb3.append(str18);
                }
                return RuntimeProfileFields.copy(profileState2, list2, str15, str17, null, null, false, z, null, null, null, false, null, null, null, null, null, engineLifecycle, null, z2, agentPendingProfile, null, null, null, null, null, null, sb3.toString(), null, null, null, null, null, null, null, null, null, null, set3, remainingIds, null, 2120220465, 5119);
            }
            case 5 -> {
                s2_2 s2_2Var = (s2_2) ((h0_2) arg1).c;
                y2_2 obj2 = (e1_2) arg2;
                y2_2 obj3 = (y2_2) arg3;
                y2_2 obj4 = (y2_2) arg4;
                n0_2 n0_2Var = (n0_2) obj;
                // With flag set, the s2_2 boolean decides the values: j and k get 1.0 or 0.8, and
                // b gets 1.0 or 0.0. For example, flag set and the state false give 0.8, 0.8 and
                // 0.0. Without flag, the floats in obj3 and obj4 are used. t always takes the t0_2
                // value from obj2.
                n0_2Var.j(flag ? ((Boolean) s2_2Var.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) obj3.getValue()).floatValue());
                n0_2Var.k(flag ? ((Boolean) s2_2Var.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) obj3.getValue()).floatValue());
                n0_2Var.b(flag ? ((Boolean) s2_2Var.getValue()).booleanValue() ? 1.0f : 0.0f : ((Number) obj4.getValue()).floatValue());
                n0_2Var.t(((t0_2) obj2.getValue()).a);
                return a0_2.a;
            }
            default -> {
                String str19 = (String) arg1;
                String str20 = (String) arg2;
                String str21 = (String) arg3;
                a_2 valueSupplier = (a_2) arg4;
                r2.a0_2 semanticsScope = (r2.a0_2) obj;
                l_2.i("$this$clearAndSetSemantics", semanticsScope);
                y_2.d(semanticsScope, str19);
                y_2.h(semanticsScope, 0);
                // Two entries are optional: str20 is set only when non-null, and the z4_2 action
                // over valueSupplier is added only when flag is set.
                if (str20 != null) {
                    y_2.k(semanticsScope, str20);
                }
                if (flag) {
                    y_2.b(semanticsScope, str21, new z4_2(8, valueSupplier));
                }
                return a0_2.a;
            }
        }
    }
}
