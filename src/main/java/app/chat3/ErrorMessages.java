package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Map;
import android.graphics.Bitmap;

/**
 * The image screens' top-level functions: the composables of the image library, mask editor and model choice panels (each shows the text it is given and runs its content slots, through ChatUiSupport) and the helpers their callers use.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The text shown for a failed action: the error's own message, or fallback when it has none (ImportPreviewTask.renderImage). */
    public static String describe(Throwable error, String fallback) {
        String message = error.getMessage();
        return message == null || message.trim().isEmpty() ? fallback : message;
    }

    /**
     * The friendlier wording of a raw option or message text that ComposableTextLambda kind 1 shows in
     * a dropdown row (DropdownMenuContent3), or null when there is none, and the row shows the text as
     * it is. No table of such wordings is in the tree, so every text is shown as it is.
     */
    public static String friendlyMessage(String text) {
        return null;
    }

    /** CanvasZoomUtils.findCropRect under the name ScriptCoroutine.cropBitmap calls it. */
    public static ImagePixelRect toCropRect(NormalizedImageRect rect, int width, int height, int minWidth, int minHeight) {
        return CanvasZoomUtils.findCropRect(rect, width, height, minWidth, minHeight);
    }

    // ---- helpers ----

    /** A dimension field's text resolved against a model's bounds (CanvasZoomUtils.formatDimension). */
    public static String resolveDimension(int defaultValue, int min, int max, int multiple, String text) {
        return CanvasZoomUtils.formatDimension(defaultValue, min, max, multiple, text);
    }

    /**
     * The send intent for one image asset (ImageShareLauncher): the asset's URI as the stream, a
     * file URI handed out through the app's FileProvider (authority package + ".fileprovider"),
     * the type the resolver reports (image/* when it knows none), with read access granted.
     * Throws IllegalStateException (its message shown to the user) when the asset has no URI.
     */
    public static ImageSharePackage createSharePackage(android.content.Context context, ImageAssetUiItem item) {
        String uriString = item.uriString;
        if (uriString == null || uriString.trim().isEmpty()) {
            throw new IllegalStateException("\u56fe\u7247\u5730\u5740\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u5206\u4eab");
        }
        android.net.Uri uri = android.net.Uri.parse(uriString);
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            java.io.File file = new java.io.File(uri.getScheme() == null ? uriString : uri.getPath());
            uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        String type = context.getContentResolver().getType(uri);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType(type == null ? "image/*" : type);
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.setClipData(android.content.ClipData.newRawUri(item.imageName, uri));
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return new ImageSharePackage(intent);
    }

    /**
     * The image inputs that are set but no longer usable: for each input (in the map's order) with
     * a non-blank reference, the validator's verdict; every input not judged ModelEntry.OK is
     * reported by its role name (ImageInputType.name()).
     */
    public static List<String> filterMissingInputs(Map inputs, de.k_2 validator) {
        ArrayList<String> missing = new ArrayList<>();
        for (Object entryObject : inputs.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            String reference = (String) entry.getValue();
            if (reference == null || ah.q_2.J0(reference)) {
                continue;
            }
            if (validator.c(reference) != ModelEntry.OK) {
                missing.add(((ImageInputType) entry.getKey()).name());
            }
        }
        return missing;
    }

    /**
     * Makes a new mask state current, with undo: the previous state is pushed onto the undo stack
     * (the last 129 kept) and the redo stack is cleared. A state equal to the current one changes
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public static void commitMaskState(androidx.compose.runtime.MutableState current, androidx.compose.runtime.MutableState undoStack,
            androidx.compose.runtime.MutableState redoStack, ImageMaskEditingState next) {
        ImageMaskEditingState previous = (ImageMaskEditingState) current.getValue();
        if (next.equals(previous)) {
            return;
        }
        undoStack.setValue(od.p_2.q1(od.p_2.g1((List) undoStack.getValue(), previous), 129));
        redoStack.setValue(new ArrayList());
        current.setValue(next);
    }

    /** The same commit, as the mask editor's clear action asks for it. */
    public static void updateMaskState(androidx.compose.runtime.MutableState current, androidx.compose.runtime.MutableState undoStack,
            androidx.compose.runtime.MutableState redoStack, ImageMaskEditingState next) {
        commitMaskState(current, undoStack, redoStack, next);
    }

    /** The message for the first unusable input, by its label; null when none is missing. */
    public static String firstMissingInputMessage(List<String> roles) {
        if (roles.isEmpty()) {
            return null;
        }
        return ImageInputType.valueOf(roles.get(0)).label + "已不可用";
    }

    /**
     * Composable; callers pass (Context,String,int,String,String,Composer): an image's display projection for a uri at a
     * size (app.chat.ui.ContentComposable's attachment tiles), keyed by the revision and task (both the uri there).
     * The projection is remembered per call site: a request matching the remembered one (ImageDisplayRequest.matches)
     * gives it back; a new one decodes the image at once, sampled down to about the size, READY with the bitmap or
     * FAILED when it cannot be read (the stand-in composes synchronously, so there is no LOADING pass). A blank uri
     * is ABSENT.
     */
    public static ImageDisplayProjection loadImage(android.content.Context context, String uriString, int size, String revision,
            String task, m_2 composer) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Object remembered = impl.R();
        ImageDisplayProjection[] holder;
        if (remembered instanceof ImageDisplayProjection[]) {
            holder = (ImageDisplayProjection[]) remembered;
        } else {
            holder = new ImageDisplayProjection[1];
            impl.n0(holder);
        }
        if (uriString == null || uriString.trim().isEmpty()) {
            return new ImageDisplayProjection(LoadState.ABSENT, null, null);
        }
        ImageDisplayRequest request = new ImageDisplayRequest(uriString, Integer.valueOf(size), revision, task);
        ImageDisplayProjection current = holder[0];
        if (current != null && request.matches(current.request)) {
            return current;
        }
        Bitmap bitmap = decodeSampled(context, uriString, request.size == null ? size : request.size.intValue());
        ImageDisplayProjection loaded = bitmap != null
                ? new ImageDisplayProjection(LoadState.READY, request, bitmap)
                : new ImageDisplayProjection(LoadState.FAILED, request, null);
        holder[0] = loaded;
        return loaded;
    }

    /**
     * A chat image decoded for the chat image cache (ScopedRequest kind 17, which then checks the
     * source's signature): sampled down toward maxDimensionPx, at full size when none is given;
     * null when it cannot be read.
     */
    public static Bitmap decodeCached(android.content.Context context, String uriString, Integer maxDimensionPx) {
        return decodeSampled(context, uriString, maxDimensionPx == null ? Integer.MAX_VALUE : maxDimensionPx.intValue());
    }

    /**
     * Deletes one stored image (ScopedRequest kind 25 runs it for each selected asset and counts the
     * failures): a file path or file: uri is deleted as a file, another uri through the content
     * resolver. The result is a failure when the image is still there or the delete throws.
     */
    public static ImageDeletion deleteImage(android.content.Context context, ImageAssetUiItem image) {
        try {
            android.net.Uri uri = android.net.Uri.parse(image.uriString);
            String scheme = uri.getScheme();
            boolean deleted;
            if (scheme == null || "file".equals(scheme)) {
                java.io.File file = new java.io.File(scheme == null ? image.uriString : uri.getPath());
                deleted = file.delete() || !file.exists();
            } else {
                deleted = context.getContentResolver().delete(uri, null, null) > 0;
            }
            if (!deleted) {
                throw new java.io.IOException("image not deleted: " + image.uriString);
            }
            return new ImageDeletion(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            return new ImageDeletion(results.ResultHelpers.createFailure(e));
        }
    }

    private static Bitmap decodeSampled(android.content.Context context, String uriString, int size) {
        try {
            android.net.Uri uri = android.net.Uri.parse(uriString);
            android.content.ContentResolver resolver = context.getContentResolver();
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                android.graphics.BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            int target = Math.max(1, size);
            while (bounds.outWidth / (sample * 2) >= target && bounds.outHeight / (sample * 2) >= target) {
                sample *= 2;
            }
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            options.inSampleSize = sample;
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                return in == null ? null : android.graphics.BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /** Composable; callers pass (String,a_2,Composer,int). */
    public static void ActionableError(String text, Object action, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (ImageGenerationJob,ImageAssetUiItem,List,a_2,a_2,k_2,m_2,int). */
    public static void AssetDetail(Object job, Object imageAsset, List openAssets, Object onReuseAsParameters, Object onMakeBaseline, Object totalCount, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,int,int,boolean,String,String,String,ImageLibraryDateRange,Long,Long,String,String,String,String,boolean,List,List,List,List,List,List,List,boolean,int,boolean,boolean,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,BinaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,Composer,int). */
    public static void Content(String title, int index, int mode, boolean enabled, String subtitle, String hint, String label, Object config, Long startTime, Long endTime, String text, String description, String tag, String iconUrl, boolean flag, List primaryItems, List secondaryItems, List tertiaryItems, List quaternaryItems, List quinaryItems, List senaryItems, List septenaryItems, boolean expanded, int level, boolean visible, boolean loading, Object onClickPrimary, Object onClickSecondary, Object onClickTertiary, Object onClickQuaternary, Object onClickQuinary, Object content, Object onClickSenary, Object onClickSeptenary, Object onClickOctonary, Object onClickNonary, Object onClickDenary, Object leadingIcon, Object onDismiss, Object trailingIcon, Object prefixIcon, Object suffixIcon, Object actionIcon, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle, hint, label, text, description, tag, iconUrl);
    }

    /** Composable; callers pass (String,UnaryFunction,String,TernaryFunction,Modifier2,Composer,int). */
    public static void EditableTextField(String first, Object second, String third, Object fourth, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, first, third);
    }

    /** Composable; callers pass (a_2,Composer,int). */
    public static void ErrorActionButton(Object valueSupplier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,a_2,m_2,int). */
    public static void ErrorPane(String message, Object onDismiss, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, message);
    }

    /** Composable; callers pass (ImageAssetUiItem,boolean,boolean,a_2,a_2,a_2,q_2,Composer,int). */
    public static void ImageAssetItem(Object data, boolean selected, boolean editable, Object firstCallback, Object secondCallback, Object firstAction, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (Bitmap,int,int,int,String,int,int,ValueSupplier,BinaryFunction,Composer,int). */
    public static void ImageContent(Bitmap bitmap, int imagePx, int length, int altPx, String imagePath, int recipientId, int titleNameshortId, Object recipientIds, Object urlPrefix, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, imagePath);
    }

    /** Composable; callers pass (String,Bitmap,String,a_2,q_2,String,m_2,int). */
    public static void ImagePreview(String label, Bitmap bitmap, String mimeType, Object onReuseParameters, Object modifier, String dbKey, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, label, mimeType, dbKey);
    }

    /** Composable; callers pass (ImageGenerationImportSelection,String,GenerationMode,UnaryFunction,ValueSupplier,ValueSupplier,Composer,int). */
    public static void ImportSelectionDialog(Object first, String second, Object third, Object fourth, Object fifth, Object sixth, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, second);
    }

    /** Composable; callers pass (ImageGenerationJob,ValueSupplier,Composer,int). */
    public static void JobErrorPanel(Object state, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (Labeled,ValueSupplier,BinaryFunction,UnaryFunction,Modifier2,Composer,int). */
    public static void LabeledSection(Object first, Object second, Object third, Object fourth, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (Bitmap,int,int,int,a_2,k_2,m_2,int). */
    public static void MaskEditor(Bitmap bitmap, int width, int height, int sampleSize, Object onDismiss, Object onCropChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (int,GenerationMode,boolean,ChatModelChoice,Set,boolean,boolean,boolean,boolean,boolean,boolean,boolean,List,List,String,a_2,boolean,String,ArrayList,List,boolean,String,int,int,String,int,int,String,String,String,String,String,String,boolean,String,boolean,boolean,String,String,String,String,String,boolean,int,String,String,String,String,String,String,String,o_2,k_2,k_2,k_2,k_2,a_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,n_2,a_2,a_2,k_2,k_2,a_2,k_2,k_2,a_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,k_2,Composer,int). */
    public static void ModelChoiceItem(int kind, Object viewModel, boolean selectionEnabled, Object chatModelChoice, Set selectedIds, boolean isFolder, boolean isSelected, boolean isFavorite, boolean isShared, boolean isLocked, boolean isPinned, boolean isExpanded, List badges, List actions, String description, Object onItemClick, boolean isHighlighted, String lastModifiedText, List tags, List folders, boolean isDirectory, String ownerName, int depth, int position, String parentId, int viewMode, int columnCount, String thumbnailUrl, String extension, String path, String mimeLabel, String checksum, String url, boolean isReadOnly, String label, boolean isSharedWithMe, boolean isOffline, String dateLabel, String rawSize, String modifiedBy, String sourceName, String badgeText, boolean isSelectedAll, int rowIndex, String emptyMessage, String errorMessage, String loadingMessage, String hintText, String titleText, String iconName, String selectedId, Object nestedItem, Object onSelect, Object onDelete, Object onRename, Object onShare, Object onItemLongClick, Object onLongPress, Object onDrag, Object onDrop, Object onClickExtra, Object onSwipe, Object onHover, Object onFocus, Object onBlur, Object onScroll, Object onExpand, Object placeholder, Object onRetry, Object onOpen, Object onMove, Object onCopy, Object onFavorite, Object onInfo, Object onPreview, Object onCancel, Object onCollapse, Object onRefresh, Object onSort, Object onFilter, Object onGroup, Object onSearch, Object onClear, Object onUndo, Object onRedo, Object onSelectAll, Object onDeselectAll, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, description, lastModifiedText, ownerName, parentId, thumbnailUrl, extension, path, mimeLabel, checksum, url, label, dateLabel, rawSize, modifiedBy, sourceName, badgeText, emptyMessage, errorMessage, loadingMessage, hintText, titleText, iconName, selectedId);
    }

    /** Composable; callers pass (String,String,k_2,m_2,int). */
    public static void P(String firstText, String secondText, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, firstText, secondText);
    }

    /** Composable; callers pass (Long,Long,ValueSupplier,ValueSupplier,BinaryFunction,Composer,int). */
    public static void RangeSelectionDialog(Long first, Long second, Object third, Object fourth, Object fifth, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ChatModelChoice,boolean,boolean,boolean,List,int,int,boolean,boolean,boolean,int,k_2,k_2,k_2,Composer,int). */
    public static void batchSection(Object modelInfo, boolean hasInputImage, boolean isEnabled, boolean showBatchOptions, List embeddingList, int batchCount, int batchSize, boolean showPreview, boolean isUltraFix, boolean sequentialBatch, int batchLimit, Object onBatchCountChange, Object onBatchSizeChange, Object onSequentialBatchChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (AgentQueries,ChatModelChoice,boolean,boolean,boolean,List,boolean,String,ArrayList,List,boolean,String,String,boolean,String,o_2,k_2,k_2,k_2,n_2,a_2,a_2,k_2,a_2,LinkedHashMap,boolean,Set,boolean,Composer,int). */
    public static void extrasSection(Object queries, Object modelInfo, boolean imageInputSupported, boolean maskSupported, boolean isEnabled, List loraList, boolean previewSupported, String previewMode, List taskModes, List textualInversions, boolean supportsLora, String tagHint, String paramsHint, boolean showAdvancedHint, String infoText, Object onTileChange, Object onStepChange, Object onCfgChange, Object onSamplerSelect, Object onPreviewMode, Object onSeedReset, Object onRandomSeed, Object onSwitch, Object onSettings, Map extraParams, boolean isCancelable, Set disabledIds, boolean isLoading, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, previewMode, tagHint, paramsHint, infoText);
    }

    /** Composable; callers pass (String,Composer,int). */
    public static void message(String text, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (GenerationMode,boolean,ChatModelChoice,List,List,boolean,String,String,String,String,String,String,k_2,k_2,k_2,k_2,k_2,k_2,Composer,int). */
    public static void modelSizeSection(Object generationMode, boolean isCompact, Object modelInfo, List loraList, List embeddingList, boolean isUltraFix, String widthLabel, String heightLabel, String ultraFixLabel, String vaeLabel, String samplerLabel, String stepsLabel, Object onLoraAdd, Object onLoraRemove, Object onEmbeddingAdd, Object onEmbeddingRemove, Object onSelectModel, Object onSelectLora, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, widthLabel, heightLabel, ultraFixLabel, vaeLabel, samplerLabel, stepsLabel);
    }

    /** Composable; callers pass (GenerationMode,boolean,Set,boolean,String,a_2,String,String,String,String,String,String,String,boolean,k_2,k_2,k_2,a_2,k_2,k_2,k_2,Composer,int). */
    public static void promptSection(Object generationMode, boolean isCompact, Set selectedIds, boolean isEnabled, String titleText, Object onChange, String modelPath, String prompt, String negativePrompt, String resolution, String steps, String cfgScale, String samplerName, boolean showPreview, Object onPromptChange, Object onNegativePromptChange, Object onSamplerChange, Object onClose, Object onWidthChange, Object onHeightChange, Object onBatchChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, titleText, modelPath, prompt, negativePrompt, resolution, steps, cfgScale, samplerName);
    }

    /** Composable; callers pass (ImageAssetUiItem,boolean,boolean,a_2,a_2,a_2,Modifier,Composer,int). */
    public static void render(Object item, boolean selected, boolean multiSelect, Object onClick, Object onLongClick, Object onLora, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    /** Composable; callers pass (String,String,boolean,boolean,String,a_2,a_2,f_2,String,f_2,Composer,int). */
    public static void render(String title, String subtitle, boolean enabled, boolean selected, String label, Object onClick, Object onLongClick, Object modifier, String tag, Object contentModifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, title, subtitle, label, tag);
        ChatUiSupport.content(composer, modifier);
        ChatUiSupport.content(composer, contentModifier);
    }

    /** Composable; callers pass (GenerationMode,boolean,ChatModelChoice,List,List,boolean,String,String,String,String,String,String,k_2,k_2,k_2,k_2,k_2,k_2,m_2,int). */
    public static void render(Object uiState, boolean enabled, Object theme, List items, List selectedItems, boolean loading, String title, String subtitle, String hint, String label, String placeholder, String errorText, Object onCancel, Object onConfirm, Object onSelect, Object onDismiss, Object onRetry, Object onClose, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle, hint, label, placeholder, errorText);
    }

    /** Composable; callers pass (GenerationMode,ChatModelChoice,boolean,boolean,boolean,String,int,int,String,boolean,boolean,String,String,String,String,String,k_2,k_2,k_2,a_2,k_2,k_2,k_2,k_2,boolean,Composer,int). */
    public static void samplingSection(Object generationMode, Object modelInfo, boolean isLocked, boolean hasInputImage, boolean isBusy, String modelPath, int maxBatch, int maxSteps, String samplerName, boolean showPreview, boolean isUltraFix, String modelName, String seedText, String denoiseText, String hiresScaleText, String hiresStepsText, Object onSeedChange, Object onDenoiseChange, Object onHiresScaleChange, Object onRandomizeSeed, Object onHiresStepsChange, Object onHiresToggle, Object onSchedulerChange, Object onClipSkipChange, boolean hiresEnabled, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, modelPath, samplerName, modelName, seedText, denoiseText, hiresScaleText, hiresStepsText);
    }

    /** Composable; callers pass (String,String,String,k_2,k_2,k_2,Composer,int,int). */
    public static void show(String first, String second, String third, Object fourth, Object fifth, Object sixth, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, first, second, third);
    }

    /** Composable; callers pass (String,Composer,int). */
    public static void showError(String text, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
    }

    /** Composable; callers pass (Bitmap,int,int,int,a_2,k_2,Composer,int). */
    public static void showImage(Bitmap bitmap, int width, int height, int flags, Object onDismiss, Object onResult, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /**
     * The generation operation an image asset was made by, as the image library's operation filter
     * compares it (ModelFilterPredicate): the stored operation, trimmed; null when none was stored.
     */
    public static String operationOf(ImageAssetUiItem item) {
        String operation = item.generationOperation;
        if (operation == null || ah.q_2.J0(operation)) {
            return null;
        }
        return operation.trim();
    }

    /** Whether an image generation job ended in failure (ModelHubSectionContent). */
    public static boolean hasError(ImageGenerationJob job) {
        return job.failed;
    }

    /**
     * The image size an image-to-image run starts from (PresetApplyAction's UltraFix check): the
     * custom width and height when set (positive), else the model's default size, as (width,
     * height).
     */
    public static kotlin.Pair resolveSourceImageSize(ChatModelChoice choice, int customWidth, int customHeight) {
        int width = customWidth > 0 ? customWidth : choice.imageDefaultWidth;
        int height = customHeight > 0 ? customHeight : choice.imageDefaultHeight;
        return new kotlin.Pair(Integer.valueOf(width), Integer.valueOf(height));
    }

    /**
     * The samplers a model offers for a generation mode: its text-to-image list for text to image,
     * its image-to-image list for the modes that start from an image.
     */
    public static List supportedSamplers(ChatModelChoice choice, GenerationMode mode) {
        return mode == GenerationMode.TEXT_TO_IMAGE ? choice.imageSupportedSamplers : choice.imageImg2ImgSupportedSamplers;
    }

    /** supportedSamplers under the name app.ui.DispatchingLambda case 25 (the sampler chip row) calls it. */
    public static List visibleChips(ChatModelChoice choice, GenerationMode mode) {
        return supportedSamplers(choice, mode);
    }

    /**
     * Reads back what ImageGenerationUiParameterSnapshot.toJson wrote under a "model:" preference
     * (ReferenceUris.collectModelReferenceUris, ParamSyncContinuation): null for a null value or one
     * that is not such a JSON object (a key toJson always writes is missing or of another type).
     * The four fields toJson leaves out when null stay null when absent; livePreviewMode is found
     * by its key (null for an unknown one); sourceVersion is the "version" written.
     */
    public static ImageGenerationUiParameterSnapshot parseUiParameterSnapshot(String value) {
        if (value == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(value);
            List<UiLoraDraft> loras = new ArrayList<>();
            org.json.JSONArray loraArray = json.getJSONArray("loras");
            for (int i = 0; i < loraArray.length(); i++) {
                org.json.JSONObject lora = loraArray.getJSONObject(i);
                loras.add(new UiLoraDraft(lora.getString("id"), lora.getString("multiplierText")));
            }
            List<String> textualInversionIds = new ArrayList<>();
            org.json.JSONArray idArray = json.getJSONArray("textualInversionIds");
            for (int i = 0; i < idArray.length(); i++) {
                textualInversionIds.add(idArray.getString(i));
            }
            ToolType livePreviewMode = null;
            String modeKey = json.has("livePreviewMode") ? json.getString("livePreviewMode") : null;
            for (ToolType type : ToolType.values()) {
                if (type.key.equals(modeKey)) {
                    livePreviewMode = type;
                }
            }
            return new ImageGenerationUiParameterSnapshot(json.getString("taskModeName"), json.getString("strengthText"),
                    json.getString("controlStrengthText"), json.getString("negativePrompt"), json.getBoolean("disableModelNegativePrompt"),
                    json.getString("clipSkipText"), json.getBoolean("vaeTilingEnabled"), json.getInt("batchCount"),
                    json.getString("widthText"), json.getString("heightText"), json.getString("stepsText"), json.getString("cfgScaleText"),
                    json.getBoolean("viggleAutoSteps"), json.getBoolean("viggleAutoCfg"), json.getBoolean("stepsEditedByUser"),
                    json.getBoolean("cfgEditedByUser"), json.getString("seedText"), json.getString("sampler"), loras,
                    optionalString(json, "inputImageUri"), optionalString(json, "maskImageUri"), optionalString(json, "controlImageUri"),
                    livePreviewMode, json.getBoolean("livePreviewEnabled"), json.getInt("livePreviewInterval"),
                    json.getBoolean("livePreviewIntervalExplicit"), textualInversionIds, json.getBoolean("ultraFixEnabled"),
                    json.getString("ultraFixStrengthText"), json.getString("ultraFixInversionStepsText"),
                    json.getString("ultraFixRefinementStepsText"), json.getString("ultraFixTileSizeText"),
                    json.getBoolean("ultraFixTileSizeExplicit"), json.getString("ultraFixOverlapText"),
                    json.getString("ultraFixTargetWidthText"), json.getString("ultraFixTargetHeightText"), json.getInt("version"));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private static String optionalString(org.json.JSONObject json, String key) throws org.json.JSONException {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }

    /**
     * The smallest UltraFix target for an input image of the given size (GenerateAction checks the
     * target width and height against it): the input's own size, and never below the model's
     * UltraFix minimum.
     */
    public static kotlin.Pair<Integer, Integer> ultraFixMinimumSize(ChatModelChoice model, int sourceWidth, int sourceHeight) {
        return new kotlin.Pair<>(Math.max(sourceWidth, model.imageUltraFixMinWidth), Math.max(sourceHeight, model.imageUltraFixMinHeight));
    }

    /** Composable; androidx.compose.foundation.lazy.layout.l0_2 kind 23 restarts it with (nd_2 item, List, k_2, Composer, int): a generated-image item's panel; nothing else builds it, so it shows the item's text. */
    public static void r(nd_2 item, List list, Object callback, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, item.b);
    }

    /**
     * The name an image of the library goes by (WorkSpecQuery's library search matches it): the
     * item's name, or the file name of its uri when the name is blank.
     */
    public static String displayName(ImageAssetUiItem item) {
        if (item.imageName != null && !item.imageName.trim().isEmpty()) {
            return item.imageName;
        }
        String uri = item.uriString;
        return uri == null ? null : uri.substring(uri.lastIndexOf('/') + 1);
    }

    /**
     * A name as a search key: lower-cased (Locale.ROOT), every run of characters other than letters
     * and digits made one space, trimmed; null stays null.
     */
    public static String normalizedKey(String name) {
        if (name == null) {
            return null;
        }
        return name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /**
     * Composable; app.agent.ui2.ComposeLambda kind 5 passes (Bitmap, source width, height, sample size, the crop's rect,
     * aspect ratio and aspect lock, onDismiss, onConfirm, Composer, int): the crop editor, a placeholder like MaskEditor.
     */
    public static void CropEditor(Bitmap bitmap, int width, int height, int sampleSize, Object rect, Float aspectRatio,
            boolean lockAspect, Object onDismiss, Object onConfirm, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
