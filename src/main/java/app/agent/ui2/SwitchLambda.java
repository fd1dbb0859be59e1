/*
 * Acts as many different single-argument callbacks from one class: the constructor stores a
 * variant number and two captured objects, and invoke switches on the variant, casts first, second
 * and the argument to the types that case needs, and runs one action. Cases 0 to 28 each have
 * their own body, and any other variant falls to the default, which tests Tracker values against a
 * filter. Most cases return Unit; several DisposableEffect cases return a j1_2 or an EffectResult
 * instead, and the default returns a Boolean. The whole switch sits in one try block whose catch
 * rethrows every throwable unchanged through sneakyThrow, so checked I/O errors can escape invoke
 * without being declared.
 */
package app.agent.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.lazy.layout.j1_2;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s2_2;
import androidx.lifecycle.v_2;
import app.adb.AppScope;
import app.animation.DrawerStateHolder;
import app.agent3.ComposeContentLambda;
import app.agent3.ListItemAccessor;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.LayoutText;
import app.chat.ui.MenuCallback;
import app.chat.ui.Selectable;
import app.chat.ui.SelectionAction;
import app.chat.ui.SelectionManager;
import app.chat.ui.SelectionRegistry;
import app.chat.ui.SelectionSpan;
import app.chat.ui.SelectionUpdater;
import app.composables.ComposableHolder;
import app.dispatch2.Tracker;
import app.download.DshSessionViewModel2;
import app.dsh.Controller;
import app.dsh.EffectHolder;
import app.dsh.EffectRegistry;
import app.dsh.EffectResult;
import app.dsh.Handler;
import app.dsh.LoadEffect;
import app.dsh.Observer;
import app.importer.SharedHelpers;
import app.agent2.ResumableTask;
import app.metadata.MetadataUtils;
import app.restore.LifecycleCallback;
import app.settings.TextValue;
import app.ui.ContentLambda2;
import app.ui.MenuPlacement;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.ui.compose.ScreenLambda;
import app.util.ProxyFunction;
import app.vscreen.LazyListScope;
import workflow2.ErrorNoticeContent;
import workflow2.SectionHeaderContent;
import workflow2.WorkflowRunActions;
import workflow2.WorkflowRunErrorUi;
import workflow2.WorkflowRunReceiptUi;
import workflow2.WorkflowRunScreensKt;
import workflow2.WorkflowRunState;
import workflow2.WorkflowViewModel;
import agent.memory2.MemoryItemEntity;
import agent.memory2.MemoryTableHolder;
import agent.memory2.MemoryTaskSelectionEntity;
import codec.CodecHolder;
import codec2.DrawContext;
import com.ralbetro.mca.ComposeContentLambda2;
import e.ClickHandler;
import completion.CompletionChannel;
import intrinsics.BoolHolder;
import intrinsics.FloatRef;
import intrinsics.Intrinsics;
import intrinsics.LongRef;
import actionmode.ActionModeItem;
import actionmode.ActionModeItemType;
import app.chat3.AssistantEditor;
import imagegen.ComponentFactory;
import app.chat3.ContextTrace;
import app.chat3.ContextTraceLibraryNames;
import app.chat3.DictionaryType;
import app.chat3.ImageAttachmentUtils;
import app.chat3.ImageEditingViewPoint;
import app.chat3.ImageGenerationState;
import app.chat3.ImageLoraUiItem;
import app.chat3.ImportError;
import app.chat3.IssueException;
import app.chat3.KeyboardVisibilityHelper;
import app.chat3.LayoutChangeListener;
import app.chat3.MessageRole;
import app.chat3.Tag;
import textui.MenuItemSink;
import textui.TextLayoutHost;
import mh.Mutex2;
import sync.MutexToken;
import n6.Connection;
import kotlin.Unit;
import geometry.ScrollState;
import graphics.IndicatorParams;
import graphics.IndicatorStyle;
import graphics.ProgressSlot;
import drawing.ProgressIndicatorScope;
import app.inference.ErrorReport;
import errors.ErrorSink;
import filters.ItemFilter;
import streams.CloseableUtils;

// Shared single-argument lambda; variant selects which behaviour runs.
public final class SwitchLambda implements UnaryFunction {
    /**
     * Selects the case that invoke runs; values outside 0 to 28 reach the default branch.
     */
    public final int variant;
    /**
     * The runtime types must match what the chosen case casts them to; a mismatch fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor: the caller must pair each variant with first and second objects of the
     * types that case expects, because nothing is checked here.
     */
    public SwitchLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // The try covers every case, so checked exceptions such as those from FileOutputStream in
        // case 12 can leave this method, which declares none.
        try {
            int variant = this.variant;
            // Shared starting values: allSelected stays true unless case 7 finds a partly selected
            // item, and case 9 relies on it still being true; count starts at zero on each call
            // for the alias tally in case 15 and the flag in the default case.
            boolean allSelected = true;
            int count = 0;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (variant) {
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        DrawerStateHolder drawerState = (DrawerStateHolder) second;
                        ValueSupplier action = (ValueSupplier) arg;
                        // Case 0 launches a ResumableTask built from the drawer state and the
                        // given action on the scope, then returns at once without waiting for it
                        // to finish.
                        Intrinsics.checkNotNullParameter("action", action);
                        CoroutineLauncher.launch$default(scope, null, null, new ResumableTask(drawerState, action, null, 16).asBlock(), 3);
                        return unit;
                    }
                case 1:
                    {
                        WorkflowRunState state = (WorkflowRunState) first;
                        WorkflowRunActions actions = (WorkflowRunActions) second;
                        LazyListScope scope = (LazyListScope) arg;
                        // Case 1 fills the workflow-run lazy list in a fixed order: notice, action
                        // error, definitions section, submit button, receipt, history section,
                        // note and last-refreshed label. Each single item gets its own string key,
                        // so keys stay distinct across the list.
                        Intrinsics.checkNotNullParameter("$this$AgentSettingsScaffold", scope);
                        String notice = state.notice;
                        boolean loadingHistory = state.loadingHistory;
                        WorkflowRunErrorUi historyError = state.historyError;
                        boolean loadingDefinitions = state.loadingDefinitions;
                        WorkflowRunErrorUi definitionsError = state.definitionsError;
                        List history = state.history;
                        List definitions = state.definitions;
                        if (notice != null) {
                            ContentLambda2 noticeContent = new ContentLambda2(21, notice, actions);
                            LazyListScope.item$default(scope, "workflow.run.notice", new ComposableHolder(noticeContent, true, 1889066122), 2);
                        }
                        WorkflowRunErrorUi actionError = state.actionError;
                        if (actionError != null) {
                            ErrorNoticeContent actionErrorItem = new ErrorNoticeContent(actionError, actions, 1);
                            LazyListScope.item$default(scope, "workflow.run.actionError", new ComposableHolder(actionErrorItem, true, 626640468), 2);
                        }
                        SectionHeaderContent definitionsHeader = new SectionHeaderContent(state, 1);
                        LazyListScope.item$default(scope, "workflow.run.definitions.header", new ComposableHolder(definitionsHeader, true, 1556357994), 2);
                        if (definitionsError != null) {
                            ErrorNoticeContent definitionsErrorItem = new ErrorNoticeContent(definitionsError, actions, 2);
                            LazyListScope.item$default(scope, "workflow.run.definitions.error", new ComposableHolder(definitionsErrorItem, true, 1220129139), 2);
                        }
                        // Three-way choice per section: loading with nothing yet shows the loading
                        // placeholder; empty, idle and without an error shows the empty
                        // placeholder; anything else renders the list, so data already loaded
                        // stays visible during a reload. For example, no definitions, not loading
                        // and an error set falls to the list branch with size 0, leaving only the
                        // error item.
                        if (loadingDefinitions && definitions.isEmpty()) {
                            LazyListScope.item$default(scope, "workflow.run.definitions.loading", WorkflowRunScreensKt.runSummaryContent, 2);
                        } else if (definitions.isEmpty() && !loadingDefinitions && definitionsError == null) {
                            LazyListScope.item$default(scope, "workflow.run.definitions.empty", WorkflowRunScreensKt.historyItemContent, 2);
                        } else {
                            // The list path derives each key from its definition through
                            // MappingLambda(10) wrapped in ProxyFunction, the content type through
                            // ListItemAccessor, and the item content from the definition plus the
                            // state and actions.
                            MappingLambda keyMapping = new MappingLambda(10);
                            int size = definitions.size();
                            ProxyFunction keys = new ProxyFunction(29, keyMapping, definitions);
                            ListItemAccessor contentTypes = new ListItemAccessor(definitions, 16);
                            ManifestDependency itemContent = new ManifestDependency(definitions, state, actions, 5);
                            scope.items(size, keys, contentTypes, new ComposableHolder(itemContent, true, 802480018));
                        }
                        // The submit item is added whatever the definitions state is, so it is
                        // present while loading, empty or failed.
                        ContentLambda2 submit = new ContentLambda2(22, state, actions);
                        LazyListScope.item$default(scope, "workflow.run.submit", new ComposableHolder(submit, true, 1092316179), 2);
                        WorkflowRunReceiptUi receipt = state.receipt;
                        if (receipt != null) {
                            ScreenLambda receiptItem = new ScreenLambda(receipt, 21);
                            LazyListScope.item$default(scope, "workflow.run.receipt", new ComposableHolder(receiptItem, true, -280177407), 2);
                        }
                        SectionHeaderContent historyHeader = new SectionHeaderContent(state, 0);
                        LazyListScope.item$default(scope, "workflow.run.history.header", new ComposableHolder(historyHeader, true, 1685804850), 2);
                        if (historyError != null) {
                            ErrorNoticeContent historyErrorItem = new ErrorNoticeContent(historyError, actions, 0);
                            LazyListScope.item$default(scope, "workflow.run.history.error", new ComposableHolder(historyErrorItem, true, -1294372144), 2);
                        }
                        // History follows the same three-way rule as definitions, with its own
                        // placeholders and the key mapping MappingLambda(8).
                        if (loadingHistory && history.isEmpty()) {
                            LazyListScope.item$default(scope, "workflow.run.history.loading", WorkflowRunScreensKt.receiptContent, 2);
                        } else if (history.isEmpty() && !loadingHistory && historyError == null) {
                            LazyListScope.item$default(scope, "workflow.run.history.empty", WorkflowRunScreensKt.screenContent, 2);
                        } else {
                            MappingLambda keyMapping = new MappingLambda(8);
                            int size = history.size();
                            ProxyFunction keys = new ProxyFunction(29, keyMapping, history);
                            ListItemAccessor contentTypes = new ListItemAccessor(history, 17);
                            ComposeContentLambda itemContent = new ComposeContentLambda(history, 2);
                            scope.items(size, keys, contentTypes, new ComposableHolder(itemContent, true, 802480018));
                        }
                        // The note item is always added; the refreshed-label item only when
                        // lastRefreshLabel is non-null.
                        LazyListScope.item$default(scope, "workflow.run.note", WorkflowRunScreensKt.runContent, 2);
                        String refreshLabel = state.lastRefreshLabel;
                        if (refreshLabel != null) {
                            ComposeContentLambda2 refreshed = new ComposeContentLambda2(refreshLabel, 5);
                            LazyListScope.item$default(scope, "workflow.run.refreshed", new ComposableHolder(refreshed, true, -2031755283), 2);
                        }
                        return unit;
                    }
                case 2:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        WorkflowViewModel viewModel = (WorkflowViewModel) second;
                        String id = (String) arg;
                        // Case 2 requires a non-null id, checked before a ResumableTask for the
                        // view model and that id is launched on the scope.
                        Intrinsics.checkNotNullParameter("id", id);
                        CoroutineLauncher.launch$default(scope, null, null, new ResumableTask(viewModel, id, null, 17).asBlock(), 3);
                        return unit;
                    }
                case 3:
                    {
                        Mutex2 mutex = (Mutex2) first;
                        MutexToken token = (MutexToken) second;
                        Throwable error = (Throwable) arg;
                        // Case 3 runs with a Throwable that may be null and releases the mutex for
                        // the token's owner whatever it is, so the lock is released on failure as
                        // well as on success.
                        mutex.unlock(token.owner);
                        return unit;
                    }
                case 4:
                    {
                        TextLayoutHost host = (TextLayoutHost) first;
                        SelectionSpan span = (SelectionSpan) second;
                        LayoutText layoutText = (LayoutText) arg;
                        // Case 4 selects the whole text of the laid-out item, from offset 0 to its
                        // string length; for a 12-character text the range passed is 0 to 12.
                        SelectionUpdater.applySelection(host, span, layoutText, 0, layoutText.layout.text.value.string.length());
                        return unit;
                    }
                case 5:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        AppScope appScope = (AppScope) second;
                        TextValue text = (TextValue) arg;
                        // Case 5 starts the task UNDISPATCHED, so it runs on the calling thread up
                        // to its first suspension before launch returns.
                        CoroutineLauncher.launch$default(scope, null, CoroutineStart.UNDISPATCHED, new ResumableTask(appScope, text, null, 20).asBlock(), 1);
                        return unit;
                    }
                case 6:
                    {
                        SelectionManager manager = (SelectionManager) first;
                        UnaryFunction onChange = (UnaryFunction) second;
                        SelectionSpan span = (SelectionSpan) arg;
                        // Case 6 stores the span in the manager before calling onChange, so the
                        // callback sees the new selection already in place.
                        manager.setSelection(span);
                        onChange.invoke(span);
                        return unit;
                    }
                case 7:
                    {
                        SelectionManager manager = (SelectionManager) first;
                        Context context = (Context) second;
                        CompletionChannel channel = (CompletionChannel) arg;
                        // Case 7 builds the text-selection action menu: flush, then Copy if the
                        // manager can copy, then Select all unless everything is already fully
                        // selected, then flush again.
                        channel.flush();
                        MenuItemSink menu = channel.menu;
                        MenuPlacement placement = MenuPlacement.Autofill;
                        boolean canCopy = manager.canCopy();
                        SelectionAction copyAction = new SelectionAction(manager, 5);
                        Resources resources = context.getResources();
                        MenuCallback copyCallback = new MenuCallback(copyAction, null, 0);
                        // Copy is offered only when canCopy is true; its callback wraps
                        // SelectionAction variant 5 with no second action.
                        if (canCopy) {
                            String string = resources.getString(android.R.string.copy);
                            menu.add(new ActionModeItem(ActionModeItemType.COPY, string, android.R.attr.actionModeCopyDrawable, copyCallback));
                        }
                        MenuPlacement placement2 = MenuPlacement.Autofill;
                        SelectionRegistry registry = manager.registry;
                        ArrayList selectables = registry.selectablesIn(manager.getLayoutSelection());
                        // Select all is offered unless every non-empty selectable is already fully selected.
                        if (!selectables.isEmpty()) {
                            int size = selectables.size();
                            for (int i = 0; i < size; i++) {
                                Selectable selectable = (Selectable) selectables.get(i);
                                TextValue text = selectable.getText();
                                if (text.text.length() != 0) {
                                    SelectionSpan span = registry.getSelectableMap().get(selectable.key);
                                    // A span counts as full when the distance between its offsets
                                    // equals the text length, in either direction; for a
                                    // 10-character text a span from 7 to 2 gives 5, so Select all
                                    // is offered. With no selectables, allSelected stays true and
                                    // Select all is left out.
                                    if (span == null || Math.abs(span.start.offset - span.end.offset) != text.text.length()) {
                                        allSelected = false;
                                        break;
                                    }
                                }
                            }
                        }
                        SelectionAction afterSelectAll = new SelectionAction(manager, 6);
                        SelectionAction selectAllAction = new SelectionAction(manager, 7);
                        Resources resources1 = context.getResources();
                        // The Select all callback takes SelectionAction variant 7 as its action
                        // and variant 6 as its second argument.
                        MenuCallback selectAllCallback = new MenuCallback(selectAllAction, afterSelectAll, 0);
                        if (!allSelected) {
                            String string = resources1.getString(android.R.string.selectAll);
                            menu.add(new ActionModeItem(ActionModeItemType.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                        }
                        channel.flush();
                        return unit;
                    }
                case 8:
                    {
                        ContextTrace detail = (ContextTrace) first;
                        ContextTraceLibraryNames names = (ContextTraceLibraryNames) second;
                        LazyListScope scope = (LazyListScope) arg;
                        // Case 8 adds a header item with no key, then four sections through
                        // AssistantEditor.populateLazyList, each given its label, list, a flag and
                        // the library names; the two world-book lists pass false and the two
                        // knowledge lists pass true.
                        Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                        ScreenLambda header = new ScreenLambda(detail, 28);
                        LazyListScope.item$default(scope, null, new ComposableHolder(header, true, 106919897), 3);
                        AssistantEditor.populateLazyList(scope, "世界书 · 已选", detail.selectedWorldBooks, false, names);
                        AssistantEditor.populateLazyList(scope, "世界书 · 已跳过", detail.skippedWorldBooks, false, names);
                        AssistantEditor.populateLazyList(scope, "知识库 · 已选", detail.selectedKnowledge, true, names);
                        AssistantEditor.populateLazyList(scope, "知识库 · 已跳过", detail.skippedKnowledge, true, names);
                        return unit;
                    }
                case 9:
                    {
                        BoolHolder holder = (BoolHolder) first;
                        FloatRef floatRef = (FloatRef) second;
                        // Case 9 reads the high 32 bits of the packed value as a float; holder
                        // becomes true when that float is zero or more and false when it is
                        // negative or NaN, because allSelected is still true here. For example, a
                        // high half holding -1.5f gives false. The float reference is then reset
                        // to 0.
                        holder.value = !(Float.intBitsToFloat((int) (((ScrollState) arg).packed >> 32)) >= 0.0F) ? false : allSelected;
                        floatRef.value = 0.0F;
                        return unit;
                    }
                case 10:
                    {
                        ImageGenerationState state = (ImageGenerationState) first;
                        ValueSupplier onDone = (ValueSupplier) second;
                        String asset = (String) arg;
                        Intrinsics.checkNotNullParameter("it", asset);
                        // Case 10 hands the asset to onUseImageAsset before calling onDone, so the
                        // completion runs only after the asset has been used.
                        state.onUseImageAsset.invoke(asset);
                        onDone.invoke();
                        return unit;
                    }
                case 11:
                    {
                        ClickHandler launcher = (ClickHandler) first;
                        e1_2 roleState = (e1_2) second;
                        MessageRole role = (MessageRole) arg;
                        Intrinsics.checkNotNullParameter("scope", role);
                        roleState.setValue(role);
                        launcher.launch(new String[]{"image/*"});
                        return unit;
                    }
                case 12:
                    {
                        UnaryFunction onCaptured = (UnaryFunction) first;
                        Context context = (Context) second;
                        Bitmap bitmap = (Bitmap) arg;
                        // Case 12 does nothing for a null bitmap; onCaptured is then never called.
                        if (bitmap != null) {
                            List items = ImageAttachmentUtils.ATTACHMENT_PREFIXES;
                            Intrinsics.checkNotNullParameter("context", context);
                            // Writes the bitmap as JPEG at quality 92 into an mca_camera folder
                            // under the cache directory, creating the folder if needed, with a
                            // file name built by MetadataUtils.concatWithLong from the current
                            // time.
                            File file = new File(context.getCacheDir(), "mca_camera");
                            file.mkdirs();
                            File file2 = new File(file, MetadataUtils.concatWithLong(System.currentTimeMillis(), "camera_", ".jpg"));
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableUtils.closeFinally(fileOutputStream, error);
                                }
                            }
                            fileOutputStream.close();
                            // The callback receives the file URI converted to a string, not the
                            // File itself.
                            Uri uriFromFile = Uri.fromFile(file2);
                            Intrinsics.checkNotNullExpressionValue("fromFile(...)", uriFromFile);
                            String uriString = uriFromFile.toString();
                            Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                            onCaptured.invoke(uriString);
                        }
                        return unit;
                    }
                case 13:
                    {
                        CodecHolder codecHolder = (CodecHolder) first;
                        e1_2 pointState = (e1_2) second;
                        ScrollState offset = (ScrollState) arg;
                        // Case 13 unpacks two floats from one long: the high 32 bits give x and
                        // the low 32 bits give y, each read as raw float bits. For example, high
                        // bits 0x3F800000 and low bits 0x40000000 give the point (1.0, 2.0), which
                        // is normalized before being stored.
                        pointState.setValue(codecHolder.normalizePoint(new ImageEditingViewPoint(Float.intBitsToFloat((int) (offset.packed >> 32)),
                                Float.intBitsToFloat((int) (offset.packed & 0xffffffffL))), false));
                        return unit;
                    }
                case 14:
                    {
                        BinaryFunction callback = (BinaryFunction) first;
                        ImageLoraUiItem item = (ImageLoraUiItem) second;
                        String value = (String) arg;
                        Intrinsics.checkNotNullParameter("it", value);
                        // Case 14 forwards the edited value together with the item's id to the
                        // two-argument callback.
                        callback.invoke(item.id, value);
                        return unit;
                    }
                case 15:
                    {
                        DictionaryType type = (DictionaryType) first;
                        LongRef total = (LongRef) second;
                        byte[] row = (byte[]) arg;
                        Intrinsics.checkNotNullParameter("row", row);
                        // Case 15 checks one imported row by dictionary type: ordinal 0 parses a
                        // tag entry and adds to a running total, ordinal 1 only validates the row,
                        // and any other ordinal throws. A row that fails to parse or validate
                        // raises MALFORMED_CSV.
                        int ordinal = type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                            if (ComponentFactory.validateRow(row) == null) {
                                throw new IssueException(ImportError.MALFORMED_CSV);
                            }
                        } else {
                            Tag tag = ComponentFactory.parseTagEntry(row);
                            if (tag == null) {
                                throw new IssueException(ImportError.MALFORMED_CSV);
                            }
                            long previous = total.value;
                            List aliases = tag.aliases;
                            if (aliases != null && !aliases.isEmpty()) {
                                Iterator iterator = aliases.iterator();
                                while (iterator.hasNext()) {
                                    // Counts only aliases whose normalized form is non-empty; the
                                    // check for count turning negative guards against int
                                    // overflow.
                                    if (ComponentFactory.normalizeName((String) iterator.next()).length() > 0 && ++count < 0) {
                                        SharedHelpers.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Each row counts itself plus its non-blank aliases.
                            if ((total.value = 1L + count + previous) > 1000000L) {
                                throw new IssueException(ImportError.INDEX_REJECTED);
                            }
                        }
                        return unit;
                    }
                case 16:
                    {
                        View view = (View) first;
                        KeyboardVisibilityHelper helper = (KeyboardVisibilityHelper) second;
                        Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) arg);
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(helper);
                        // Case 16 refreshes keyboard visibility once before registering the global
                        // layout listener, so the state is current without waiting for a layout
                        // pass; the same tree observer and listener then go into the returned
                        // j1_2.
                        helper.updateKeyboardVisibility();
                        viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener);
                        return new j1_2(5, viewTreeObserver, layoutChangeListener);
                    }
                case 17:
                    {
                        EffectRegistry registry = (EffectRegistry) first;
                        EffectHolder holder = (EffectHolder) second;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // Case 17 adds the holder to the registry's effect list and sets the
                        // registry's active flag to true.
                        registry.effects.add(holder);
                        e1_2 active = registry.active;
                        Boolean value = Boolean.TRUE;
                        ((s2_2) active).setValue(value);
                        return new j1_2(6, registry, holder);
                    }
                case 18:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        Controller controller = (Controller) second;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // Case 18 starts the controller's LoadEffect UNDISPATCHED on the scope and
                        // returns EffectResult(0) rather than a j1_2.
                        CoroutineLauncher.launch$default(scope, null, CoroutineStart.UNDISPATCHED, new LoadEffect(controller, null), 1);
                        return new EffectResult(0);
                    }
                case 19:
                    {
                        Controller controller = (Controller) first;
                        Observer observer = (Observer) second;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        // Cases 19 and 20 add the observer or the child controller to the
                        // controller's list and return a j1_2 holding the same pair; case 21 adds
                        // nothing and only returns a j1_2 holding the controller and handler.
                        controller.observers.add(observer);
                        return new j1_2(9, controller, observer);
                    }
                case 20:
                    {
                        Controller parent = (Controller) first;
                        Controller child = (Controller) second;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        parent.children.add(child);
                        return new j1_2(7, parent, child);
                    }
                case 21:
                    {
                        Controller controller = (Controller) first;
                        Handler handler = (Handler) second;
                        DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                        return new j1_2(8, controller, handler);
                    }
                case 22:
                    {
                        MemoryTableHolder holder = (MemoryTableHolder) first;
                        MemoryTaskSelectionEntity entity = (MemoryTaskSelectionEntity) second;
                        Connection connection = (Connection) arg;
                        Intrinsics.checkNotNullParameter("_connection", connection);
                        // Cases 22 to 24 write through the holder's adapters on the given non-null
                        // connection: one task selection, the whole chunk list in one insertAll
                        // call, or one memory item.
                        holder.selectionAdapter.insert(connection, entity);
                        return unit;
                    }
                case 23:
                    {
                        MemoryTableHolder holder = (MemoryTableHolder) first;
                        ArrayList chunks = (ArrayList) second;
                        Connection connection = (Connection) arg;
                        Intrinsics.checkNotNullParameter("_connection", connection);
                        holder.chunkAdapter.insertAll(connection, chunks);
                        return unit;
                    }
                case 24:
                    {
                        MemoryTableHolder holder = (MemoryTableHolder) first;
                        MemoryItemEntity item = (MemoryItemEntity) second;
                        Connection connection = (Connection) arg;
                        Intrinsics.checkNotNullParameter("_connection", connection);
                        holder.itemAdapter.insert(connection, item);
                        return unit;
                    }
                case 25:
                    {
                        v_2 owner = (v_2) first;
                        DshSessionViewModel2 viewModel = (DshSessionViewModel2) second;
                        Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) arg);
                        // Case 25 builds a LifecycleCallback for the view model, passes it to the
                        // owner's lifecycle through a, and returns a j1_2 holding the owner and
                        // that same callback.
                        LifecycleCallback lifecycleCallback = new LifecycleCallback(viewModel, 1);
                        owner.getLifecycle().a(lifecycleCallback);
                        return new j1_2(10, owner, lifecycleCallback);
                    }
                case 26:
                    {
                        ErrorSink sink = (ErrorSink) first;
                        ErrorReport report = (ErrorReport) second;
                        Throwable error = (Throwable) arg;
                        // Case 26 reports the captured error report whatever the Throwable
                        // argument is, including null.
                        sink.report(report);
                        return unit;
                    }
                case 27:
                    {
                        IndicatorParams indicatorParams = (IndicatorParams) first;
                        IndicatorStyle style = (IndicatorStyle) second;
                        DrawContext drawContext = (DrawContext) arg;
                        // Cases 27 and 28 draw the content first and the indicator afterwards, so
                        // the indicator is painted on top; case 28 reads the indicator from the
                        // slot at draw time.
                        drawContext.drawContent();
                        ProgressIndicatorScope.drawSignal(drawContext, indicatorParams, style, 0.0F, null, 60);
                        return unit;
                    }
                case 28:
                    {
                        ProgressSlot slot = (ProgressSlot) first;
                        IndicatorStyle style = (IndicatorStyle) second;
                        DrawContext drawContext = (DrawContext) arg;
                        drawContext.drawContent();
                        ProgressIndicatorScope.drawSignal(drawContext, slot.indicator, style, 0.0F, null, 60);
                        return unit;
                    }
                default:
                    {
                        ItemFilter filter = (ItemFilter) first;
                        BoolHolder holder = (BoolHolder) second;
                        // The default case keeps a sticky flag: once any tracker matches the
                        // filter, holder stays true for later calls. It returns the inverse of the
                        // updated flag as a Boolean; with holder false and no match it returns
                        // true, and after the first match it returns false on every call.
                        boolean matches = ((Tracker) arg).matches(filter);
                        if (holder.value || matches) {
                            count = 1;
                        }
                        holder.value = count != 0;
                        return (count ^ 1) != 0;
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally, so the throw here only ends the method; the
            // original throwable leaves unchanged, not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds variant 4, storing the host and span used by the full-text selection case.
     */
    public SwitchLambda(SelectionUpdater updater, TextLayoutHost host, SelectionSpan span) {
        variant = 4;
        this.first = host;
        second = span;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
