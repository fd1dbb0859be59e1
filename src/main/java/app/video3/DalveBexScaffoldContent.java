/*
 * Composable body of a video-generation screen, invoked with a scaffold's inner padding, the
 * composer and change flags. It builds one layout node and emits its sections in a fixed order:
 * mode selector, engine settings, model assets, usage guide, prompt examples, an optional fill
 * notice, recent runs, an image picker only in image-to-video mode, the import screen, optional
 * status and connection-error text, either a parameter list or progress content, run status, the
 * remote endpoint section, and a trailing spacer. Callbacks bound to the view model or to handlers
 * are cached in composer slots.
 */
package app.video3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import com.ralbetro.mca.ChatFunctionAdapter;

import app.chat3.MimeTypePickerLauncher;
import app.chat4.ForwardingCallback;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import app.loader.GenerationMode;
import app.loader.PanelMode;
import videomodel.RemoteProbeState;
import app.loader.DalveBexViewModel;
import w.l1_2;
import w.w1_2;

/**
 * The nine state fields are only read, never written. The view model supplies the importedFile and
 * remoteEndpoint checks and is the target of the bound callbacks.
 */
public class DalveBexScaffoldContent implements de.o_2 {
    public final y2_2 $modeState;
    public final y2_2 $probeState;
    public final y2_2 $externalEngineEnabled;
    public final y2_2 $fullVaeDecode;
    public final y2_2 $displayMode;
    public final e1_2 $fillNotice;
    public final e1_2 $statusText;
    public final y2_2 $imageSource;
    public final y2_2 $connectionError;
    public final e.k_2 $onImagePick;
    public final e.k_2 $onRemoveImage;
    public final de.k_2 $onNavigateBack;
    public final DalveBexViewModel $viewModel;

    /**
     * The nine states map in this order to mode, external engine, full VAE decode, fill notice,
     * image source, status text, connection error, display mode and probe state. Swapping two of
     * them silently wires the wrong state to a section.
     */
    public DalveBexScaffoldContent(DalveBexViewModel dalveBexViewModel, de.k_2 unaryFunction, e.k_2 clickHandler, e.k_2 clickHandler2, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, e1_2 mutableState4, e1_2 mutableState5, e1_2 mutableState6, e1_2 mutableState7, e1_2 mutableState8, e1_2 mutableState9) {
        this.$viewModel = dalveBexViewModel;
        this.$onNavigateBack = unaryFunction;
        this.$onImagePick = clickHandler;
        this.$onRemoveImage = clickHandler2;
        this.$modeState = mutableState;
        this.$externalEngineEnabled = mutableState2;
        this.$fullVaeDecode = mutableState3;
        this.$fillNotice = mutableState4;
        this.$imageSource = mutableState5;
        this.$statusText = mutableState6;
        this.$connectionError = mutableState7;
        this.$displayMode = mutableState8;
        this.$probeState = mutableState9;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        l1_2 innerPadding = (l1_2) obj;
        m_2 composer = (m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ee.l_2.i("innerPadding", innerPadding);
        // Record in the change flags whether innerPadding changed.
        if ((intValue & 6) == 0) {
            intValue |= ((l0_2) composer).g(innerPadding) ? 4 : 2;
        }
        // The mask 19 keeps bits 1, 2 and 16. For example, a flags value of 18 gives shouldRender
        // false, while a value of 4 (padding changed) gives 4 != 18, so shouldRender is true.
        boolean shouldRender = (intValue & 19) != 18;
        l0_2 composerImpl = (l0_2) composer;
        // When this call returns false, the whole body is skipped and only X() runs on the
        // composer.
        if (composerImpl.U(intValue & 1, shouldRender)) {
            k1.q_2 workspaceModifier = w.c_2.C(k2.f0_2.w(q.n_2.z(w.c_2.z(w1_2.c, innerPadding), q.n_2.v(composer), false, 14), "video.workspace"), 16, 0.0f, 2);
            w.v_2 engineSettingsPanel = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            // The long in composerImpl.T is reduced to an int hash. It is written into the node
            // below under the j2.g.g key.
            int engineSettingsPanelResId = Long.hashCode(composerImpl.T);
            n1_2 engineSettingsPanelLoadedState = composerImpl.m();
            k1.q_2 instanceSettingsButton = k1.a_2.c(composer, workspaceModifier);
            j2.h_2.W.getClass();
            j2.f_2 defaultPropertiesR = j2.g.b;
            composerImpl.g0();
            // The branch on composerImpl.S either passes defaultPropertiesR to l or calls q0. In
            // both cases the following s_2.P calls write the panel layout, local state, hash and
            // modifier into the node.
            if (composerImpl.S) {
                composerImpl.l(defaultPropertiesR);
            } else {
                composerImpl.q0();
            }
            s_2.P(composer, j2.g.f, engineSettingsPanel);
            s_2.P(composer, j2.g.e, engineSettingsPanelLoadedState);
            Integer num = engineSettingsPanelResId;
            s_2.P(composer, j2.g.g, num);
            s_2.L(composer, j2.g.h);
            s_2.P(composer, j2.g.d, instanceSettingsButton);
            GenerationMode mode = (GenerationMode) this.$modeState.getValue();
            DalveBexViewModel viewModel = this.$viewModel;
            // The mode is read from its state on every pass through the body, so the selector
            // always receives the current value.
            ComfyRemoteEndpointScreens.showGenerationModes(mode, viewModel, (androidx.compose.runtime.Composer) composer, 64);
            boolean externalEngineEnabled = ((Boolean) this.$externalEngineEnabled.getValue()).booleanValue();
            DalveBexViewModel dalveBexViewModel = this.$viewModel;
            boolean changed = composerImpl.i(dalveBexViewModel);
            Object composerValue = composerImpl.R();
            e_2 emptyMarker = l_2.a;
            // The callback is rebuilt and stored only when the composer reports that the view
            // model changed, or when the slot still holds the l_2.a marker. Otherwise the stored
            // instance is reused, so the same object reaches renderEngineSettings on each pass.
            if (changed || composerValue == emptyMarker) {
                ForwardingCallback forwardingCallback = new ForwardingCallback(1, dalveBexViewModel, DalveBexViewModel.class, "setExternalEngineEnabled", "setExternalEngineEnabled(Z)V", 0, 0, 11);
                composerImpl.n0(forwardingCallback);
                composerValue = forwardingCallback;
            }
            // Despite its name, this holds the one-argument callback bound to
            // setExternalEngineEnabled on the view model.
            de.k_2 useProgressiveIndicator = (de.k_2) ((ke.g) composerValue);
            boolean booleanValue = ((Boolean) this.$fullVaeDecode.getValue()).booleanValue();
            DalveBexViewModel dalveBexViewModel2 = this.$viewModel;
            boolean changed2 = composerImpl.i(dalveBexViewModel2);
            Object composerValue2 = composerImpl.R();
            if (changed2 || composerValue2 == emptyMarker) {
                ForwardingCallback forwardingCallback2 = new ForwardingCallback(1, dalveBexViewModel2, DalveBexViewModel.class, "setFullVaeDecode", "setFullVaeDecode(Z)V", 0, 0, 12);
                composerImpl.n0(forwardingCallback2);
                composerValue2 = forwardingCallback2;
            }
            // Holds the one-argument callback bound to setFullVaeDecode. It is cached the same way
            // as the external-engine callback.
            de.k_2 advancedSettings = (de.k_2) ((ke.g) composerValue2);
            k1.n_2 modifierCompanion = k1.n_2.a;
            ui.Modifier2 settingsDownloadNote = w.c_2.E(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
            // Each flag goes next to the callback that writes it. Both callbacks are adapted to
            // unary functions before being passed.
            ComfyRemoteEndpointScreens.renderEngineSettings(externalEngineEnabled, de.Adapt.unary(useProgressiveIndicator), booleanValue, de.Adapt.unary(advancedSettings), settingsDownloadNote, (androidx.compose.runtime.Composer) composer, 24576);
            ComfyRemoteEndpointScreens.ModelAssetsCard(this.$viewModel, (androidx.compose.runtime.Composer) composer, 8);
            ComfyRemoteEndpointScreens.usageGuide(w.c_2.E(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13), composer, 6);
            // The back-navigation handler is passed to promptExamples as its callback, not to any
            // navigation call in this body.
            ComfyRemoteEndpointScreens.promptExamples(48, composer, this.$onNavigateBack, w.c_2.E(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13));
            String promptWarning = (String) this.$fillNotice.getValue();
            // A null fill notice still opens and closes an empty group. Each branch uses its own
            // key, and the keys differ by one, so switching branches replaces the group instead of
            // reusing it.
            if (promptWarning == null) {
                composerImpl.d0(-1879030325);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1879030324);
                z2_2 localTypography = nb_2.a;
                u2.m0_2 noCertsMessage = ((mb_2) composerImpl.k(localTypography)).o;
                s0.z0_2 colorTokens = (s0.z0_2) composerImpl.k(s0.a1_2.a);
                k1.n_2 modifierCompanion2 = k1.n_2.a;
                k1.q_2 noticeModifier = w.c_2.E(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13);
                // The notice is drawn with the "video.prompt_fill_notice" string applied to its
                // modifier and with colour a from the colour tokens.
                xa_2.b(promptWarning, k2.f0_2.w(noticeModifier, "video.prompt_fill_notice"), colorTokens.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noCertsMessage, composer, 48, 0, 131064);
                composerImpl.q(false);
            }
            ComfyRemoteEndpointScreens.recentRuns(this.$viewModel, composer, 8);
            // The image picker appears only in IMAGE_TO_VIDEO mode. Every other mode emits an
            // empty group under its own key.
            if (((GenerationMode) this.$modeState.getValue()) == GenerationMode.IMAGE_TO_VIDEO) {
                composerImpl.d0(-1878542136);
                String sensorManager = (String) this.$imageSource.getValue();
                e.k_2 locationRequester = this.$onImagePick;
                boolean changed3 = composerImpl.i(locationRequester);
                Object composerValue3 = composerImpl.R();
                if (changed3 || composerValue3 == emptyMarker) {
                    // Wraps onImagePick with variant 9. The wrapper is rebuilt only when the
                    // handler instance changes.
                    composerValue3 = new MimeTypePickerLauncher(locationRequester, 9);
                    composerImpl.n0(composerValue3);
                }
                de.a_2 callback = (de.a_2) composerValue3;
                boolean autoShrink = composerImpl.i(this.$viewModel);
                Object scale = composerImpl.R();
                if (autoShrink || scale == emptyMarker) {
                    // The second picker callback depends only on the view model, with variant 0,
                    // and is cached under the view-model check.
                    scale = new VideoModeAction(this.$viewModel, 0);
                    composerImpl.n0(scale);
                }
                ComfyRemoteEndpointScreens.InputImagePicker(sensorManager, de.Adapt.valueSupplier(callback), de.Adapt.valueSupplier((de.a_2) scale), (androidx.compose.runtime.Composer) composer, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1878303808);
                composerImpl.q(false);
            }
            // showFallback is true exactly when the view model holds an imported file. The remove
            // action below wraps onRemoveImage with variant 10.
            boolean showFallback = this.$viewModel.importedFile != null;
            e.k_2 locationRequester2 = this.$onRemoveImage;
            boolean changed4 = composerImpl.i(locationRequester2);
            Object composerValue4 = composerImpl.R();
            if (changed4 || composerValue4 == emptyMarker) {
                composerValue4 = new MimeTypePickerLauncher(locationRequester2, 10);
                composerImpl.n0(composerValue4);
            }
            ComfyRemoteEndpointScreens.renderImportScreen(showFallback, de.Adapt.valueSupplier((de.a_2) composerValue4), (androidx.compose.runtime.Composer) composer, 0);
            String totalBytes = (String) this.$statusText.getValue();
            if (totalBytes == null) {
                composerImpl.d0(-1878080423);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1878080422);
                z2_2 localTypography2 = nb_2.a;
                u2.m0_2 noCertsMessage2 = ((mb_2) composerImpl.k(localTypography2)).l_3;
                s0.z0_2 colorTokens2 = (s0.z0_2) composerImpl.k(s0.a1_2.a);
                k1.n_2 modifierCompanion3 = k1.n_2.a;
                k1.q_2 statusModifier = w.c_2.E(modifierCompanion3, 0.0f, 6, 0.0f, 0.0f, 13);
                // The status text uses style l_3 and colour s. The connection error below uses the
                // same style with colour w.
                xa_2.b(totalBytes, statusModifier, colorTokens2.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noCertsMessage2, composer, 48, 0, 131064);
                composerImpl.q(false);
            }
            String noCertsMessage3 = (String) this.$connectionError.getValue();
            if (noCertsMessage3 == null) {
                composerImpl.d0(-1877757899);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1877757898);
                // The refusal detail is appended to a fixed label. For example, a detail "timeout"
                // is shown as the label followed directly by "timeout".
                String message = "连线被拒绝：".concat(noCertsMessage3);
                z2_2 localTypography3 = nb_2.a;
                u2.m0_2 wb3 = ((mb_2) composerImpl.k(localTypography3)).l_3;
                s0.z0_2 colorTokens3 = (s0.z0_2) composerImpl.k(s0.a1_2.a);
                k1.n_2 modifierCompanion4 = k1.n_2.a;
                k1.q_2 errorModifier = w.c_2.E(modifierCompanion4, 0.0f, 4, 0.0f, 0.0f, 13);
                xa_2.b(message, errorModifier, colorTokens3.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wb3, composer, 48, 0, 131064);
                composerImpl.q(false);
            }
            // SIMPLIFIED shows a fixed heading and the parameter group list. Every other panel
            // mode shows the progress content instead.
            if (((PanelMode) this.$displayMode.getValue()) == PanelMode.SIMPLIFIED) {
                composerImpl.d0(-1877384999);
                z2_2 localTypography4 = nb_2.a;
                u2.m0_2 recentSectionTitle = ((mb_2) composerImpl.k(localTypography4)).i;
                k1.q_2 chainTitle = k2.f0_2.w(w.c_2.E(k1.n_2.a, 0.0f, 12, 0.0f, 0.0f, 13), "video.chain_title");
                // Unlike the other text calls, this one passes y2.k_2.Y as the fifth argument and
                // uses different flag values (1572918 and 131004).
                xa_2.b("生成流程", chainTitle, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, recentSectionTitle, composer, 1572918, 0, 131004);
                ComfyRemoteEndpointScreens.ParameterGroupList(this.$viewModel, composer, 8);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1877001498);
                ComfyRemoteEndpointScreens.ProgressContent(this.$viewModel, composer, 8);
                composerImpl.q(false);
            }
            RunScreens.RunStatusPanel(this.$viewModel, composer, 8);
            // This flag is true exactly when the view model has a remote endpoint set. It is
            // paired with the current probe state.
            boolean osAccelerationEnabled = this.$viewModel.remoteEndpoint != null;
            RemoteProbeState createStatus = (RemoteProbeState) this.$probeState.getValue();
            DalveBexViewModel viewModel2 = this.$viewModel;
            boolean changed5 = composerImpl.i(viewModel2);
            Object composerValue5 = composerImpl.R();
            if (changed5 || composerValue5 == emptyMarker) {
                // Three-argument callback bound to probeRemote(String, String, boolean). It is
                // rebuilt only when the view model changes.
                ChatFunctionAdapter chatFunctionAdapter = new ChatFunctionAdapter(3, viewModel2, DalveBexViewModel.class, "probeRemote", "probeRemote(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0, 24);
                composerImpl.n0(chatFunctionAdapter);
                composerValue5 = chatFunctionAdapter;
            }
            de.o_2 autoSyncSettings = (de.o_2) ((ke.g) composerValue5);
            boolean modelDownload = composerImpl.i(this.$viewModel);
            Object builtin = composerImpl.R();
            if (modelDownload || builtin == emptyMarker) {
                // MenuContent captures both the view model and the statusText state with variant
                // 1. Only a view-model change rebuilds it, because the state reference is a final
                // field of this lambda.
                builtin = new MenuContent(this.$viewModel, this.$statusText, 1);
                composerImpl.n0(builtin);
            }
            ComfyRemoteEndpointScreens.RemoteEndpointSection(osAccelerationEnabled, createStatus, autoSyncSettings, (de.o_2) builtin, composer, 0);
            // A trailing spacer of 20 closes the content before the node is finished.
            w.c_2.g(composer, w1_2.g(k1.n_2.a, 20));
            composerImpl.q(true);
        } else {
            // This path runs when the body is skipped, so none of the sections above are emitted
            // on this pass.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
