/*
 * One class serves as two different four-argument composable bodies, picked by the state its
 * constructor sets, with the same nine fields holding different objects in each form. In state 0,
 * k reads the change flags for a page modifier and a close callback, then builds or reuses about
 * two dozen callbacks bound to view model methods and hands them, with UI state read from
 * MainUiState, to ContentRenderer.render. In state 1, k lays out a row that shows either a search
 * field with a close button or a title beside a surface. Every built callback is stored through
 * the composer and rebuilt only when its key check reports a change.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.agent.ui2.ModelScreenLambda;
import app.chat.DispatchFunction;
import app.chat3.DictionaryFiles;
import app.chat3.ModelLoadAction;
import app.chat3.TextStateUpdater;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.importer.StateSetter;
import app.ui.ScreenLambda;
import support.AbiSets;
import app.settings2.ContentRenderer;
import app.settings2.SettingsUiState;

// state 0 renders the settings page, state 1 the history search bar
public class SettingsPageContent implements de.p_2 {
  /**
   * Set only by the constructors, to 0 by the first and 1 by the second; k sends any value other
   * than 0 to the search-bar branch.
   */
  public final int state;
  /**
   * A MainUiState in state 0 and the search field's focus handle in state 1; k casts it back to
   * the type its branch expects.
   */
  public final Object source;
  /**
   * A MainViewModel in state 0, where it is the key for every stored callback, and the history
   * search host in state 1.
   */
  public final Object viewModel;
  public final de.a_2 content;
  public final Object callback;
  /**
   * The search query in both forms: state 0 wraps it in a StateSetter for the page, state 1 reads
   * and updates it directly.
   */
  public final MutableState queryState;
  /**
   * Field names follow state 0: in state 1 onClose holds a MutableState and onOpen a second focus
   * handle, and the default branch casts them accordingly.
   */
  public final Object onClose;
  public final Object onOpen;
  public final MutableState visibleState;

  @Override
  public final Object k(Object first, Object second, Object third, Object fourth) {
    Object empty;
    e1.f_2 trailingIcon;
    switch (this.state) {
      case 0:
        k1.q_2 pageModifier = (k1.q_2) first;
        de.a_2 closePage = (de.a_2) second;
        Composer composer = (Composer) third;
        // changed packs per-argument flags in groups of bits; only the groups for pageModifier
        // (values 2, 4, 8) and closePage (16, 32, 64) are filled in here.
        int changed = ((Integer) fourth).intValue();
        ee.l_2.i("pageModifier", pageModifier);
        ee.l_2.i("closePage", closePage);
        // When neither 2 nor 4 is set by the caller, g is asked about pageModifier and 4 is set if
        // it returns true, else 2.
        if ((changed & 6) == 0) {
          changed |= ((ComposerImpl) composer).g(pageModifier) ? 4 : 2;
        }
        // Same step for closePage with i, setting 32 on true and 16 otherwise, so after these two
        // blocks each group holds exactly one of its two values unless the caller set one already.
        if ((changed & 48) == 0) {
          changed |= ((ComposerImpl) composer).i(closePage) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // U gets bit 1 of changed and whether (changed & 147) differs from 146; when it returns
        // false the page is not built and only X runs. Trace: changed 0 with g and i both false
        // becomes 2 | 16 = 18, and 18 & 147 is 18, not 146, so the second argument is true.
        if (composerImpl.U(changed & 1, (changed & 147) != 146)) {
          MainUiState mainUiState = (MainUiState) this.source;
          // The settings screen gets a converted view of the main UI state, while the translation
          // values below are read from mainUiState itself.
          SettingsUiState settingsUiState = AbiSets.toSettingsUiState(mainUiState);
          // Each block below follows one pattern: a new handler is built only when i(viewModel)
          // returns true or R() yields the runtime's l_2.a marker; the new object is passed to n0
          // and used, otherwise the object from R() is used unchanged.
          boolean refreshLogsChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel = (MainViewModel) this.viewModel;
          Object refreshLogsSlot = composerImpl.R();
          // Read once here and compared in the first group of blocks; it is the only value that
          // marks a slot as not yet filled.
          androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
          if (refreshLogsChanged || refreshLogsSlot == emptyValue) {
            // In these handlers the sixth argument is 1 when the named method lives on another
            // class and takes the MainViewModel as its parameter, and 0 when it is a MainViewModel
            // method with no parameters.
            refreshLogsSlot = new ChatActionLambda(0, mainViewModel, DiagnosticsViewModel.class, "refreshLogs", "refreshLogs(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 4);
            composerImpl.n0(refreshLogsSlot);
          }
          ke.g refreshLogsRef = (ke.g) refreshLogsSlot;
          boolean refreshDiagnosticsChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel2 = (MainViewModel) this.viewModel;
          Object refreshDiagnosticsSlot = composerImpl.R();
          if (refreshDiagnosticsChanged || refreshDiagnosticsSlot == emptyValue) {
            refreshDiagnosticsSlot = new ChatActionLambda(0, mainViewModel2, DiagnosticsViewModel.class, "refreshDiagnostics", "refreshDiagnostics(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 12);
            composerImpl.n0(refreshDiagnosticsSlot);
          }
          ke.g refreshDiagnosticsRef = (ke.g) refreshDiagnosticsSlot;
          boolean clearChatHistoryChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel3 = (MainViewModel) this.viewModel;
          Object clearChatHistorySlot = composerImpl.R();
          if (clearChatHistoryChanged || clearChatHistorySlot == emptyValue) {
            clearChatHistorySlot = new ChatActionLambda(0, mainViewModel3, MainViewModel.class, "clearChatHistory", "clearChatHistory()V", 0, 0, 13);
            composerImpl.n0(clearChatHistorySlot);
          }
          ke.g clearChatHistoryRef = (ke.g) clearChatHistorySlot;
          boolean clearImageLibraryChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel4 = (MainViewModel) this.viewModel;
          Object clearImageLibrarySlot = composerImpl.R();
          if (clearImageLibraryChanged || clearImageLibrarySlot == emptyValue) {
            clearImageLibrarySlot = new ChatActionLambda(0, mainViewModel4, MainViewModel.class, "clearImageLibrary", "clearImageLibrary()V", 0, 0, 14);
            composerImpl.n0(clearImageLibrarySlot);
          }
          ke.g clearImageLibraryRef = (ke.g) clearImageLibrarySlot;
          boolean clearFileLibraryChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel5 = (MainViewModel) this.viewModel;
          Object clearFileLibrarySlot = composerImpl.R();
          if (clearFileLibraryChanged || clearFileLibrarySlot == emptyValue) {
            clearFileLibrarySlot = new ChatActionLambda(0, mainViewModel5, ImageBundleSupport.class, "clearFileLibrary", "clearFileLibrary(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 15);
            composerImpl.n0(clearFileLibrarySlot);
          }
          ke.g clearFileLibraryRef = (ke.g) clearFileLibrarySlot;
          boolean setPrefixCacheChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel6 = (MainViewModel) this.viewModel;
          Object setPrefixCacheSlot = composerImpl.R();
          if (setPrefixCacheChanged || setPrefixCacheSlot == emptyValue) {
            // Boolean setters use ChatActionHandler instead of ChatActionLambda and are later cast
            // to de.k_2, while the no-argument actions are cast to de.a_2.
            setPrefixCacheSlot = new ChatActionHandler(1, mainViewModel6, MainViewModel.class, "setPersistentPrefixCacheEnabled", "setPersistentPrefixCacheEnabled(Z)V", 0, 0, 3);
            composerImpl.n0(setPrefixCacheSlot);
          }
          ke.g setPrefixCacheRef = (ke.g) setPrefixCacheSlot;
          boolean clearPrefixCacheChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel7 = (MainViewModel) this.viewModel;
          Object clearPrefixCacheSlot = composerImpl.R();
          if (clearPrefixCacheChanged || clearPrefixCacheSlot == emptyValue) {
            clearPrefixCacheSlot = new ChatActionLambda(0, mainViewModel7, MainViewModel.class, "clearPersistentPrefixCache", "clearPersistentPrefixCache()V", 0, 0, 16);
            composerImpl.n0(clearPrefixCacheSlot);
          }
          ke.g clearPrefixCacheRef = (ke.g) clearPrefixCacheSlot;
          boolean setLocalToolsChanged = composerImpl.i(this.viewModel);
          MainViewModel mainViewModel8 = (MainViewModel) this.viewModel;
          Object setLocalToolsSlot = composerImpl.R();
          if (setLocalToolsChanged || setLocalToolsSlot == emptyValue) {
            setLocalToolsSlot = new ChatActionHandler(1, mainViewModel8, MainViewModel.class, "setChatLocalToolsEnabled", "setChatLocalToolsEnabled(Z)V", 0, 0, 4);
            composerImpl.n0(setLocalToolsSlot);
          }
          ke.g setLocalToolsRef = (ke.g) setLocalToolsSlot;
          // These five values pass straight through to render as separate arguments, unchanged.
          String promptTranslationStatus = mainUiState.offlineTranslationStatus;
          // Keeps the first read of the marker for the ViewModelActionHandler, ChatActionHandler3,
          // FlowInvokeFunction and StateSetter blocks further down.
          empty = emptyValue;
          boolean promptTranslationReady = mainUiState.offlineTranslationInstalled;
          boolean promptTranslationDownloading = mainUiState.offlineTranslationDownloading;
          boolean promptTranslationInstalling = mainUiState.offlineTranslationInstalling;
          Float promptTranslationProgress = mainUiState.offlineTranslationDownloadProgress;
          boolean downloadTranslationChanged = composerImpl.i(this.viewModel);
          Object downloadTranslationSlot = composerImpl.R();
          // A second read of the same static marker, used by the translation and app-update blocks
          // that follow.
          androidx.compose.runtime.e_2 emptyValue2 = androidx.compose.runtime.l_2.a;
          if (downloadTranslationChanged || downloadTranslationSlot == emptyValue2) {
            ChatActionLambda chatActionLambda = new ChatActionLambda(0, this.viewModel, PromptTranslationManager.class, "downloadOfflinePromptTranslationBundle", "downloadOfflinePromptTranslationBundle(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 17);
            composerImpl.n0(chatActionLambda);
            downloadTranslationSlot = chatActionLambda;
          }
          ke.g downloadTranslationRef = (ke.g) downloadTranslationSlot;
          boolean cancelTranslationDownloadChanged = composerImpl.i(this.viewModel);
          Object cancelTranslationDownloadSlot = composerImpl.R();
          if (cancelTranslationDownloadChanged || cancelTranslationDownloadSlot == emptyValue2) {
            ChatActionLambda chatActionLambda2 = new ChatActionLambda(0, this.viewModel, PromptTranslationManager.class, "cancelOfflinePromptTranslationDownload", "cancelOfflinePromptTranslationDownload(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 5);
            composerImpl.n0(chatActionLambda2);
            cancelTranslationDownloadSlot = chatActionLambda2;
          }
          ke.g cancelTranslationDownloadRef = (ke.g) cancelTranslationDownloadSlot;
          boolean cancelTranslationInstallChanged = composerImpl.i(this.viewModel);
          Object cancelTranslationInstallSlot = composerImpl.R();
          if (cancelTranslationInstallChanged || cancelTranslationInstallSlot == emptyValue2) {
            ChatActionLambda chatActionLambda3 = new ChatActionLambda(0, this.viewModel, PromptTranslationManager.class, "cancelOfflinePromptTranslationInstall", "cancelOfflinePromptTranslationInstall(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 6);
            composerImpl.n0(chatActionLambda3);
            cancelTranslationInstallSlot = chatActionLambda3;
          }
          ke.g cancelTranslationInstallRef = (ke.g) cancelTranslationInstallSlot;
          boolean clearWebSearchChanged = composerImpl.i(this.viewModel);
          Object clearWebSearchSlot = composerImpl.R();
          if (clearWebSearchChanged || clearWebSearchSlot == emptyValue2) {
            ChatActionLambda chatActionLambda4 = new ChatActionLambda(0, this.viewModel, DiagnosticsViewModel.class, "clearWebSearchDiagnostics", "clearWebSearchDiagnostics(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 7);
            composerImpl.n0(chatActionLambda4);
            clearWebSearchSlot = chatActionLambda4;
          }
          ke.g clearWebSearchRef = (ke.g) clearWebSearchSlot;
          boolean checkUpdateChanged = composerImpl.i(this.viewModel);
          Object checkUpdateSlot = composerImpl.R();
          if (checkUpdateChanged || checkUpdateSlot == emptyValue2) {
            ChatActionLambda chatActionLambda5 = new ChatActionLambda(0, this.viewModel, AppUpdateViewModel.class, "checkForAppUpdate", "checkForAppUpdate(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 8);
            composerImpl.n0(chatActionLambda5);
            checkUpdateSlot = chatActionLambda5;
          }
          ke.g checkUpdateRef = (ke.g) checkUpdateSlot;
          boolean downloadUpdateChanged = composerImpl.i(this.viewModel);
          Object downloadUpdateSlot = composerImpl.R();
          if (downloadUpdateChanged || downloadUpdateSlot == emptyValue2) {
            ChatActionLambda chatActionLambda6 = new ChatActionLambda(0, this.viewModel, AppUpdateViewModel.class, "downloadAppUpdate", "downloadAppUpdate(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 9);
            composerImpl.n0(chatActionLambda6);
            downloadUpdateSlot = chatActionLambda6;
          }
          ke.g downloadUpdateRef = (ke.g) downloadUpdateSlot;
          boolean installUpdateChanged = composerImpl.i(this.viewModel);
          Object installUpdateSlot = composerImpl.R();
          if (installUpdateChanged || installUpdateSlot == emptyValue2) {
            ChatActionLambda chatActionLambda7 = new ChatActionLambda(0, this.viewModel, AppUpdateViewModel.class, "installAppUpdate", "installAppUpdate(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 10);
            composerImpl.n0(chatActionLambda7);
            installUpdateSlot = chatActionLambda7;
          }
          ke.g installUpdateRef = (ke.g) installUpdateSlot;
          boolean openReleaseChanged = composerImpl.i(this.viewModel);
          Object openReleaseSlot = composerImpl.R();
          if (openReleaseChanged || openReleaseSlot == emptyValue2) {
            ChatActionLambda chatActionLambda8 = new ChatActionLambda(0, this.viewModel, AppUpdateViewModel.class, "openAppUpdateRelease", "openAppUpdateRelease(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 11);
            composerImpl.n0(chatActionLambda8);
            openReleaseSlot = chatActionLambda8;
          }
          ke.g openReleaseRef = (ke.g) openReleaseSlot;
          boolean setAutoCheckChanged = composerImpl.i(this.viewModel);
          Object setAutoCheckSlot = composerImpl.R();
          if (setAutoCheckChanged || setAutoCheckSlot == emptyValue2) {
            ChatActionHandler chatActionHandler = new ChatActionHandler(1, this.viewModel, AppUpdateViewModel.class, "setAppUpdateAutoCheckEnabled", "setAppUpdateAutoCheckEnabled(Lcom/ralbetro/mca/MainViewModel;Z)V", 1, 0, 2);
            composerImpl.n0(chatActionHandler);
            setAutoCheckSlot = chatActionHandler;
          }
          ke.g setAutoCheckRef = (ke.g) setAutoCheckSlot;
          // Read on every pass that builds the page, so a change to visibleState reaches render as
          // a plain boolean.
          boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
          // The ke.g references are narrowed here to the function types render takes; the order of
          // these casts does not matter, only the order of the render arguments.
          de.a_2 refreshLogs = (de.a_2) refreshLogsRef;
          de.a_2 refreshDiagnostics = (de.a_2) refreshDiagnosticsRef;
          de.a_2 clearChatHistory = (de.a_2) clearChatHistoryRef;
          de.a_2 clearImageLibrary = (de.a_2) clearImageLibraryRef;
          de.a_2 clearFileLibrary = (de.a_2) clearFileLibraryRef;
          de.k_2 setPrefixCacheEnabled = (de.k_2) setPrefixCacheRef;
          de.a_2 clearPrefixCache = (de.a_2) clearPrefixCacheRef;
          de.k_2 setLocalToolsEnabled = (de.k_2) setLocalToolsRef;
          boolean firstActionChanged = composerImpl.i(this.viewModel);
          Object firstActionSlot = composerImpl.R();
          if (firstActionChanged || firstActionSlot == empty) {
            // The three ViewModelActionHandler instances differ only in the selector 1, 2 or 3,
            // and each is stored in its own slot.
            firstActionSlot = new ViewModelActionHandler((MainViewModel) this.viewModel, 1);
            composerImpl.n0(firstActionSlot);
          }
          de.k_2 firstViewModelAction = (de.k_2) firstActionSlot;
          de.a_2 cancelTranslationInstall = (de.a_2) cancelTranslationInstallRef;
          de.a_2 downloadTranslation = (de.a_2) downloadTranslationRef;
          de.a_2 cancelTranslationDownload = (de.a_2) cancelTranslationDownloadRef;
          boolean secondActionChanged = composerImpl.i(this.viewModel);
          Object secondActionSlot = composerImpl.R();
          if (secondActionChanged || secondActionSlot == empty) {
            secondActionSlot = new ViewModelActionHandler((MainViewModel) this.viewModel, 2);
            composerImpl.n0(secondActionSlot);
          }
          de.k_2 secondViewModelAction = (de.k_2) secondActionSlot;
          boolean thirdActionChanged = composerImpl.i(this.viewModel);
          Object thirdActionSlot = composerImpl.R();
          if (thirdActionChanged || thirdActionSlot == empty) {
            thirdActionSlot = new ViewModelActionHandler((MainViewModel) this.viewModel, 3);
            composerImpl.n0(thirdActionSlot);
          }
          de.k_2 thirdViewModelAction = (de.k_2) thirdActionSlot;
          boolean binaryActionChanged = composerImpl.i(this.viewModel);
          Object binaryActionSlot = composerImpl.R();
          if (binaryActionChanged || binaryActionSlot == empty) {
            // ChatActionHandler3 is used as a two-argument function and FlowInvokeFunction as a
            // three-argument one, matching the de.n_2 and de.o_2 casts.
            binaryActionSlot = new ChatActionHandler3((MainViewModel) this.viewModel, 0);
            composerImpl.n0(binaryActionSlot);
          }
          de.n_2 viewModelBinaryAction = (de.n_2) binaryActionSlot;
          boolean ternaryActionChanged = composerImpl.i(this.viewModel);
          Object ternaryActionSlot = composerImpl.R();
          if (ternaryActionChanged || ternaryActionSlot == empty) {
            ternaryActionSlot = new FlowInvokeFunction((MainViewModel) this.viewModel, 0);
            composerImpl.n0(ternaryActionSlot);
          }
          de.o_2 viewModelTernaryAction = (de.o_2) ternaryActionSlot;
          de.a_2 clearWebSearchDiagnostics = (de.a_2) clearWebSearchRef;
          de.a_2 checkUpdate = (de.a_2) checkUpdateRef;
          de.a_2 downloadUpdate = (de.a_2) downloadUpdateRef;
          de.a_2 installUpdate = (de.a_2) installUpdateRef;
          de.a_2 openUpdateRelease = (de.a_2) openReleaseRef;
          de.k_2 setUpdateAutoCheck = (de.k_2) setAutoCheckRef;
          MutableState mutableState = this.queryState;
          // Unlike the blocks above, this one is keyed with g on the query state instead of i on
          // the view model, so a new MutableState yields a new setter.
          boolean queryStateChanged = composerImpl.g(mutableState);
          Object queryStateSetterSlot = composerImpl.R();
          if (queryStateChanged || queryStateSetterSlot == empty) {
            // Wraps queryState so render receives a one-argument callback rather than the state
            // object.
            StateSetter stateSetter = new StateSetter(9, (androidx.compose.runtime.e1_2) mutableState);
            composerImpl.n0(stateSetter);
            queryStateSetterSlot = stateSetter;
          }
          // The last argument re-packs changed: values 2, 4, 8 move to 4194304, 8388608, 16777216
          // through << 21 and mask 29360128, and values 16, 32, 64 move to 65536, 131072, 262144
          // through << 12 and mask 458752; values 1 and 128 are dropped. For changed 18 this gives
          // 4194304 | 65536 = 4259840.
          ContentRenderer.render(settingsUiState, refreshLogs, refreshDiagnostics, this.content, clearChatHistory, clearImageLibrary, clearFileLibrary, setPrefixCacheEnabled, clearPrefixCache, setLocalToolsEnabled, firstViewModelAction, promptTranslationStatus, promptTranslationReady, promptTranslationDownloading, promptTranslationInstalling, promptTranslationProgress, (de.a_2) this.callback, cancelTranslationInstall, downloadTranslation, cancelTranslationDownload, secondViewModelAction, thirdViewModelAction, viewModelBinaryAction, viewModelTernaryAction, clearWebSearchDiagnostics, closePage, visible, pageModifier, checkUpdate, downloadUpdate, installUpdate, openUpdateRelease, setUpdateAutoCheck, (de.k_2) queryStateSetterSlot, (de.a_2) this.onClose, (de.a_2) this.onOpen, composerImpl, 0, ((changed << 12) & 458752) | ((changed << 21) & 29360128));
        } else {
          // Reached only when U returns false; no callbacks are built and render is not called.
          composerImpl.X();
        }
        return nd.a0_2.a;
      // Handles state 1 and any other non-zero state, using the fields as filled by the second
      // constructor.
      default:
        n.m_2 animatedScope = (n.m_2) first;
        boolean expanded = ((Boolean) second).booleanValue();
        Composer composer2 = (Composer) third;
        ((Integer) fourth).getClass();
        // Both layouts below share this alignment and the same full-width row setup, so switching
        // expanded keeps the row's shape.
        k1.h_2 alignment = k1.b_2.t0;
        ee.l_2.i("$this$AnimatedContent", animatedScope);
        k1.n_2 modifierCompanion = k1.n_2.a;
        MutableState searchVisibleState = this.visibleState;
        p1.u_2 focusRequesterHandle = (p1.u_2) this.source;
        p1.l_2 focusCallbacks = (p1.l_2) this.callback;
        MutableState searchQueryState = this.queryState;
        MutableState closeState = (MutableState) this.onClose;
        p1.u_2 focusRequesterHandle2 = (p1.u_2) this.onOpen;
        k2.f2 historySearchHost = (k2.f2) this.viewModel;
        // true shows the search field and close button; false shows the title and the surface that
        // wraps the content.
        if (expanded) {
          ComposerImpl composerImpl2 = (ComposerImpl) composer2;
          // The two branches open with different numeric keys, and each closes its row with
          // q(true) and then q(false).
          composerImpl2.d0(379398608);
          k1.q_2 rowModifier = w.w1_2.e(modifierCompanion, 1.0f);
          w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, alignment, composer2, 48);
          int keyHash = Long.hashCode(composerImpl2.T);
          androidx.compose.runtime.n1_2 localMap = composerImpl2.m();
          k1.q_2 materializedModifier = k1.a_2.c(composer2, rowModifier);
          j2.h_2.W.getClass();
          j2.f_2 nodeFactory = j2.g.b;
          composerImpl2.g0();
          // S picks between l with the node factory and q0; exactly one of them runs before the
          // row's properties are set.
          if (composerImpl2.S) {
            composerImpl2.l(nodeFactory);
          } else {
            composerImpl2.q0();
          }
          // The row policy, local map, key hash and modifier are passed to P under separate j2.g
          // entries before any child is emitted.
          androidx.compose.runtime.s_2.P(composer2, j2.g.f, rowPolicy);
          androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap);
          Integer keyHashValue = Integer.valueOf(keyHash);
          androidx.compose.runtime.s_2.P(composer2, j2.g.g, keyHashValue);
          androidx.compose.runtime.s_2.L(composer2, j2.g.h);
          androidx.compose.runtime.s_2.P(composer2, j2.g.d, materializedModifier);
          // Read once for the field's value and again below for the trailing-icon test, both from
          // the same state.
          String query = (String) searchQueryState.getValue();
          // weight check; the weight is constant, so it never fails
          if (!(1.0f > 0.0)) {
            x.a_2.a("invalid weight; must be greater than zero");
          }
          // The field takes the remaining row width (weight 1) and is linked to the focus handle
          // from source, then tagged history.search.field.
          k1.q_2 focusModifier = p1.d_2.j(new w.c1_2(1.0f, true), focusRequesterHandle);
          k1.q_2 fieldModifier = k2.f0_2.w(focusModifier, "history.search.field");
          String currentQuery = (String) searchQueryState.getValue();
          // The trailing icon exists only while the query is non-empty; an empty query passes
          // null, and each side opens and closes its own keyed group.
          if (currentQuery.length() > 0) {
            ComposerImpl composerImpl3 = (ComposerImpl) composer2;
            composerImpl3.d0(-2043984268);
            trailingIcon = e1.l_2.d(-2096608095, new ModelScreenLambda(13, (androidx.compose.runtime.e1_2) searchQueryState), composer2);
            composerImpl3.q(false);
          } else {
            ComposerImpl composerImpl4 = (ComposerImpl) composer2;
            composerImpl4.d0(-2043436591);
            trailingIcon = null;
            composerImpl4.q(false);
          }
          androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
          u2.m0_2 textStyle = ((s0.mb_2) ((ComposerImpl) composer2).k(typographyLocal)).k;
          b0.d_2 fieldShape = b0.e_2.b(20);
          c0.c1_2 keyboardOptions = new c0.c1_2(0, 3, 119);
          boolean hostChanged = composerImpl2.g(historySearchHost);
          Object searchActionSlot = composerImpl2.R();
          androidx.compose.runtime.e_2 emptyValue3 = androidx.compose.runtime.l_2.a;
          // The keyboard action is bound to the history search host and rebuilt only when g
          // reports that host as changed.
          if (hostChanged || searchActionSlot == emptyValue3) {
            DispatchFunction dispatchFunction = new DispatchFunction(historySearchHost, 27);
            composerImpl2.n0(dispatchFunction);
            searchActionSlot = dispatchFunction;
          }
          c0.b1_2 keyboardActions = new c0.b1_2(47, (de.k_2) searchActionSlot);
          // This updater has no key check, so it is built on the first pass and reused afterwards
          // for as long as the slot holds it.
          Object queryUpdaterSlot = composerImpl2.R();
          if (queryUpdaterSlot == emptyValue3) {
            queryUpdaterSlot = new TextStateUpdater(7, searchQueryState);
            composerImpl2.n0(queryUpdaterSlot);
          }
          // The text field receives the query, the updater, the field modifier, the typography
          // style, the trailing icon, the keyboard options and actions, and a shape built with
          // b0.e_2.b(20).
          s0.p6_2.a(query, (de.k_2) queryUpdaterSlot, fieldModifier, false, false, textStyle, null, DictionaryFiles.lambda156, DictionaryFiles.lambda157, trailingIcon, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape, null, composer2, 113246256, 12779520, 6061144);
          w.c_2.g(composer2, w.w1_2.t(modifierCompanion, 4));
          // Uses | instead of ||, so both i and g run on every pass even when the first already
          // reports a change.
          boolean closeActionChanged = composerImpl2.i(focusCallbacks) | composerImpl2.g(historySearchHost);
          Object closeActionSlot = composerImpl2.R();
          if (closeActionChanged || closeActionSlot == emptyValue3) {
            // The close action captures the focus callbacks, the search host and all three states,
            // so it is rebuilt when either of the two keyed values changes.
            ModelLoadAction modelLoadAction = new ModelLoadAction(focusCallbacks, historySearchHost, searchQueryState, searchVisibleState, closeState, 0);
            composerImpl2.n0(modelLoadAction);
            closeActionSlot = modelLoadAction;
          }
          // The close button is labelled with the escaped string and tagged history.search.close
          // for lookup.
          McaControlsKt.McaIconButton("\u5173\u95ed\u641c\u7d22", (de.a_2) closeActionSlot, k2.f0_2.w(modifierCompanion, "history.search.close"), false, false, 0.0f, IconPlateSizes.iconLargeSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, DictionaryFiles.lambda158, composer2, 390, 1572864, 65464);
          composerImpl2.q(true);
          composerImpl2.q(false);
        } else {
          // The collapsed form mirrors the expanded row setup but shows the fixed title MCA
          // instead of a text field.
          ComposerImpl composerImpl5 = (ComposerImpl) composer2;
          composerImpl5.d0(382721839);
          k1.q_2 rowModifier2 = w.w1_2.e(modifierCompanion, 1.0f);
          w.s1_2 rowPolicy2 = w.r1_2.a(w.i_2.a, alignment, composer2, 48);
          int keyHash2 = Long.hashCode(composerImpl5.T);
          androidx.compose.runtime.n1_2 localMap2 = composerImpl5.m();
          k1.q_2 materializedModifier2 = k1.a_2.c(composer2, rowModifier2);
          j2.h_2.W.getClass();
          j2.f_2 nodeFactory2 = j2.g.b;
          composerImpl5.g0();
          if (composerImpl5.S) {
            composerImpl5.l(nodeFactory2);
          } else {
            composerImpl5.q0();
          }
          androidx.compose.runtime.s_2.P(composer2, j2.g.f, rowPolicy2);
          androidx.compose.runtime.s_2.P(composer2, j2.g.e, localMap2);
          Integer keyHashValue2 = Integer.valueOf(keyHash2);
          androidx.compose.runtime.s_2.P(composer2, j2.g.g, keyHashValue2);
          androidx.compose.runtime.s_2.L(composer2, j2.g.h);
          androidx.compose.runtime.s_2.P(composer2, j2.g.d, materializedModifier2);
          androidx.compose.runtime.z2_2 typographyLocal2 = s0.nb_2.a;
          // The title style is a copy of typography entry f with a size built from ge.a_2.Q(25);
          // the other copy arguments pass 0L, null or the bit mask 16777213.
          u2.m0_2 titleStyle = u2.m0_2.b(((s0.mb_2) composerImpl5.k(typographyLocal2)).f, 0L, ge.a_2.Q(25), null, null, 0L, 0L, null, 16777213);
          y2.k_2 fontWeight = y2.k_2.p0;
          // weight check; the weight is constant, so it never fails
          if (!(1.0f > 0.0)) {
            x.a_2.a("invalid weight; must be greater than zero");
          }
          // The title takes weight 1 so the surface after it stays at the row's end.
          s0.xa_2.b("MCA", new w.c1_2(1.0f, true), 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131004);
          androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
          long surfaceColor = ((s0.z0_2) composerImpl5.k(colorSchemeLocal)).p;
          // The surface's content lambda captures the second focus handle, content and the visible
          // state, and its border is built from width 0.5 and colour B at 0.55.
          s0.r9_2.a(null, b0.e_2.a, surfaceColor, 0L, 0.0f, 3, q.n_2.a((float) 0.5d, r1.t_2.b(0.55f, ((s0.z0_2) composerImpl5.k(colorSchemeLocal)).B)), e1.l_2.d(308628889, new ScreenLambda(focusRequesterHandle2, this.content, searchVisibleState, 26), composer2), composer2, 12779520, 25);
          composerImpl5.q(true);
          composerImpl5.q(false);
        }
        return nd.a0_2.a;
    }
  }

  /**
   * Builds state 0; callback holds the action render receives in the position after the
   * translation progress.
   */
  public SettingsPageContent(MainUiState mainUiState, MainViewModel mainViewModel, de.a_2 content, de.a_2 callback, MutableState queryState, de.a_2 onClose, de.a_2 onOpen, MutableState visibleState) {
    this.state = 0;
    this.source = mainUiState;
    this.viewModel = mainViewModel;
    this.content = content;
    this.callback = callback;
    this.queryState = queryState;
    this.onClose = onClose;
    this.onOpen = onOpen;
    this.visibleState = visibleState;
  }

  /**
   * Builds state 1, storing each argument in the field its branch reads back: the first focus
   * handle in source, the host in viewModel and the callbacks in callback.
   */
  public SettingsPageContent(p1.u_2 focusRequesterHandle, k2.f2 historySearchHost, p1.l_2 focusCallbacks, MutableState queryState, MutableState visibleState, MutableState closeState, p1.u_2 focusRequesterHandle2, de.a_2 content) {
    this.state = 1;
    this.source = focusRequesterHandle;
    this.viewModel = historySearchHost;
    this.callback = focusCallbacks;
    this.queryState = queryState;
    this.visibleState = visibleState;
    this.onClose = closeState;
    this.onOpen = focusRequesterHandle2;
    this.content = content;
  }
}
