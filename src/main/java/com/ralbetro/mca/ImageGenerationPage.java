package com.ralbetro.mca;

import android.content.Context;
import app.chat3.ChatGenerationActions;
import app.chat3.ChatImageActions;
import app.chat3.ChatScreenActions;
import app.chat3.ChatShellActions;
import app.chat3.ChatUiState;
import app.chat3.GenerationMode;
import app.chat3.ImageGenerationState;
import de.Adapt;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The image page (图片, app.agent3.PageContentLambda kind 1 over ComponentFactory.imageGenerationPage), opened from the
 * chat screen: its ImageGenerationState is built here over the chat's state and the presenter's image actions (the
 * same capabilities the chat's image turns call), its editable values remembered as states (one a
 * $$delegatedProperties entry, at the getters' types), its pickers the activity's document pickers whose result goes
 * to the image actions (LoRA / upscaler: the uri; textual inversion: the uri and its trigger; the picked image into the
 * form under the role ChatActionHandler 18 asked for: mask, control, else the input image; a document picker, as 18
 * launches it with its MIME types). The generation mode is the
 * one the page chose (imageTaskModeName, ChatActionHandler 17). The state gets the selected image model's ChatModelChoice
 * (among the chat state's image models: a local one with its profile's defaults, limits and samplers, which GenerateAction
 * checks the form against; a cloud one, which it does not) and its capabilities at the positions where GenerateAction and
 * ParamSyncContinuation read them, whatever the parameters' names: the modes offered (selectedLoras), negative prompt
 * (isModelImportRunning), CLIP skip (isUpscaleRunning), VAE tiling (isPendingRecreate), textual inversion (isGenerating)
 * and its formats (pendingResult), UltraFix (isBackupRunning), LoRA (isOfflineTranslationDownloading), live preview
 * (isPromptInProgress), the mode's samplers (upscalers) and the default one (modelId), the batch limit (1 to 8, as
 * ParamSyncContinuation clamps it); while none is selected, those of no model (text to image alone, none of them).
 * Where LocalModelImportCoroutine.secondStep reads them: the existing image models' ids (loraChoices: a snapshot of
 * another model is dropped), the library history's input URIs (selectedUpscalers) and no transient URIs beyond the
 * form's, which that call commits (textualInversionChoices).
 * Below the page, the official Viggle LoRA's download (the image actions' own button).
 */
final class ImageGenerationPage {
    private ImageGenerationPage() {
    }

    /** The initial values of the 53 delegates, in $$delegatedProperties' order (the texts empty). */
    private static Object[] initialValues() {
        Object[] values = new Object[ImageGenerationState.$$delegatedProperties.length];
        for (int i = 0; i < values.length; i++) {
            String signature = ((kotlin.jvm.internal.CallableReference) ImageGenerationState.$$delegatedProperties[i]).getSignature();
            values[i] = signature.endsWith(")Z") ? (Object) Boolean.FALSE : signature.endsWith(")I") ? (Object) Integer.valueOf(0)
                    : signature.endsWith(")J") ? (Object) Long.valueOf(0L) : signature.endsWith(")Ljava/lang/String;") ? "" : null;
        }
        // No error, input, mask or control image, restored model or warnings, pending picker role yet.
        for (int i : new int[] {1, 3, 4, 5, 6, 45, 46, 47, 48}) {
            values[i] = null;
        }
        values[2] = GenerationMode.TEXT_TO_IMAGE.name(); // imageTaskModeName
        values[18] = Integer.valueOf(1);          // imageLivePreviewInterval
        values[20] = Integer.valueOf(1);          // imageBatchCount
        values[36] = "[]";                        // imageLoraDraftJson
        values[37] = "[]";                        // imageTextualInversionIdsJson
        return values;
    }

    /** Shows the page while open is true (closing sets it false); the remembered states are kept across compositions. */
    static void show(ChatUiState uiState, ChatScreenActions actions, android.content.Context context,
            androidx.compose.runtime.e1_2 open, k1.q_2 modifier, androidx.compose.runtime.l0_2 composer) {
        Object empty = androidx.compose.runtime.l_2.a;
        Object remembered = composer.R();
        if (remembered == empty) {
            Object[] initial = initialValues();
            androidx.compose.runtime.MutableState[] states = new androidx.compose.runtime.MutableState[initial.length];
            for (int i = 0; i < initial.length; i++) {
                states[i] = androidx.compose.runtime.s_2.F(initial[i]);
            }
            remembered = states;
            composer.n0(remembered);
        }
        androidx.compose.runtime.MutableState[] d = (androidx.compose.runtime.MutableState[]) remembered;
        ChatImageActions image = actions.image;
        ChatShellActions shell = actions.shell;
        ChatGenerationActions generation = actions.generation;
        e.k_2 photoPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                picked(uri -> {
                    d["mask".equals(d[48].getValue()) ? 4 : "control".equals(d[48].getValue()) ? 5 : 3].setValue(uri);
                    d[1].setValue(null); // the notice asking for an image goes, as ScreenLambda 29's new input image clears it
                }), composer, 0);
        e.k_2 loraPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                picked(uri -> Adapt.unary(image.onImportImageLora).invoke(uri)), composer, 0);
        e.k_2 inversionPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                picked(uri -> Adapt.binary(image.onImportImageTextualInversion).invoke(uri, trigger(context, uri))), composer, 0);
        e.k_2 upscalerPicker = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
                picked(uri -> Adapt.unary(image.onImportImageUpscaler).invoke(uri)), composer, 0);
        app.callbacks.ValueSupplier close = app.callbacks.ValueSupplier.of(() -> {
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        // The selected image model's choice, and its capabilities where the state's readers (GenerateAction, ParamSyncContinuation)
        // look for them: those of no model while none is selected.
        app.chat3.ChatModelChoice selected = selectedChoice(uiState);
        app.chat3.ChatModelChoice model = selected != null ? selected : new app.chat3.ChatModelChoice("", "", null, 0L, false, "",
                false, null, false, false, false, false, null, false, false, false, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0, null, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, null, null, null, 0, false, null, null, null, 0xFFFFFF80, 0x3FFFF);
        GenerationMode mode = GenerationMode.valueOf((String) d[2].getValue());
        ImageGenerationState state = new ImageGenerationState(uiState, context,
                context.getApplicationContext().getSharedPreferences("mca_image_generation_ui_parameters", Context.MODE_PRIVATE), new mh.c_2(),
                false, close, Adapt.valueSupplier(shell.onDismissStatusMessage), Adapt.binary(image.onGenerateImagePrompt), null,
                Adapt.valueSupplier(image.onImportImageModel), Adapt.unary(generation.releaseGenerationImageGrantsIfCoordinatorIdle),
                Adapt.unary(image.onSelectImageModel), Adapt.binary(image.onGenerateImagePrompt),
                Adapt.valueSupplier(image.onCancelImageGeneration), Adapt.unary(image.onRetryImageGeneration),
                Adapt.unary(image.onChatImageLoraSelectionChange), Adapt.unary(image.onDeleteImageLora),
                Adapt.unary(image.onDeleteImageTextualInversion), Adapt.unary(image.onSelectImageUpscaler),
                Adapt.unary(image.onDeleteImageUpscaler), Adapt.binary(image.onUpscaleImageAsset),
                Adapt.valueSupplier(image.onCancelImageUpscale), Adapt.unary(image.onUseImageAsset),
                Adapt.unary(image.onDeleteImageAsset), Adapt.unary(image.onDeleteImageAssets),
                Adapt.binary(image.onSetImageAssetFavorite), Adapt.binary(image.onExportImageLibraryBackup),
                Adapt.unary(image.onImportImageLibraryBackup), Adapt.valueSupplier(image.onCancelImageLibraryBackup),
                Adapt.unary(image.onRecreateImageAsset), null, Adapt.valueSupplier(shell.onDownloadOfflineTranslation),
                Adapt.valueSupplier(shell.onCancelOfflineTranslationDownload), Adapt.valueSupplier(shell.onOpenRecommendedModels),
                "", false, false, false, null, new i1.StateMap(), mode, selected, new LinkedHashSet(model.supportedImageTaskModes),
                model.supportsImageNegativePrompt, model.supportsImageClipSkip, model.supportsImageVaeTiling,
                model.supportsImageTextualInversion, model.supportedImageTextualInversionFormats,
                new ArrayList(uiState.imageTextualInversions), model.supportsImageUltraFix, model.supportsImageLora, null,
                model.supportsImageLivePreview, app.chat3.CanvasZoomUtils.supportedSamplersFor(model, mode), model.imageDefaultSampler,
                Math.max(1, Math.min(8, model.maxImageBatchCount)), uiState.existingImageModelIds, new LinkedHashSet(),
                new LinkedHashSet(uiState.generationHistoryInputUris),
                photoPicker, loraPicker, inversionPicker, upscalerPicker,
                d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8], d[9], d[10], d[11], d[12], d[13], d[14], d[15], d[16],
                d[17], d[18], d[19], d[20], d[21], d[22], d[23], d[24], d[25], d[26], d[27], d[28], d[29], d[30], d[31], d[32],
                d[33], d[34], d[35], d[36], d[37], d[38], d[39], d[40], d[41], d[42], d[43], d[44], d[45], d[46], d[47], d[48],
                d[49], d[50], d[51], d[52]);
        // The generate control's notices (a settings check that fails) show on the page's status line.
        app.callbacks.UnaryFunction notify = Adapt.unary(de.k_2.of(message -> {
            state.setImageValidationError((String) message);
            return kotlin.Unit.INSTANCE;
        }));
        new app.agent3.PageContentLambda(1, state, notify).k(modifier, close, composer, Integer.valueOf(0));
        syncEffects(state, composer);
        app.ui2.DownloadComposables.button(composer, "下载官方 Viggle LoRA", image.onDownloadOfficialViggleLora, !uiState.imageLoraImporting);
    }

    /** The selected image model's choice among the chat state's image models; null while none is selected. */
    private static app.chat3.ChatModelChoice selectedChoice(ChatUiState uiState) {
        for (Object model : uiState.imageModels) {
            app.chat3.ChatModelChoice choice = (app.chat3.ChatModelChoice) model;
            if (choice.id.equals(uiState.selectedImageModelId)) {
                return choice;
            }
        }
        return null;
    }

    /**
     * The trigger a picked textual inversion is imported under: its file's name without the extension (READING: an
     * embedding's trigger is its file's name, as prompts name embeddings; no first-commit form asks for one).
     */
    private static String trigger(android.content.Context context, String uri) {
        android.net.Uri document = android.net.Uri.parse(uri);
        String name = null;
        try (android.database.Cursor cursor = context.getContentResolver().query(document,
                new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = document.getLastPathSegment() != null ? document.getLastPathSegment() : "";
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    /** A picker's result (a Uri, null when nothing was picked) handed on as its string. */
    private static de.k_2 picked(java.util.function.Consumer<String> then) {
        return de.k_2.of(picked -> {
            if (picked != null) {
                then.accept(picked.toString());
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The form's sync routines (ParamSyncContinuation), each a LaunchedEffect keyed on what it reads: the restore of
     * the selected model's saved settings or defaults (2) on the model; the mode and model normalisation (default) on
     * the model, the mode and the installed LoRAs; the textual inversion reconciliation (0), the LoRA sync (1) and the
     * Viggle sync (3) on their lists and flags. Once a model's settings are restored, a changed form is saved as its
     * snapshot ("model:" + id, LocalModelImportCoroutine.secondStep, with the form's image URIs and the pending grants).
     */
    private static void syncEffects(ImageGenerationState state, androidx.compose.runtime.l0_2 composer) {
        ChatUiState ui = state.coordinator;
        String modelId = ui.selectedImageModelId;
        Object restored = state.restoredImageParameterModelId$delegate.getValue();
        String drafts = state.getImageLoraDraftJson();
        androidx.compose.runtime.s_2.h(modelId, state.modelChoice != null, new app.chat3.ParamSyncContinuation(state, null, 2), composer);
        androidx.compose.runtime.s_2.i(state.modelChoice, state.imageTaskModeName$delegate.getValue(), ui.imageLoras,
                new app.chat3.ParamSyncContinuation(state, null, 4), composer);
        androidx.compose.runtime.s_2.i(ui.imageTextualInversions, state.getImageTextualInversionIdsJson(),
                java.util.Arrays.asList(state.isGenerating, ui.imageTextualInversionImporting, state.pendingResult),
                new app.chat3.ParamSyncContinuation(state, null, 0), composer);
        androidx.compose.runtime.s_2.i(restored, drafts, java.util.Arrays.asList(modelId, ui.imageLoras,
                state.isOfflineTranslationDownloading, state.imageLoraRestoreWarning$delegate.getValue()),
                new app.chat3.ParamSyncContinuation(state, null, 1), composer);
        androidx.compose.runtime.s_2.i(restored, drafts, java.util.Arrays.asList(state.modelChoice, ui.imageLoras),
                new app.chat3.ParamSyncContinuation(state, null, 3), composer);
        app.chat3.ImageGenerationUiParameterSnapshot snapshot = null;
        java.util.Set<String> uris = new LinkedHashSet<>();
        java.util.Map<String, Long> pending;
        synchronized (app.chat3.ReferenceUris.prefsLock) {
            pending = new java.util.LinkedHashMap<>(app.chat3.ReferenceUris.pendingUriEpochs);
        }
        if (modelId != null && state.modelChoice != null && modelId.equals(restored)) {
            boolean ultraFix = state.getImageUltraFixEnabled();
            snapshot = new app.chat3.ImageGenerationUiParameterSnapshot((String) state.imageTaskModeName$delegate.getValue(),
                    state.getImageStrengthText(), state.getImageControlStrengthText(), state.getImageNegativePrompt(),
                    state.getImageDisableModelNegativePrompt(), state.getImageClipSkipText(), state.getImageVaeTilingEnabled(),
                    state.getImageBatchCount(), ultraFix ? state.getImageNormalWidthText() : state.getImageWidthText(),
                    ultraFix ? state.getImageNormalHeightText() : state.getImageHeightText(), state.getImageStepsText(),
                    state.getImageCfgScaleText(), state.getImageViggleAutoSteps(), state.getImageViggleAutoCfg(),
                    state.getImageStepsEditedByUser(), state.getImageCfgEditedByUser(), state.getImageSeedText(),
                    state.getImageSampler(), app.chat3.ReferenceUris.parseLoraAdapters(drafts), state.getImageInputUri(),
                    state.getImageMaskUri(), state.getImageControlUri(), state.modelChoice.imagePreviewMode,
                    state.getImageLivePreviewEnabled(), state.getImageLivePreviewInterval(),
                    (Boolean) state.imageLivePreviewIntervalExplicit$delegate.getValue(),
                    app.chat3.ReferenceUris.parseTextualInversionIds(state.getImageTextualInversionIdsJson()), ultraFix,
                    state.getImageUltraFixStrengthText(), state.getImageUltraFixInversionStepsText(),
                    state.getImageUltraFixRefinementStepsText(), state.getImageUltraFixTileSizeText(),
                    state.getImageUltraFixTileSizeExplicit(), state.getImageUltraFixOverlapText(),
                    ultraFix ? state.getImageWidthText() : state.getImageUltraFixTargetWidthText(),
                    ultraFix ? state.getImageHeightText() : state.getImageUltraFixTargetHeightText(), 10);
            for (String uri : new String[] {snapshot.inputImageUri, snapshot.maskImageUri, snapshot.controlImageUri}) {
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        app.chat3.ImageGenerationUiParameterSnapshot saved = snapshot;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> save = (scope, continuation) ->
                saved == null ? kotlin.Unit.INSTANCE : LocalModelImportCoroutine.secondStep(state, modelId, saved, uris, pending, continuation);
        androidx.compose.runtime.s_2.h(modelId, snapshot, save, composer);
    }
}
