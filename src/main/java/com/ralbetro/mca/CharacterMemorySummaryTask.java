/*
 * A no-argument callback holding five untyped slots whose meaning depends on the constructor used.
 * Built from five MutableState objects, it gets mode 2 and calls AssistantEditor.clearEditor.
 * Built from a store, a backend, a character id, a check function and a request id with mode 0 or
 * 1, it returns the result of CacheOps.stillCurrent for that request. The field names follow the
 * second use, so in mode 2 they hold editor states.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.MutableState;
import app.chat3.AssistantEditor;

public final class CharacterMemorySummaryTask extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final int mode;
    public final Object uiStateWriter;
    public final Object chatBackend;
    public final Object characterId;
    public final Object requestId;
    public final Object isCurrent;

    /**
     * The states reach clearEditor in the order given, state through state5. state4 goes into
     * requestId and state5 into isCurrent, which matches the argument order in the default branch.
     */
    public CharacterMemorySummaryTask(final MutableState state, final MutableState state2, final MutableState state3, final MutableState state4, final MutableState state5) {
        super(0, (Class)ee.k_2.class, "clearEditor", "AssistantMemoryManagerDialog$clearEditor(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 2;
        this.uiStateWriter = state;
        this.chatBackend = state2;
        this.characterId = state3;
        this.requestId = state4;
        this.isCurrent = state5;
    }

    public CharacterMemorySummaryTask(final ReducerStore uiStateWriter, final ChatBackend chatBackend, final String characterId, final de.a_2 isCurrent, final String requestId, final int mode) {
        super(0, (Class)ee.k_2.class, "stillCurrent", "summarizeCharacterMemoryFor$stillCurrent(Lcom/ralbetro/mca/UiStateWriter;Lcom/ralbetro/mca/ChatBackend;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Ljava/lang/String;)Z", 0);
        this.mode = mode;
        this.uiStateWriter = uiStateWriter;
        this.chatBackend = chatBackend;
        this.characterId = characterId;
        this.isCurrent = isCurrent;
        this.requestId = requestId;
    }

    @Override
    public final Object b() {
        // Modes 0 and 1 run the same check and return its result; any other mode falls through to
        // the editor branch.
        switch (this.mode) {
            case 0: {
                return CacheOps.stillCurrent((ReducerStore)this.uiStateWriter, (ChatBackend)this.chatBackend, (String)this.characterId, (de.a_2)this.isCurrent, (String)this.requestId);
            }
            case 1: {
                return CacheOps.stillCurrent((ReducerStore)this.uiStateWriter, (ChatBackend)this.chatBackend, (String)this.characterId, (de.a_2)this.isCurrent, (String)this.requestId);
            }
            default: {
                AssistantEditor.clearEditor((MutableState)this.uiStateWriter, (MutableState)this.chatBackend, (MutableState)this.characterId, (MutableState)this.requestId, (MutableState)this.isCurrent);
                // clearEditor returns nothing, so this branch returns nd.a0_2.a as its result.
                return nd.a0_2.a;
            }
        }
    }
}
