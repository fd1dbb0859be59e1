package lists;

/**
 * ComposeSlotLambda under the name SourceListContent builds its history items' key selector by (kind 3: an item's
 * key is its id); FunctionDispatcher kind 5 calls it as a ComposeSlotLambda with the index and the element.
 */
public final class ItemKeySelector extends app.agent.ui2.ComposeSlotLambda {
    public ItemKeySelector(int kind) {
        super(kind);
    }
}
