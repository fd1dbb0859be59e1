package chat;

import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ResettableState;

/**
 * A writer of a main UI state slice back into the root state, chosen by kind (the reader's partner in
 * MainStore.select, as app.chat4.StateProjections' kinds are). Kind 17 is the chat's image LoRA selections
 * (ResettableState, app.chat4.RunStateMapper kind 23's slice; ViewModelActionHandler kind 6 updates it): the root
 * state with chatImageLoraSelections taken from the slice, every other field kept (copy$default mask0 bit 23).
 */
public class ChatFunctionLambda implements app.callbacks.BinaryFunction {
    public final int kind;

    public ChatFunctionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 17: {
                MainUiState current = (MainUiState) p0;
                ResettableState fields = (ResettableState) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, fields.chatImageLoraSelections, null, false, null, null, null,
                        null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null,
                        false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null,
                        null,
                        -8388609, -1, -1, -1, -1);
            }
            default:
                throw new IllegalStateException("ChatFunctionLambda kind " + this.kind + " has no body");
        }
    }
}
