/*
 * Packs several callbacks into one UnaryFunction. The constructor captures up to seven values in
 * arg0 to arg6, and c casts them to the types the selected case needs, so the argument order must
 * match what that case reads. Case 0 stages the removal of selected image records, deletes them
 * and commits the removal, reporting each failure through an EventBus. Case 1 fills a LazyColumn.
 * Case 2 secures persisted read access to a picked content URI and stores it in one of three
 * slots. Case 3 merges highlight boxes over laid-out text and returns a draw block, and the
 * default builds a DalveBexViewModel.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;

import app.agent3.ListItemAccessor;
import callbacks.DrawLambda;
import app.ui.NodeLambda;
import workflow2.FunctionDispatcher;
import kotlin.Pair;
import app.agent.ui2.MappingLambda;
import app.dispatch.ToolHelper;
import app.chat3.DictionaryFiles;
import ui.HighlightRange;
import app.chat3.MemoryItemContent;
import app.chat3.ReferenceUris;
import app.execution.VideoTaskService;
import app.loader.DalveBexViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several merged callbacks; $$id selects which one runs.
public final class CaseInvokeHandler implements app.callbacks.UnaryFunction {
    /**
     * Values 0 to 3 pick a case in c. Any other value falls through to the default branch, which
     * builds a DalveBexViewModel.
     */
    public final int $$id;
    /**
     * Each case in c reads all seven slots and casts them to its own types, so a value of the
     * wrong type fails with ClassCastException inside c rather than at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * General form: the last argument becomes $$id and the others fill arg0 to arg6 in order.
     */
    public CaseInvokeHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.$$id = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
    }

    /**
     * Fixes $$id at 0 and stores the model state, id set, event holder, state flow, file, map and
     * session store in the slots case 0 reads.
     */
    public CaseInvokeHandler(LazyModelState lazyModelState, Set set, com.google.android.play.core.assetpacks.i0_2 eventHolder, gh.a1_2 appStateFlow, File file, dh.a0_2 scope, Map map, ChatSessionStore chatSessionStore) {
        this.$$id = 0;
        this.arg0 = lazyModelState;
        this.arg1 = set;
        this.arg2 = eventHolder;
        this.arg3 = appStateFlow;
        this.arg4 = file;
        this.arg5 = map;
        this.arg6 = chatSessionStore;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.$$id) {
            case 0:
                LazyModelState lazyModelState = (LazyModelState) this.arg0;
                Set set = (Set) this.arg1;
                com.google.android.play.core.assetpacks.i0_2 eventHolder = (com.google.android.play.core.assetpacks.i0_2) this.arg2;
                gh.a1_2 appStateFlow = (gh.a1_2) this.arg3;
                File file = (File) this.arg4;
                Map map = (Map) this.arg5;
                ChatSessionStore chatSessionStore = (ChatSessionStore) this.arg6;
                ((Boolean) obj).getClass();
                // Every early exit of this case returns this same pair, so callers see a count of
                // 0 whenever nothing was deleted.
                Pair pair2 = new Pair(od.w_2.a, 0);
                String str = lazyModelState.loadedModelName;
                // Deleting the entry of the currently loaded model is refused: an
                // ErrorMessageMapper is dispatched, and nothing is staged or deleted.
                if (str != null && set.contains(str)) {
                    ErrorMessageMapper errorMessageMapper = new ErrorMessageMapper(9);
                    ((EventBus) eventHolder.a_3).dispatch(errorMessageMapper);
                    return pair2;
                }
                // Splits the current images into two lists: those whose id is in the set are to be
                // deleted, and the rest go to leaseForDeletion as the kept list. Example: the set
                // {a, c} over images a, b, c gives a and c to delete and b to keep.
                Iterable list2 = ((MainUiState) appStateFlow.getValue()).images;
                ArrayList arrayList = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (set.contains(((ImageAssetRecord) next).id)) {
                        arrayList.add(next);
                    }
                }
                // If no id matches, there is nothing to delete, so a status message is set instead
                // of an error being dispatched.
                if (arrayList.isEmpty()) {
                    ((EventBus) eventHolder.a_3).setStatusMessage("\u672a\u627e\u5230\u8981\u5220\u9664\u7684\u56fe\u7247");
                    return pair2;
                }
                Iterable list3 = ((MainUiState) appStateFlow.getValue()).images;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (!set.contains(((ImageAssetRecord) next2).id)) {
                        arrayList2.add(next2);
                    }
                }
                // Staging happens before any record is deleted. A null leases list marks a failed
                // staging, which is dispatched along with the whole result and ends the case.
                ImageAssetDeletionStaging leaseResult = ProfileResolver.leaseForDeletion(arrayList, arrayList2, file);
                List list4 = leaseResult.leases;
                if (list4 == null) {
                    CacheErrorMessageBuilder cacheErrorMessageBuilder = new CacheErrorMessageBuilder(leaseResult, 1);
                    ((EventBus) eventHolder.a_3).dispatch(cacheErrorMessageBuilder);
                    return pair2;
                }
                // Collects the ids of the records to delete, in the same order as arrayList; this
                // list drives both the store delete and the map cleanup.
                ArrayList arrayList3 = new ArrayList(od.q_2.t0(arrayList, 10));
                ArrayList arrayList4 = arrayList;
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((ImageAssetRecord) it3.next()).id);
                }
                Object deleteResult;
                // Any Throwable from delete is caught and turned into a value that nd.n_2.a
                // inspects; a non-null result from it takes the failure path.
                try {
                    chatSessionStore.delete(arrayList3);
                    deleteResult = nd.a0_2.a;
                } catch (Throwable th) {
                    deleteResult = a.a_2.s(th);
                }
                Throwable deleteError = nd.n_2.a(deleteResult);
                if (deleteError != null) {
                    // On failure the staged leases are released before the error is reported, and
                    // the count that releaseLeases returns goes to the FailureReporter along with
                    // the error.
                    int i = ProfileResolver.releaseLeases(list4);
                    FailureReporter failureReporter = new FailureReporter(deleteError, i, 1);
                    ((EventBus) eventHolder.a_3).dispatch(failureReporter);
                    return pair2;
                }
                // Reached only after a successful delete. Each deleted id is dropped from the map,
                // a NodeLambda carrying the ids is dispatched, and only then are the leases
                // committed.
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    map.remove((String) it4.next());
                }
                NodeLambda nodeLambda = new NodeLambda(4, arrayList3);
                ((EventBus) eventHolder.a_3).dispatch(nodeLambda);
                Integer deletedCount = ProfileResolver.commitLeases(list4);
                // The success result pairs the deleted records themselves with the count that
                // commitLeases returns.
                return new Pair(arrayList, deletedCount);
            case 1:
                // The six states go unchanged into MemoryItemContent; this case itself reads only
                // the list and its size.
                List items = (List) this.arg0;
                androidx.compose.runtime.e1_2 firstItemState = (androidx.compose.runtime.e1_2) this.arg1;
                androidx.compose.runtime.e1_2 secondItemState = (androidx.compose.runtime.e1_2) this.arg2;
                androidx.compose.runtime.e1_2 thirdItemState = (androidx.compose.runtime.e1_2) this.arg3;
                androidx.compose.runtime.e1_2 fourthItemState = (androidx.compose.runtime.e1_2) this.arg4;
                androidx.compose.runtime.e1_2 fifthItemState = (androidx.compose.runtime.e1_2) this.arg5;
                androidx.compose.runtime.e1_2 sixthItemState = (androidx.compose.runtime.e1_2) this.arg6;
                y.e_2 lazyScope = (y.e_2) obj;
                ee.l_2.i("$this$LazyColumn", lazyScope);
                // An empty list adds the DictionaryFiles.lambda71 entry. The items call below
                // still runs, with a size of 0.
                if (items.isEmpty()) {
                    y.e_2.j(lazyScope, null, DictionaryFiles.lambda71, 3);
                }
                // The key function and the item accessor are both built over the same items list
                // whose size is passed with them.
                MappingLambda mappingLambda = new MappingLambda(22);
                int size = items.size();
                FunctionDispatcher keyFunction = new FunctionDispatcher(3, mappingLambda, items);
                ListItemAccessor itemAccessor = new ListItemAccessor(items, 19);
                // The size, key function, accessor and content go to lazyScope.k together; the
                // content wrapper is built anew on each call to c.
                lazyScope.k(size, keyFunction, itemAccessor, new e1.f_2(new MemoryItemContent(items, firstItemState, secondItemState, thirdItemState, fourthItemState, fifthItemState, sixthItemState), true, 802480018));
                return nd.a0_2.a;
            case 2:
                Context context = (Context) this.arg0;
                de.k_2 onError = (de.k_2) this.arg1;
                androidx.compose.runtime.y2_2 targetSlotState = (androidx.compose.runtime.e1_2) this.arg2;
                androidx.compose.runtime.e1_2 maskUriState = (androidx.compose.runtime.e1_2) this.arg3;
                androidx.compose.runtime.e1_2 controlUriState = (androidx.compose.runtime.e1_2) this.arg4;
                androidx.compose.runtime.e1_2 sourceUriState = (androidx.compose.runtime.e1_2) this.arg5;
                androidx.compose.runtime.e1_2 pendingPickState = (androidx.compose.runtime.e1_2) this.arg6;
                // A null URI leaves every state unchanged and does not call onError.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ee.l_2.i("context", context);
                    try {
                        // Every read and write of the owned-URI preference, pendingUriEpochs and
                        // uriEpochCounter in this branch runs under ReferenceUris.prefsLock, so
                        // two picks handled here cannot interleave these steps.
                        synchronized (ReferenceUris.prefsLock) {
                            // A URI that fails the scheme check throws here; the outer catch turns
                            // this throw and every later one into the failure path.
                            if (!ah.x_2.d0(uri.getScheme(), "content", true)) {
                                throw new IllegalArgumentException("Generation image inputs must use a persistable content URI.");
                            }
                            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("mca_image_generation_ui_parameters", Context.MODE_PRIVATE);
                            // obj is reused as the result: it holds the URI string on success and
                            // the caught failure value after the outer catch, and the instanceof
                            // check below tells the two apart.
                            obj = uri.toString();
                            ee.l_2.h("toString(...)", obj);
                            ee.l_2.f(sharedPreferences);
                            // d is the owned-URI set as loaded before any change, kept so that the
                            // failure paths can write it back.
                            Set d = ReferenceUris.loadOwnedUris(sharedPreferences);
                            Context applicationContext = context.getApplicationContext();
                            List<UriPermission> persistedUriPermissions = applicationContext.getContentResolver().getPersistedUriPermissions();
                            ee.l_2.h("getPersistedUriPermissions(...)", persistedUriPermissions);
                            // Looks for an already persisted read grant on exactly this URI; the
                            // loop stops at the first match.
                            boolean hasReadGrant = false;
                            if (!persistedUriPermissions.isEmpty()) {
                                for (UriPermission uriPermission : persistedUriPermissions) {
                                    if (uriPermission.isReadPermission() && ee.l_2.e(uriPermission.getUri(), uri)) {
                                        hasReadGrant = true;
                                        break;
                                    }
                                }
                            }
                            // An existing read grant that is not tracked as owned is used as is.
                            if (!hasReadGrant || d.contains(obj)) {
                                // A URI that already has a grant and is owned skips taking a new
                                // grant but still goes through the recheck and epoch steps below.
                                if (!hasReadGrant) {
                                    // Ownership is committed before the grant is taken, so any
                                    // grant taken here is already recorded. A failed commit throws
                                    // before anything is taken, and a failed take writes d back
                                    // and rethrows.
                                    if (!sharedPreferences.edit().putStringSet("owned:persistable_image_uris", od.h0_2.O(d, obj)).commit()) {
                                        throw new IllegalStateException("Unable to register generation image grant ownership.");
                                    }
                                    try {
                                        context.getApplicationContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } catch (Throwable th3) {
                                        sharedPreferences.edit().putStringSet("owned:persistable_image_uris", d).commit();
                                        throw th3;
                                    }
                                }
                                // Rereads the persisted grants after any take, so the URI is
                                // accepted only if a read grant for it is still listed.
                                Context applicationContext2 = context.getApplicationContext();
                                List<UriPermission> persistedUriPermissions2 = applicationContext2.getContentResolver().getPersistedUriPermissions();
                                ee.l_2.h("getPersistedUriPermissions(...)", persistedUriPermissions2);
                                boolean retained = false;
                                if (!persistedUriPermissions2.isEmpty()) {
                                    for (UriPermission uriPermission2 : persistedUriPermissions2) {
                                        if (uriPermission2.isReadPermission() && ee.l_2.e(uriPermission2.getUri(), uri)) {
                                            retained = true;
                                            break;
                                        }
                                    }
                                }
                                // Rollback when no grant is listed: errors from the release are
                                // swallowed, d is written back, any pending epoch for the URI is
                                // dropped, and the throw sends the case to the error path.
                                if (!retained) {
                                    try {
                                        applicationContext2.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } catch (Throwable th4) {
                                        a.a_2.s(th4);
                                    }
                                    sharedPreferences.edit().putStringSet("owned:persistable_image_uris", d).commit();
                                    ReferenceUris.pendingUriEpochs.remove(obj);
                                    throw new IllegalStateException("The document provider did not retain read access.");
                                }
                                // The counter is checked before the increment, so j + 1 cannot
                                // overflow. The new value is both stored and mapped to this URI.
                                // Example: a counter of 5 becomes 6, and the URI maps to 6.
                                long j = ReferenceUris.uriEpochCounter;
                                if (j >= Long.MAX_VALUE) {
                                    throw new IllegalStateException("Generation image grant pending epoch exhausted.");
                                }
                                ReferenceUris.uriEpochCounter = j + 1;
                                ReferenceUris.pendingUriEpochs.put((String) obj, Long.valueOf(j + 1));
                            }
                        }
                    } catch (Throwable th5) {
                        obj = a.a_2.s(th5);
                    }
                    // A failure value becomes null here; onError gets the message, and the slot
                    // states and pendingPickState stay untouched.
                    String str2 = (String) (obj instanceof nd.m_2 ? null : obj);
                    if (str2 == null) {
                        onError.c("\u65e0\u6cd5\u4fdd\u7559\u8be5\u56fe\u7247\u7684\u8bfb\u53d6\u6743\u9650\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u3002");
                    } else {
                        // The target slot decides where the URI goes: "mask" and "control" fill
                        // their own state, and any other value fills the source and clears the
                        // mask.
                        String str3 = (String) targetSlotState.getValue();
                        if (ee.l_2.e(str3, "mask")) {
                            maskUriState.setValue(str2);
                        } else if (ee.l_2.e(str3, "control")) {
                            controlUriState.setValue(str2);
                        } else {
                            sourceUriState.setValue(str2);
                            maskUriState.setValue(null);
                        }
                        // The pending pick is cleared only after the URI has been stored in a
                        // slot.
                        pendingPickState.setValue(null);
                    }
                }
                return nd.a0_2.a;
            case 3:
                // arrayList5 is the captured box list and is also handed to the DrawLambda below,
                // so it is refilled in place rather than replaced.
                ArrayList arrayList5 = (ArrayList) this.arg0;
                r1.j0_2 path = (r1.j0_2) this.arg1;
                de.a_2 valueSupplier = (de.a_2) this.arg2;
                String str4 = (String) this.arg3;
                List list5 = (List) this.arg4;
                r1.g highlightPaint = (r1.g) this.arg5;
                androidx.compose.runtime.q2_2 animationState = (androidx.compose.runtime.q2_2) this.arg6;
                o1.d_2 cacheScope = (o1.d_2) obj;
                ee.l_2.i("$this$drawWithCache", cacheScope);
                // Clearing the list on each cache build keeps boxes from an earlier build out of
                // the new set; androidPath.i runs before any box is added to the path.
                arrayList5.clear();
                r1.i_2 androidPath = (r1.i_2) path;
                androidPath.i();
                u2.j0_2 textLayout = (u2.j0_2) valueSupplier.b();
                // Boxes are built only when a layout is present and the string reached through
                // textLayout.a.a.s equals str4; otherwise the draw block gets an empty list.
                if (textLayout != null && ee.l_2.e(textLayout.a.a.s, str4)) {
                    int size2 = list5.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        HighlightRange range = (HighlightRange) list5.get(i2);
                        // Each range's box is the union of textLayout.b over the indices start to
                        // end - 1, with a and b taking the minimum and c and d the maximum.
                        // Example: start 2 and end 5 join the boxes for 2, 3 and 4, while an end
                        // at or below start + 1 uses only start.
                        q1.c_2 bounds = textLayout.b(range.start);
                        int i3 = range.start + 1;
                        int i4 = range.end;
                        if (i3 < i4) {
                            do {
                                q1.c_2 charBounds = textLayout.b(i3);
                                bounds = new q1.c_2(Math.min(bounds.a, charBounds.a), Math.min(bounds.b, charBounds.b), Math.max(bounds.c, charBounds.c), Math.max(bounds.d, charBounds.d));
                                i3++;
                            } while (i3 < i4);
                        }
                        // Boxes whose c - a or d - b is zero or negative are dropped.
                        if (!(bounds.c - bounds.a <= 0.0f) && !(bounds.d - bounds.b <= 0.0f)) {
                            // Merge with any overlapping box already collected, rescanning after each merge.
                            while (true) {
                                // After each merge the scan restarts from index 0, because the
                                // grown box may now meet boxes already passed; the loop ends when
                                // a full pass finds none. On equal priority the current range is
                                // kept.
                                boolean break_ = false;
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= arrayList5.size()) {
                                        break;
                                    }
                                    Object obj2 = arrayList5.get(i5);
                                    ee.l_2.h("get(...)", obj2);
                                    Pair pair3 = (Pair) obj2;
                                    q1.c_2 otherBounds = (q1.c_2) pair3.getFirst();
                                    HighlightRange otherRange = (HighlightRange) pair3.getSecond();
                                    if (bounds.h(otherBounds)) {
                                        bounds = new q1.c_2(Math.min(bounds.a, otherBounds.a), Math.min(bounds.b, otherBounds.b), Math.max(bounds.c, otherBounds.c), Math.max(bounds.d, otherBounds.d));
                                        if (otherRange.priority > range.priority) {
                                            range = otherRange;
                                        }
                                        arrayList5.remove(i5);
                                        break_ = true;
                                        break;
                                    }
                                    i5++;
                                }
                                if (!break_) {
                                    break;
                                }
                            }
                            // Each stored pair holds a merged box and the highest-priority range
                            // among those merged into it.
                            arrayList5.add(new Pair(bounds, range));
                        }
                        i2++;
                    }
                    // Every final box is added to the path through r1.j0_2.c.
                    int size3 = arrayList5.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        r1.j0_2.c(androidPath, (q1.c_2) ((Pair) arrayList5.get(i6)).getFirst());
                    }
                }
                // The draw block receives the box list, path, paint and animation state.
                return cacheScope.a(new DrawLambda(arrayList5, androidPath, highlightPaint, animationState, 24));
            default:
                VideoTaskService videoTaskService = (VideoTaskService) this.arg0;
                ToolHelper toolHelper = (ToolHelper) this.arg1;
                codec.CommitCommitted mediaRepository = (codec.CommitCommitted) this.arg2;
                app.model.download.ModelDownloader jobRepository = (app.model.download.ModelDownloader) this.arg3;
                persistence.AppPreferences taskScheduler = (persistence.AppPreferences) this.arg4;
                app.callbacks.ValueSupplier clock = (app.callbacks.ValueSupplier) this.arg5;
                persistence.DraftSaver taskRunner = (persistence.DraftSaver) this.arg6;
                // The local names do not change what is passed: after the saved-state bridge, arg0
                // to arg6 go to the view model in slot order.
                i4.c_2 creationExtras = (i4.c_2) obj;
                ee.l_2.i("$this$initializer", creationExtras);
                // The created handle is lifecycle's own SavedStateHandle; the view model keeps it under the short name.
                return new DalveBexViewModel(new app.agent4.SavedStateBridge(androidx.lifecycle.m0_2.b(creationExtras)), videoTaskService, toolHelper, mediaRepository, jobRepository, taskScheduler, clock, taskRunner);
        }
    }
}
