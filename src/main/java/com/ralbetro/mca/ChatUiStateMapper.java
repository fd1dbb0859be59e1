package com.ralbetro.mca;

/**
 * The chat screen's UI state as the main scaffold builds it on every pass (MainScaffoldContent): the
 * app state's fields under the same names; the conversation is the active chat session, read-only when
 * the user may not write in it (MainViewModelSupport.canChat); the assistants, world books and knowledge bases
 * are their UI items (StateProjection kinds 2, 3, 4), the context summary options and history kind 0's; the selected image model is the local
 * one, as are its LoRAs and textual inversions (their UI items, kinds 5, 6), its upscalers with their import flags and messages (the state's localImage* fields); the image library backup's progress is carried over field by field; the assistant image tool's four flags come from the availability check; the params are the
 * selected model's (generationParamsForChatModel) and the preset the current model's. The image models are the local
 * and cloud ones under the ids the image model selection routes by ("localimagemodel:" / "cloudimagemodel:",
 * ChatActionHandler2 8), the selected one the selected image backend's, the existing ones their ids. READING: the
 * fields the app state holds under no such name (labels, web search and vision details) stay at their
 * defaults (none, off, empty), as ChatScreenContent's mapping left its unbacked fields; presentations,
 * locale, models and the task statuses are taken for them and not read yet.
 */
public final class ChatUiStateMapper {
    private ChatUiStateMapper() {
    }

    public static app.chat3.ChatUiState toChatUiState(MainUiState session, java.util.Map presentations, java.util.Locale locale,
            java.util.Map models, ChatImageToolPermissionUiState availability, java.util.Map taskStatuses,
            kotlin.jvm.functions.Function1 paramsForModel, kotlin.jvm.functions.Function0 currentPreset) {
        app.inference.GenerationParams generationParams = (app.inference.GenerationParams) paramsForModel.invoke(
                session.selectedModelId != null ? session.selectedModelId : "" /* no model picked yet: the defaults */);
        WebSearchConfig webSearch = session.webSearchConfig;
        WebSearchResearchMode researchMode = session.webSearchResearchModeOverride != null ? session.webSearchResearchModeOverride
                : webSearch != null ? webSearch.researchMode : null;
        // The selected chat model's name as sendMessage labels it: the loaded local model's, or the selected cloud one's.
        boolean cloud = session.selectedChatBackend == ChatBackend.CLOUD;
        String selectedModelName;
        if (cloud) {
            CloudModelRecord cloudModel = MainViewModelSupportKt.selectedCloudModel(session);
            selectedModelName = cloudModel != null ? MainViewModelSupportKt.cloudModelLabel(cloudModel) : null;
        } else {
            app.models.ModelConfig localModel = MainViewModelSupportKt.selectedLocalModel(session);
            selectedModelName = localModel != null ? MainViewModelSupportKt.localModelLabel(localModel) : null;
        }
        ChatContextSummaryProjection summaries = (ChatContextSummaryProjection) new StateProjection(session, 0).compute();
        pd.MutableFileList imageModels = imageModelsOf(session);
        app.collections.CheckKind imageModelIds = new app.collections.CheckKind();
        for (Object choice : imageModels) {
            imageModelIds.add(((app.chat3.ChatModelChoice) choice).id);
        }
        app.chat3.ChatUiState state = new app.chat3.ChatUiState(
                session.modelLoadStage /* modelLoadMessage: the stage of the model being loaded */,
                null /* modelReadinessLabel */,
                session.messages /* messages */,
                historyOf(session) /* history */,
                localModelsOf(session) /* localModels */,
                imageModels /* imageModels */,
                false /* imageModelsLoading */,
                imageModelIds /* existingImageModelIds */,
                (java.util.List) new StateProjection(session, 2).compute() /* assistants */,
                session.selectedAssistantId != null ? session.selectedAssistantId : "" /* selectedAssistantId */,
                (java.util.List) new StateProjection(session, 3).compute() /* worldBooks */,
                (java.util.List) new StateProjection(session, 4).compute() /* knowledgeBases */,
                session.statusMessage /* statusMessage */,
                imagesOf(session) /* images */,
                new app.collections.CheckKind() /* generationHistoryInputUris: none recorded */,
                backupOf(session.imageLibraryBackup) /* imageLibraryBackup */,
                (java.util.List) new StateProjection(session, 5).compute() /* imageLoras */,
                session.localImageLoraImporting /* imageLoraImporting */,
                session.localImageLoraMessage != null ? session.localImageLoraMessage : "" /* imageLoraMessage */,
                (java.util.List) new StateProjection(session, 6).compute() /* imageTextualInversions */,
                session.localImageTextualInversionImporting /* imageTextualInversionImporting */,
                session.localImageTextualInversionMessage != null ? session.localImageTextualInversionMessage : "" /* imageTextualInversionMessage */,
                session.localImageUpscalers /* imageUpscalers */,
                session.selectedLocalImageUpscalerId /* selectedImageUpscalerId */,
                session.localImageUpscalerImporting /* imageUpscalerImporting */,
                session.localImageUpscalerMessage != null ? session.localImageUpscalerMessage : "" /* imageUpscalerMessage */,
                upscaleJobOf(session) /* imageUpscaleJob */,
                session.deferGenerationImageGrantRelease /* deferGenerationImageGrantRelease */,
                (java.util.List) new androidx.compose.foundation.lazy.layout.l1_2(10, session, locale).b() /* files: FileAssetUiItems */,
                (java.util.List) new StateProjection(session, 1).compute() /* imageJobs */,
                session.activeChatSessionId /* activeConversationId */,
                !MainViewModelSupportKt.canChat(session) /* conversationReadOnly */,
                session.input /* input */,
                session.quotedMessage /* quotedMessage */,
                session.isGenerating /* isGenerating */,
                session.generationPhase /* generationPhase */,
                session.generationTokenProgress /* generationTokenProgress */,
                session.generationPersistProgress /* generationPersistProgress */,
                session.generationStats /* generationStats */,
                session.promptContextUsage /* promptContextUsage */,
                session.contextCompressionThresholdPercent /* contextCompressionThresholdPercent */,
                session.contextCompressionPending /* contextCompressionPending */,
                session.contextSummaryModelSelection != null ? session.contextSummaryModelSelection : "" /* contextSummaryModelSelection */,
                summaries.models /* contextSummaryModels */,
                summaries.history /* contextSummaryHistory */,
                summaries.canUndo /* canUndoContextSummary */,
                session.pendingChatImageTranslationDraft /* pendingImageTranslationDraft */,
                session.pendingChatImageActionDraft /* pendingImageActionDraft */,
                session.browserTask /* browserTask */,
                session.selectedModelId /* selectedModelId */,
                selectedModelName /* selectedModelName */,
                cloud /* selectedModelIsCloud */,
                null /* selectedModelRuntimeLabel */,
                selectedImageModelId(session) /* selectedImageModelId */,
                null /* selectedImageModelName */,
                session.selectedImageBackend == ImageBackend.CLOUD /* selectedImageModelIsCloud */,
                availability.available /* assistantImageToolAvailable */,
                availability.unavailableReason != null ? availability.unavailableReason : "" /* assistantImageToolUnavailableReason */,
                availability.autoApproval /* assistantImageToolAutoApproval */,
                availability.canChange /* assistantImageToolCanChange */,
                session.stats /* stats */,
                session.apiEnabled /* apiEnabled */,
                session.restEnabled /* restEnabled */,
                generationParams /* generationParams */,
                (app.inference.GenerationParams) currentPreset.invoke() /* modelGenerationPreset */,
                generationParams.reasoningMode /* reasoningMode: the chat params' */,
                webSearch != null && webSearch.enabled /* webSearchEnabled */,
                webSearch != null && webSearch.isActive() /* webSearchConfigured */,
                session.webSearchOneShotEnabled /* webSearchEnabledForTurn: the one-shot search */,
                session.webSearchStatusMessage /* webSearchStatusMessage */,
                "" /* webSearchTurnModeLabel */,
                researchMode != null ? researchMode.name() : "" /* webSearchResearchMode: the override, else the config's */,
                "" /* webSearchResearchModeLabel */,
                session.webSearchResearchModeOverride != null /* webSearchResearchOverridden */,
                webSearch != null && webSearch.provider != null ? webSearch.provider.displayName : "" /* webSearchProviderLabel */,
                "" /* visionCapabilityLabel */,
                "" /* visionCapabilityDetail */,
                false /* visionCapabilityReady */,
                session.richBlocksEnabled /* richBlocksEnabled */);
        state.assistantMemories = session.assistantMemories;
        return state;
    }

    /** The image library backup's progress in the chat's type (the same six fields). */
    private static app.chat3.ImageLibraryBackupUiState backupOf(ImageLibraryBackupState state) {
        return state == null ? new app.chat3.ImageLibraryBackupUiState("", false, false, false, 0, 0) : new app.chat3.ImageLibraryBackupUiState(state.message, state.running, state.importing,
                state.failed, state.done, state.total);
    }

    /**
     * The upscale run's job in the chat's type (the page shows it with 取消放大 while it runs): the record's id, status
     * (its name as the label), message and result, the scale and source its spec holds (none: 0 and ""), the active
     * upscaler and its listed name.
     */
    private static app.chat3.ImageUpscaleUiJob upscaleJobOf(MainUiState session) {
        ImageUpscaleJobRecord job = session.imageUpscaleJob;
        if (job == null) {
            return null;
        }
        String upscalerId = session.activeLocalImageUpscalerId != null ? session.activeLocalImageUpscalerId : "";
        String upscalerName = upscalerId;
        for (Object upscaler : session.localImageUpscalers) {
            if (((LocalImageLoraRecord) upscaler).id.equals(upscalerId)) {
                upscalerName = ((LocalImageLoraRecord) upscaler).name;
            }
        }
        return new app.chat3.ImageUpscaleUiJob(job.spec != null ? job.spec.targetScale : 0, job.id,
                job.spec != null ? job.spec.sourceImageSnapshot.id : "", upscalerId, upscalerName, job.status.name(), job.resultImageAssetId,
                job.message != null ? job.message : "", job.status != TaskStatus.NONE && !job.status.terminal, job.status == TaskStatus.FAILED,
                job.status.terminal);
    }

    /**
     * The history: the chat sessions as the history sheet lists them (title, last message, count, pinned, the active
     * one selected), in the stored order.
     */
    /**
     * The local chat models as the chat's model menu lists them: each model's id and name, its quantization, size and
     * backend, and whether it is the loaded one; the image fields take the choice's defaults.
     */
    private static java.util.ArrayList localModelsOf(MainUiState session) {
        java.util.ArrayList choices = new java.util.ArrayList();
        for (Object item : session.models) {
            app.models.ModelConfig model = (app.models.ModelConfig) item;
            choices.add(new app.chat3.ChatModelChoice(model.id, MainViewModelSupportKt.localModelLabel(model), model.quant,
                    model.sizeBytes, model.id.equals(session.loadedModelId), model.backend != null ? model.backend.displayName : null,
                    false, null, false, false, false, false, null, false, false, false, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0,
                    null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, 0, false, null, null, null,
                    0xFFFFFF80, 0x3FFFF));
        }
        return choices;
    }

    /**
     * The image models as the image page lists them: each local one with its profile's capabilities, defaults, limits and
     * samplers per mode (localImageChoice), text to image with the choice's defaults when they can't be resolved, as the
     * local image catalog lists such a model without them; then each cloud image model (text to image: the cloud image
     * request carries no input image; the other image fields the choice's defaults, none of them checked for a cloud choice).
     */
    private static pd.MutableFileList imageModelsOf(MainUiState session) {
        pd.MutableFileList choices = new pd.MutableFileList();
        for (Object item : session.localImageModels) {
            LocalImageModelRecord model = (LocalImageModelRecord) item;
            app.chat3.ChatModelChoice choice;
            try {
                choice = localImageChoice(model);
            } catch (Throwable error) {
                choice = imageChoice("localimagemodel:" + model.id, model.displayName, model.sizeBytes, false,
                        java.util.Collections.singleton(app.chat3.GenerationMode.TEXT_TO_IMAGE));
            }
            choices.add(choice);
        }
        for (Object item : session.cloudModels) {
            CloudModelRecord model = (CloudModelRecord) item;
            if (model.kind == DecodeContext.IMAGE) {
                choices.add(imageChoice("cloudimagemodel:" + model.id, MainViewModelSupportKt.cloudModelLabel(model), 0L, true,
                        java.util.Collections.singleton(app.chat3.GenerationMode.TEXT_TO_IMAGE)));
            }
        }
        return choices;
    }

    /**
     * A local image model's choice as the local image catalog resolves it (LocalImageCapabilityResolver: task modes, batch
     * limit, textual inversion formats, live preview, UltraFix, the defaults with the samplers for text to image and for
     * image to image), with the limits of the same profile (CompatProfiles: the size range and its multiples, the step
     * range, negative prompt, CLIP skip, VAE tiling, LoRA). READING: the profile names no CFG range, so the choice's own
     * (0-30) holds.
     */
    private static app.chat3.ChatModelChoice localImageChoice(LocalImageModelRecord model) {
        LocalImageCapabilities resolved = LocalImageCapabilityResolver.resolve(model);
        ModelSpec spec = CompatProfiles.buildCompatProfile(model.runtime, model.family, model.id);
        ImageGenerationCapabilities caps = spec.capabilities;
        LocalImageDefaults defaults = resolved.defaults;
        java.util.Set modes = new java.util.LinkedHashSet();
        for (Object phase : resolved.taskModes) {
            modes.add(app.chat3.GenerationMode.valueOf(((Enum) phase).name()));
        }
        if (modes.isEmpty()) {
            modes.add(app.chat3.GenerationMode.TEXT_TO_IMAGE);
        }
        app.chat3.ToolType preview = resolved.previewMode != null ? app.chat3.ToolType.valueOf(resolved.previewMode.name()) : null;
        return new app.chat3.ChatModelChoice("localimagemodel:" + model.id, model.displayName, null, model.sizeBytes, false, "", false,
                modes, caps.supportsNegativePrompt, caps.supportsClipSkip, caps.supportsVaeTiling, resolved.textualInversion,
                resolved.textualInversionFormats, resolved.ultrafix, caps.supportsLora, false, resolved.maxBatchCount.intValue(),
                defaults.width, defaults.height, defaults.steps, spec.scheduler.minSteps, spec.scheduler.maxSteps, defaults.cfgScale, 0.0,
                0.0, (int) defaults.seed, defaults.sampler, caps.minWidth, caps.maxWidth, caps.minHeight, caps.maxHeight,
                caps.widthMultiple, caps.heightMultiple, defaults.minWidth, defaults.maxWidth, defaults.minHeight, defaults.maxHeight,
                defaults.widthMultiple, defaults.heightMultiple, defaults.requiredTileSize, defaults.samplers,
                defaults.imageToImageSamplers, preview, resolved.defaultPreviewInterval != null ? resolved.defaultPreviewInterval.intValue() : 1,
                preview != null, null, null, null, 0x6000000, 0x38000);
    }

    private static app.chat3.ChatModelChoice imageChoice(String id, String name, long sizeBytes, boolean cloud, java.util.Set modes) {
        return new app.chat3.ChatModelChoice(id, name, null, sizeBytes, false, "", cloud, modes, false, false, false, false, null, false,
                false, false, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, 0, false,
                null, null, null, 0xFFFFFF00, 0x3FFFF);
    }

    /** The selected image model under its image model id: the cloud one when the cloud image backend is selected, else the local one. */
    private static String selectedImageModelId(MainUiState session) {
        String id = session.selectedImageBackend == ImageBackend.CLOUD ? session.selectedCloudImageModelId : session.selectedLocalImageModelId;
        return id == null ? null : (session.selectedImageBackend == ImageBackend.CLOUD ? "cloudimagemodel:" : "localimagemodel:") + id;
    }

    private static java.util.ArrayList historyOf(MainUiState session) {
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object value : session.chatSessions) {
            ChatSessionRecord record = (ChatSessionRecord) value;
            java.util.List messages = record.messages;
            String summary = messages.isEmpty() ? "" : ((app.inference.ChatMessage2) messages.get(messages.size() - 1)).content;
            items.add(new app.chat3.ChatHistoryItem(record.id, record.title, record.title, summary, record.assistantId, "",
                    record.updatedAt, messages.size(), record.pinned, record.id.equals(session.activeChatSessionId),
                    record.mixedAssistantHistory));
        }
        return items;
    }

    /**
     * The image library as the chat lists it (ChatMessageContent indexes it by image id): each stored image with its
     * file, size and date, the prompt and model its source record names, and whether that record can be recreated.
     */
    private static java.util.ArrayList imagesOf(MainUiState session) {
        java.util.ArrayList items = new java.util.ArrayList();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault());
        for (Object value : session.images) {
            ImageAssetRecord image = (ImageAssetRecord) value;
            SourceRecord source = SourceRecordReader.read(image.generationMetadataJson);
            items.add(new app.chat3.ImageAssetUiItem(image.id, image.name, image.uriString, image.source, image.prompt,
                    format.format(new java.util.Date(image.createdAt)), app.ui2.DownloadComposables.formatSize(image.sizeBytes),
                    image.width, image.height, image.sizeBytes, null, "", source != null ? source.prompt : null,
                    source != null ? source.modelId : null, source != null ? source.displayName : null, null, null, null, null, null,
                    image.favorite, source != null && ChatStateUtils.isReproducible(source), image.createdAt, null, null));
        }
        return items;
    }
}
