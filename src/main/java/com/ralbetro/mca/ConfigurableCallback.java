/*
 * Packs three unrelated two-argument callbacks into one class. Each constructor fixes kind and the
 * meaning of time, first, second and third, and invoke branches on kind. Kind 0 turns a step count
 * into a LocalImageProgress report, kind 1 merges a buffered stream batch into chat state and
 * returns new ChatStreamFields, and kind 2 draws an overlay status bubble through Compose. Only
 * kind 1 returns something other than Unit.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.task.CollectionUtils;
import app.runtime3.StringFormatter;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import mediatek.contract.MediaTekAotProfile;
import app.overlay.OverlayState;
import app.overlay.OverlayUi;
import app.bridge2.ViewModelActionDispatcher;
import app.ui.DispatchingLambda;
import util.HashUtils;

public final class ConfigurableCallback implements BinaryFunction {
    /**
     * Holds 0, 1 or 2, set by whichever constructor was used; no other value is assigned, so the
     * default branch serves kind 2.
     */
    public final int kind;
    /**
     * For kind 0 this is a System.nanoTime reading, since invoke subtracts it from nanoTime. For
     * kind 1 it is the value passed to upsertSession, and for kind 2 the value passed to
     * statusBubble.
     */
    public final long time;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigurableCallback(long j10, DispatchingLambda dispatchingLambda, MediaTekAotProfile mediaTekAotProfile, ViewModelActionDispatcher viewModelActionDispatcher) {
        this.kind = 0;
        this.time = j10;
        this.first = dispatchingLambda;
        this.second = mediaTekAotProfile;
        this.third = viewModelActionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Reports progress of a denoise step, with elapsed time and average seconds per step.
                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.first;
                MediaTekAotProfile mediaTekAotProfile = (MediaTekAotProfile) this.second;
                ViewModelActionDispatcher viewModelActionDispatcher = (ViewModelActionDispatcher) this.third;
                int step = (Integer) obj;
                int totalSteps = (Integer) obj2;
                // Nanoseconds become milliseconds by integer division, so elapsed time is
                // truncated.
                long elapsedMillis = (System.nanoTime() - this.time) / 1000000L;
                // Average seconds per step is elapsed milliseconds divided by step and then by
                // 1000; for example, 3000 ms at step 4 gives 0.75. At step 0 it gives 0.0 instead
                // of dividing by zero.
                dispatchingLambda.invoke(new LocalImageProgress("mediatek_npug_denoise",
                        StringFormatter.build(step, "\u6b63\u5728\u6267\u884c NPUG \u53bb\u566a\u6b65\u9aa4 ", "/",
                        "\uff08Neuron DLA \u771f\u673a\u5206\u533a\u5f85\u786e\u8ba4\uff09\u3002", totalSteps),
                        step, totalSteps, elapsedMillis, step > 0 ? (double) elapsedMillis / step / 1000.0 : 0.0, 1,
                        mediaTekAotProfile.widthPixels, mediaTekAotProfile.heightPixels,
                        ((Boolean) viewModelActionDispatcher.invoke()).booleanValue(), null, null, null, null, null, null,
                        0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
                break;
            }
            case 1: {
                ValueSupplier valueSupplier = (ValueSupplier) this.first;
                ChatStreamOutputBatch chatStreamOutputBatch = (ChatStreamOutputBatch) this.second;
                String str = (String) this.third;
                ChatSnapshot snapshot = (ChatSnapshot) obj;
                ChatStreamFields state = (ChatStreamFields) obj2;
                Intrinsics.checkNotNullParameter("snapshot", snapshot);
                Intrinsics.checkNotNullParameter("state", state);
                // When the supplier returns false, the state is returned unchanged.
                if ((Boolean) valueSupplier.invoke()) {
                    ArrayList list = CollectionUtils.toMutableList(state.messages);
                    // Merge the buffered output into the last assistant message, if any.
                    ListIterator iterator = list.listIterator(list.size());
                    int index;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage2) iterator.previous()).role == MessageRole.ASSISTANT) {
                            // After previous() the cursor sits just before that element, so
                            // nextIndex() is its index. If no assistant message exists, index
                            // stays -1 and the list is left as it is.
                            index = iterator.nextIndex();
                            break;
                        }
                    }
                    if (index >= 0) {
                        ChatMessage2 message = (ChatMessage2) list.get(index);
                        // Content and reasoning are appended to the message's existing text, while
                        // reasoning duration keeps the larger of the two values rather than adding
                        // them.
                        list.set(index,
                                ChatMessage2.copy(message, HashUtils.concat(message.content, chatStreamOutputBatch.content), null,
                                HashUtils.concat(message.reasoningContent, chatStreamOutputBatch.reasoning),
                                Math.max(message.reasoningDurationMs, chatStreamOutputBatch.reasoningDurationMs), null, null, null, null, null, false,
                                null, 16333));
                    }
                    // A session id already active in the state takes precedence over the one given
                    // to the constructor.
                    String label = state.activeChatSessionId;
                    if (label != null) {
                        str = label;
                    }
                    MainUiState root = (MainUiState) snapshot.state;
                    // The session list is updated with the merged messages, the root state's
                    // selected assistant, backend name and current model, and time.
                    List items = SupportUtils.upsertSession(state.chatSessions, root, str, list, root.selectedAssistantId, null,
                            GenerationSupport.toLowerName(root.selectedChatBackend), SupportUtils.currentModelId(root), this.time, 48);
                    MainUiState stateSnapshot = state.snapshot;
                    Intrinsics.checkNotNullParameter("snapshot", stateSnapshot);
                    // The result keeps the state's own snapshot and carries the chosen session id,
                    // the merged messages and the updated sessions.
                    return new ChatStreamFields(stateSnapshot, str, list, items);
                }
                return state;
            }
            default: {
                OverlayState overlayState = (OverlayState) this.first;
                String str = (String) this.second;
                UnaryFunction unaryFunction = (UnaryFunction) this.third;
                Composer composer = (Composer) obj;
                int changed = androidx.compose.runtime.s_2.R(1);
                // Draws the bubble into the given Composer using the stored overlay state, text,
                // time and callback.
                app.overlay.OverlayPanels.statusBubble(overlayState, str, this.time, unaryFunction, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ConfigurableCallback(ValueSupplier valueSupplier, ChatStreamOutputBatch chatStreamOutputBatch, String str, long j10) {
        this.kind = 1;
        this.first = valueSupplier;
        this.second = chatStreamOutputBatch;
        this.third = str;
        this.time = j10;
    }

    public ConfigurableCallback(OverlayState overlayState, String str, long j10, UnaryFunction unaryFunction, int i10) {
        this.kind = 2;
        this.first = overlayState;
        this.second = str;
        this.time = j10;
        this.third = unaryFunction;
    }
}
