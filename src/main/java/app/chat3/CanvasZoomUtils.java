package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;
import java.util.Set;

/**
 * The image generation screen's top-level functions: its composables (each shows the text it is given and runs its content slots, through ChatUiSupport) and the canvas and formatting helpers their callers use.
 */
public final class CanvasZoomUtils {
    private CanvasZoomUtils() {
    }

    // ---- helpers ----

    /**
     * The pixel rectangle a normalized crop selection covers on a width x height image (edges
     * outward to whole pixels, kept inside the image), or null when it is smaller than
     * minWidth x minHeight pixels (the crop is refused as too small).
     */
    public static ImagePixelRect findCropRect(NormalizedImageRect rect, int width, int height, int minWidth, int minHeight) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        int left = (int) Math.max(0.0d, Math.min(width, Math.floor(rect.left * width)));
        int top = (int) Math.max(0.0d, Math.min(height, Math.floor(rect.top * height)));
        int right = (int) Math.max(0.0d, Math.min(width, Math.ceil(rect.right * width)));
        int bottom = (int) Math.max(0.0d, Math.min(height, Math.ceil(rect.bottom * height)));
        if (right - left < Math.max(1, minWidth) || bottom - top < Math.max(1, minHeight)) {
            return null;
        }
        return new ImagePixelRect(left, top, right, bottom);
    }

    /**
     * A dimension field's text fitted to a model's bounds (ParamSyncContinuation restores the width
     * and height fields through it, ChatActionHandler and ChatImageSetupAction resolve them, the
     * UltraFix switch in ModelToggleHandler fits its target size): the text's whole number, or the
     * default when the text holds none, kept within min..max and on a multiple of multiple (the
     * size rules GenerateAction validates), stepping up to the next multiple when rounding down
     * would leave it under min.
     */
    public static String formatDimension(int defaultValue, int min, int max, int multiple, String text) {
        Integer parsed = parseWhole(text);
        int value = parsed != null ? parsed.intValue() : defaultValue;
        if (value > max) {
            value = max;
        }
        if (value < min) {
            value = min;
        }
        if (multiple > 0 && value % multiple != 0) {
            int down = value - Math.floorMod(value, multiple);
            value = down >= min ? down : down + multiple;
        }
        return String.valueOf(value);
    }

    /**
     * The steps field's text fitted to a model's step range: its whole number, or the model's default
     * steps when it holds none, kept within min..max.
     */
    public static String formatSteps(int defaultSteps, int min, String text, int max) {
        Integer parsed = parseWhole(text);
        int value = parsed != null ? parsed.intValue() : defaultSteps;
        return String.valueOf(Math.max(min, Math.min(max, value)));
    }

    private static Integer parseWhole(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The UltraFix working size for a source image of width x height on a model (ModelToggleHandler's
     * UltraFix switch, ChatImageSetupAction's UltraFix reset, ParameterImportAction's UltraFix import):
     * each side raised to the model's UltraFix multiple, or null when the source is unknown (a side of
     * 0 or less) or a side then exceeds the model's UltraFix maximum, which its callers report as a
     * source outside the UltraFix range (crop first). The callers raise the result to the model's
     * minimum and the tile size themselves.
     */
    public static kotlin.Pair fitSourceDimensions(ChatModelChoice model, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        int fittedWidth = roundUp(width, model.imageUltraFixWidthMultiple);
        int fittedHeight = roundUp(height, model.imageUltraFixHeightMultiple);
        if (fittedWidth > model.imageUltraFixMaxWidth || fittedHeight > model.imageUltraFixMaxHeight) {
            return null;
        }
        return new kotlin.Pair(Integer.valueOf(fittedWidth), Integer.valueOf(fittedHeight));
    }

    private static int roundUp(int value, int multiple) {
        if (multiple <= 0 || value % multiple == 0) {
            return value;
        }
        return value + multiple - value % multiple;
    }

    /** A model's saved form snapshot (the JSON ImageGenerationUiParameterSnapshot.toJson wrote), or null. */
    public static ImageGenerationUiParameterSnapshot parseSnapshot(String value) {
        return ErrorMessages.parseUiParameterSnapshot(value);
    }

    /**
     * A saved snapshot restored for the model it was saved under. The first commit holds no rule
     * that rewrites a saved snapshot for its model, so its values come back as saved; the restore
     * itself checks them against the model field by field (sizes and steps through formatDimension
     * and formatSteps, the sampler through chooseSampler, LoRAs against the installed ones, the
     * batch count clamped to the model's limit).
     */
    public static ImageGenerationUiParameterSnapshot mergeSnapshot(ImageGenerationUiParameterSnapshot snapshot, ChatModelChoice model) {
        return snapshot;
    }

    /**
     * Whether an import's own size, steps, batch, VAE tiling and strength stay out of the form (ParameterImportAction
     * skips them; ClipboardParamsImporter does not preselect size, steps, clip skip, VAE tiling, LoRA). Read as: the
     * import carries UltraFix options, whose pass owns those values. A Local Dream ULTRAFIX task carries none (its
     * steps are still checked 1 to 20 by ClipboardParamsImporter), so it is not limited.
     */
    public static boolean isRestricted(ImageParameterImport parameterImport) {
        return parameterImport.preset.ultraFix != null;
    }

    /** isRestricted under the name ClipboardParamsImporter calls it by. */
    public static boolean limitsImportedFields(ImageParameterImport parameterImport) {
        return isRestricted(parameterImport);
    }

    /**
     * The samplers a model offers for a task mode: its text-to-image list for TEXT_TO_IMAGE, its
     * image-to-image list for the modes that start from an input image.
     */
    public static List supportedSamplersFor(ChatModelChoice model, GenerationMode mode) {
        return mode == GenerationMode.TEXT_TO_IMAGE ? model.imageSupportedSamplers : model.imageImg2ImgSupportedSamplers;
    }

    /**
     * The UltraFix tile size a model starts with: the tile size it requires when it fixes one, else
     * its default VAE tile size.
     */
    public static int defaultUltraFixTileSize(ChatModelChoice model) {
        return model.imageUltraFixRequiredTileSize > 0 ? model.imageUltraFixRequiredTileSize : model.imageDefaultVaeTileSize;
    }

    /** A byte count as B, KB, MB or GB (DownloadComposables.formatBytes). */
    public static String formatBytes(long bytes) {
        return app.ui2.DownloadComposables.formatBytes(bytes);
    }

    /**
     * Sets the canvas zoom, clamped to the editor's range (1 to 6), keeping the pan fractions; the offset
     * state is the gesture's and is left as it is.
     */
    @SuppressWarnings("unchecked")
    public static void setZoom(ViewportTransform canvas, androidx.compose.runtime.e1_2 offset, androidx.compose.runtime.e1_2 viewport, double zoom) {
        ImageEditingViewportState current = (ImageEditingViewportState) viewport.getValue();
        double clamped = Math.max(ArtifactStoreHolder.MIN_ZOOM, Math.min(ArtifactStoreHolder.MAX_ZOOM, zoom));
        viewport.setValue(new ImageEditingViewportState(clamped, current.panXFraction, current.panYFraction));
    }

    /**
     * Moves the crop frame one step (CropPreviewContent's move buttons, through BitmapOffsetAction:
     * dx / dy are -1, 0 or 1): a step is the smallest crop (minWidth x minHeight pixels, the bounds
     * cropBitmap keeps) on the bitmap, and the frame keeps its size and stays inside the image.
     */
    public static void moveCrop(android.graphics.Bitmap bitmap, int minWidth, int minHeight, androidx.compose.runtime.e1_2 cropState, int dx, int dy) {
        NormalizedImageRect rect = (NormalizedImageRect) cropState.getValue();
        if (rect == null || bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        double stepX = Math.max(1, minWidth) / (double) bitmap.getWidth();
        double stepY = Math.max(1, minHeight) / (double) bitmap.getHeight();
        double shiftX = Math.max(-rect.left, Math.min(1.0d - rect.right, dx * stepX));
        double shiftY = Math.max(-rect.top, Math.min(1.0d - rect.bottom, dy * stepY));
        if (shiftX == 0.0d && shiftY == 0.0d) {
            return;
        }
        cropState.setValue(new NormalizedImageRect(Math.max(0.0d, rect.left + shiftX), Math.max(0.0d, rect.top + shiftY),
                Math.min(1.0d, rect.right + shiftX), Math.min(1.0d, rect.bottom + shiftY)));
    }

    /** moveCrop under the name BitmapOffsetAction calls. */
    public static void c(android.graphics.Bitmap bitmap, int minWidth, int minHeight, androidx.compose.runtime.e1_2 cropState, int dx, int dy) {
        moveCrop(bitmap, minWidth, minHeight, cropState, dx, dy);
    }

    /** Composable; ScaffoldContent re-runs it with (AgentQueries,GenerationMode,ChatEntry,List,ArrayList,k_2,k_2,Composer,int). No body or text of it is in the first commit: it shows nothing of its own. */
    public static void GenerationPanel(Object queries, Object mode, Object entry, List items, List selected, Object onSelect, Object onDismiss, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (Taggable,boolean,q_2,m_2,int). */
    public static void ImageCardSection(Object message, boolean failed, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (int,GenerationMode,boolean,ChatModelChoice,Set,boolean,boolean,boolean,boolean,boolean,boolean,boolean,List,List,String,ValueSupplier,boolean,String,ArrayList,List,boolean,String,int,int,String,int,int,String,String,String,String,String,String,boolean,String,boolean,boolean,String,String,String,String,String,boolean,int,String,String,String,String,String,String,String,TernaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,BinaryFunction,ValueSupplier,ValueSupplier,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,Composer,int). */
    public static void ImageGenerationScreen(int requestId, Object taskMode, boolean isPreviewEnabled, Object uiState, Set selectedIds, boolean negativeEnabled, boolean clipSkipEnabled, boolean inpaintEnabled, boolean hiresEnabled, boolean showAdvanced, boolean loraEnabled, boolean ultraFixEnabled, List loras, List textualInversionList, String prompt, Object promptState, boolean autoRefresh, String statusText, List historyItems, List embeddingItems, boolean hasError, String errorMessage, int maxWidth, int maxHeight, String modelName, int minSteps, int maxSteps, String samplerName, String schedulerName, String vaeName, String upscalerName, String hiresName, String refinerName, boolean refinerEnabled, String previewLabel, boolean isDownloading, boolean isCancelable, String tooltipText, String hintText, String placeholderText, String footerText, String titleText, boolean isLocked, int columnCount, String primaryLabel, String secondaryLabel, String actionLabel, String cancelLabel, String unitLabel, String sizeLabel, String stepsLabel, Object dialogState, Object onTaskModeChange, Object onPromptChange, Object onNegativePromptChange, Object onModelChange, Object modelOptions, Object onSamplerChange, Object onSchedulerChange, Object onVaeChange, Object onUpscalerChange, Object onHiresChange, Object onRefinerChange, Object onLoraToggle, Object onTextualInversionToggle, Object onClipSkipToggle, Object onUltraFixToggle, Object onGenerate, Object previewState, Object outputState, Object onStepsChange, Object onCfgChange, Object seedState, Object onWidthChange, Object onHeightChange, Object imageState, Object onBatchChange, Object onStrengthChange, Object onSeedChange, Object onClearHistory, Object onDeleteItem, Object onEmbeddingSelect, Object onLoraSelect, Object onDownload, Object onCancel, Object onRetry, Object onDismissError, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, prompt, statusText, errorMessage, modelName, samplerName, schedulerName, vaeName, upscalerName, hiresName, refinerName, previewLabel, tooltipText, hintText, placeholderText, footerText, titleText, primaryLabel, secondaryLabel, actionLabel, cancelLabel, unitLabel, sizeLabel, stepsLabel);
    }

    /**
     * Composable; GenerationImageContent passes (Bitmap, canvas IntSize, mask state, stroke in progress, viewport,
     * highlight point, highlight scale, highlight color, Composer, int): the mask editor's canvas, filling its
     * space and drawn by MaskOverlayDrawer (image, strokes, highlight ring; nothing while the size is still zero).
     */
    public static void imageCanvas(android.graphics.Bitmap bitmap, long size, ImageMaskEditingState maskState, ImageMaskStroke stroke,
            ImageEditingViewportState viewport, NormalizedImagePoint highlight, double highlightScale, long highlightColor, m_2 composer, int changed) {
        q.n_2.b(6, composer, new MaskOverlayDrawer(size, bitmap, viewport, maskState, stroke, highlight, highlightScale, highlightColor), w.w1_2.c);
    }

    /**
     * Composable; ImageContentLambda passes (Bitmap, canvas IntSize, crop rect, Composer, int): the crop frame over
     * the image, filling its space and drawn by StateUpdateLambda4 kind 8, the draw block built nowhere else with
     * these three captures (outside dimmed, the frame and its thirds grid; nothing while the size is still zero).
     */
    public static void ZoomOverlay(android.graphics.Bitmap bitmap, long size, NormalizedImageRect crop, m_2 composer, int changed) {
        q.n_2.b(6, composer, new com.ralbetro.mca.StateUpdateLambda4(bitmap, size, crop, 8), w.w1_2.c);
    }

    /** Composable; callers pass (ValueSupplier,Composer,int). */
    public static void ListHeader(Object content, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (NormalizedImagePoint,ImageMaskMode,double,double,String,UnaryFunction,BinaryFunction,ValueSupplier,ValueSupplier,Composer,int). */
    public static void MaskEditor(Object content, Object colors, double density, double scale, String title, Object onClick, Object icon, Object primaryText, Object secondaryText, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title);
    }

    /** Composable; callers pass (String,boolean,boolean,n_2,k_2,k_2,Modifier2,Composer,int). */
    public static void OptionSection(String str, boolean primaryFlag, boolean secondaryFlag, Object content, Object unaryFunction, Object unaryFunction2, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, str);
    }

    /** Composable; callers pass (Taggable,boolean,Modifier2,Composer,int). */
    public static void promptFooter(Object taggable, boolean hasText, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (String,int,int,boolean,String,String,String,ImageLibraryDateRange,Long,Long,String,String,String,String,boolean,List,List,List,List,List,List,List,boolean,int,boolean,boolean,k_2,k_2,k_2,k_2,k_2,n_2,k_2,k_2,k_2,k_2,k_2,a_2,k_2,a_2,a_2,a_2,a_2,m_2,int). */
    public static void render(String title, int size, int count, boolean expanded, String subtitle, String primaryText, String secondaryText, Object importState, Long sizeBytes, Long modifiedAt, String label, String hint, String path, String detail, boolean selectable, List sectionA, List sectionB, List sectionC, List sectionD, List sectionE, List sectionF, List sectionG, boolean dismissible, int size2, boolean showBadge, boolean allExcluded, Object onSelect, Object onRemove, Object onEdit, Object onRetry, Object onCancel, Object onCompare, Object onCopy, Object onShare, Object onOpen, Object onDelete, Object onRename, Object onPrimary, Object onDetails, Object onHeader, Object onFooter, Object onBadge, Object onEmpty, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle, primaryText, secondaryText, label, hint, path, detail);
    }

    /**
     * The UltraFix minimum size for choice from the settings' texts (ModelToggleHandler, when UltraFix is turned
     * on): the minimum size text when it holds a whole number, kept within the model's UltraFix minimum (the
     * larger of its minimum width and height) and its maximum (the smaller of its maximum width and height);
     * otherwise the model's minimum. The size mode text is kept as given ("" when unset). The trailing int is the
     * caller's defaults mask; nothing here depends on it.
     */
    public static SizeSetting resolveSizeSetting(ChatModelChoice choice, String minSizeText, String sizeModeText, int defaults) {
        int min = Math.max(choice.imageUltraFixMinWidth, choice.imageUltraFixMinHeight);
        int max = Math.max(min, Math.min(choice.imageUltraFixMaxWidth, choice.imageUltraFixMaxHeight));
        Integer parsed = null;
        if (minSizeText != null) {
            try {
                parsed = Integer.valueOf(minSizeText.trim());
            } catch (NumberFormatException ignored) {
                parsed = null;
            }
        }
        int size = parsed == null ? min : Math.max(min, Math.min(max, parsed));
        return new SizeSetting(size, sizeModeText == null ? "" : sizeModeText);
    }

    /**
     * The schema format ("schema": "mca.image.generation.parameters") read back: the inverse of the gallery's export
     * (androidx.compose.runtime.g0_2, the record's parameters): modelId, modelName, prompt, taskMode (the mode id),
     * batchCount, loras ({id, weight}), textualInversionIds, negativePromptMode ("explicit" with negativePrompt, or
     * "model_default" for none), width, height, steps, cfgScale, seed, sampleMethod, clipSkip, vaeTiling {tileSize,
     * overlap}, ultraFix (LocalImageUltraFixOptions.toJson's keys), strength, controlStrength. Keys the export leaves
     * out stay unset. The parameter kinds are the ones the payload carries. A missing or blank prompt is refused with
     * the importer's own unrecognised-format message.
     */
    public static ImageParameterImport parseSchemaParameters(org.json.JSONObject json) throws org.json.JSONException {
        String prompt = json.optString("prompt", "");
        if (prompt.trim().isEmpty()) {
            throw new IllegalStateException("\u672a\u8bc6\u522b\u7684\u56fe\u7247\u53c2\u6570\u683c\u5f0f\u3002");
        }
        java.util.LinkedHashSet<ParameterKind> kinds = new java.util.LinkedHashSet<>();
        kinds.add(ParameterKind.PROMPT);
        String modeId = json.has("taskMode") ? json.optString("taskMode", null) : null;
        GenerationMode mode = null;
        for (GenerationMode candidate : GenerationMode.values()) {
            if (candidate.id.equals(modeId)) {
                mode = candidate;
            }
        }
        String negativePrompt = null;
        if ("explicit".equals(json.optString("negativePromptMode")) && json.has("negativePrompt")) {
            negativePrompt = json.optString("negativePrompt", "");
            kinds.add(ParameterKind.NEGATIVE_PROMPT);
        }
        Integer width = optInt(json, "width");
        Integer height = optInt(json, "height");
        if (width != null && height != null) {
            kinds.add(ParameterKind.SIZE);
        }
        Integer steps = optInt(json, "steps");
        if (steps != null) {
            kinds.add(ParameterKind.STEPS);
        }
        Double cfgScale = json.has("cfgScale") ? Double.valueOf(json.getDouble("cfgScale")) : null;
        if (cfgScale != null) {
            kinds.add(ParameterKind.CFG);
        }
        Integer seed = optInt(json, "seed");
        if (seed != null) {
            kinds.add(ParameterKind.SEED);
        }
        String sampler = json.has("sampleMethod") ? json.optString("sampleMethod", null) : null;
        if (sampler != null && !sampler.trim().isEmpty()) {
            kinds.add(ParameterKind.SAMPLER);
        } else {
            sampler = null;
        }
        Integer clipSkip = optInt(json, "clipSkip");
        if (clipSkip != null) {
            kinds.add(ParameterKind.CLIP_SKIP);
        }
        Integer batchCount = optInt(json, "batchCount");
        if (batchCount != null) {
            kinds.add(ParameterKind.BATCH);
        }
        Integer tileSize = null;
        Double tileOverlap = null;
        org.json.JSONObject vaeTiling = json.optJSONObject("vaeTiling");
        if (vaeTiling != null) {
            tileSize = optInt(vaeTiling, "tileSize");
            tileOverlap = vaeTiling.has("overlap") ? Double.valueOf(vaeTiling.getDouble("overlap")) : null;
            kinds.add(ParameterKind.VAE_TILING);
        }
        java.util.ArrayList loras = new java.util.ArrayList();
        org.json.JSONArray loraArray = json.optJSONArray("loras");
        if (loraArray != null) {
            for (int i = 0; i < loraArray.length(); i++) {
                org.json.JSONObject lora = loraArray.getJSONObject(i);
                loras.add(new LoraSelection(lora.optDouble("weight", 1.0), lora.getString("id")));
            }
            if (!loras.isEmpty()) {
                kinds.add(ParameterKind.LORA);
            }
        }
        java.util.ArrayList textualInversionIds = new java.util.ArrayList();
        org.json.JSONArray tiArray = json.optJSONArray("textualInversionIds");
        if (tiArray != null) {
            for (int i = 0; i < tiArray.length(); i++) {
                textualInversionIds.add(tiArray.getString(i));
            }
            if (!textualInversionIds.isEmpty()) {
                kinds.add(ParameterKind.TEXTUAL_INVERSION);
            }
        }
        ImageGenerationUiUltraFixOptions ultraFix = null;
        org.json.JSONObject ultraFixJson = json.optJSONObject("ultraFix");
        if (ultraFixJson != null) {
            ultraFix = new ImageGenerationUiUltraFixOptions(ultraFixJson.getInt("targetWidth"), ultraFixJson.getInt("targetHeight"),
                    ultraFixJson.getDouble("strength"), ultraFixJson.getInt("inversionSteps"), ultraFixJson.getInt("refinementSteps"),
                    ultraFixJson.getInt("tileSize"), ultraFixJson.getDouble("overlap"));
            kinds.add(ParameterKind.ULTRAFIX);
        }
        Double strength = json.has("strength") ? Double.valueOf(json.getDouble("strength")) : null;
        if (strength != null) {
            kinds.add(ParameterKind.STRENGTH);
        }
        Double controlStrength = json.has("controlStrength") ? Double.valueOf(json.getDouble("controlStrength")) : null;
        if (controlStrength != null) {
            kinds.add(ParameterKind.CONTROL_STRENGTH);
        }
        ImageGenerationUiPreset preset = new ImageGenerationUiPreset(prompt, mode, negativePrompt, width, height, steps, cfgScale, seed,
                sampler, clipSkip, batchCount, tileSize, tileOverlap, loras, textualInversionIds, ultraFix, strength, controlStrength);
        String modelId = json.has("modelId") ? json.optString("modelId", null) : null;
        return new ImageParameterImport(preset, EngineType.MCA, modeId, kinds, strength, controlStrength, modelId);
    }

    /**
     * An object marked _localdream_params (ClipboardParamsImporter, LDPARAMS: or plain JSON), as Local Dream's import.
     * READING (no Local Dream key is in the tree): the fields under the same keys parseSchemaParameters reads, the
     * import tagged LOCAL_DREAM with the task name as its mode (the importer and ParameterImportAction look for
     * ULTRAFIX in it), and a task name holding ULTRAFIX also offers the UltraFix kind (the importer's and
     * ParameterImportAction's Local Dream UltraFix path, which works from the steps and strength alone).
     */
    public static ImageParameterImport parseLocalDreamParameters(org.json.JSONObject json) throws org.json.JSONException {
        ImageParameterImport parsed = parseSchemaParameters(json);
        String taskName = json.has("taskMode") ? json.optString("taskMode", null) : null;
        java.util.LinkedHashSet<ParameterKind> kinds = new java.util.LinkedHashSet<>(parsed.parameterKinds);
        if (taskName != null && taskName.toUpperCase(java.util.Locale.ROOT).contains("ULTRAFIX")) {
            kinds.add(ParameterKind.ULTRAFIX);
        }
        return new ImageParameterImport(parsed.preset, EngineType.LOCAL_DREAM, taskName, kinds, parsed.strength, parsed.controlStrength,
                parsed.sourceModelId);
    }

    private static Integer optInt(org.json.JSONObject json, String key) throws org.json.JSONException {
        return json.has(key) && !json.isNull(key) ? Integer.valueOf(json.getInt(key)) : null;
    }

    /**
     * The preset fields the current image settings can take from an import (ClipboardParamsImporter preselects a kind
     * only when its field is here, except its own UltraFix / strength checks). A reading from the importer's inputs:
     * the prompt always; the negative prompt when the model supports one and the import carries it; every other field
     * only with an unlocked model choice, when the import carries it and the model supports it: size (both sides),
     * steps, CFG, sampler, seed, clip skip, VAE tiling, batch (a batch limit of at least 1), LoRAs and textual
     * inversions (all of them available), UltraFix (supported, image to image), strength (image to image / inpaint),
     * control strength (control).
     */
    public static pd.i_2 supportedPresetFields(ImageGenerationUiPreset preset, ChatModelChoice modelChoice, boolean locked,
            boolean supportsNegativePrompt, boolean supportsSeed, boolean supportsClipSkip, boolean supportsVaeTiling,
            java.util.LinkedHashSet loraIds, int maxBatchCount, GenerationMode taskMode, boolean supportsTextualInversion,
            boolean supportsUltraFix, java.util.LinkedHashSet textualInversionIds) {
        pd.i_2 fields = new pd.i_2();
        fields.add(PresetField.PROMPT);
        if (supportsNegativePrompt && preset.negativePrompt != null) {
            fields.add(PresetField.NEGATIVE_PROMPT);
        }
        if (locked || modelChoice == null) {
            return fields;
        }
        if (preset.width != null && preset.height != null) {
            fields.add(PresetField.SIZE);
        }
        if (preset.steps != null) {
            fields.add(PresetField.STEPS);
        }
        if (preset.cfgScale != null) {
            fields.add(PresetField.CFG);
        }
        if (preset.sampleMethod != null) {
            fields.add(PresetField.SAMPLER);
        }
        if (supportsSeed && preset.seed != null) {
            fields.add(PresetField.SEED);
        }
        if (supportsClipSkip && preset.clipSkip != null) {
            fields.add(PresetField.CLIP_SKIP);
        }
        if (supportsVaeTiling && preset.vaeTileSize != null) {
            fields.add(PresetField.VAE_TILING);
        }
        if (preset.batchCount != null && maxBatchCount >= 1) {
            fields.add(PresetField.BATCH);
        }
        if (!preset.loras.isEmpty()) {
            boolean all = true;
            for (Object lora : preset.loras) {
                all &= lora instanceof LoraSelection && loraIds.contains(((LoraSelection) lora).id);
            }
            if (all) {
                fields.add(PresetField.LORA);
            }
        }
        if (supportsTextualInversion && !preset.textualInversionIds.isEmpty() && textualInversionIds.containsAll(preset.textualInversionIds)) {
            fields.add(PresetField.TEXTUAL_INVERSION);
        }
        if (supportsUltraFix && preset.ultraFix != null && taskMode == GenerationMode.IMG2IMG) {
            fields.add(PresetField.ULTRAFIX);
        }
        if (preset.strength != null && (taskMode == GenerationMode.IMG2IMG || taskMode == GenerationMode.INPAINT)) {
            fields.add(PresetField.STRENGTH);
        }
        if (preset.controlStrength != null && taskMode == GenerationMode.CONTROL) {
            fields.add(PresetField.CONTROL_STRENGTH);
        }
        return fields;
    }

    /**
     * The text after a MCAPARAMS: / LDPARAMS: prefix (ClipboardParamsImporter), decoded to the JSON text it carries.
     * READING (the share code's encoder is not in the tree): a Base64 payload, standard or URL-safe, with or without
     * padding or line breaks, of UTF-8 text, gzip-compressed when it starts with gzip's magic bytes. Anything that does
     * not decode throws, which the importer reports as an unreadable payload.
     */
    public static String decodeParamsPayload(String payload) {
        String compact = payload.replaceAll("\\s+", "");
        byte[] bytes;
        if (compact.indexOf('-') >= 0 || compact.indexOf('_') >= 0) {
            bytes = android.util.Base64.decode(compact, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
        } else {
            bytes = android.util.Base64.decode(compact, android.util.Base64.NO_WRAP);
        }
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
            try (java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(bytes))) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                int total = 0;
                while ((read = in.read(chunk)) > 0) {
                    total += read;
                    // The importer caps the clipboard text at 65536 characters; a payload inflating far past that is refused.
                    if (total > 4 * 65536) {
                        throw new IllegalArgumentException("\u56fe\u7247\u53c2\u6570\u5185\u5bb9\u8fc7\u5927\u3002");
                    }
                    out.write(chunk, 0, read);
                }
                bytes = out.toByteArray();
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
