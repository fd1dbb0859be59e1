package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * StateSetter2 under the name ChatPanelKt builds ResultDispatcher's fourth argument by (that slot takes a
 * StateSetter2): kind 4 hands the message index to the callback the state holds (onDeleteMessage there).
 */
public final class DefinitionListResult extends StateSetter2 {
    public DefinitionListResult(int kind, MutableState state) {
        super(kind, state);
    }
}
