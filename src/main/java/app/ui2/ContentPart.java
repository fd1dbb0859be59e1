/*
 * Builds the rows of the model recommendation list inside a LazyColumn. Each call appends a device
 * item and a toolbar item, then exactly one of four things: a loading item, an empty item, a
 * no-match item or the results. Results are a flat list with a sort summary when a sort other than
 * CATALOG is chosen. In catalog order they are a fixed sequence of sections: CPU chat groups, NPU
 * chat, LiteRT groups, CPU image, GPU image and NPU image groups. The query, device-scope and
 * expanded-keys states are read while building, and they decide how many entries each section
 * shows.
 */
package app.ui2;
import app.ui2.DeviceScope;

import app.agent3.SettingsContent;
import app.callbacks.UnaryFunction;
import app.chat3.ComposeLambda2;
import app.chat3.IndexedItemGetter;
import app.chat3.MenuContentLambda2;
import app.composables.ComposableHolder;
import app.task.CollectionUtils;
import app.ui.compose.CoroutineScope;
import app.vscreen.LazyListScope;
import com.ralbetro.mca.ComposeContentLambda2;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import l.StringHelpers;
import nd.LockEntry;
import kotlin.Unit;
import workflow2.FunctionDispatcher;

public final class ContentPart implements UnaryFunction {
    /**
     * Its isBusy flag, together with loaded, chooses between the loading and empty placeholders.
     */
    public final ModelHubUiState hubState;
    public final boolean loaded;
    /**
     * Once loaded, a value of zero selects the no-match item instead of any results.
     */
    public final int matchCount;
    /**
     * Entries for the flat, non-catalog layout, shown in the order given.
     */
    public final List items;
    public final RecommendationCardHost cardHost;
    /**
     * Each LockEntry supplies a key, a title and a list of items, which become one header and one
     * collapsible group.
     */
    public final List cpuChatGroups;
    public final RecommendationCatalog catalog;
    public final List litertGroups;
    public final List npuImageGroups;
    /**
     * Holds the RecommendationQuery: its sort picks the layout, and a non-empty query shows every
     * entry of every group and suppresses the more items.
     */
    public final androidx.compose.runtime.MutableState uiState;
    /**
     * Holds the DeviceScope handed to every rendered card.
     */
    public final androidx.compose.runtime.MutableState scopeState;
    public final CoroutineScope scope;
    public final y.p_2 toolbarHandler;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState selection;
    /**
     * Holds the list of group keys the user has expanded, checked once per section.
     */
    public final androidx.compose.runtime.MutableState expandedKeys;

    public ContentPart(ModelHubUiState modelHubUiState, boolean z, int i, List list, RecommendationCardHost recommendationCardHost, List list2, RecommendationCatalog recommendationCatalog, List list3, List list4, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, CoroutineScope coroutineScope, y.p_2 toolbarHandler, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.hubState = modelHubUiState;
        this.loaded = z;
        this.matchCount = i;
        this.items = list;
        this.cardHost = recommendationCardHost;
        this.cpuChatGroups = list2;
        this.catalog = recommendationCatalog;
        this.litertGroups = list3;
        this.npuImageGroups = list4;
        this.uiState = mutableState;
        this.scopeState = mutableState2;
        this.scope = coroutineScope;
        this.toolbarHandler = toolbarHandler;
        this.sortOrder = mutableState3;
        this.searchQuery = mutableState4;
        this.selection = mutableState5;
        this.expandedKeys = mutableState6;
    }

    @Override
    public final Object c(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        // These constants are only forwarded as plain int arguments to the toolbar, item renderer
        // and footer constructors and are not interpreted here.
        final int i = 2;
        final int i2 = 0;
        final ModelHubUiState modelHubUiState = this.hubState;
        // The device and toolbar items are added on every call, before any content that depends on
        // state.
        LazyListScope.item(lazyListScope, "recommendation-device", new ComposableHolder(new DownloadSectionContent(modelHubUiState, 4), true, -945849407), 2);
        final int i3 = 1;
        androidx.compose.runtime.MutableState mutableState = this.uiState;
        androidx.compose.runtime.State state = this.scopeState;
        LazyListScope.item(lazyListScope, "recommendation-toolbar", new ComposableHolder(new MenuContentLambda2(mutableState, state, this.scope, this.toolbarHandler, this.sortOrder, this.searchQuery, this.selection, i), true, -424280328), 2);
        boolean z = modelHubUiState.isBusy;
        boolean z2 = this.loaded;
        // Busy and not loaded shows only the loading item, and idle and not loaded shows only the
        // empty item. Once loaded, neither placeholder appears, even while busy.
        if (z && !z2) {
            LazyListScope.item(lazyListScope, "recommendations-loading", DownloadComposables.loadingContent, 2);
        }
        if (!z2) {
            if (!z) {
                LazyListScope.item(lazyListScope, "recommendations-empty", DownloadComposables.emptyContent, 2);
            }
        } else {
            int i4 = this.matchCount;
            // Loaded with zero matches shows the no-match item, which receives the query state,
            // and skips every section below.
            if (i4 == 0) {
                LazyListScope.item(lazyListScope, "recommendations-no-match", new ComposableHolder(new SettingsContent(21, mutableState), true, 1030316834), 2);
            } else {
                RecommendationSort recommendationSort = ((RecommendationQuery) mutableState.getValue()).sort;
                RecommendationSort recommendationSort2 = RecommendationSort.CATALOG;
                RecommendationCardHost recommendationCardHost = this.cardHost;
                List list = this.items;
                // Any sort other than CATALOG uses the flat layout: a summary item for the chosen
                // sort, then one entry per element of items. Each entry is rendered with the card
                // host and with the device scope read at this point.
                if (recommendationSort != recommendationSort2) {
                    RecommendationSort recommendationSort3 = ((RecommendationQuery) mutableState.getValue()).sort;
                    DeviceScope deviceScope = (DeviceScope) state.getValue();
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(9, recommendationSort3, list);
                    LazyListScope.item(lazyListScope, "recommendation-sort-summary", new ComposableHolder(composeLambda2, true, 28650213), 2);
                    DispatchFunction dispatchFunction = new DispatchFunction(8);
                    int size = list.size();
                    lazyListScope.items(size, new FunctionDispatcher(27, dispatchFunction, list), new IndexedItemGetter(list, 10), new ComposableHolder(new ItemRenderer(list, deviceScope, recommendationCardHost, i2), true, 802480018));
                } else {
                    // Catalog order: each group shows only its first entry unless a filter is active or the group is expanded.
                    List<LockEntry> list2 = this.cpuChatGroups;
                    androidx.compose.runtime.MutableState mutableState2 = this.expandedKeys;
                    // The loop only searches for a group that has items. The first one found adds
                    // the CPU chat header once, the inner loop renders every non-empty group, and
                    // break ends the search. With no non-empty group, neither the header nor any
                    // group appears.
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            if (!((Collection) ((LockEntry) it.next()).items).isEmpty()) {
                                LazyListScope.item(lazyListScope, "cpu-chat-header", DownloadComposables.cpuChatHeaderContent, 2);
                                for (LockEntry lockEntry : list2) {
                                    String str = (String) lockEntry.key;
                                    String str2 = (String) lockEntry.title;
                                    List list3 = (List) lockEntry.items;
                                    if (!list3.isEmpty()) {
                                        LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str, "-header"), new ComposableHolder(new ComposeContentLambda2(str2, 15), true, 1331469789), 2);
                                        boolean z3 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains(str);
                                        DownloadComposables.renderGroup(lazyListScope, str, z3 ? list3 : CollectionUtils.take(list3, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                                        // The more item appears only for groups of two or more
                                        // entries while no query is active. For example, a group
                                        // of three with no query that is not expanded shows one
                                        // card plus the more item, and once expanded it shows
                                        // three cards plus the more item. With a query active it
                                        // shows three cards and no more item.
                                        if (list3.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                                            LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str, "-more"), new ComposableHolder(new ModelListItem(z3, list3, (androidx.compose.runtime.e1_2) mutableState2, str, 1), true, -728124318), 2);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    RecommendationCatalog recommendationCatalog = this.catalog;
                    ArrayList arrayList = recommendationCatalog.npuChat;
                    List list4 = recommendationCatalog.gpuImage;
                    List list5 = recommendationCatalog.cpuImage;
                    // NPU chat is a single flat catalog list, and the fixed key npu-chat serves
                    // both as its group key and as its entry in expandedKeys.
                    if (!arrayList.isEmpty()) {
                        LazyListScope.item(lazyListScope, "npu-chat-header", DownloadComposables.npuChatHeaderContent, 2);
                        boolean z4 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains("npu-chat");
                        DownloadComposables.renderGroup(lazyListScope, "npu-chat", z4 ? arrayList : CollectionUtils.take(arrayList, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                        if (arrayList.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                            LazyListScope.item(lazyListScope, "npu-chat-more", new ComposableHolder(new ModelListFooterItem(z4, recommendationCatalog, (androidx.compose.runtime.e1_2) mutableState2), true, 2013730095), 2);
                        }
                    }
                    List<LockEntry> list6 = this.litertGroups;
                    if (list6 == null || !list6.isEmpty()) {
                        Iterator it2 = list6.iterator();
                        while (it2.hasNext()) {
                            if (!((Collection) ((LockEntry) it2.next()).items).isEmpty()) {
                                LazyListScope.item(lazyListScope, "litert-lm-header", DownloadComposables.litertHeaderContent, 2);
                                for (LockEntry lockEntry2 : list6) {
                                    String str3 = (String) lockEntry2.key;
                                    String str4 = (String) lockEntry2.title;
                                    List list7 = (List) lockEntry2.items;
                                    if (!list7.isEmpty()) {
                                        LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str3, "-header"), new ComposableHolder(new ComposeContentLambda2(str4, 16), true, 740849749), 2);
                                        // LiteRT groups are tracked in expandedKeys under the key
                                        // with -group appended, while the other sections use the
                                        // key itself. Their item keys and renderGroup still use
                                        // the bare key.
                                        String m = str3 + "-group";
                                        boolean z5 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains(m);
                                        DownloadComposables.renderGroup(lazyListScope, str3, z5 ? list7 : CollectionUtils.take(list7, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                                        if (list7.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                                            LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str3, "-more"), new ComposableHolder(new ModelListItem(list7, z5, (androidx.compose.runtime.e1_2) mutableState2, m), true, 1450836378), 2);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // CPU image is the only section shown while empty, as long as no query is
                    // active, and then its header is followed by an empty placeholder. With an
                    // active query and no entries, the whole section is left out.
                    if (!((RecommendationQuery) mutableState.getValue()).isNotEmpty() || !list5.isEmpty()) {
                        LazyListScope.item(lazyListScope, "cpu-image-header", DownloadComposables.cpuImageHeaderContent, 2);
                        if (list5.isEmpty()) {
                            LazyListScope.item(lazyListScope, "cpu-image-empty", DownloadComposables.cpuImageEmptyContent, 2);
                        } else {
                            boolean z6 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains("cpu-image");
                            DownloadComposables.renderGroup(lazyListScope, "cpu-image", z6 ? list5 : CollectionUtils.take(list5, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                            if (list5.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                                LazyListScope.item(lazyListScope, "cpu-image-more", new ComposableHolder(new ModelListFooterItem(recommendationCatalog, z6, (androidx.compose.runtime.e1_2) mutableState2, i3), true, -1002343595), 2);
                            }
                        }
                    }
                    // GPU image follows the same collapse rules under the fixed key gpu-image and
                    // is omitted entirely when empty.
                    if (!list4.isEmpty()) {
                        LazyListScope.item(lazyListScope, "gpu-image-header", DownloadComposables.gpuImageHeaderContent, 2);
                        boolean z7 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains("gpu-image");
                        DownloadComposables.renderGroup(lazyListScope, "gpu-image", z7 ? list4 : CollectionUtils.take(list4, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                        if (list4.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                            LazyListScope.item(lazyListScope, "gpu-image-more", new ComposableHolder(new ModelListFooterItem(recommendationCatalog, z7, (androidx.compose.runtime.e1_2) mutableState2, i), true, -1677511310), 2);
                        }
                    }
                    // The NPU image header depends on the catalog's four NPU image lists combined
                    // and appears only if at least one of them has entries. The groups rendered
                    // below come from npuImageGroups instead, and each empty group is skipped.
                    if (!CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(recommendationCatalog.npuImageSd15, recommendationCatalog.npuImageSdxl), recommendationCatalog.npuImageGen5), recommendationCatalog.npuImageMediaTek).isEmpty()) {
                        LazyListScope.item(lazyListScope, "npu-image-header", DownloadComposables.npuImageHeaderContent, 2);
                        for (LockEntry lockEntry3 : (List<LockEntry>) this.npuImageGroups) {
                            String str5 = (String) lockEntry3.key;
                            String str6 = (String) lockEntry3.title;
                            List list8 = (List) lockEntry3.items;
                            if (!list8.isEmpty()) {
                                LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str5, "-header"), new ComposableHolder(new ComposeContentLambda2(str6, 14), true, 1344575640), 2);
                                boolean z8 = ((RecommendationQuery) mutableState.getValue()).isNotEmpty() || ((List) mutableState2.getValue()).contains(str5);
                                DownloadComposables.renderGroup(lazyListScope, str5, z8 ? list8 : CollectionUtils.take(list8, 1), (DeviceScope) state.getValue(), recommendationCardHost);
                                if (list8.size() > 1 && !((RecommendationQuery) mutableState.getValue()).isNotEmpty()) {
                                    LazyListScope.item(lazyListScope, StringHelpers.withSuffix(str5, "-more"), new ComposableHolder(new ModelListItem(z8, list8, (androidx.compose.runtime.e1_2) mutableState2, str5, 0), true, 2054562269), 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit to satisfy UnaryFunction, because all output is the items appended to the
        // scope.
        return Unit.INSTANCE;
    }
}
