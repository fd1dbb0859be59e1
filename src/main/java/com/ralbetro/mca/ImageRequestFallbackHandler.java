/*
 * Callback whose kind selects one of two jobs for the AssistantImageToolController it belongs to.
 * Kind 0 turns a message string into a visible assistant notice that an image request was not
 * carried out, writing it into the current chat and its saved session. Every other kind treats the
 * input as a request id and starts image generation for it. Both paths return nd.a0_2.a.
 */
package com.ralbetro.mca;

import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.importer.ImageActionHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import app.chat4.CallbackDispatcher;

public final class ImageRequestFallbackHandler implements app.callbacks.UnaryFunction {
    public final int kind;
    public final AssistantImageToolController owner;

    public ImageRequestFallbackHandler(AssistantImageToolController assistantImageToolController, int i) {
        this.kind = i;
        this.owner = assistantImageToolController;
    }

    @Override
    public final Object c(Object obj) {
        AssistantImageToolController assistantImageToolController = this.owner;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                ee.l_2.i("message", str);
                ReducerStore reducerStore = assistantImageToolController.idleStore;
                CallbackDispatcher callbackDispatcher = assistantImageToolController.chatMessageWriter;
                ee.l_2.i("store", reducerStore);
                MainUiState appState = (MainUiState) reducerStore.delegate.getState().getValue();
                // The state is read once; the ArrayList that od.p_2.w1 returns for its messages is
                // what gets edited and passed on below.
                ArrayList messages = od.p_2.w1(appState.messages);
                ListIterator listIterator = messages.listIterator(messages.size());
                int index;
                // Find the last empty assistant message without an image request.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        index = -1;
                        break;
                    }
                    ChatMessage2 chatMessage2 = (ChatMessage2) listIterator.previous();
                    if (chatMessage2.role == MessageRole.ASSISTANT && ah.q_2.J0(chatMessage2.content) && chatMessage2.generatedImageRequest == null) {
                        // After previous(), nextIndex() is the index of the element just returned,
                        // so index points at the matched message.
                        index = listIterator.nextIndex();
                        break;
                    }
                }
                // The notice is a fixed Chinese prefix saying the image request was not executed,
                // followed by the caller's message.
                String str2 = "图片请求未执行：" + str;
                // With a match the empty assistant message is replaced by the notice rather than
                // left empty; with no match (index -1) a new assistant message is appended.
                if (index >= 0) {
                    messages.set(index, ChatMessage2.copy((ChatMessage2) messages.get(index), str2, null, null, 0L, null, null, null, null, null, false, null, 16381));
                } else {
                    messages.add(new ChatMessage2(MessageRole.ASSISTANT, str2, 0L, null, null, null, null, null, false, null, null, 16380));
                }
                String str3 = appState.activeChatSessionId;
                // Without an active session id nothing is dispatched or written, and the edited
                // list goes no further.
                if (str3 != null) {
                    // The snapshot comes from the selected runtime, else is built now from the
                    // selected model, else is null; when it is null, the state's
                    // selectedAssistantId becomes the assistant id.
                    AssistantConversationSnapshot snapshot = ChatProfileResolver.findSelectedRuntime(appState);
                    if (snapshot == null) {
                        AssistantDefaults assistantDefaults = ChatProfileResolver.findSelectedModel(appState);
                        if (assistantDefaults != null) {
                            snapshot = ImageSupport.snapshotAssistantNow(assistantDefaults);
                        } else {
                            snapshot = null;
                        }
                    }
                    List upsertSessionHistory = SupportUtils.upsertSession(appState.chatSessions, appState, str3, messages, snapshot != null ? snapshot.assistantId : appState.selectedAssistantId, snapshot, GenerationSupport.toLowerName(appState.selectedChatBackend), SupportUtils.currentModelId(appState), 0L, 288);
                    // The store update and the message writer receive the same upserted session
                    // list, with the dispatch first.
                    reducerStore.dispatch(de.Adapt.unary(new ImageActionHandler(messages, upsertSessionHistory, str, 8)));
                    callbackDispatcher.c(upsertSessionHistory);
                }
                return nd.a0_2.a;
            }
            default: {
                String str4 = (String) obj;
                ee.l_2.i("requestId", str4);
                assistantImageToolController.startImageGeneration(str4);
                return nd.a0_2.a;
            }
        }
    }
}
