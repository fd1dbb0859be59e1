package actions;

import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainUiStateEdits;

import java.util.Set;

/**
 * A state update that puts a set into the root state, picked by kind (TwoArgFunctionReference 10 builds
 * kind 2: the knowledge bases the chat uses, selectedKnowledgeBaseIds, which the toggle read as
 * enabledKnowledgeBaseIds).
 */
public final class SetUpdate implements app.callbacks.UnaryFunction {
    public final int kind;
    public final Set values;

    public SetUpdate(int kind, Set values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 2) {
            throw new IllegalStateException("SetUpdate kind " + kind + " is not written.");
        }
        MainUiState root = (MainUiState) state;
        ee.l_2.i("it", root);
        return MainUiStateEdits.withSelectedKnowledgeBaseIds(root, values);
    }
}
