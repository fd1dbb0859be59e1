package com.ralbetro.mca;

import app.chat3.AssistantUiItem;
import app.chat3.ChatHistoryItem;
import app.chat3.ChatUiState;
import app.chat3.DictionaryFiles;

/**
 * Two of the conversation list's dialog slots (ConversationScreen), the body picked by kind:
 * <ul>
 * <li>12, the branch dialog's text: its confirm slot (DictionaryFiles.lambda171) captures nothing, so
 * the choice is made here. The item's history mixes assistants (ChatHistoryItem.mixedAssistantHistory);
 * one text button per assistant of the state branches it for that assistant
 * (onBranchMixedConversation(conversation id, assistant id)) and closes the dialog.</li>
 * <li>13, the rename dialog's confirm button (DictionaryFiles.lambda174, 保存): renames the item to the
 * typed title (onRenameConversation(id, title)) and closes the dialog.</li>
 * </ul>
 * Closing clears the dialog's target, as the cancel buttons (lb.o1_2) do.
 */
public final class ContentLambdaDispatcher implements app.callbacks.BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContentLambdaDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
            return nd.a0_2.a;
        }
        if (this.kind == 12) {
            ChatUiState uiState = (ChatUiState) this.first;
            final de.n_2 onBranch = (de.n_2) this.second;
            final ChatHistoryItem item = (ChatHistoryItem) this.third;
            final androidx.compose.runtime.e1_2 target = (androidx.compose.runtime.e1_2) this.fourth;
            for (Object entry : uiState.assistants) {
                final AssistantUiItem assistant = (AssistantUiItem) entry;
                de.a_2 onClick = new de.a_2() {
                    @Override
                    public Object b() {
                        onBranch.invoke(item.id, assistant.id);
                        target.setValue(null);
                        return nd.a0_2.a;
                    }
                };
                s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, label(assistant.name), composer, 0);
            }
            return nd.a0_2.a;
        }
        final de.n_2 onRename = (de.n_2) this.first;
        final ChatHistoryItem item = (ChatHistoryItem) this.second;
        final androidx.compose.runtime.e1_2 title = (androidx.compose.runtime.e1_2) this.third;
        final androidx.compose.runtime.e1_2 target = (androidx.compose.runtime.e1_2) this.fourth;
        de.a_2 onClick = new de.a_2() {
            @Override
            public Object b() {
                onRename.invoke(item.id, title.getValue());
                target.setValue(null);
                return nd.a0_2.a;
            }
        };
        s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, DictionaryFiles.lambda174, composer, 0);
        return nd.a0_2.a;
    }

    /** A button label showing text. */
    private static de.o_2 label(final String text) {
        return new de.o_2() {
            @Override
            public Object f(Object scope, Object labelComposer, Object labelChanged) {
                s0.xa_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.m_2) labelComposer, 0, 0, 262142);
                return nd.a0_2.a;
            }
        };
    }
}
