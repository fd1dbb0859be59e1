/*
 * Fills a lazy column for the grouped history list. An empty history shows one placeholder, and an
 * empty sources list shows another. Otherwise each HistorySection contributes a header row
 * followed by its items. The shared counter advances for every header and item, so each section's
 * startIndex is the flat row position of its header. Header and item content both receive that
 * index, together with the lazy state and the expanded, selected, filter, scope, sort and search
 * states.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.o2_2;
import app.callbacks.UnaryFunction;
import app.vscreen.LazyListScope;
import app.agent3.ListItemAccessor;
import app.composables.ComposableHolder;
import app.localapi.Utils;
import ee.IntRef;
import jvm.Intrinsics;
import kotlin.Unit;
import lists.ItemKeySelector;
import workflow2.FunctionDispatcher;
import java.util.List;

public class SourceListContent implements UnaryFunction {
   public final List sections;
   public final ChatUiState uiState;
   public final List sources;
   public final IntRef counter;
   public final o2_2 lazyState;
   public final MutableState scopeState;
   public final MutableState searchState;
   public final MutableState expandedState;
   public final MutableState selectedState;
   public final MutableState filterState;
   public final UnaryFunction onDismiss;
   public final UnaryFunction onSelect;
   public final MutableState sortState;

   public SourceListContent(ChatUiState uiState, List sources, List sections, IntRef counter, o2_2 lazyState, MutableState expandedState, MutableState selectedState, UnaryFunction onSelect, UnaryFunction onDismiss, MutableState filterState, MutableState scopeState, MutableState sortState, MutableState searchState) {
      this.uiState = uiState;
      this.sources = sources;
      this.sections = sections;
      this.counter = counter;
      this.lazyState = lazyState;
      this.expandedState = expandedState;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.filterState = filterState;
      this.scopeState = scopeState;
      this.sortState = sortState;
      this.searchState = searchState;
   }

   @Override
   public Object invoke(Object scopeArg) {
      LazyListScope scope = (LazyListScope)scopeArg;
      Intrinsics.i("$this$LazyColumn", scope);
      // History is checked before sources, so an empty history gets emptyStateItem even when
      // sources is also empty.
      if (this.uiState.history.isEmpty()) {
         LazyListScope.j(scope, (String)null, DictionaryFiles.emptyStateItem, 3);
      } else if (this.sources.isEmpty()) {
         LazyListScope.j(scope, (String)null, DictionaryFiles.noMatchItem, 3);
      } else {
         for (HistorySection section : (List<HistorySection>)this.sections) {
            IntRef counter = this.counter;
            // startIndex is read before the header step increments the counter. The counter is
            // never reset here, so the first section starts from whatever value the caller left in
            // it.
            int startIndex = counter.element;
            String title = section.title;
            List items = section.items;
            // Header keys are section- plus the title, so two sections with the same title produce
            // the same key.
            String key = Utils.concatTwo("section-", title);
            ConversationItemContent header = new ConversationItemContent(section, startIndex, this.lazyState, (androidx.compose.runtime.e1_2) this.expandedState, (androidx.compose.runtime.e1_2) this.selectedState);
            LazyListScope.j(scope, key, new ComposableHolder(header, true, -695970436), 2);
            ++counter.element;
            ItemKeySelector keySelector = new ItemKeySelector(3);
            int size = items.size();
            // The key function and the content-type accessor are built over the same items list
            // whose size is passed to k, so all three cover the same rows.
            FunctionDispatcher keyFunction = new FunctionDispatcher(5, keySelector, items);
            ListItemAccessor contentType = new ListItemAccessor(items, 22);
            ItemListContent content = new ItemListContent(items, startIndex, this.onSelect, this.onDismiss, this.lazyState, (androidx.compose.runtime.e1_2) this.filterState, (androidx.compose.runtime.e1_2) this.scopeState, (androidx.compose.runtime.e1_2) this.sortState, (androidx.compose.runtime.e1_2) this.searchState, (androidx.compose.runtime.e1_2) this.expandedState, (androidx.compose.runtime.e1_2) this.selectedState);
            scope.k(size, keyFunction, contentType, new ComposableHolder(content, true, 2039820996));
            int current = counter.element;
            // After the header's single step, the counter moves past the section's items. Starting
            // at 0 with sections of 3 and 2 items, the startIndex values are 0 and 4, and the
            // counter ends at 7.
            counter.element = items.size() + current;
         }
      }

      return Unit.INSTANCE;
   }
}
