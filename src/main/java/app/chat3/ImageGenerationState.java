/*
 * Holds the image-generation page's settings and wiring in one object. The constructor takes the
 * coordinator, an Android context and preferences, a mutex, the page's action callbacks, a
 * snapshot of flags and lists, four pickers and one MutableState holder per setting, and stores
 * each in a final field. Each setting's getter and setter go through StateDelegates with the
 * KProperty at the same index in $$delegatedProperties, so a holder, its array entry and every
 * index used for it must agree. Many fields are second names for the same object, so writes
 * through either name reach one holder. tryStartImagePrompt records a pending job only when its
 * callback reports a start.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import e.ClickHandler;
import ee.Intrinsics;
import ee.MutablePropertyReference1Impl;
import i1.StateMap;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;
import mh.Mutex;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once in the constructor, so the wiring never changes after
 * construction. What changes over time are the values inside the MutableState holders and the two
 * volatile UltraFix texts declared further down.
 */
public final class ImageGenerationState {
    // Property references used as keys for the state delegates below, indexed in declaration order.
    public static final KProperty[] $$delegatedProperties = {
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imagePrompt", "getImagePrompt()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageValidationError", "getImageValidationError()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageTaskModeName", "getImageTaskModeName()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputUri", "getImageInputUri()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageMaskUri", "getImageMaskUri()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageControlUri", "getImageControlUri()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputDimensionsUri", "getImageInputDimensionsUri()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputSourceWidth", "getImageInputSourceWidth()I", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputSourceHeight", "getImageInputSourceHeight()I", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputDimensionsProbing", "getImageInputDimensionsProbing()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputDimensionsProbeFailed", "getImageInputDimensionsProbeFailed()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageStrengthText", "getImageStrengthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageControlStrengthText", "getImageControlStrengthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageNegativePrompt", "getImageNegativePrompt()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageDisableModelNegativePrompt", "getImageDisableModelNegativePrompt()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageClipSkipText", "getImageClipSkipText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageVaeTilingEnabled", "getImageVaeTilingEnabled()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageLivePreviewEnabled", "getImageLivePreviewEnabled()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageLivePreviewInterval", "getImageLivePreviewInterval()I", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageLivePreviewIntervalExplicit", "getImageLivePreviewIntervalExplicit()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageBatchCount", "getImageBatchCount()I", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageWidthText", "getImageWidthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageHeightText", "getImageHeightText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageNormalWidthText", "getImageNormalWidthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageNormalHeightText", "getImageNormalHeightText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixTargetWidthText",
                    "getImageUltraFixTargetWidthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixTargetHeightText",
                    "getImageUltraFixTargetHeightText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageStepsText", "getImageStepsText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageCfgScaleText", "getImageCfgScaleText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageViggleAutoSteps", "getImageViggleAutoSteps()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageViggleAutoCfg", "getImageViggleAutoCfg()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageStepsEditedByUser", "getImageStepsEditedByUser()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageCfgEditedByUser", "getImageCfgEditedByUser()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageViggleSelected", "getImageViggleSelected()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageSeedText", "getImageSeedText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageSampler", "getImageSampler()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageLoraDraftJson", "getImageLoraDraftJson()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageTextualInversionIdsJson",
                    "getImageTextualInversionIdsJson()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixEnabled", "getImageUltraFixEnabled()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixStrengthText", "getImageUltraFixStrengthText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixInversionStepsText",
                    "getImageUltraFixInversionStepsText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixRefinementStepsText",
                    "getImageUltraFixRefinementStepsText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixTileSizeText", "getImageUltraFixTileSizeText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixTileSizeExplicit", "getImageUltraFixTileSizeExplicit()Z", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageUltraFixOverlapText", "getImageUltraFixOverlapText()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "restoredImageParameterModelId",
                    "getRestoredImageParameterModelId()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageInputRestoreWarning", "getImageInputRestoreWarning()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageLoraRestoreWarning", "getImageLoraRestoreWarning()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "pendingGenerationImageRole", "getPendingGenerationImageRole()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "pendingUltraFixSubmission", "getPendingUltraFixSubmission()Lkotlin/Pair;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "imageGenerationStartSignal", "getImageGenerationStartSignal()J", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "pendingImagePromptJob",
                    "getPendingImagePromptJob()Lcom/ralbetro/feature/chat/PendingImagePromptJob;", 0),
            new MutablePropertyReference1Impl(ImageGenerationState.class, "generationImageEditorRequest",
                    "getGenerationImageEditorRequest()Lcom/ralbetro/feature/chat/GenerationImageEditorRequest;", 0)};
    /**
     * The constructor does not null-check it, so it may be null. uiState holds the same reference
     * for readers that use that name.
     */
    public final ChatUiState coordinator;
    /**
     * Required: the constructor's first null check covers it, before any field is stored.
     */
    public final Context context;
    /**
     * Stored as given; unlike context, the constructor does not check it for null.
     */
    public final SharedPreferences preferences;
    /**
     * Required non-null by the constructor. This object stores only a reference, so every holder
     * of this state shares that single mutex instance.
     */
    public final Mutex generationImageGrantMutex;
    /**
     * A primitive copied at construction, so a later change to the caller's own variable is not
     * seen here.
     */
    public final boolean releaseGrantsWhenIdle;
    public final ValueSupplier onDismiss;
    public final ValueSupplier onDismissStatusMessage;
    /**
     * The constructor does not null-check this two-argument action, so it may be null. The same
     * holds for onPreviewImageAsset below.
     */
    public final BinaryFunction onSubmitImageGeneration;
    public final BinaryFunction onPreviewImageAsset;
    public final ValueSupplier onImportImageModel;
    public final UnaryFunction releaseGenerationImageGrantsIfCoordinatorIdle;
    public final UnaryFunction onSelectImageModel;
    /**
     * tryStartImagePrompt calls this with the prompt and the options. Its result must be a
     * non-null Boolean, because that method unboxes it to decide whether to record a pending job.
     */
    public final BinaryFunction onGenerateImagePrompt;
    public final ValueSupplier onCancelImageGeneration;
    public final UnaryFunction onRetryImageGeneration;
    public final UnaryFunction onChatImageLoraSelectionChange;
    public final UnaryFunction onDeleteImageLora;
    public final UnaryFunction onDeleteImageTextualInversion;
    public final UnaryFunction onSelectImageUpscaler;
    public final UnaryFunction onDeleteImageUpscaler;
    public final BinaryFunction onUpscaleImageAsset;
    public final ValueSupplier onCancelImageUpscale;
    public final UnaryFunction onUseImageAsset;
    public final UnaryFunction onDeleteImageAsset;
    public final UnaryFunction onDeleteImageAssets;
    public final BinaryFunction onSetImageAssetFavorite;
    public final BinaryFunction onExportImageLibraryBackup;
    public final UnaryFunction onImportImageLibraryBackup;
    public final ValueSupplier onCancelImageLibraryBackup;
    public final UnaryFunction onRecreateImageAsset;
    /**
     * The only three-argument action here. The constructor does not null-check it, so it may be
     * null.
     */
    public final TernaryFunction onOpenImageEditor;
    public final ValueSupplier onDownloadOfflineTranslation;
    public final ValueSupplier onCancelOfflineTranslationDownload;
    public final ValueSupplier onOpenRecommendedModels;
    /**
     * The image page's actions under the names it reads them by (app.agent3.PageContentLambda):
     * selectImageModelAndClosePage = onSelectImageModel (the page closes on its own close action); onClearQuote, the
     * slot the page reads after its LoRA toggle and LoRA picker (as the textual inversion group's delete follows its
     * toggle and picker), is onDeleteImageLora. The page's last six slots (after the use-and-close action over
     * onUseImageAsset) are the state's six library callbacks that follow onUseImageAsset, in their order (READING: no
     * other reader of them is in the tree, and the slots' names are not this state's): onShareImageAsset =
     * onDeleteImageAsset, onSaveImageAsset = onDeleteImageAssets, [the third slot, onSetImageAssetFavorite],
     * onCopyImagePrompt = onExportImageLibraryBackup, onReuseImagePrompt = onImportImageLibraryBackup, onRetryImageJob
     * = onCancelImageLibraryBackup.
     */
    public final UnaryFunction selectImageModelAndClosePage;
    /**
     * Declared as de.k_2 but assigned the onDeleteImageLora UnaryFunction, so reading it yields
     * that same delete action, not a separate one.
     */
    public final de.k_2 onClearQuote;
    /**
     * Typed Object, so a reader must cast each one back to the type of the field it aliases before
     * invoking it: UnaryFunction for the first two and the fourth, BinaryFunction for the third,
     * ValueSupplier for the last.
     */
    public final Object onShareImageAsset, onSaveImageAsset, onCopyImagePrompt, onReuseImagePrompt, onRetryImageJob;
    /**
     * Required non-null, so offlineTranslationMessage, which holds the same string, is never null
     * either.
     */
    public final String offlineTranslationStatus;
    public final boolean isSubmitEnabled;
    public final boolean isModelLoaded;
    public final boolean isOfflineTranslationReady;
    /**
     * Boxed and not null-checked, so it may be null. offlineTranslationRemoteSizeBytes holds this
     * same object.
     */
    public final Float imageRatio;
    /**
     * Required non-null. It is assigned by reference, so changes made to this map through another
     * reference are visible through this field.
     */
    public final StateMap imageTextualInversionTriggerById;
    public final GenerationMode generationMode;
    /**
     * Stored without a check, so it may be null.
     */
    public final ChatModelChoice modelChoice;
    public final Set selectedLoras;
    public final boolean isModelImportRunning;
    public final boolean isUpscaleRunning;
    public final boolean isPendingRecreate;
    public final boolean isGenerating;
    /**
     * Declared Object although the constructor parameter is a Set, so a reader must cast it back
     * to Set to use it as one.
     */
    public final Object pendingResult;
    /**
     * Assigned by reference and not copied, so later changes to the list passed in show through
     * this field.
     */
    public final ArrayList textualInversions;
    public final boolean isBackupRunning;
    public final boolean isOfflineTranslationDownloading;
    public final ToolType toolType;
    public final boolean isPromptInProgress;
    public final List upscalers;
    public final String modelId;
    /**
     * Also stored as maxBatchCount. Both are final ints, so they always hold the same number.
     */
    public final int batchCountLimit;
    public final Set loraChoices;
    public final Set textualInversionChoices;
    /**
     * Typed as a LinkedHashSet, so iterating it follows insertion order.
     */
    public final LinkedHashSet selectedUpscalers;
    /**
     * Required non-null. Unlike the other three pickers, it has no second name.
     */
    public final ClickHandler generationPhotoPicker;
    /**
     * Fields above under the names app.agent3.PageContentLambda's image page reads them by. The offline translation
     * group sits together in the field order as the page reads it (a String, three booleans, a Float: message, can
     * download, loading, model ready, remote size), so it is read by position: offlineTranslationStatus, isSubmitEnabled,
     * isModelLoaded, isOfflineTranslationReady, imageRatio (the three names between are guesses of the decompiled
     * fields). Likewise the set of loaded image model ids and the model's readiness follow it: selectedLoras,
     * isModelImportRunning; then isPendingRecreate, isGenerating (the page is busy), isBackupRunning,
     * isOfflineTranslationDownloading (translation busy), isPromptInProgress (model loading) and batchCountLimit.
     */
    public final String offlineTranslationMessage;
    /**
     * Each of these booleans is set in the constructor body from one of the constructor's flags.
     * Because both copies are final primitives, they never drift apart.
     */
    public final boolean offlineTranslationCanDownload, offlineTranslationModelReady, offlineTranslationLoading,
            selectedImageModelReady, imagePendingRecreate, imageBusy, backupBusy, translationBusy, modelLoading;
    /**
     * Same Float object as imageRatio, so it is null exactly when that field is.
     */
    public final Float offlineTranslationRemoteSizeBytes;
    /**
     * The same Set object as selectedLoras, not a copy, so a change to that set shows here too.
     */
    public final Set imageModelLoadedIds;
    /**
     * Equal to batchCountLimit for the object's whole life.
     */
    public final int maxBatchCount;
    /**
     * Same launcher object as fileLauncher. The constructor rejects null for it.
     */
    public final ClickHandler generationLoraPicker;
    /**
     * Same launcher object as modelFileLauncher.
     */
    public final ClickHandler generationTextualInversionPicker;
    /**
     * Same launcher object as extraFileLauncher.
     */
    public final ClickHandler generationUpscalerPicker;
    /**
     * The pickers under the names ChatImageSetupAction reads (kinds 1, 2 and 4, the LoRA, textual
     * inversion and upscaler imports, as PageContentLambda hands them on): the same launchers.
     */
    public final ClickHandler fileLauncher;
    /**
     * Same object as generationTextualInversionPicker, so it is never null.
     */
    public final ClickHandler modelFileLauncher;
    /**
     * Same object as generationUpscalerPicker, so it is never null.
     */
    public final ClickHandler extraFileLauncher;
    /**
     * Built in the constructor from this state itself rather than passed in, so each instance gets
     * its own.
     */
    public final GenerateAction grantReleaseCallback;
    /**
     * Index 0. setImagePrompt rejects null before writing to it.
     */
    public final MutableState imagePrompt$delegate;
    /**
     * Index 1. imageStatusDelegate names the same holder, and setImageValidationError accepts
     * null.
     */
    public final MutableState imageValidationError$delegate;
    public final MutableState imageTaskModeName$delegate;
    public final MutableState imageInputUri$delegate;
    public final MutableState imageMaskUri$delegate;
    public final MutableState imageControlUri$delegate;
    public final MutableState imageInputDimensionsUri$delegate;
    /**
     * Index 7. The getter reads it through Number.intValue, so it must hold a non-null number.
     */
    public final MutableState imageInputSourceWidth$delegate;
    public final MutableState imageInputSourceHeight$delegate;
    /**
     * Index 9. The page reads it through sourceSizeStale.
     */
    public final MutableState imageInputDimensionsProbing$delegate;
    public final MutableState imageInputDimensionsProbeFailed$delegate;
    public final MutableState imageStrengthText$delegate;
    public final MutableState imageControlStrengthText$delegate;
    public final MutableState imageNegativePrompt$delegate;
    public final MutableState imageDisableModelNegativePrompt$delegate;
    public final MutableState imageClipSkipText$delegate;
    public final MutableState imageVaeTilingEnabled$delegate;
    public final MutableState imageLivePreviewEnabled$delegate;
    /**
     * Index 18. getImageLivePreviewInterval reads it as an int through Number.
     */
    public final MutableState imageLivePreviewInterval$delegate;
    public final MutableState imageLivePreviewIntervalExplicit$delegate;
    public final MutableState imageBatchCount$delegate;
    public final MutableState imageWidthText$delegate;
    public final MutableState imageHeightText$delegate;
    public final MutableState imageNormalWidthText$delegate;
    public final MutableState imageNormalHeightText$delegate;
    public final MutableState imageUltraFixTargetWidthText$delegate;
    public final MutableState imageUltraFixTargetHeightText$delegate;
    public final MutableState imageStepsText$delegate;
    public final MutableState imageCfgScaleText$delegate;
    public final MutableState imageViggleAutoSteps$delegate;
    public final MutableState imageViggleAutoCfg$delegate;
    public final MutableState imageStepsEditedByUser$delegate;
    public final MutableState imageCfgEditedByUser$delegate;
    /**
     * Index 33. Its property reference types the value as boolean.
     */
    public final MutableState imageViggleSelected$delegate;
    public final MutableState imageSeedText$delegate;
    public final MutableState imageSampler$delegate;
    public final MutableState imageLoraDraftJson$delegate;
    public final MutableState imageTextualInversionIdsJson$delegate;
    public final MutableState imageUltraFixEnabled$delegate;
    public final MutableState imageUltraFixStrengthText$delegate;
    public final MutableState imageUltraFixInversionStepsText$delegate;
    public final MutableState imageUltraFixRefinementStepsText$delegate;
    public final MutableState imageUltraFixTileSizeText$delegate;
    public final MutableState imageUltraFixTileSizeExplicit$delegate;
    public final MutableState imageUltraFixOverlapText$delegate;
    public final MutableState restoredImageParameterModelId$delegate;
    public final MutableState imageInputRestoreWarning$delegate;
    public final MutableState imageLoraRestoreWarning$delegate;
    public final MutableState pendingGenerationImageRole$delegate;
    /**
     * Index 49. Its property reference gives a kotlin Pair as the value type.
     */
    public final MutableState pendingUltraFixSubmission$delegate;
    /**
     * Index 50. imagesUpdatedAtDelegate names the same holder, and its property reference types
     * the value as a long.
     */
    public final MutableState imageGenerationStartSignal$delegate;
    /**
     * Index 51. Within this class, only tryStartImagePrompt writes it, with a
     * PendingImagePromptJob.
     */
    public final MutableState pendingImagePromptJob$delegate;
    /**
     * Index 52. requestKeyState names the same holder, so a write through either name lands here.
     */
    public final MutableState generationImageEditorRequest$delegate;
    /** generationImageEditorRequest$delegate under the name ChatImageSetupAction writes the inpaint-area request through. */
    public final MutableState requestKeyState;
    /** The page's names (PageContentLambda reads them with these indexes): the validation error [1] as the status, the start signal [50] as the images' update mark, the restore warnings [46] / [47]; uiState = coordinator. */
    public final MutableState imageStatusDelegate, imagesUpdatedAtDelegate, restoredInputWarningDelegate, restoredLoraWarningDelegate;
    /**
     * Same reference as coordinator; a reader may use either name.
     */
    public final ChatUiState uiState;

    /**
     * Parameters arrive in field order. The body runs the null checks, assigns callbacks and
     * snapshot values with their second names, builds grantReleaseCallback, and then assigns the
     * holders and their second names.
     */
    public ImageGenerationState(ChatUiState coordinator, Context context, SharedPreferences preferences,
            Mutex generationImageGrantMutex, boolean releaseGrantsWhenIdle, ValueSupplier onDismiss,
            ValueSupplier onDismissStatusMessage, BinaryFunction onSubmitImageGeneration,
            BinaryFunction onPreviewImageAsset, ValueSupplier onImportImageModel,
            UnaryFunction releaseGenerationImageGrantsIfCoordinatorIdle, UnaryFunction onSelectImageModel,
            BinaryFunction onGenerateImagePrompt, ValueSupplier onCancelImageGeneration,
            UnaryFunction onRetryImageGeneration, UnaryFunction onChatImageLoraSelectionChange,
            UnaryFunction onDeleteImageLora, UnaryFunction onDeleteImageTextualInversion,
            UnaryFunction onSelectImageUpscaler, UnaryFunction onDeleteImageUpscaler,
            BinaryFunction onUpscaleImageAsset, ValueSupplier onCancelImageUpscale, UnaryFunction onUseImageAsset,
            UnaryFunction onDeleteImageAsset, UnaryFunction onDeleteImageAssets,
            BinaryFunction onSetImageAssetFavorite, BinaryFunction onExportImageLibraryBackup,
            UnaryFunction onImportImageLibraryBackup, ValueSupplier onCancelImageLibraryBackup,
            UnaryFunction onRecreateImageAsset, TernaryFunction onOpenImageEditor,
            ValueSupplier onDownloadOfflineTranslation, ValueSupplier onCancelOfflineTranslationDownload,
            ValueSupplier onOpenRecommendedModels, String offlineTranslationStatus, boolean isSubmitEnabled,
            boolean isModelLoaded, boolean isOfflineTranslationReady, Float imageRatio,
            StateMap imageTextualInversionTriggerById, GenerationMode generationMode, ChatModelChoice modelChoice,
            Set selectedLoras, boolean isModelImportRunning, boolean isUpscaleRunning, boolean isPendingRecreate,
            boolean isGenerating, Set pendingResult, ArrayList textualInversions, boolean isBackupRunning,
            boolean isOfflineTranslationDownloading, ToolType toolType, boolean isPromptInProgress, List upscalers,
            String modelId, int batchCountLimit, Set loraChoices, Set textualInversionChoices,
            LinkedHashSet selectedUpscalers, ClickHandler generationPhotoPicker, ClickHandler generationLoraPicker,
            ClickHandler generationTextualInversionPicker, ClickHandler generationUpscalerPicker,
            MutableState imagePrompt$delegate, MutableState imageValidationError$delegate,
            MutableState imageTaskModeName$delegate, MutableState imageInputUri$delegate,
            MutableState imageMaskUri$delegate, MutableState imageControlUri$delegate,
            MutableState imageInputDimensionsUri$delegate, MutableState imageInputSourceWidth$delegate,
            MutableState imageInputSourceHeight$delegate, MutableState imageInputDimensionsProbing$delegate,
            MutableState imageInputDimensionsProbeFailed$delegate, MutableState imageStrengthText$delegate,
            MutableState imageControlStrengthText$delegate, MutableState imageNegativePrompt$delegate,
            MutableState imageDisableModelNegativePrompt$delegate, MutableState imageClipSkipText$delegate,
            MutableState imageVaeTilingEnabled$delegate, MutableState imageLivePreviewEnabled$delegate,
            MutableState imageLivePreviewInterval$delegate,
            MutableState imageLivePreviewIntervalExplicit$delegate, MutableState imageBatchCount$delegate,
            MutableState imageWidthText$delegate, MutableState imageHeightText$delegate,
            MutableState imageNormalWidthText$delegate, MutableState imageNormalHeightText$delegate,
            MutableState imageUltraFixTargetWidthText$delegate,
            MutableState imageUltraFixTargetHeightText$delegate, MutableState imageStepsText$delegate,
            MutableState imageCfgScaleText$delegate, MutableState imageViggleAutoSteps$delegate,
            MutableState imageViggleAutoCfg$delegate, MutableState imageStepsEditedByUser$delegate,
            MutableState imageCfgEditedByUser$delegate, MutableState imageViggleSelected$delegate,
            MutableState imageSeedText$delegate, MutableState imageSampler$delegate,
            MutableState imageLoraDraftJson$delegate, MutableState imageTextualInversionIdsJson$delegate,
            MutableState imageUltraFixEnabled$delegate, MutableState imageUltraFixStrengthText$delegate,
            MutableState imageUltraFixInversionStepsText$delegate,
            MutableState imageUltraFixRefinementStepsText$delegate,
            MutableState imageUltraFixTileSizeText$delegate,
            MutableState imageUltraFixTileSizeExplicit$delegate,
            MutableState imageUltraFixOverlapText$delegate,
            MutableState restoredImageParameterModelId$delegate,
            MutableState imageInputRestoreWarning$delegate, MutableState imageLoraRestoreWarning$delegate,
            MutableState pendingGenerationImageRole$delegate,
            MutableState pendingUltraFixSubmission$delegate,
            MutableState imageGenerationStartSignal$delegate, MutableState pendingImagePromptJob$delegate,
            MutableState generationImageEditorRequest$delegate) {
        // All checks run before the first assignment. coordinator, preferences,
        // onSubmitImageGeneration, onPreviewImageAsset, onOpenImageEditor, the reference-typed
        // snapshot values other than offlineTranslationStatus and the trigger map, and every
        // MutableState holder are stored without a check.
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("generationImageGrantMutex", generationImageGrantMutex);
        Intrinsics.checkNotNullParameter("onDismiss", onDismiss);
        Intrinsics.checkNotNullParameter("onDismissStatusMessage", onDismissStatusMessage);
        Intrinsics.checkNotNullParameter("onImportImageModel", onImportImageModel);
        Intrinsics.checkNotNullParameter("releaseGenerationImageGrantsIfCoordinatorIdle",
                releaseGenerationImageGrantsIfCoordinatorIdle);
        Intrinsics.checkNotNullParameter("onSelectImageModel", onSelectImageModel);
        Intrinsics.checkNotNullParameter("onGenerateImagePrompt", onGenerateImagePrompt);
        Intrinsics.checkNotNullParameter("onCancelImageGeneration", onCancelImageGeneration);
        Intrinsics.checkNotNullParameter("onRetryImageGeneration", onRetryImageGeneration);
        Intrinsics.checkNotNullParameter("onChatImageLoraSelectionChange", onChatImageLoraSelectionChange);
        Intrinsics.checkNotNullParameter("onDeleteImageLora", onDeleteImageLora);
        Intrinsics.checkNotNullParameter("onDeleteImageTextualInversion", onDeleteImageTextualInversion);
        Intrinsics.checkNotNullParameter("onSelectImageUpscaler", onSelectImageUpscaler);
        Intrinsics.checkNotNullParameter("onDeleteImageUpscaler", onDeleteImageUpscaler);
        Intrinsics.checkNotNullParameter("onUpscaleImageAsset", onUpscaleImageAsset);
        Intrinsics.checkNotNullParameter("onCancelImageUpscale", onCancelImageUpscale);
        Intrinsics.checkNotNullParameter("onUseImageAsset", onUseImageAsset);
        Intrinsics.checkNotNullParameter("onDeleteImageAsset", onDeleteImageAsset);
        Intrinsics.checkNotNullParameter("onDeleteImageAssets", onDeleteImageAssets);
        Intrinsics.checkNotNullParameter("onSetImageAssetFavorite", onSetImageAssetFavorite);
        Intrinsics.checkNotNullParameter("onExportImageLibraryBackup", onExportImageLibraryBackup);
        Intrinsics.checkNotNullParameter("onImportImageLibraryBackup", onImportImageLibraryBackup);
        Intrinsics.checkNotNullParameter("onCancelImageLibraryBackup", onCancelImageLibraryBackup);
        Intrinsics.checkNotNullParameter("onRecreateImageAsset", onRecreateImageAsset);
        Intrinsics.checkNotNullParameter("onDownloadOfflineTranslation", onDownloadOfflineTranslation);
        Intrinsics.checkNotNullParameter("onCancelOfflineTranslationDownload", onCancelOfflineTranslationDownload);
        Intrinsics.checkNotNullParameter("onOpenRecommendedModels", onOpenRecommendedModels);
        // Rejecting null here also keeps offlineTranslationMessage, the second name for this
        // string, non-null.
        Intrinsics.checkNotNullParameter("offlineTranslationStatus", offlineTranslationStatus);
        Intrinsics.checkNotNullParameter("imageTextualInversionTriggerById", imageTextualInversionTriggerById);
        // All four pickers are checked, so fileLauncher, modelFileLauncher and extraFileLauncher,
        // which reuse three of them, are non-null too.
        Intrinsics.checkNotNullParameter("generationPhotoPicker", generationPhotoPicker);
        Intrinsics.checkNotNullParameter("generationLoraPicker", generationLoraPicker);
        Intrinsics.checkNotNullParameter("generationTextualInversionPicker", generationTextualInversionPicker);
        Intrinsics.checkNotNullParameter("generationUpscalerPicker", generationUpscalerPicker);
        // Assigned unchecked, so it may be null. uiState gets the same reference in the
        // constructor's last line.
        this.coordinator = coordinator;
        this.context = context;
        this.preferences = preferences;
        this.generationImageGrantMutex = generationImageGrantMutex;
        this.releaseGrantsWhenIdle = releaseGrantsWhenIdle;
        this.onDismiss = onDismiss;
        this.onDismissStatusMessage = onDismissStatusMessage;
        this.onSubmitImageGeneration = onSubmitImageGeneration;
        this.onPreviewImageAsset = onPreviewImageAsset;
        this.onImportImageModel = onImportImageModel;
        this.releaseGenerationImageGrantsIfCoordinatorIdle = releaseGenerationImageGrantsIfCoordinatorIdle;
        this.onSelectImageModel = onSelectImageModel;
        this.onGenerateImagePrompt = onGenerateImagePrompt;
        this.onCancelImageGeneration = onCancelImageGeneration;
        this.onRetryImageGeneration = onRetryImageGeneration;
        this.onChatImageLoraSelectionChange = onChatImageLoraSelectionChange;
        this.onDeleteImageLora = onDeleteImageLora;
        this.onDeleteImageTextualInversion = onDeleteImageTextualInversion;
        this.onSelectImageUpscaler = onSelectImageUpscaler;
        this.onDeleteImageUpscaler = onDeleteImageUpscaler;
        this.onUpscaleImageAsset = onUpscaleImageAsset;
        this.onCancelImageUpscale = onCancelImageUpscale;
        this.onUseImageAsset = onUseImageAsset;
        this.onDeleteImageAsset = onDeleteImageAsset;
        this.onDeleteImageAssets = onDeleteImageAssets;
        this.onSetImageAssetFavorite = onSetImageAssetFavorite;
        this.onExportImageLibraryBackup = onExportImageLibraryBackup;
        this.onImportImageLibraryBackup = onImportImageLibraryBackup;
        this.onCancelImageLibraryBackup = onCancelImageLibraryBackup;
        this.onRecreateImageAsset = onRecreateImageAsset;
        this.onOpenImageEditor = onOpenImageEditor;
        // From here to onClearQuote, the page's names receive callback objects already stored
        // above. No new actions are created.
        this.onShareImageAsset = onDeleteImageAsset;
        this.onSaveImageAsset = onDeleteImageAssets;
        this.onCopyImagePrompt = onExportImageLibraryBackup;
        this.onReuseImagePrompt = onImportImageLibraryBackup;
        this.onRetryImageJob = onCancelImageLibraryBackup;
        this.selectImageModelAndClosePage = onSelectImageModel;
        this.onClearQuote = onDeleteImageLora;
        this.onDownloadOfflineTranslation = onDownloadOfflineTranslation;
        this.onCancelOfflineTranslationDownload = onCancelOfflineTranslationDownload;
        this.onOpenRecommendedModels = onOpenRecommendedModels;
        // From here on, snapshot values are stored as given. The second names assigned further
        // down depend on this parameter order.
        this.offlineTranslationStatus = offlineTranslationStatus;
        this.isSubmitEnabled = isSubmitEnabled;
        this.isModelLoaded = isModelLoaded;
        this.isOfflineTranslationReady = isOfflineTranslationReady;
        this.imageRatio = imageRatio;
        this.imageTextualInversionTriggerById = imageTextualInversionTriggerById;
        this.generationMode = generationMode;
        this.modelChoice = modelChoice;
        this.selectedLoras = selectedLoras;
        this.isModelImportRunning = isModelImportRunning;
        this.isUpscaleRunning = isUpscaleRunning;
        this.isPendingRecreate = isPendingRecreate;
        this.isGenerating = isGenerating;
        this.pendingResult = pendingResult;
        this.textualInversions = textualInversions;
        this.isBackupRunning = isBackupRunning;
        this.isOfflineTranslationDownloading = isOfflineTranslationDownloading;
        this.toolType = toolType;
        this.isPromptInProgress = isPromptInProgress;
        this.upscalers = upscalers;
        this.modelId = modelId;
        this.batchCountLimit = batchCountLimit;
        // Second names for snapshot values, one assignment each. For example,
        // offlineTranslationCanDownload receives isSubmitEnabled, so a caller passing true for
        // that flag reads true under both names.
        this.offlineTranslationMessage = offlineTranslationStatus;
        this.offlineTranslationCanDownload = isSubmitEnabled;
        // offlineTranslationLoading takes isModelLoaded and offlineTranslationModelReady takes
        // isOfflineTranslationReady, in that order.
        this.offlineTranslationLoading = isModelLoaded;
        this.offlineTranslationModelReady = isOfflineTranslationReady;
        this.offlineTranslationRemoteSizeBytes = imageRatio;
        // imageModelLoadedIds and selectedLoras point at one Set. selectedImageModelReady copies
        // isModelImportRunning.
        this.imageModelLoadedIds = selectedLoras;
        this.selectedImageModelReady = isModelImportRunning;
        this.imagePendingRecreate = isPendingRecreate;
        this.imageBusy = isGenerating;
        this.backupBusy = isBackupRunning;
        this.translationBusy = isOfflineTranslationDownloading;
        this.modelLoading = isPromptInProgress;
        // Copies the batch limit. For example, a limit of 4 passed in reads as 4 from both
        // batchCountLimit and maxBatchCount.
        this.maxBatchCount = batchCountLimit;
        this.loraChoices = loraChoices;
        this.textualInversionChoices = textualInversionChoices;
        this.selectedUpscalers = selectedUpscalers;
        this.generationPhotoPicker = generationPhotoPicker;
        this.generationLoraPicker = generationLoraPicker;
        this.generationTextualInversionPicker = generationTextualInversionPicker;
        this.generationUpscalerPicker = generationUpscalerPicker;
        // fileLauncher, modelFileLauncher and extraFileLauncher take the LoRA, textual inversion
        // and upscaler pickers, in that order. Reordering these lines changes which picker each of
        // those names opens.
        this.fileLauncher = generationLoraPicker;
        this.modelFileLauncher = generationTextualInversionPicker;
        this.extraFileLauncher = generationUpscalerPicker;
        // Built with this before the holders below are assigned. GenerateAction therefore must not
        // read those holders during its own construction; later calls see them set.
        this.grantReleaseCallback = new GenerateAction(this, 4);
        // Each holder is stored as passed, so its contents are shared with whoever created it.
        // Writes made through this class are visible to that owner, and the reverse.
        this.imagePrompt$delegate = imagePrompt$delegate;
        this.imageValidationError$delegate = imageValidationError$delegate;
        this.imageTaskModeName$delegate = imageTaskModeName$delegate;
        this.imageInputUri$delegate = imageInputUri$delegate;
        this.imageMaskUri$delegate = imageMaskUri$delegate;
        this.imageControlUri$delegate = imageControlUri$delegate;
        this.imageInputDimensionsUri$delegate = imageInputDimensionsUri$delegate;
        this.imageInputSourceWidth$delegate = imageInputSourceWidth$delegate;
        this.imageInputSourceHeight$delegate = imageInputSourceHeight$delegate;
        this.imageInputDimensionsProbing$delegate = imageInputDimensionsProbing$delegate;
        this.imageInputDimensionsProbeFailed$delegate = imageInputDimensionsProbeFailed$delegate;
        this.imageStrengthText$delegate = imageStrengthText$delegate;
        this.imageControlStrengthText$delegate = imageControlStrengthText$delegate;
        this.imageNegativePrompt$delegate = imageNegativePrompt$delegate;
        this.imageDisableModelNegativePrompt$delegate = imageDisableModelNegativePrompt$delegate;
        this.imageClipSkipText$delegate = imageClipSkipText$delegate;
        this.imageVaeTilingEnabled$delegate = imageVaeTilingEnabled$delegate;
        this.imageLivePreviewEnabled$delegate = imageLivePreviewEnabled$delegate;
        this.imageLivePreviewInterval$delegate = imageLivePreviewInterval$delegate;
        this.imageLivePreviewIntervalExplicit$delegate = imageLivePreviewIntervalExplicit$delegate;
        this.imageBatchCount$delegate = imageBatchCount$delegate;
        this.imageWidthText$delegate = imageWidthText$delegate;
        this.imageHeightText$delegate = imageHeightText$delegate;
        this.imageNormalWidthText$delegate = imageNormalWidthText$delegate;
        this.imageNormalHeightText$delegate = imageNormalHeightText$delegate;
        this.imageUltraFixTargetWidthText$delegate = imageUltraFixTargetWidthText$delegate;
        this.imageUltraFixTargetHeightText$delegate = imageUltraFixTargetHeightText$delegate;
        this.imageStepsText$delegate = imageStepsText$delegate;
        this.imageCfgScaleText$delegate = imageCfgScaleText$delegate;
        this.imageViggleAutoSteps$delegate = imageViggleAutoSteps$delegate;
        this.imageViggleAutoCfg$delegate = imageViggleAutoCfg$delegate;
        this.imageStepsEditedByUser$delegate = imageStepsEditedByUser$delegate;
        this.imageCfgEditedByUser$delegate = imageCfgEditedByUser$delegate;
        this.imageViggleSelected$delegate = imageViggleSelected$delegate;
        this.imageSeedText$delegate = imageSeedText$delegate;
        this.imageSampler$delegate = imageSampler$delegate;
        this.imageLoraDraftJson$delegate = imageLoraDraftJson$delegate;
        this.imageTextualInversionIdsJson$delegate = imageTextualInversionIdsJson$delegate;
        this.imageUltraFixEnabled$delegate = imageUltraFixEnabled$delegate;
        this.imageUltraFixStrengthText$delegate = imageUltraFixStrengthText$delegate;
        this.imageUltraFixInversionStepsText$delegate = imageUltraFixInversionStepsText$delegate;
        this.imageUltraFixRefinementStepsText$delegate = imageUltraFixRefinementStepsText$delegate;
        this.imageUltraFixTileSizeText$delegate = imageUltraFixTileSizeText$delegate;
        this.imageUltraFixTileSizeExplicit$delegate = imageUltraFixTileSizeExplicit$delegate;
        this.imageUltraFixOverlapText$delegate = imageUltraFixOverlapText$delegate;
        this.restoredImageParameterModelId$delegate = restoredImageParameterModelId$delegate;
        this.imageInputRestoreWarning$delegate = imageInputRestoreWarning$delegate;
        this.imageLoraRestoreWarning$delegate = imageLoraRestoreWarning$delegate;
        this.pendingGenerationImageRole$delegate = pendingGenerationImageRole$delegate;
        this.pendingUltraFixSubmission$delegate = pendingUltraFixSubmission$delegate;
        this.imageGenerationStartSignal$delegate = imageGenerationStartSignal$delegate;
        this.pendingImagePromptJob$delegate = pendingImagePromptJob$delegate;
        this.generationImageEditorRequest$delegate = generationImageEditorRequest$delegate;
        // The second names point at the same holders, not at copies. For example, a write through
        // setImageValidationError is what imageStatusDelegate then shows.
        this.requestKeyState = generationImageEditorRequest$delegate;
        // imageStatusDelegate shares index 1's holder and imagesUpdatedAtDelegate shares index
        // 50's, matching the indexes the page reads.
        this.imageStatusDelegate = imageValidationError$delegate; this.imagesUpdatedAtDelegate = imageGenerationStartSignal$delegate;
        this.restoredInputWarningDelegate = imageInputRestoreWarning$delegate; this.restoredLoraWarningDelegate = imageLoraRestoreWarning$delegate;
        // The last assignment, so coordinator and uiState hold one reference from here on.
        this.uiState = coordinator;
    }

    public final String getImageTextualInversionIdsJson() {
        // Reads through the holder with index 37's property. The result may be null, because
        // setImageTextualInversionIdsJson has no null check.
        return (String) StateDelegates.getValue(this.imageTextualInversionIdsJson$delegate, $$delegatedProperties[37]);
    }

    public final boolean getImageUltraFixEnabled() {
        // Casts to Boolean and then unboxes, so the holder must contain a non-null Boolean or this
        // call throws.
        return ((Boolean) StateDelegates.getValue(this.imageUltraFixEnabled$delegate, $$delegatedProperties[38])).booleanValue();
    }

    public final String getImageUltraFixInversionStepsText() {
        // Kept as text and not parsed here, so any string stored through the setter, including an
        // empty one, comes back unchanged.
        return (String) StateDelegates.getValue(this.imageUltraFixInversionStepsText$delegate, $$delegatedProperties[40]);
    }

    public final String getImageUltraFixOverlapText() {
        // May return null, because setImageUltraFixOverlapText accepts null, unlike the other
        // UltraFix text setters.
        return (String) StateDelegates.getValue(this.imageUltraFixOverlapText$delegate, $$delegatedProperties[44]);
    }

    public final String getImageUltraFixRefinementStepsText() {
        // Index 41 sits between inversion steps at 40 and tile size at 42. Each getter must keep
        // its own index, or it reads a neighbour's holder.
        return (String) StateDelegates.getValue(this.imageUltraFixRefinementStepsText$delegate, $$delegatedProperties[41]);
    }

    public final String getImageUltraFixStrengthText() {
        // setImageUltraFixStrengthText rejects null, so a value written through it is never null.
        return (String) StateDelegates.getValue(this.imageUltraFixStrengthText$delegate, $$delegatedProperties[39]);
    }

    public final String getImageUltraFixTargetHeightText() {
        // Height uses index 26, and its width partner, getImageUltraFixTargetWidthText, uses 25.
        return (String) StateDelegates.getValue(this.imageUltraFixTargetHeightText$delegate, $$delegatedProperties[26]);
    }

    /**
     * The UltraFix minimum size and size mode texts ModelToggleHandler reads and writes when UltraFix is turned
     * on. The first commit's state keeps no delegate for them, so they are plain fields, empty at first.
     */
    public volatile String imageUltraFixMinSizeText = "";
    /**
     * volatile makes a write on one thread visible to a later read on another. Because these texts
     * sit outside any MutableState, a change to them does not go through the holders the page
     * observes.
     */
    public volatile String imageUltraFixSizeModeText = "";

    public final String getImageUltraFixMinSizeText2() {
        // Returns the field directly. There is no StateDelegates call, so no property index is
        // involved.
        return this.imageUltraFixMinSizeText;
    }

    public final void setImageUltraFixMinSizeText(String text) {
        // No null check, so null can replace the initial empty string, and readers must handle
        // both.
        this.imageUltraFixMinSizeText = text;
    }

    public final String getImageUltraFixSizeModeText2() {
        // A direct volatile read, the same pattern as the min-size getter.
        return this.imageUltraFixSizeModeText;
    }

    public final void setImageUltraFixSizeModeText(String text) {
        // A single volatile write, separate from the min-size write, so a reader between two
        // setter calls can see one text updated and the other not.
        this.imageUltraFixSizeModeText = text;
    }

    public final String getImageUltraFixTargetWidthText() {
        // Index 25, the width half of the UltraFix target size.
        return (String) StateDelegates.getValue(this.imageUltraFixTargetWidthText$delegate, $$delegatedProperties[25]);
    }

    public final boolean getImageUltraFixTileSizeExplicit() {
        // Index 43. The Boolean is unboxed, so the holder needs a non-null value.
        return ((Boolean) StateDelegates.getValue(this.imageUltraFixTileSizeExplicit$delegate, $$delegatedProperties[43])).booleanValue();
    }

    public final String getImageUltraFixTileSizeText() {
        // Index 42. The page reads this through ultraFixVaeTileSize.
        return (String) StateDelegates.getValue(this.imageUltraFixTileSizeText$delegate, $$delegatedProperties[42]);
    }

    public final boolean getImageVaeTilingEnabled() {
        // Index 16. This class only reads it.
        return ((Boolean) StateDelegates.getValue(this.imageVaeTilingEnabled$delegate, $$delegatedProperties[16])).booleanValue();
    }

    public final boolean getImageViggleAutoCfg() {
        // Index 30. Like the steps flag at 29, it is a Boolean read by unboxing.
        return ((Boolean) StateDelegates.getValue(this.imageViggleAutoCfg$delegate, $$delegatedProperties[30])).booleanValue();
    }

    public final boolean getImageViggleAutoSteps() {
        // Index 29. The next array entry, 30, is the cfg counterpart.
        return ((Boolean) StateDelegates.getValue(this.imageViggleAutoSteps$delegate, $$delegatedProperties[29])).booleanValue();
    }

    public final String getImageWidthText() {
        // Index 21. setImageWidthText rejects null, so a value it stored is never null.
        return (String) StateDelegates.getValue(this.imageWidthText$delegate, $$delegatedProperties[21]);
    }

    public final String getRestoredImageParameterModelId() {
        // Index 45. Returned without any null handling.
        return (String) StateDelegates.getValue(this.restoredImageParameterModelId$delegate, $$delegatedProperties[45]);
    }

    public final void setImageCfgScaleText(String string) {
        // Rejects null before the write, so this setter never puts null into the holder.
        Intrinsics.checkNotNullParameter("<set-?>", string);
        StateDelegates.setValue(this.imageCfgScaleText$delegate, $$delegatedProperties[28], string);
    }

    public final void setImageClipSkipText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 15, the same index getImageClipSkipText uses, so both reach one holder.
        StateDelegates.setValue(this.imageClipSkipText$delegate, $$delegatedProperties[15], string);
    }

    public final void setImageControlUri(String string) {
        // No null check: passing null stores null, and getImageControlUri then returns it.
        StateDelegates.setValue(this.imageControlUri$delegate, $$delegatedProperties[5], string);
    }

    public final void setImageHeightText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 22, the same index getImageHeightText reads.
        StateDelegates.setValue(this.imageHeightText$delegate, $$delegatedProperties[22], string);
    }

    public final void setImageInputDimensionsProbeFailed(boolean z) {
        // Boolean.valueOf returns the shared TRUE or FALSE instance, so no new object is stored.
        StateDelegates.setValue(this.imageInputDimensionsProbeFailed$delegate, $$delegatedProperties[10], Boolean.valueOf(z));
    }

    public final void setImageInputDimensionsProbing(boolean z) {
        // Index 9. Writing it does not touch the probe-failed flag at index 10, so both can be
        // true at once unless the caller clears one.
        StateDelegates.setValue(this.imageInputDimensionsProbing$delegate, $$delegatedProperties[9], Boolean.valueOf(z));
    }

    public final void setImageInputDimensionsUri(String string) {
        // Accepts null. sizedSourceUri returns the stored URI to the page.
        StateDelegates.setValue(this.imageInputDimensionsUri$delegate, $$delegatedProperties[6], string);
    }

    public final void setImageInputRestoreWarning(String string) {
        // Accepts null. restoredInputWarningDelegate names the same holder, so the page sees the
        // change.
        StateDelegates.setValue(this.imageInputRestoreWarning$delegate, $$delegatedProperties[46], string);
    }

    public final void setImageInputSourceHeight(int i) {
        // Boxed with Integer.valueOf. getImageInputSourceHeight reads it back through
        // Number.intValue.
        StateDelegates.setValue(this.imageInputSourceHeight$delegate, $$delegatedProperties[8], Integer.valueOf(i));
    }

    public final void setImageInputSourceWidth(int i) {
        // Width is index 7 and height index 8. They are written by separate calls, so a reader
        // between them can see a new width with an old height.
        StateDelegates.setValue(this.imageInputSourceWidth$delegate, $$delegatedProperties[7], Integer.valueOf(i));
    }

    public final void setImageInputUri(String string) {
        // Accepts null. A null URI makes selectedRequestId and sourceUri return null too, since
        // both read this holder.
        StateDelegates.setValue(this.imageInputUri$delegate, $$delegatedProperties[3], string);
    }

    public final int getImageBatchCount() {
        // Reads through Number, so any numeric box in the holder works. The value is not clamped
        // here: a stored 6 returns 6 even when maxBatchCount is 4.
        return ((Number) StateDelegates.getValue(this.imageBatchCount$delegate, $$delegatedProperties[20])).intValue();
    }

    public final void setImageLoraDraftJson(String string) {
        // Stores the JSON text as given, with no null check and no parsing. loraAdaptersText
        // returns it unchanged.
        StateDelegates.setValue(this.imageLoraDraftJson$delegate, $$delegatedProperties[36], string);
    }

    public final boolean getImageCfgEditedByUser() {
        // Index 32. Unboxing means the holder must contain a non-null Boolean.
        return ((Boolean) StateDelegates.getValue(this.imageCfgEditedByUser$delegate, $$delegatedProperties[32])).booleanValue();
    }

    public final void setImageLoraRestoreWarning(String string) {
        // setActiveDraft also reaches this setter, and restoredLoraWarningDelegate names the same
        // holder.
        StateDelegates.setValue(this.imageLoraRestoreWarning$delegate, $$delegatedProperties[47], string);
    }

    public final String getImageCfgScaleText() {
        // Index 28. The page reads it through guidanceScaleText.
        return (String) StateDelegates.getValue(this.imageCfgScaleText$delegate, $$delegatedProperties[28]);
    }

    public final void setImageMaskUri(String string) {
        // Index 4. Accepts null.
        StateDelegates.setValue(this.imageMaskUri$delegate, $$delegatedProperties[4], string);
    }

    public final String getImageClipSkipText() {
        // Index 15. The page reads it through clipSkipText.
        return (String) StateDelegates.getValue(this.imageClipSkipText$delegate, $$delegatedProperties[15]);
    }

    public final void setImageNegativePrompt(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Rejects null, so this text is never set to null through this class.
        StateDelegates.setValue(this.imageNegativePrompt$delegate, $$delegatedProperties[13], string);
    }

    public final String getImageControlStrengthText() {
        // Index 12. Returned as stored, with no parsing.
        return (String) StateDelegates.getValue(this.imageControlStrengthText$delegate, $$delegatedProperties[12]);
    }

    public final void setImageNormalHeightText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 24, the second of the two normal-size texts at 23 and 24.
        StateDelegates.setValue(this.imageNormalHeightText$delegate, $$delegatedProperties[24], string);
    }

    public final String getImageControlUri() {
        // Index 5, matching setImageControlUri.
        return (String) StateDelegates.getValue(this.imageControlUri$delegate, $$delegatedProperties[5]);
    }

    public final void setImageNormalWidthText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 23. Null is rejected before the write.
        StateDelegates.setValue(this.imageNormalWidthText$delegate, $$delegatedProperties[23], string);
    }

    public final boolean getImageDisableModelNegativePrompt() {
        // Index 14. An unboxed Boolean, so the holder must hold one.
        return ((Boolean) StateDelegates.getValue(this.imageDisableModelNegativePrompt$delegate, $$delegatedProperties[14])).booleanValue();
    }

    public final void setImagePrompt(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 0, the first array entry. promptText returns what this stores.
        StateDelegates.setValue(this.imagePrompt$delegate, $$delegatedProperties[0], string);
    }

    public final String getImageHeightText() {
        return (String) StateDelegates.getValue(this.imageHeightText$delegate, $$delegatedProperties[22]);
    }

    public final void setImageSampler(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 35. samplerId returns this value to the page.
        StateDelegates.setValue(this.imageSampler$delegate, $$delegatedProperties[35], string);
    }

    public final boolean getImageInputDimensionsProbing() {
        // Index 9. sourceSizeStale returns this same value.
        return ((Boolean) StateDelegates.getValue(this.imageInputDimensionsProbing$delegate, $$delegatedProperties[9])).booleanValue();
    }

    public final void setImageStepsText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 27. Rejects null.
        StateDelegates.setValue(this.imageStepsText$delegate, $$delegatedProperties[27], string);
    }

    public final String getImageInputDimensionsUri() {
        // Index 6. May be null, because its setter has no check.
        return (String) StateDelegates.getValue(this.imageInputDimensionsUri$delegate, $$delegatedProperties[6]);
    }

    public final void setImageTaskModeName(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 2. Null is rejected.
        StateDelegates.setValue(this.imageTaskModeName$delegate, $$delegatedProperties[2], string);
    }

    public final int getImageInputSourceHeight() {
        // Index 8, the height paired with the width at index 7.
        return ((Number) StateDelegates.getValue(this.imageInputSourceHeight$delegate, $$delegatedProperties[8])).intValue();
    }

    public final void setImageTextualInversionIdsJson(String string) {
        // Accepts null, unlike most text setters here. textualInversionIdsText passes the value on
        // unchanged.
        StateDelegates.setValue(this.imageTextualInversionIdsJson$delegate, $$delegatedProperties[37], string);
    }

    public final int getImageInputSourceWidth() {
        return ((Number) StateDelegates.getValue(this.imageInputSourceWidth$delegate, $$delegatedProperties[7])).intValue();
    }

    public final void setImageUltraFixEnabled(boolean z) {
        // Index 38. The flag is boxed before it is stored.
        StateDelegates.setValue(this.imageUltraFixEnabled$delegate, $$delegatedProperties[38], Boolean.valueOf(z));
    }

    public final String getImageInputUri() {
        // Index 3. selectedRequestId and sourceUri both return this same value.
        return (String) StateDelegates.getValue(this.imageInputUri$delegate, $$delegatedProperties[3]);
    }

    /**
     * The image an inpaint-area request edits (ChatImageSetupAction's default kind): the input
     * image's URI, null without one (then no request is made).
     */
    public final String selectedRequestId() {
        return getImageInputUri();
    }

    public final void setImageUltraFixInversionStepsText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 40. Rejects null.
        StateDelegates.setValue(this.imageUltraFixInversionStepsText$delegate, $$delegatedProperties[40], string);
    }

    public final boolean getImageLivePreviewEnabled() {
        // Index 17. An unboxed Boolean.
        return ((Boolean) StateDelegates.getValue(this.imageLivePreviewEnabled$delegate, $$delegatedProperties[17])).booleanValue();
    }

    public final void setImageUltraFixOverlapText(String string) {
        // Index 44. The only UltraFix text setter without a null check.
        StateDelegates.setValue(this.imageUltraFixOverlapText$delegate, $$delegatedProperties[44], string);
    }

    public final int getImageLivePreviewInterval() {
        // Index 18. Read through Number.intValue.
        return ((Number) StateDelegates.getValue(this.imageLivePreviewInterval$delegate, $$delegatedProperties[18])).intValue();
    }

    public final void setImageUltraFixRefinementStepsText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 41. Rejects null.
        StateDelegates.setValue(this.imageUltraFixRefinementStepsText$delegate, $$delegatedProperties[41], string);
    }

    public final String getImageLoraDraftJson() {
        // Index 36. Returns null if null was stored, because its setter has no check.
        return (String) StateDelegates.getValue(this.imageLoraDraftJson$delegate, $$delegatedProperties[36]);
    }

    public final void setImageUltraFixStrengthText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 39. Rejects null.
        StateDelegates.setValue(this.imageUltraFixStrengthText$delegate, $$delegatedProperties[39], string);
    }

    public final String getImageMaskUri() {
        // Index 4. Returns null when no mask URI is set.
        return (String) StateDelegates.getValue(this.imageMaskUri$delegate, $$delegatedProperties[4]);
    }

    public final void setImageUltraFixTargetHeightText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 26. Rejects null.
        StateDelegates.setValue(this.imageUltraFixTargetHeightText$delegate, $$delegatedProperties[26], string);
    }

    public final String getImageNegativePrompt() {
        // Index 13. negativePromptText forwards this value.
        return (String) StateDelegates.getValue(this.imageNegativePrompt$delegate, $$delegatedProperties[13]);
    }

    public final void setImageUltraFixTargetWidthText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 25. Rejects null.
        StateDelegates.setValue(this.imageUltraFixTargetWidthText$delegate, $$delegatedProperties[25], string);
    }

    public final String getImageNormalHeightText() {
        // Index 24.
        return (String) StateDelegates.getValue(this.imageNormalHeightText$delegate, $$delegatedProperties[24]);
    }

    public final void setImageUltraFixTileSizeExplicit(boolean z) {
        // Index 43. The flag is boxed before it is stored.
        StateDelegates.setValue(this.imageUltraFixTileSizeExplicit$delegate, $$delegatedProperties[43], Boolean.valueOf(z));
    }

    public final String getImageNormalWidthText() {
        // Index 23.
        return (String) StateDelegates.getValue(this.imageNormalWidthText$delegate, $$delegatedProperties[23]);
    }

    public final void setImageUltraFixTileSizeText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 42. Rejects null.
        StateDelegates.setValue(this.imageUltraFixTileSizeText$delegate, $$delegatedProperties[42], string);
    }

    public final String getImagePrompt() {
        // Index 0. The holder setImagePrompt writes.
        return (String) StateDelegates.getValue(this.imagePrompt$delegate, $$delegatedProperties[0]);
    }

    public final void setImageValidationError(String string) {
        // Index 1. setPendingImport forwards its argument here unchanged, including null.
        StateDelegates.setValue(this.imageValidationError$delegate, $$delegatedProperties[1], string);
    }

    /**
     * ChatImageSetupAction kind 5 (the status close, built beside the status PageContentLambda reads
     * from index 1) clears the validation error under this name.
     */
    public final void setPendingImport(String string) {
        // Writes to the holder that imageStatusDelegate also names, so the page's status follows
        // this call.
        setImageValidationError(string);
    }

    /**
     * ChatImageSetupAction kind 0 (the close of the restored-LoRA warning, built beside the warning
     * PageContentLambda reads from index 47) clears that warning under this name.
     */
    public final void setActiveDraft(String string) {
        // Goes to index 47's holder, the one restoredLoraWarningDelegate names.
        setImageLoraRestoreWarning(string);
    }

    public final String getImageSampler() {
        // Index 35.
        return (String) StateDelegates.getValue(this.imageSampler$delegate, $$delegatedProperties[35]);
    }

    public final void setImageWidthText(String string) {
        Intrinsics.checkNotNullParameter("<set-?>", string);
        // Index 21. Rejects null.
        StateDelegates.setValue(this.imageWidthText$delegate, $$delegatedProperties[21], string);
    }

    public final String getImageSeedText() {
        // Index 34. This class only reads it.
        return (String) StateDelegates.getValue(this.imageSeedText$delegate, $$delegatedProperties[34]);
    }

    /**
     * Records a pending prompt job only when the prompt callback reports that it started, and
     * returns that report.
     */
    public final boolean tryStartImagePrompt(String string, ImageGenerationUiOptions imageGenerationUiOptions) {
        // The prompt must be non-null. The options are passed through unchecked and may be null.
        Intrinsics.checkNotNullParameter("prompt", string);
        // Taken before the callback runs, so the job's time marks the request, not the callback's
        // return. A request at t=1000 whose callback takes 300 ms is recorded as 1000.
        long currentTimeMillis = System.currentTimeMillis();
        // The callback's result is cast and unboxed, so it must be a non-null Boolean.
        boolean started = (Boolean) this.onGenerateImagePrompt.invoke(string, imageGenerationUiOptions);
        // On false nothing is written, so any earlier pending job stays in its holder.
        if (started) {
            PendingImagePromptJob pendingImagePromptJob = new PendingImagePromptJob(string, currentTimeMillis);
            // Index 51. The job holds the same prompt string and the time taken above.
            StateDelegates.setValue(this.pendingImagePromptJob$delegate, $$delegatedProperties[51], pendingImagePromptJob);
        }
        // Returns the callback's own answer, so a caller can tell whether a job was recorded.
        return started;
    }

    public final boolean getImageStepsEditedByUser() {
        // Index 31. An unboxed Boolean.
        return ((Boolean) StateDelegates.getValue(this.imageStepsEditedByUser$delegate, $$delegatedProperties[31])).booleanValue();
    }

    public final String getImageStepsText() {
        // Index 27. stepsText forwards this value.
        return (String) StateDelegates.getValue(this.imageStepsText$delegate, $$delegatedProperties[27]);
    }

    public final String getImageStrengthText() {
        // Index 11. denoiseStrengthText forwards this value.
        return (String) StateDelegates.getValue(this.imageStrengthText$delegate, $$delegatedProperties[11]);
    }

    // The settings under the names the image page reads them by (app.agent3.PageContentLambda).
    public final String promptText() { return getImagePrompt(); }
    /**
     * Each accessor here forwards to one getter, so the page and this class always read the same
     * holder.
     */
    public final String negativePromptText() { return getImageNegativePrompt(); }
    public final String sourceUri() { return getImageInputUri(); }
    public final String sizedSourceUri() { return getImageInputDimensionsUri(); }
    /**
     * Autoboxes the int. The result is never null, because the getter has already unboxed it.
     */
    public final Integer sourceWidth() { return getImageInputSourceWidth(); }
    /**
     * Same as sourceWidth, but for index 8.
     */
    public final Integer sourceHeight() { return getImageInputSourceHeight(); }
    /** Whether the source's known size is out of date: a new probe of its dimensions is running (READING). */
    public final boolean sourceSizeStale() { return getImageInputDimensionsProbing(); }
    public final String stepsText() { return getImageStepsText(); }
    /**
     * guidanceScaleText is the cfg scale text at index 28.
     */
    public final String guidanceScaleText() { return getImageCfgScaleText(); }
    /**
     * denoiseStrengthText is the strength text at index 11.
     */
    public final String denoiseStrengthText() { return getImageStrengthText(); }
    public final String clipSkipText() { return getImageClipSkipText(); }
    public final String samplerId() { return getImageSampler(); }
    public final String loraAdaptersText() { return getImageLoraDraftJson(); }
    public final String textualInversionIdsText() { return getImageTextualInversionIdsJson(); }
    public final boolean ultraFixEnabled() { return getImageUltraFixEnabled(); }
    public final String ultraFixStrength() { return getImageUltraFixStrengthText(); }
    public final String ultraFixInversionSteps() { return getImageUltraFixInversionStepsText(); }
    public final String ultraFixRefinementSteps() { return getImageUltraFixRefinementStepsText(); }
    /**
     * Returns the tile size text at index 42. The overlap accessor below returns index 44.
     */
    public final String ultraFixVaeTileSize() { return getImageUltraFixTileSizeText(); }
    public final String ultraFixVaeTileOverlap() { return getImageUltraFixOverlapText(); }
    /**
     * Settings the page reads that this state does not keep (no delegate holds them): the model's own VAE and scheduler
     * (null), and empty texts for mask blur, inpaint padding and outpaint extent (the defaults).
     */
    public final String vaeId() { return null; }
    /**
     * Always null, like vaeId. No holder affects it.
     */
    public final String schedulerId() { return null; }
    /**
     * These three always return the empty string, whatever any holder contains.
     */
    public final String maskBlurText() { return ""; }
    public final String inpaintPaddingText() { return ""; }
    public final String outpaintExtentText() { return ""; }
}
