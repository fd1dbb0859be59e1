/*
 * Fills a lazy row with one item per API format taken from the shared CloudApiUiState. The local
 * flag picks both the list and the callback: availableImageFormats with localFilter, or
 * availableFormats with cloudFilter. In either case the item count, dispatcher, lookup and
 * PairRows content are all built over that same list, so they stay in step with its size.
 */
package app.ui2;

import app.callbacks.UnaryFunction;
import app.chat3.GenerationItemLookup;
import app.composables.ComposableHolder;
import app.vscreen.LazyListScope;
import intrinsics.Intrinsics;
import kotlin.Unit;
import workflow2.FunctionDispatcher;
import workflow4.ScheduleFilter;

import java.util.ArrayList;

public final class ModelListRowContent implements UnaryFunction {
    public final CloudApiUiState config;
    public final UnaryFunction localFilter;
    public final boolean local;
    public final boolean remote;
    public final UnaryFunction cloudFilter;

    public ModelListRowContent(boolean local, CloudApiUiState config, UnaryFunction localFilter, boolean remote, UnaryFunction cloudFilter) {
        this.local = local;
        this.config = config;
        this.localFilter = localFilter;
        this.remote = remote;
        this.cloudFilter = cloudFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        LazyListScope scope = (LazyListScope) obj;
        // The receiver is the LazyRow scope, and a null scope throws here.
        Intrinsics.checkNotNullParameter("$this$LazyRow", scope);
        boolean local = this.local;
        CloudApiUiState cloudApiUiState = this.config;
        boolean remote = this.remote;
        if (local) {
            arrayList = cloudApiUiState.availableImageFormats;
            ScheduleFilter filter = new ScheduleFilter(12);
            int size = arrayList.size();
            FunctionDispatcher dispatcher = new FunctionDispatcher(18, filter, arrayList);
            GenerationItemLookup lookup = new GenerationItemLookup(3, arrayList);
            // PairRows gets mode 0 for the image formats, and remote is passed through unchanged.
            PairRows request = new PairRows(arrayList, cloudApiUiState, this.localFilter, remote, 0);
            // The size is read once before the call, so the item count reflects the list at the
            // moment this runs. Both branches use the same ComposableHolder key.
            scope.items(size, dispatcher, lookup, new ComposableHolder(request, true, 802480018));
        } else {
            arrayList = cloudApiUiState.availableFormats;
            ScheduleFilter filter = new ScheduleFilter(13);
            int size = arrayList.size();
            FunctionDispatcher dispatcher = new FunctionDispatcher(19, filter, arrayList);
            GenerationItemLookup lookup = new GenerationItemLookup(4, arrayList);
            // Mode 1 marks the chat-format list, paired with cloudFilter.
            PairRows request = new PairRows(arrayList, cloudApiUiState, this.cloudFilter, remote, 1);
            scope.items(size, dispatcher, lookup, new ComposableHolder(request, true, 802480018));
        }
        return Unit.INSTANCE;
    }
}
