package app.browser2;

import androidx.compose.runtime.MutableState;

/**
 * State setters under the name app.chat3.ComposeLambda2 builds them with: StateAction's
 * (kind, state) form with the same kind numbers (16 writes false, 17 writes true: the two chips
 * over one flag; neither kind is built anywhere else).
 */
public class StateLambda extends StateAction {
    public StateLambda(int kind, MutableState stateHolder) {
        super(kind, stateHolder);
    }
}
