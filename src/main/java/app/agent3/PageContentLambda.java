/*
 * Bundles three separate functions behind one de.p_2 implementation, and the int kind chosen at
 * construction decides which body k runs. Kinds 0 and 1 are page-content functions: they take a
 * modifier, a close callback, a Composer and change flags, and they draw a page only when the
 * composer's U check allows it. Kind 0 passes a presentation and a DiscardPopupTask, read from a
 * MutableState, to CheckSpec.render. Kind 1 collects a large set of values and remembered
 * callbacks from an ImageGenerationState and hands them all to
 * ComponentFactory.imageGenerationPage. Any other kind obtains a ReducerStore from a StoreScope
 * and dispatches a StateReducer, but only when the ids are present and the load token is current.
 */
package app.agent3;

import androidx.compose.runtime.MutableState;

import agent.lease.McaAgentSupport;
import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.SwitchLambda;
import app.agent2.StateReducer;
import app.chat3.AssistantSettingsKt;
import app.chat3.ChatActionHandler;
import app.chat3.ChatImageSetupAction;
import app.chat3.ChatUiState;
import app.chat3.ComponentFactory;
import app.chat3.GenerateAction;
import app.chat3.GenerationMode;
import app.chat3.ImageGenerationState;
import app.chat3.ImageLibraryBackupUiState;
import app.chat3.ImageUpscaleUiJob;
import app.chat3.ModelToggleHandler;
import app.chat3.ReferenceUris;
import app.chat4.AppContainer;
import app.chat4.ImportResult;
import app.chat4.ModelFactory;
import app.ui.compose.ScreenLambda;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.StoreScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance stands for one of three functions. k casts payload, context and its four arguments
 * to the types its kind expects, so a mismatched pairing is not detected at construction; it fails
 * with ClassCastException only when k runs.
 */
public final class PageContentLambda implements de.p_2 {
    /**
     * Selects the branch of k: 0 renders through CheckSpec.render, 1 renders through
     * ComponentFactory.imageGenerationPage, and any other value runs the store dispatch.
     */
    public final int kind;
    /**
     * An AgentInfoResultPresentation for kind 0, an ImageGenerationState for kind 1, and a
     * StoreScope for every other kind.
     */
    public final Object payload;
    /**
     * A MutableState holding a DiscardPopupTask for kind 0, a de.k_2 handler for kind 1, and an
     * AppContainer for every other kind.
     */
    public final Object context;

    /**
     * Stores the three values without checks; callers must pair kind with payload and context
     * types that match the casts in k.
     */
    public PageContentLambda(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                // The presentation goes to CheckSpec.render unchanged; the state only decides
                // which DiscardPopupTask is shown with it.
                AgentInfoResultPresentation presentation = (AgentInfoResultPresentation) payload;
                MutableState state = (MutableState) context;
                k1.q_2 pageModifier = (k1.q_2) p1;
                de.a_2 closePage = (de.a_2) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                // Unboxing p4 throws NullPointerException if the caller passes null instead of an
                // Integer.
                int changed = (Integer) p4;
                ee.l_2.i("pageModifier", pageModifier);
                ee.l_2.i("closePage", closePage);
                // Fill in the Compose change bits for the modifier and the close callback when the caller left them open.
                int resolvedChanged = changed;
                // Mask 6 covers bits 2 and 4, the slot for pageModifier. Zero there means the
                // caller supplied no flag, so the result of g on the modifier adds 4 when true and
                // 2 when false. For example, changed = 0 with g true gives 4.
                if ((changed & 6) == 0) {
                    resolvedChanged |= ((androidx.compose.runtime.ComposerImpl) composer).g(pageModifier) ? 4 : 2;
                }
                // Mask 48 covers bits 16 and 32, the slot for closePage, filled the same way from
                // i: 32 when true, 16 when false. Continuing the example, i true gives 4 | 32 =
                // 36.
                if ((changed & 48) == 0) {
                    resolvedChanged |= ((androidx.compose.runtime.ComposerImpl) composer).i(closePage) ? 32 : 16;
                }
                // The second argument to U is false only when bits 2, 16 and 128 are all set and
                // bit 1 is clear. With changed = 128 and both checks false, resolvedChanged is
                // 146; 146 & 147 is 146, so the test is false. With 36 it is true. When U returns
                // false, X runs and nothing is rendered.
                if (!((androidx.compose.runtime.ComposerImpl) composer).U(resolvedChanged & 1, (resolvedChanged & 147) != 146)) {
                    ((androidx.compose.runtime.ComposerImpl) composer).X();
                } else {
                    // A null task in the state means none has been chosen yet, so GUIDE is shown
                    // in its place.
                    DiscardPopupTask p = (DiscardPopupTask) state.getValue();
                    if (p == null) {
                        p = DiscardPopupTask.GUIDE;
                    }
                    // The flags are moved into the slots of render's own arguments. closePage is
                    // its third argument, so bits 16..64 shift left by 3 into 128..512.
                    // pageModifier is its fourth, so bits 2..8 shift left by 9 into 1024..4096.
                    // For 36 this gives (36 << 9) & 7168 = 2048 plus (36 << 3) & 896 = 256, a
                    // total of 2304.
                    CheckSpec.render(p, presentation, closePage, pageModifier, composer, ((resolvedChanged << 9) & 7168) | ((resolvedChanged << 3) & 896));
                }
                return nd.a0_2.a;
            }
            case 1: {
                // state supplies the plain values read below and is captured by every remembered
                // callback. handler is captured only by the ActionDispatcher and the three
                // ModelToggleHandler objects.
                ImageGenerationState state = (ImageGenerationState) payload;
                de.k_2 handler = (de.k_2) context;
                k1.q_2 pageModifier = (k1.q_2) p1;
                de.a_2 closePage = (de.a_2) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                ee.l_2.i("pageModifier", pageModifier);
                ee.l_2.i("closePage", closePage);
                // Fill in the Compose change bits for the modifier and the close callback when the caller left them open.
                int resolvedChanged = changed;
                if ((changed & 6) == 0) {
                    resolvedChanged |= ((androidx.compose.runtime.ComposerImpl) composer).g(pageModifier) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    resolvedChanged |= ((androidx.compose.runtime.ComposerImpl) composer).i(closePage) ? 32 : 16;
                }
                // This is the same skip test as in kind 0: a false result from U sends control to
                // X, and the image page is not built on this pass.
                if (!((androidx.compose.runtime.ComposerImpl) composer).U(resolvedChanged & 1, (resolvedChanged & 147) != 146)) {
                    ((androidx.compose.runtime.ComposerImpl) composer).X();
                } else {
                    de.a_2 onOpenRecommendedModels = state.onOpenRecommendedModels;
                    ChatUiState uiState = state.uiState;
                    de.a_2 onImportImageModel = state.onImportImageModel;
                    String offlineTranslationMessage = state.offlineTranslationMessage;
                    boolean offlineTranslationCanDownload = state.offlineTranslationCanDownload;
                    boolean offlineTranslationLoading = state.offlineTranslationLoading;
                    boolean offlineTranslationModelReady = state.offlineTranslationModelReady;
                    Float offlineTranslationRemoteSizeBytes = state.offlineTranslationRemoteSizeBytes;
                    de.a_2 onDownloadOfflineTranslation = state.onDownloadOfflineTranslation;
                    de.a_2 onCancelOfflineTranslationDownload = state.onCancelOfflineTranslationDownload;
                    de.n_2 onSubmitImageGeneration = state.onSubmitImageGeneration;
                    de.n_2 onPreviewImageAsset = state.onPreviewImageAsset;
                    // The properties array and the delegates are read in pairs through
                    // AssistantSettingsKt.getPropertyValue; each index used here (1, 50, 47, 46)
                    // must stay paired with the delegate it is read with.
                    kotlin.reflect.KProperty[] properties = ImageGenerationState.$$delegatedProperties;
                    androidx.compose.runtime.MutableState statusDelegate = state.imageStatusDelegate;
                    kotlin.reflect.KProperty statusProperty = properties[1];
                    String status = (String) AssistantSettingsKt.getPropertyValue(statusDelegate, statusProperty);
                    // A null status from the delegate falls back to uiState.imageStatus, so a
                    // non-null delegate value takes precedence over the one in the shared UI
                    // state.
                    if (status == null) {
                        status = uiState.imageStatus;
                    }
                    // Each callback below is remembered and only rebuilt when its captured state changes.
                    boolean db = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    // empty is the sentinel compared with the value returned by R. If R returns
                    // it, or if i(state) is true, a fresh ChatImageSetupAction is built and passed
                    // to n0; otherwise the object from R is reused. Every remembered block below
                    // follows this same shape.
                    Object value10 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    if (db || value10 == empty) {
                        value10 = new ChatImageSetupAction(state, 5);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value10);
                    }
                    de.a_2 closeImageStatus = (de.a_2) value10;
                    // Lists, model choices and some busy flags (model list, LoRA, textual
                    // inversion, upscaler) come from uiState. Loaded ids, readiness and the other
                    // busy flags (upscale running, image, backup, translation, model loading) come
                    // from state itself.
                    List images = uiState.images;
                    // The delegate value is unboxed through Number.longValue, so a null value here
                    // throws NullPointerException.
                    long imagesUpdatedAt = ((Number) AssistantSettingsKt.getPropertyValue(state.imagesUpdatedAtDelegate, properties[50])).longValue();
                    ImageLibraryBackupUiState backupState = uiState.backupState;
                    List jobs = uiState.imageJobs;
                    List availableImageModels = uiState.imageModels;
                    boolean imageModelsLoading = uiState.imageModelsLoading;
                    String selectedImageModelId = uiState.selectedImageModelId;
                    String activeImageModelName = uiState.activeImageModelName;
                    boolean activeImageModelIsCloud = uiState.activeImageModelIsCloud;
                    Set imageModelLoadedIds = state.imageModelLoadedIds;
                    boolean selectedImageModelReady = state.selectedImageModelReady;
                    boolean upscaleRunning = state.isUpscaleRunning;
                    boolean imagePendingRecreate = state.imagePendingRecreate;
                    boolean imageBusy = state.imageBusy;
                    boolean backupBusy = state.backupBusy;
                    boolean translationBusy = state.translationBusy;
                    boolean modelLoading = state.modelLoading;
                    List availableImageLoras = uiState.imageLoras;
                    // The selected adapter list, and below it the textual inversion id list, are
                    // parsed from their text fields on every pass rather than remembered.
                    List selectedLoraAdapters = ReferenceUris.parseLoraAdapters(state.loraAdaptersText());
                    kotlin.reflect.KProperty loraWarningProperty = properties[47];
                    String restoredLoraWarning = (String) AssistantSettingsKt.getPropertyValue(state.restoredLoraWarningDelegate, loraWarningProperty);
                    boolean db2 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value11 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db2 || value11 == empty) {
                        value11 = new ChatImageSetupAction(state, 0);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value11);
                    }
                    de.a_2 importImageLora = (de.a_2) value11;
                    boolean imageLoraBusy = uiState.imageLoraBusy;
                    String imageLoraMessage = uiState.imageLoraMessage;
                    // Unlike the LoRA and upscaler lists, the available textual inversions are
                    // read from state, not from uiState.
                    ArrayList availableTextualInversions = state.textualInversions;
                    List selectedTextualInversionIds = ReferenceUris.parseTextualInversionIds(state.textualInversionIdsText());
                    boolean textualInversionBusy = uiState.textualInversionBusy;
                    String textualInversionMessage = uiState.imageTextualInversionMessage;
                    List availableUpscalers = uiState.availableUpscalers;
                    String selectedUpscalerId = uiState.selectedUpscalerId;
                    boolean upscalerBusy = uiState.upscalerBusy;
                    String upscalerMessage = uiState.imageUpscalerMessage;
                    ImageUpscaleUiJob upscaleJob = uiState.imageUpscaleJob;
                    // Ultra fix caps the editable batch count at 1; otherwise the state's batch
                    // count is used. With ultra fix on and a batch count of 4, the page receives
                    // 1.
                    int imageBatchEditableCount = state.ultraFixEnabled() ? 1 : state.getImageBatchCount();
                    int maxBatchCount = state.maxBatchCount;
                    GenerationMode generationMode = state.generationMode;
                    String sourceUri = state.sourceUri();
                    // The source size only applies while it was measured for the current source image.
                    Integer sourceWidth = state.sourceWidth();
                    // The width reaches the page only when sourceSizeStale is false and ee.l_2.e
                    // holds for sizedSourceUri and sourceUri; in every other case, including a
                    // null width, the page gets 0. A measured width of 512 marked stale reaches
                    // the page as 0.
                    Integer visibleSourceWidth = (state.sourceSizeStale() || !ee.l_2.e(state.sizedSourceUri(), state.sourceUri())) ? null : sourceWidth;
                    int sourceWidthPx = visibleSourceWidth != null ? visibleSourceWidth.intValue() : 0;
                    Integer sourceHeight = state.sourceHeight();
                    // The height uses the same test, so a stale or mismatched source sends 0 for
                    // both width and height.
                    Integer visibleSourceHeight = (state.sourceSizeStale() || !ee.l_2.e(state.sizedSourceUri(), state.sourceUri())) ? null : sourceHeight;
                    int sourceHeightPx = visibleSourceHeight != null ? visibleSourceHeight.intValue() : 0;
                    String promptText = state.promptText();
                    String negativePromptText = state.negativePromptText();
                    kotlin.reflect.KProperty inputWarningProperty = properties[46];
                    String restoredInputWarning = (String) AssistantSettingsKt.getPropertyValue(state.restoredInputWarningDelegate, inputWarningProperty);
                    String stepsText = state.stepsText();
                    String guidanceScaleText = state.guidanceScaleText();
                    String seedText = state.getImageSeedText();
                    boolean disableModelNegativePrompt = state.getImageDisableModelNegativePrompt();
                    String vaeId = state.vaeId();
                    // The VAE tiling toggle's value (ChatActionHandler 26 sets it); ultra fix tiles the VAE too, so it
                    // counts as on while ultra fix is on.
                    boolean refinerActive = state.getImageVaeTilingEnabled() || state.ultraFixEnabled();
                    // ultraFixEnabled is also passed on its own, next to the batch count,
                    // refinerActive and previewActive values that it has already adjusted.
                    boolean ultraFixEnabled = state.ultraFixEnabled();
                    String ultraFixStrength = state.ultraFixStrength();
                    String ultraFixInversionSteps = state.ultraFixInversionSteps();
                    String ultraFixRefinementSteps = state.ultraFixRefinementSteps();
                    String ultraFixVaeTileSize = state.ultraFixVaeTileSize();
                    String ultraFixVaeTileOverlap = state.ultraFixVaeTileOverlap();
                    // Live preview counts as active only while it is enabled and ultra fix is off.
                    // An enabled preview with ultra fix on reaches the page as false, while
                    // previewInterval is still passed unchanged.
                    boolean previewActive = state.getImageLivePreviewEnabled() && !state.ultraFixEnabled();
                    int previewInterval = state.getImageLivePreviewInterval();
                    String samplerId = state.samplerId();
                    String schedulerId = state.schedulerId();
                    String denoiseStrengthText = state.denoiseStrengthText();
                    String clipSkipText = state.clipSkipText();
                    String maskBlurText = state.maskBlurText();
                    String inpaintPaddingText = state.inpaintPaddingText();
                    String outpaintExtentText = state.outpaintExtentText();
                    de.o_2 onOpenImageEditor = de.Adapt.function3(state.onOpenImageEditor);
                    boolean db3 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value12 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db3 || value12 == empty) {
                        // The ChatActionHandler and ChatImageSetupAction blocks differ only in the
                        // integer given to the constructor. Moving a number from one block to
                        // another changes which object reaches which page parameter, with no
                        // compile error.
                        value12 = new ChatActionHandler(state, 8);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value12);
                    }
                    de.k_2 onImageLibraryAction = (de.k_2) value12;
                    // This key also tests handler, because ActionDispatcher captures it. Without
                    // that test, a new handler from the caller would be ignored by the reused
                    // cancelImageJob object.
                    boolean db4 = ((androidx.compose.runtime.ComposerImpl) composer).i(state) | ((androidx.compose.runtime.ComposerImpl) composer).g(handler);
                    Object value13 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db4 || value13 == empty) {
                        value13 = new ActionDispatcher(11, state, handler);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value13);
                    }
                    de.a_2 cancelImageJob = (de.a_2) value13;
                    // Callbacks read straight from state, such as onCancelImageGeneration here,
                    // are passed through as they are and are not remembered on this page.
                    de.a_2 onCancelImageGeneration = state.onCancelImageGeneration;
                    boolean db5 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value14 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db5 || value14 == empty) {
                        value14 = new ChatActionHandler(state, 16);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value14);
                    }
                    de.k_2 recreateAction = (de.k_2) value14;
                    de.k_2 onRecreateImageAsset = state.onRecreateImageAsset;
                    boolean db6 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value15 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db6 || value15 == empty) {
                        value15 = new ChatActionHandler(state, 17);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value15);
                    }
                    de.k_2 imageGenerationSettingsAction = (de.k_2) value15;
                    boolean db7 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value16 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db7 || value16 == empty) {
                        value16 = new ChatActionHandler(state, 18);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value16);
                    }
                    de.k_2 imageGenerationOtherAction = (de.k_2) value16;
                    boolean db8 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value17 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db8 || value17 == empty) {
                        value17 = new ChatActionHandler(state, 19);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value17);
                    }
                    de.k_2 imageOutpaintAction = (de.k_2) value17;
                    boolean db9 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value18 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db9 || value18 == empty) {
                        value18 = new ChatImageSetupAction(state, 6);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value18);
                    }
                    de.a_2 onImageInpaintAreaChanged = (de.a_2) value18;
                    boolean db10 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value19 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db10 || value19 == empty) {
                        value19 = new ChatActionHandler(state, 21);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value19);
                    }
                    de.k_2 imageNoiseAction = (de.k_2) value19;
                    boolean db11 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value20 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db11 || value20 == empty) {
                        value20 = new ChatActionHandler(state, 20);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value20);
                    }
                    de.k_2 imageRemoveBackgroundAction = (de.k_2) value20;
                    boolean db12 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value21 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db12 || value21 == empty) {
                        value21 = new ChatActionHandler(state, 22);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value21);
                    }
                    de.k_2 imageFaceRestoreAction = (de.k_2) value21;
                    boolean db13 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value22 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db13 || value22 == empty) {
                        value22 = new ChatActionHandler(state, 23);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value22);
                    }
                    de.k_2 imageSuperResAction = (de.k_2) value22;
                    boolean db14 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value23 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db14 || value23 == empty) {
                        value23 = new ChatActionHandler(state, 24);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value23);
                    }
                    de.k_2 imageIdPhotoAction = (de.k_2) value23;
                    boolean db15 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value24 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db15 || value24 == empty) {
                        value24 = new ChatActionHandler(state, 25);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value24);
                    }
                    de.k_2 imageVideoEnhancementAction = (de.k_2) value24;
                    boolean db16 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value25 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db16 || value25 == empty) {
                        value25 = new ChatActionHandler(state, 26);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value25);
                    }
                    de.k_2 imageTailorAction = (de.k_2) value25;
                    boolean db17 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value26 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db17 || value26 == empty) {
                        value26 = new ChatActionHandler(state, 27);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value26);
                    }
                    de.k_2 imageTryOnAction = (de.k_2) value26;
                    boolean db18 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value27 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db18 || value27 == empty) {
                        value27 = new ChatActionHandler(state, 2);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value27);
                    }
                    de.k_2 openImageLora = (de.k_2) value27;
                    boolean db19 = ((androidx.compose.runtime.ComposerImpl) composer).i(state) | ((androidx.compose.runtime.ComposerImpl) composer).g(handler);
                    Object value28 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db19 || value28 == empty) {
                        // handler reaches ModelToggleHandler through de.Adapt.unary, so this key
                        // and the two other toggle keys also test handler. The integers 0, 1 and 2
                        // are the only difference between the three toggle objects.
                        value28 = new ModelToggleHandler(state, de.Adapt.unary(handler), 0);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value28);
                    }
                    de.k_2 imageLoraToggled = (de.k_2) value28;
                    boolean db20 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value29 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db20 || value29 == empty) {
                        value29 = new GenerateAction(state, 1);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value29);
                    }
                    de.n_2 onGenerateAction1 = (de.n_2) value29;
                    boolean db21 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value30 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db21 || value30 == empty) {
                        value30 = new ChatImageSetupAction(state, 1);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value30);
                    }
                    de.a_2 onSelectImageLora = (de.a_2) value30;
                    // onClearQuote comes directly from state. It is passed to the page right after
                    // the null argument that follows onSelectImageLora.
                    de.k_2 onClearQuote = state.onClearQuote;
                    boolean db22 = ((androidx.compose.runtime.ComposerImpl) composer).i(state) | ((androidx.compose.runtime.ComposerImpl) composer).g(handler);
                    Object value31 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db22 || value31 == empty) {
                        value31 = new ModelToggleHandler(state, de.Adapt.unary(handler), 1);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value31);
                    }
                    de.k_2 imageTextualInversionToggled = (de.k_2) value31;
                    boolean db23 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value32 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db23 || value32 == empty) {
                        value32 = new ChatImageSetupAction(state, 2);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value32);
                    }
                    de.a_2 onSelectImageTextualInversion = (de.a_2) value32;
                    boolean db24 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value33 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db24 || value33 == empty) {
                        value33 = new ChatActionHandler(state, 3);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value33);
                    }
                    de.k_2 openImageTextualInversion = (de.k_2) value33;
                    boolean db25 = ((androidx.compose.runtime.ComposerImpl) composer).i(state) | ((androidx.compose.runtime.ComposerImpl) composer).g(handler);
                    Object value34 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db25 || value34 == empty) {
                        value34 = new ModelToggleHandler(state, de.Adapt.unary(handler), 2);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value34);
                    }
                    de.k_2 imageTextualInversionAdded = (de.k_2) value34;
                    boolean db26 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value35 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db26 || value35 == empty) {
                        value35 = new ChatImageSetupAction(state, 3);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value35);
                    }
                    de.a_2 importTextualInversion = (de.a_2) value35;
                    boolean db27 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value36 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db27 || value36 == empty) {
                        value36 = new ChatActionHandler(state, 4);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value36);
                    }
                    de.k_2 openImageModel = (de.k_2) value36;
                    boolean db28 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value37 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db28 || value37 == empty) {
                        value37 = new ChatActionHandler(state, 5);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value37);
                    }
                    de.k_2 openImageScheduler = (de.k_2) value37;
                    boolean db29 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value38 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db29 || value38 == empty) {
                        value38 = new ChatActionHandler(state, 6);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value38);
                    }
                    de.k_2 imageReferenceImageToggled = (de.k_2) value38;
                    boolean db30 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value39 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db30 || value39 == empty) {
                        value39 = new ChatActionHandler(state, 7);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value39);
                    }
                    de.k_2 onReferenceImageChanged = (de.k_2) value39;
                    boolean db31 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value40 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db31 || value40 == empty) {
                        value40 = new ChatImageSetupAction(state, 4);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value40);
                    }
                    de.a_2 importUpscaler = (de.a_2) value40;
                    // The upscaler select, delete, upscale and cancel callbacks are taken from
                    // state unchanged. The settings and option openers below are remembered
                    // ChatActionHandler objects numbered 9 to 15.
                    de.k_2 onSelectImageUpscaler = state.onSelectImageUpscaler;
                    de.k_2 onDeleteImageUpscaler = state.onDeleteImageUpscaler;
                    de.n_2 onUpscaleImageAsset = state.onUpscaleImageAsset;
                    de.a_2 onCancelImageUpscale = state.onCancelImageUpscale;
                    boolean db32 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value41 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db32 || value41 == empty) {
                        value41 = new ChatActionHandler(state, 9);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value41);
                    }
                    de.k_2 openImageUpscaleSettings = (de.k_2) value41;
                    boolean db33 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value42 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db33 || value42 == empty) {
                        value42 = new ChatActionHandler(state, 10);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value42);
                    }
                    de.k_2 openImageUpscaleEnhancement = (de.k_2) value42;
                    boolean db34 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value43 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db34 || value43 == empty) {
                        value43 = new ChatActionHandler(state, 11);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value43);
                    }
                    de.k_2 openImageUpscaleModel = (de.k_2) value43;
                    boolean db35 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value44 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db35 || value44 == empty) {
                        value44 = new ChatActionHandler(state, 12);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value44);
                    }
                    de.k_2 openImageUpscaleHires = (de.k_2) value44;
                    boolean db36 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value45 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db36 || value45 == empty) {
                        value45 = new ChatActionHandler(state, 13);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value45);
                    }
                    de.k_2 openImageUpscaleDetailRepair = (de.k_2) value45;
                    boolean db37 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value46 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db37 || value46 == empty) {
                        value46 = new ChatActionHandler(state, 14);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value46);
                    }
                    de.k_2 openImageUpscaleRefiner = (de.k_2) value46;
                    boolean db38 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value47 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db38 || value47 == empty) {
                        value47 = new ChatActionHandler(state, 15);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value47);
                    }
                    de.k_2 closeImageAdvancedOption = (de.k_2) value47;
                    // selectImageModelAndClosePage is taken from state as it is; it is not
                    // combined with this page's closePage argument.
                    de.k_2 selectImageModelAndClosePage = state.selectImageModelAndClosePage;
                    boolean db39 = ((androidx.compose.runtime.ComposerImpl) composer).i(state);
                    Object value48 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db39 || value48 == empty) {
                        // ScreenLambda is built from state and 29 and is used as a de.o_2, the
                        // same type as onOpenImageEditor above.
                        value48 = new ScreenLambda(state, 29);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value48);
                    }
                    de.o_2 onOpenImageAdvancedOption = (de.o_2) value48;
                    // Instead of testing closePage again, this key reads its slot in
                    // resolvedChanged. (resolvedChanged & 112) == 32 holds only when that slot is
                    // exactly 32. With 36 the slot is 32 and SwitchLambda is rebuilt; with 18 it
                    // is 16, so only a change in state rebuilds it.
                    boolean db40 = ((androidx.compose.runtime.ComposerImpl) composer).i(state) | ((resolvedChanged & 112) == 32);
                    Object value49 = ((androidx.compose.runtime.ComposerImpl) composer).R();
                    if (db40 || value49 == empty) {
                        // SwitchLambda captures closePage. A reused object would keep calling an
                        // earlier close callback, which is why the closePage bits are part of the
                        // key above.
                        value49 = new SwitchLambda(10, state, closePage);
                        ((androidx.compose.runtime.ComposerImpl) composer).n0(value49);
                    }
                    // Arguments are matched by position, and many neighbours share a type (de.k_2,
                    // de.a_2, String, boolean), so swapping two of them compiles without error.
                    // The final three ints are 0, closePage's slot (resolvedChanged & 112) and
                    // pageModifier's slot (resolvedChanged & 14), passed unshifted, unlike in kind
                    // 0. The share, save, favorite, copy, reuse and retry callbacks and the width
                    // and height texts are read from state at call time.
                    ComponentFactory.imageGenerationPage(onOpenRecommendedModels, onImportImageModel, offlineTranslationMessage, offlineTranslationCanDownload, offlineTranslationLoading, offlineTranslationModelReady, offlineTranslationRemoteSizeBytes, onDownloadOfflineTranslation, onCancelOfflineTranslationDownload, onSubmitImageGeneration, onPreviewImageAsset, status, closeImageStatus, images, imagesUpdatedAt, backupState, jobs, availableImageModels, imageModelsLoading, selectedImageModelId, activeImageModelName, activeImageModelIsCloud, imageModelLoadedIds, selectedImageModelReady, upscaleRunning, imagePendingRecreate, imageBusy, backupBusy, translationBusy, modelLoading, availableImageLoras, selectedLoraAdapters, restoredLoraWarning, importImageLora, imageLoraBusy, imageLoraMessage, availableTextualInversions, selectedTextualInversionIds, textualInversionBusy, textualInversionMessage, availableUpscalers, selectedUpscalerId, upscalerBusy, upscalerMessage, upscaleJob, imageBatchEditableCount, maxBatchCount, generationMode, sourceUri, sourceWidthPx, sourceHeightPx, promptText, negativePromptText, restoredInputWarning, stepsText, guidanceScaleText, seedText, disableModelNegativePrompt, vaeId, refinerActive, ultraFixEnabled, ultraFixStrength, ultraFixInversionSteps, ultraFixRefinementSteps, ultraFixVaeTileSize, ultraFixVaeTileOverlap, previewActive, previewInterval, samplerId, schedulerId, denoiseStrengthText, clipSkipText, maskBlurText, inpaintPaddingText, outpaintExtentText, onOpenImageEditor, onImageLibraryAction, cancelImageJob, onCancelImageGeneration, recreateAction, onRecreateImageAsset, closePage, imageGenerationSettingsAction, imageGenerationOtherAction, imageOutpaintAction, onImageInpaintAreaChanged, imageNoiseAction, imageRemoveBackgroundAction, imageFaceRestoreAction, imageSuperResAction, imageIdPhotoAction, imageVideoEnhancementAction, imageTailorAction, imageTryOnAction, openImageLora, imageLoraToggled, onGenerateAction1, onSelectImageLora, null, onClearQuote, imageTextualInversionToggled, onSelectImageTextualInversion, openImageTextualInversion, imageTextualInversionAdded, importTextualInversion, openImageModel, openImageScheduler, imageReferenceImageToggled, onReferenceImageChanged, importUpscaler, onSelectImageUpscaler, onDeleteImageUpscaler, onUpscaleImageAsset, onCancelImageUpscale, openImageUpscaleSettings, openImageUpscaleEnhancement, openImageUpscaleModel, openImageUpscaleHires, openImageUpscaleDetailRepair, openImageUpscaleRefiner, closeImageAdvancedOption, selectImageModelAndClosePage, onOpenImageAdvancedOption, (de.k_2) value49, state.onShareImageAsset, state.onSaveImageAsset, state.onSetImageAssetFavorite, state.onCopyImagePrompt, state.onReuseImagePrompt, state.onRetryImageJob, state.getImageWidthText(), state.getImageHeightText(), pageModifier, composer, 0, resolvedChanged & 112, resolvedChanged & 14);
                }
                return nd.a0_2.a;
            }
            default: {
                // Here payload is the StoreScope and context the AppContainer. p2 must be a Long;
                // unboxing it throws NullPointerException on null, even before the ids are
                // checked.
                StoreScope async = (StoreScope) payload;
                AppContainer localContainer = (AppContainer) context;
                String noticeId = (String) p1;
                long observedLoadToken = (Long) p2;
                String sessionId = (String) p3;
                String agentId = (String) p4;
                ee.l_2.i("<this>", async);
                // A new ModelFactory(5) and ImportResult(23) are created on every call and passed
                // to obtainStore. The store is requested before the id checks, so it is obtained
                // even when nothing is dispatched.
                ReducerStore chatRunResources = async.obtainStore(new ModelFactory(5), new ImportResult(23));
                McaServiceHub chat4 = localContainer.chatRuns;
                ee.l_2.i("chatRuns", chat4);
                // Only dispatch when every id is present and the load token still belongs to a known run.
                if (noticeId != null && sessionId != null && agentId != null && chat4.isCurrentLoadToken(observedLoadToken)) {
                    // StateReducer takes the token and the hub first and noticeId last, although
                    // noticeId is k's first argument; keep this order when editing the call.
                    chatRunResources.dispatch(new StateReducer(observedLoadToken, chat4, sessionId, agentId, noticeId));
                }
                return nd.a0_2.a;
            }
        }
    }
}
