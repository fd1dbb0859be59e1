package app.chat3;

/**
 * The drawer's history list content under the name ModalDrawerContent builds it by: SourceListContent over the same
 * thirteen captures in the same order (the chat state, the two lists, the running item index, the list state, the
 * states and callbacks). The index cell comes as the plain Ref.IntRef stand-in; the list keeps its running index in a
 * cell of its own starting from the same value (the drawer makes it fresh and hands it on only here).
 */
public final class HistoryListContent extends SourceListContent {
    public HistoryListContent(DrawerHistoryModel model, java.util.List items, java.util.List recentItems, ee.v_2 indexRef,
            androidx.compose.runtime.o2_2 listState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState selectedState,
            de.k_2 onSelect, de.k_2 onDismiss, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState scopeState,
            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState searchState) {
        super((ChatUiState) model, items, recentItems, counterFrom(indexRef), listState, expandedState, selectedState, de.Adapt.unary(onSelect),
                de.Adapt.unary(onDismiss), filterState, scopeState, sortState, searchState);
    }

    private static ee.IntRef counterFrom(ee.v_2 ref) {
        ee.IntRef counter = new ee.IntRef();
        counter.element = ref.a;
        return counter;
    }
}
