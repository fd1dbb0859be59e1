package app.importer;

import java.util.Set;

/**
 * One-capture lambdas the shrinker merged, picked by kind. Worked out from the snapshot-flow
 * managers that register them as apply observers: kind 4 (androidx.compose.runtime.d1_2, one
 * manager for many subscriptions) and kind 6 (androidx.compose.runtime.h2_2, a single
 * subscription). Each is called with the set of states a snapshot apply changed and the snapshot;
 * a subscription that read one of them gets the changed set on its channel. The bodies of the
 * text context menu's labels are kinds 17 (a menu item; its class is not in the tree), 18 (a
 * TextClassification's label) and 19 (a RemoteAction's title). Kinds 15/16 are ReducerStore's
 * selectValue/select steps (called with the parent's snapshot and the slice; they give the
 * store's SnapshotEntry). Kind 11 is ModelRequestFunction's poster of an assistant's image request; kind 28 is
 * TuningPanel's chip label (the tuning mode's label).
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public DispatchLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        switch (kind) {
            case 4: {
                androidx.compose.runtime.d1_2 owner = (androidx.compose.runtime.d1_2) captured;
                Set changedSet = (Set) changed;
                Object[] hit;
                // Under the manager's lock every observed key the apply changed adds its channels to
                // Z; they are taken out and Z is cleared before anything is sent.
                synchronized (owner.s_3) {
                    ActionFunction collect = new ActionFunction(5, changedSet, owner);
                    for (Object key : owner.X.keysSnapshot()) {
                        collect.invoke(key);
                    }
                    hit = elements(owner.Z);
                    owner.Z.b();
                }
                for (Object channel : hit) {
                    send((kotlinx.coroutines.channels.SendChannel) channel, changedSet);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.h2_2 owner = (androidx.compose.runtime.h2_2) captured;
                Set changedSet = (Set) changed;
                kotlinx.coroutines.channels.SendChannel channel;
                boolean read = false;
                // X holds the one object read last pass, or Z the set of them.
                synchronized (owner.s_3) {
                    channel = owner.p0;
                    if (owner.X != null && changedSet.contains(owner.X)) {
                        read = true;
                    } else if (owner.Z != null) {
                        for (Object element : elements(owner.Z)) {
                            if (changedSet.contains(element)) {
                                read = true;
                                break;
                            }
                        }
                    }
                }
                if (read && channel != null) {
                    send(channel, changedSet);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // ModelRequestFunction's request poster (the image tool host's s0): the assistant's image request goes
                // on the turn's empty assistant message (else on a new one) of its session, as the refusal reporter
                // (ImageRequestFallbackHandler 0) places its notice, and the session list is handed on to be written.
                com.ralbetro.mca.AssistantImageToolController owner = (com.ralbetro.mca.AssistantImageToolController) captured;
                String sessionId = (String) changed;
                app.inference.GeneratedImageRequest request = (app.inference.GeneratedImageRequest) snapshot;
                com.ralbetro.mca.MainUiState state = (com.ralbetro.mca.MainUiState) owner.idleStore.delegate.getState().getValue();
                boolean active = sessionId.equals(state.activeChatSessionId);
                java.util.List shown = state.messages;
                if (!active) {
                    shown = java.util.Collections.emptyList();
                    for (Object item : state.chatSessions) {
                        if (sessionId.equals(((com.ralbetro.mca.ChatSessionRecord) item).id)) shown = ((com.ralbetro.mca.ChatSessionRecord) item).messages;
                    }
                }
                java.util.ArrayList messages = new java.util.ArrayList(shown);
                String content = com.ralbetro.mca.ChatDelegate.contentFor(request);
                int index = -1;
                for (int i = messages.size() - 1; i >= 0 && index < 0; i--) {
                    app.inference.ChatMessage2 m = (app.inference.ChatMessage2) messages.get(i);
                    if (m.role == app.inference.MessageRole.ASSISTANT && m.content.trim().isEmpty() && m.generatedImageRequest == null) index = i;
                }
                if (index >= 0) {
                    messages.set(index, app.inference.ChatMessage2.copy((app.inference.ChatMessage2) messages.get(index), content, null, null, 0L, null, null, null, null, request, false, null, 15357));
                } else {
                    messages.add(new app.inference.ChatMessage2(app.inference.MessageRole.ASSISTANT, content, 0L, null, null, null, null, request, false, null, null, 15356));
                }
                com.ralbetro.mca.AssistantConversationSnapshot assistant = com.ralbetro.mca.ChatProfileResolver.findSelectedRuntime(state);
                java.util.List sessions = com.ralbetro.mca.SupportUtils.upsertSession(state.chatSessions, state, sessionId, messages,
                        assistant != null ? assistant.assistantId : state.selectedAssistantId, assistant,
                        com.ralbetro.mca.GenerationSupport.toLowerName(state.selectedChatBackend), com.ralbetro.mca.SupportUtils.currentModelId(state), 0L, 288);
                owner.idleStore.dispatch(de.Adapt.unary(new ImageActionHandler(active ? messages : new java.util.ArrayList(state.messages), sessions, state.statusMessage, 8)));
                owner.chatMessageWriter.c(sessions);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // ReducerStore.selectValue's step: the reducer gives (changed slice, value).
                Object pair = ((kotlin.jvm.functions.Function2) captured).invoke(changed, snapshot);
                if (pair instanceof kotlin.Pair) {
                    return new com.ralbetro.mca.SnapshotEntry(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
                }
                return (com.ralbetro.mca.SnapshotEntry) pair;
            }
            case 16: {
                // ReducerStore.select's step: the changed slice is stored and given back.
                Object slice = ((kotlin.jvm.functions.Function2) captured).invoke(changed, snapshot);
                return new com.ralbetro.mca.SnapshotEntry(slice, slice);
            }
            case 17:
                // A text context menu item's label (LambdaDispatcher case 5).
                return ((contextmenu.ContextMenuItem) captured).label;
            case 18: {
                // A text-classification menu item's label: the classification's own label.
                CharSequence label = ((android.view.textclassifier.TextClassification) captured).getLabel();
                return label == null ? "" : label.toString();
            }
            case 19: {
                // A remote-action menu item's label: the action's title.
                CharSequence title = ((android.app.RemoteAction) captured).getTitle();
                return title == null ? "" : title.toString();
            }
            case 28: {
                // TuningPanel's chip content (composer, changed): the tuning mode's own label.
                app.chat3.ChatUiSupport.texts(changed, null, ((com.ralbetro.mca.HttpRequestException) captured).label);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("DispatchLambda kind " + kind + ": its body is not in the tree");
        }
    }

    /** The elements of a scatter set: the slots whose control byte is below 0x80. */
    private static Object[] elements(l.n0_2 set) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        long[] metadata = set.a;
        Object[] slots = set.b;
        if (metadata == null || slots == null) {
            return out.toArray();
        }
        for (int i = 0; i < slots.length && (i >> 3) < metadata.length; i++) {
            long control = (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL;
            if (control < 0x80L) {
                out.add(slots[i]);
            }
        }
        return out.toArray();
    }

    /** trySend: a closed or full channel drops the notice. */
    @SuppressWarnings({"unchecked", "deprecation"})
    private static void send(kotlinx.coroutines.channels.SendChannel channel, Object value) {
        try {
            channel.offer(value);
        } catch (Throwable closed) {
            // The subscription ended; nothing more to tell it.
        }
    }
}
