/*
 * Bundles a kind code with three captured objects and, on invoke, runs the small UI or runtime
 * action chosen by that kind. The actions include updating Compose state, calling captured
 * callbacks, navigating back in a browser panel, resuming an agent loop, settling bring-into-view
 * requests, entering picture-in-picture and joining token lists. Each case casts first, second and
 * third to the types it expects, so the kind chosen at construction and the order of the captured
 * values must match that case. Cases that only cause side effects break out and return
 * kotlin.Unit. Cases 13, 14, 16, 27, 28 and the default return a computed value instead.
 */
package app.chat3;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.util.Rational;
import android.webkit.WebView;

import com.ralbetro.mca.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.mozilla.geckoview.GeckoSession;

/** Callback that runs one of several UI actions, selected by {@code kind}, on up to three captured values. */
public final class ActionStep implements app.callbacks.ValueSupplier, functions.Lambda0 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value runs the
     * default relocation branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, and each case casts them; building
     * with a kind that does not match the captured types makes invoke throw ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Mind the order: the second parameter is stored in third and the third parameter in second,
     * unlike the general constructor below, so cases built through this one read their two
     * MutableStates the other way round.
     */
    public ActionStep(Object obj, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.first = obj;
        this.third = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        Integer num;
        switch (this.kind) {
            case 0:
                focus.FocusHandle focusHandle = (focus.FocusHandle) this.first;
                app.adb.KeyboardController keyboardController = (app.adb.KeyboardController) this.second;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.third;
                ((focus.FocusOwner) focusHandle).clearFocus(true);
                if (keyboardController != null) {
                    ((app.adb.SoftwareKeyboard) keyboardController).hide();
                }
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                app.callbacks.BinaryFunction binaryFunction = (app.callbacks.BinaryFunction) this.first;
                app.callbacks.ValueSupplier valueSupplier = (app.callbacks.ValueSupplier) this.second;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.third;
                // Passes the recreate action to the callback together with a FlagResetAction (kind
                // 15) that wraps the supplier and the state.
                binaryFunction.invoke(ImageAction.RECREATE, new app.agent.ui2.FlagResetAction(valueSupplier, mutableState2, 15));
                break;
            case 2:
                app.callbacks.BinaryFunction binaryFunction2 = (app.callbacks.BinaryFunction) this.first;
                app.callbacks.UnaryFunction unaryFunction = (app.callbacks.UnaryFunction) this.second;
                ImageAssetUiItem imageAssetUiItem = (ImageAssetUiItem) this.third;
                // Passes the favorite action to the callback together with a ValueSubmitAction
                // (kind 3) that wraps the unary callback and the image item.
                binaryFunction2.invoke(ImageAction.FAVORITE, new ValueSubmitAction(unaryFunction, imageAssetUiItem, 3));
                break;
            case 3:
                app.callbacks.UnaryFunction unaryFunction2 = (app.callbacks.UnaryFunction) this.first;
                ChatModelChoice chatModelChoice = (ChatModelChoice) this.second;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.third;
                // Reports the chosen model id first, then clears the state to null.
                unaryFunction2.invoke(chatModelChoice.id);
                mutableState3.setValue(null);
                break;
            case 4:
                ImageModelSourceOption chatMessage2 = (ImageModelSourceOption) this.first;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.second;
                // Closes by setting the flag false before storing the chosen option in the other
                // state.
                mutableState4.setValue(Boolean.FALSE);
                mutableState5.setValue(chatMessage2);
                break;
            case 5:
                app.work.AgentQueries agentQueries = (app.work.AgentQueries) this.first;
                app.callbacks.UnaryFunction unaryFunction3 = (app.callbacks.UnaryFunction) this.second;
                ImageLoraUiItem imageLoraUiItem = (ImageLoraUiItem) this.third;
                ((app.callbacks.UnaryFunction) agentQueries.loraCallback).invoke(null);
                unaryFunction3.invoke(imageLoraUiItem.id);
                break;
            case 6:
                app.work.AgentQueries agentQueries2 = (app.work.AgentQueries) this.first;
                app.callbacks.UnaryFunction unaryFunction4 = (app.callbacks.UnaryFunction) this.second;
                ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) this.third;
                ((app.callbacks.UnaryFunction) agentQueries2.textualInversionCallback).invoke(null);
                unaryFunction4.invoke(imageTextualInversionUiItem.id);
                break;
            case 7:
                app.callbacks.UnaryFunction unaryFunction5 = (app.callbacks.UnaryFunction) this.first;
                ImageGenerationImportSelection imageGenerationImportSelection = (ImageGenerationImportSelection) this.second;
                ParameterKind parameterKind = (ParameterKind) this.third;
                Set<ParameterKind> set = imageGenerationImportSelection.selectedFields;
                checks.Intrinsics.checkNotNull("field", parameterKind);
                // Toggles a compatible field: with selected {A} and compatible {A, B}, toggling B
                // gives {A, B} and toggling A gives {}. A new selection object is passed on, and
                // the imported data and compatible set are kept.
                if (imageGenerationImportSelection.compatibleFields.contains(parameterKind)) {
                    LinkedHashSet updated = set.contains(parameterKind) ? app.task.SetOperations.minus(set, parameterKind) : app.task.SetOperations.plus(set, parameterKind);
                    unaryFunction5.invoke(new ImageGenerationImportSelection(imageGenerationImportSelection.imported, imageGenerationImportSelection.compatibleFields, updated));
                    break;
                } else {
                    // An incompatible field leaves the selection as it is, but the callback still
                    // receives it.
                    unaryFunction5.invoke(imageGenerationImportSelection);
                    break;
                }
            case 8:
                Long l = (Long) this.first;
                app.callbacks.BinaryFunction binaryFunction3 = (app.callbacks.BinaryFunction) this.second;
                app.animation.DateRangeState dateRangeState = (app.animation.DateRangeState) this.third;
                // A null start means no callback at all. Otherwise the end defaults to the start,
                // so start 1000 with no selected end reports (1000, 1000).
                if (l != null) {
                    long longValue = l.longValue();
                    Long endMillis = dateRangeState.getSelectedEndMillis();
                    binaryFunction3.invoke(l, Long.valueOf(endMillis != null ? endMillis.longValue() : longValue));
                    break;
                }
                break;
            case 9:
                app.callbacks.UnaryFunction unaryFunction6 = (app.callbacks.UnaryFunction) this.first;
                ImageLibraryDimensions imageLibraryDimensions = (ImageLibraryDimensions) this.second;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.third;
                // Reports the dimension value, then closes by setting the state false.
                unaryFunction6.invoke(imageLibraryDimensions.value);
                mutableState6.setValue(Boolean.FALSE);
                break;
            case 10:
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.first;
                List list = (List) this.second;
                app.callbacks.UnaryFunction unaryFunction7 = (app.callbacks.UnaryFunction) this.third;
                androidx.compose.runtime.MutableState completionsState = dictionaryViewModel.activeCompletions;
                androidx.compose.runtime.q2_2 versionState = dictionaryViewModel.completionsVersion;
                checks.Intrinsics.checkNotNull("onActivate", unaryFunction7);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                // keep only the first completion for each id
                for (Object obj : list) {
                    // HashSet.add returns false for an id already seen, so ids [a, b, a] keep only
                    // the first a and b, in input order.
                    if (hashSet.add(((ImagePromptTextualInversionCompletion) obj).id)) {
                        arrayList.add(obj);
                    }
                }
                List distinctCompletions = app.task.CollectionUtils.toList(arrayList);
                androidx.compose.runtime.s2_2 snapshotState = (androidx.compose.runtime.s2_2) completionsState;
                // The state is written and h is called on completionsVersion with g() plus one
                // only when the deduplicated list differs from the current value; an equal list
                // leaves both untouched.
                if (!distinctCompletions.equals((List) snapshotState.getValue())) {
                    snapshotState.setValue(distinctCompletions);
                    versionState.h(versionState.g() + 1L);
                    break;
                }
                break;
            case 11:
                app.callbacks.UnaryFunction unaryFunction8 = (app.callbacks.UnaryFunction) this.first;
                ManifestErrorDetail manifestErrorDetail = (ManifestErrorDetail) this.second;
                app.callbacks.ValueSupplier valueSupplier2 = (app.callbacks.ValueSupplier) this.third;
                // Sends a CANCEL event with the error's id and timestamp before running the
                // supplier.
                unaryFunction8.invoke(new BrowserTaskEvent(manifestErrorDetail.id, manifestErrorDetail.timestamp, NavigationError.CANCEL, null, 120));
                valueSupplier2.invoke();
                break;
            case 12:
                app.browser2.WebViewState webViewState = (app.browser2.WebViewState) this.first;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.second;
                app.download.BrowserPanel currentPanel = (app.download.BrowserPanel) mutableState9.getValue();
                checks.Intrinsics.checkNotNull("current", currentPanel);
                // Back handling: on the CONSOLE or TERMINAL panel it returns to WEB; on any other
                // panel it navigates back inside the page.
                if (currentPanel != app.download.BrowserPanel.CONSOLE && currentPanel != app.download.BrowserPanel.TERMINAL) {
                    app.bridge2.SkillManager skillManager = webViewState.loadController;
                    // While the boolean in loadController.codec is true, back calls
                    // hideCustomView(true) instead of navigating.
                    if (!((Boolean) ((androidx.compose.runtime.s2_2) (androidx.compose.runtime.MutableState) skillManager.codec).getValue()).booleanValue()) {
                        workflow.PtySessionFactory ptySessionFactory = webViewState.session;
                        // With no session, or with pipeFallback false, navigation goes through the
                        // WebView; otherwise the session's state object is driven as a
                        // GeckoSession.
                        if (ptySessionFactory == null || !ptySessionFactory.pipeFallback) {
                            WebView webView = webViewState.webView;
                            // When the WebView is null or has no history, the supplier held in the
                            // third state runs instead.
                            if (webView != null && webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                ((app.callbacks.ValueSupplier) mutableState8.getValue()).invoke();
                            }
                        } else {
                            // Any Throwable from goBack is wrapped by createFailure and the result
                            // is dropped, so this branch never rethrows it.
                            try {
                                ((GeckoSession) ptySessionFactory.state).goBack();
                            } catch (Throwable goBackError) {
                                results.ResultUtils.createFailure(goBackError);
                            }
                        }
                    } else {
                        skillManager.hideCustomView(true);
                    }
                } else {
                    app.download.BrowserPanel shownPanel = (app.download.BrowserPanel) mutableState9.getValue();
                    checks.Intrinsics.checkNotNull("current", shownPanel);
                    int ordinal = shownPanel.ordinal();
                    // Only ordinals 0 to 2 are accepted here; any other panel value throws.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    // Both CONSOLE and TERMINAL lead back to the WEB panel.
                    mutableState9.setValue(app.download.BrowserPanel.WEB);
                    break;
                }
                break;
            case 13:
                agent.runtime.AgentLoopTranscript agentLoopTranscript = (agent.runtime.AgentLoopTranscript) this.first;
                agent.runtime.PendingApprovalExecution pendingApprovalExecution = (agent.runtime.PendingApprovalExecution) this.second;
                agent.runtime.ExecutionOutcome executionOutcome = (agent.runtime.ExecutionOutcome) this.third;
                agent.AgentToolStatus status = agent.AgentToolStatus.SUCCEEDED;
                ((agent.runtime.DeniedOutcome) executionOutcome).getClass();
                // The denied record copies the invocation id, call hash and tool key from the
                // pending execution, and the returned resume carries it together with the
                // transcript.
                agent.runtime.DeniedInvocation notExecuted = new agent.runtime.DeniedInvocation(pendingApprovalExecution.invocationId, pendingApprovalExecution.callHash, pendingApprovalExecution.toolKey);
                return new agent.runtime.AgentLoopResume(agentLoopTranscript, null, null, notExecuted, 6);
            case 14:
                agent.runtime.AgentLoopTranscript agentLoopTranscript2 = (agent.runtime.AgentLoopTranscript) this.first;
                agent.runtime.FrozenCommandAuthorized authorized2 = (agent.runtime.FrozenCommandAuthorized) this.second;
                agent.runtime.PendingApprovalExecution pendingApprovalExecution2 = (agent.runtime.PendingApprovalExecution) this.third;
                // Resumes with an Authorized record that pairs the granted authorization with the
                // pending call's hash.
                return new agent.runtime.AgentLoopResume(agentLoopTranscript2, null, null, new agent.runtime.Authorized(authorized2.authorization, pendingApprovalExecution2.callHash), 6);
            case 15:
                app.runtime3.ScrollAnimator scrollAnimator = (app.runtime3.ScrollAnimator) this.first;
                app.runtime3.SpecHolder animationTarget = (app.runtime3.SpecHolder) this.second;
                app.runtime3.ScrollSpec scrollSpec = (app.runtime3.ScrollSpec) this.third;
                androidx.compose.foundation.lazy.layout.n_2 requests = scrollAnimator.itemRegistry;
                // resume pending requests from the newest one while their bounds are already in view
                while (true) {
                    collection.ObjectVector vector = requests.a;
                    int index = vector.size;
                    if (index == 0) {
                        break;
                    }
                    if (index == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    index--;
                    // Each pass looks only at the newest request, the last in the vector, and gets
                    // its bounds from its rectProvider.
                    app.geometry.Bounds requestBounds = (app.geometry.Bounds) ((app.runtime3.BringIntoViewRequest) vector.content[index]).rectProvider.invoke();
                    boolean settled;
                    // A request with no bounds counts as settled and is resumed like a visible
                    // one.
                    if (requestBounds == null) {
                        settled = true;
                    } else {
                        settled = app.runtime3.ScrollAnimator.isVisible(scrollAnimator, requestBounds, 0L, 0L, 3);
                    }
                    // The first request still out of view ends the loop, so it and every older
                    // request stay pending.
                    if (!settled) {
                        break;
                    }
                    // Removes that last request and resumes its continuation with Unit, so the
                    // caller waiting on it carries on.
                    collection.ObjectVector pending = requests.a;
                    ((kotlin.coroutines.Continuation) ((app.runtime3.BringIntoViewRequest) pending.removeAt(pending.size - 1)).continuation).resumeWith(kotlin.Unit.INSTANCE);
                }
                // A cancelled animator is reset only once its anchor bounds are in view; a null
                // anchor keeps the flag set.
                if (scrollAnimator.cancelled) {
                    app.geometry.Bounds anchorBounds = (app.geometry.Bounds) scrollAnimator.anchorProvider.invoke();
                    boolean anchorSettled = false;
                    if (anchorBounds != null && app.runtime3.ScrollAnimator.isVisible(scrollAnimator, anchorBounds, 0L, 0L, 3)) {
                        anchorSettled = true;
                    }
                    if (anchorSettled) {
                        scrollAnimator.cancelled = false;
                    }
                }
                // The scroll delta is recomputed on every call, after settled requests have been
                // resumed.
                animationTarget.value = app.runtime3.ScrollAnimator.calculateScrollDelta(scrollAnimator, scrollSpec, 0L);
                break;
            case 16:
                s0.b8 sheetController = (s0.b8) this.first;
                dh.a0_2 coroutineScope = (dh.a0_2) this.second;
                s0.b8 sheetController2 = (s0.b8) this.third;
                // Launches SheetExpandCoroutine on the third captured controller only when this
                // check on the first controller yields true; the case returns TRUE either way.
                if (((Boolean) sheetController.d.b.c(s0.c8.Expanded)).booleanValue()) {
                    app.ui.compose.CoroutineLauncher.launch(coroutineScope, null, null, new app.sheets.SheetExpandCoroutine(sheetController2, null, 6), 3);
                }
                return Boolean.TRUE;
            case 17:
                app.chat4.PtyShellLauncher ptyShellLauncher = (app.chat4.PtyShellLauncher) this.first;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.second;
                // Allows at most 6 tabs; at 6 or more only the message state (second) is set and
                // no shell is opened.
                if (((app.terminal.TerminalTabs) mutableState10.getValue()).tabs.size() < 6) {
                    app.terminal.TerminalTabs ensureMinimumTabs = app.terminal.TerminalTabs.ensureMinimumTabs((app.terminal.TerminalTabs) mutableState10.getValue());
                    app.terminal.TerminalTab selectedTab = ensureMinimumTabs.selectedTab();
                    // With no selected tab nothing is written, not even the normalized tabs.
                    if (selectedTab != null) {
                        String tabId = selectedTab.id;
                        // The normalized tabs are stored before the shell is opened, and then
                        // replaced by a version updated with the open result.
                        mutableState10.setValue(ensureMinimumTabs);
                        // The shell is opened with the selected tab's title.
                        app.console.ConsoleOpenResult openShell = app.chat4.PtyShellLauncher.openShell(ptyShellLauncher, selectedTab.title);
                        boolean opened = openShell instanceof app.console.SessionOpened;
                        app.terminal.TerminalTabs updateTab;
                        if (opened) {
                            // A successful open attaches the new session id to the selected tab.
                            updateTab = ensureMinimumTabs.attachSession(tabId, ((app.console.SessionOpened) openShell).sessionId);
                        } else if (openShell instanceof app.console.RefusedResult) {
                            String detail = ((app.console.RefusedResult) openShell).detail;
                            checks.Intrinsics.checkNotNull("id", tabId);
                            checks.Intrinsics.checkNotNull("detail", detail);
                            // A refusal records its detail on the tab; any result type other than
                            // these two throws.
                            updateTab = ensureMinimumTabs.updateTab(new app.work.dao.WorkSpecQuery(detail, 26), tabId);
                        } else {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        mutableState10.setValue(updateTab);
                        break;
                    }
                } else {
                    mutableState11.setValue("最多 6 个标签");
                    break;
                }
                break;
            case 18:
                app.sheets.HintState tooltipController = (app.sheets.HintState) this.first;
                app.ui.compose.CoroutineScope coroutineScope2 = (app.ui.compose.CoroutineScope) this.second;
                androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.third;
                // Only a visible hint launches the SuspendAction (kind 28) and sets the state
                // false; otherwise nothing changes.
                if (tooltipController.isVisible()) {
                    app.ui.compose.CoroutineLauncher.launch(coroutineScope2, null, null, new skills.SuspendAction(tooltipController, null, 28), 3);
                    mutableState12.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 19:
                app.container.ContainerManager containerManager = (app.container.ContainerManager) this.first;
                Context context = (Context) this.second;
                androidx.compose.runtime.MutableState mutableState13 = (androidx.compose.runtime.MutableState) this.third;
                // Work runs as a coroutine on the container manager's own scope, with the context
                // and state handed to it, and this call returns at once.
                app.ui.compose.CoroutineLauncher.launch(containerManager.scope, null, null, new app.dsh.DshTaskCoroutine(containerManager, context, mutableState13, null), 3);
                break;
            case 20:
                com.google.android.play.core.assetpacks.internal.g pipHost = (com.google.android.play.core.assetpacks.internal.g) this.first;
                app.callbacks.UnaryFunction unaryFunction9 = (app.callbacks.UnaryFunction) this.second;
                androidx.compose.runtime.MutableState mutableState14 = (androidx.compose.runtime.MutableState) this.third;
                // null means picture-in-picture was entered, otherwise an error message
                Object message = null;
                // With a null host, or with an activity already in picture-in-picture, message
                // stays null and the success path below runs.
                if (pipHost != null) {
                    MainActivity mainActivity = (MainActivity) pipHost.s_3;
                    // Without the system picture-in-picture feature, an error message is set and
                    // entry is not attempted.
                    if (!mainActivity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                        message = "当前系统不支持画中画";
                    } else if (!mainActivity.isInPictureInPictureMode()) {
                        try {
                            // Asks for a 3:4 width-to-height aspect ratio; a false return from
                            // enterPictureInPictureMode becomes an error message.
                            if (!mainActivity.enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(3, 4)).build())) {
                                message = "系统拒绝了画中画请求";
                            }
                        } catch (Throwable pipError) {
                            // A thrown error is stored as a failure result, so exceptionOrNull can
                            // pull it out below.
                            message = results.ResultUtils.createFailure(pipError);
                        }
                        Throwable failure = core.Result.exceptionOrNull(message);
                        if (failure != null) {
                            // A failure is reported as a fixed prefix plus the exception's simple
                            // class name, for example SecurityException.
                            message = "画中画启动失败：".concat(failure.getClass().getSimpleName());
                        }
                        message = (String) message;
                    }
                }
                // The state always receives the outcome, null on success; only on success is the
                // callback also given a confirmation text.
                mutableState14.setValue(message);
                if (message == null) {
                    unaryFunction9.invoke("已进入画中画");
                    break;
                }
                break;
            case 21:
                app.browser2.WebKernelPrefs webKernelPrefs = (app.browser2.WebKernelPrefs) this.first;
                app.browser2.WebKernel webKernel = (app.browser2.WebKernel) this.second;
                androidx.compose.runtime.MutableState mutableState15 = (androidx.compose.runtime.MutableState) this.third;
                webKernelPrefs.getClass();
                checks.Intrinsics.checkNotNull("kernel", webKernel);
                // Stores the kernel id under the key kernel with apply, which writes
                // asynchronously, before the UI state is updated.
                webKernelPrefs.prefs.edit().putString("kernel", webKernel.id).apply();
                mutableState15.setValue(webKernel);
                break;
            case 22:
                app.callbacks.UnaryFunction unaryFunction10 = (app.callbacks.UnaryFunction) this.first;
                app.ui2.CloudModelUiItem cloudModelUiItem = (app.ui2.CloudModelUiItem) this.second;
                ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                unaryFunction10.invoke(cloudModelUiItem.id);
                break;
            case 23:
                app.callbacks.UnaryFunction unaryFunction11 = (app.callbacks.UnaryFunction) this.first;
                app.ui2.GenerationPresetUiItem generationPresetUiItem = (app.ui2.GenerationPresetUiItem) this.second;
                androidx.compose.runtime.MutableState mutableState16 = (androidx.compose.runtime.MutableState) this.third;
                unaryFunction11.invoke(generationPresetUiItem.id);
                mutableState16.setValue(null);
                break;
            case 24:
                app.ui2.ModelImportTask modelImportTask = (app.ui2.ModelImportTask) this.first;
                app.callbacks.UnaryFunction unaryFunction12 = (app.callbacks.UnaryFunction) this.second;
                app.callbacks.UnaryFunction unaryFunction13 = (app.callbacks.UnaryFunction) this.third;
                boolean active = modelImportTask.active;
                String taskId = modelImportTask.id;
                // An active task goes to the second captured callback and an inactive one to the
                // third, both with the task id.
                if (active) {
                    unaryFunction12.invoke(taskId);
                    break;
                } else {
                    unaryFunction13.invoke(taskId);
                    break;
                }
            case 25:
                app.settings2.AppUpdateSettingsUiState appUpdateSettingsUiState = (app.settings2.AppUpdateSettingsUiState) this.first;
                app.callbacks.ValueSupplier valueSupplier3 = (app.callbacks.ValueSupplier) this.second;
                androidx.compose.runtime.MutableState mutableState17 = (androidx.compose.runtime.MutableState) this.third;
                // Non-blank release notes set the state true to show them; blank or empty notes
                // run the supplier directly.
                if (!text.StringUtils.isBlank(appUpdateSettingsUiState.releaseNotes)) {
                    mutableState17.setValue(Boolean.TRUE);
                    break;
                } else {
                    valueSupplier3.invoke();
                    break;
                }
            case 26:
                app.ui.compose.CoroutineScope coroutineScope3 = (app.ui.compose.CoroutineScope) this.first;
                app.adb.AppScope appScope = (app.adb.AppScope) this.second;
                app.settings2.WebSearchDiagnosticUiItem webSearchDiagnosticUiItem = (app.settings2.WebSearchDiagnosticUiItem) this.third;
                // Launches the diagnostic job (kind 4) for this item on the given scope and
                // returns without waiting.
                app.ui.compose.CoroutineLauncher.launch(coroutineScope3, null, null, new workflow4.SuspendJob(appScope, webSearchDiagnosticUiItem, null, 4), 3);
                break;
            case 27:
                androidx.compose.runtime.a0_2 contentState = (androidx.compose.runtime.a0_2) this.first;
                app.vscreen.ListLayoutState listLayoutState = (app.vscreen.ListLayoutState) this.second;
                app.vscreen.LazyItemScope lazyItemScope = (app.vscreen.LazyItemScope) this.third;
                // Builds a new ItemProvider from the current content scope and the nearest range
                // the layout state holds right now.
                app.vscreen.LazyListScope lazyListScope = (app.vscreen.LazyListScope) contentState.getValue();
                return new app.vscreen.ItemProvider(listLayoutState, lazyListScope, lazyItemScope, new androidx.compose.foundation.lazy.layout.n1_2((je.IntRange) listLayoutState.nearestRange.rangeState.getValue(), lazyListScope));
            case 28:
                editor.Position position = (editor.Position) this.first;
                editor.TextBuffer textBuffer = (editor.TextBuffer) this.second;
                tokenizer.TokenSource tokenSource = (tokenizer.TokenSource) this.third;
                // A non-null position first moves the cursor by its index minus the cursor, so
                // index 42 with the cursor at 40 moves by 2.
                if (position != null) {
                    textBuffer.moveBy(textBuffer.indexOf(position) - textBuffer.cursor);
                }
                // Collects nodes up to the cursor; the group of the last one, or null when there
                // are none, picks the following tokens.
                List collectNodes = app.model.files.AppUtils.collectNodes(textBuffer, null, textBuffer.cursor, null);
                tokens.Token lastToken = (tokens.Token) app.task.CollectionUtils.lastOrNull(collectNodes);
                if (lastToken != null) {
                    num = lastToken.group;
                } else {
                    num = null;
                }
                List followingTokens = tokenSource.tokensFor(num);
                // Example: last group 3 and following [t1, t2] give [t1 with group 3, t2], with
                // t1's start and style kept.
                if (num != null && !followingTokens.isEmpty()) {
                    // carry the group of the last collected token over to the first following one
                    tokens.Token firstToken = (tokens.Token) app.task.CollectionUtils.first(followingTokens);
                    List remainingTokens = app.task.CollectionUtils.drop(followingTokens, 1);
                    followingTokens = app.task.CollectionUtils.plus(app.importer.SharedHelpers.listOf(new tokens.Token(firstToken.start, firstToken.style, num)), remainingTokens);
                }
                // Returns the collected nodes followed by the following tokens, plus the source's
                // completion flag.
                return new tokens.TokenResult(app.task.CollectionUtils.plus(collectNodes, followingTokens), tokenSource.isComplete());
            default:
                scroll.ViewportNode viewportNode = (scroll.ViewportNode) this.first;
                // Computes target bounds from the viewport node, the coordinates (second) and the
                // bounds source (third); null bounds make the result null.
                app.geometry.Bounds targetBounds = scroll.ViewportNode.computeBounds(viewportNode, (layout.Coordinates) this.second, (placement.BoundsSource) this.third);
                Object relocated = null;
                if (targetBounds != null) {
                    app.runtime3.ScrollAnimator viewportAnimator = viewportNode.scrollAnimator;
                    // An offset still equal to UnsetOffset means the parents were not yet placed,
                    // and this is reported through illegalState.
                    if (app.units.IntSizes.equal(viewportAnimator.currentOffset, app.runtime3.UnsetOffset.value)) {
                        errors.Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor negates both packed offset components
                    relocated = targetBounds.translate(viewportAnimator.relocationDistance(targetBounds, viewportAnimator.getOffset(), 0L) ^ 0x8000000080000000L);
                }
                return relocated;
        }
        // Every case that breaks instead of returning ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the values in the order given: first, second, third.
     */
    public ActionStep(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
