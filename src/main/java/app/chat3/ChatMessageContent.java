/*
 * Renders one row of a chat message list from a row position. invoke casts its four arguments and
 * reads the ChatMessageRowUi at that position from messages. When the message carries a
 * GeneratedImageRequest, it finds the request's ImageGenerationJob in state.imageJobs, turns asset
 * ids into image items from state.images and picks an ImagePartState. It then derives the row
 * flags from state and index and builds eleven action objects over the captured callbacks, each
 * held through the composer's R and n0 calls. All of this goes to
 * AssistantSettingsKt.renderChatImageTurn.
 */
package app.chat3;

import app.agent4.ErrorNotifier;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationPhase;
import app.inference.GenerationStatus;
import app.inference.MessageRole;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import app.importer.SharedHelpers;
import ui.Modifier2;
import app.msgaction.MessageAction;
import app.task.CollectionSequences;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessageContent implements QuaternaryFunction {

    /**
     * Rows addressed by the position argument of invoke; every element read must be a
     * ChatMessageRowUi, and a position outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List messages;
    public final ChatUiState state;

    public final UnaryFunction onRetry;
    public final UnaryFunction onCopy;

    public final UnaryFunction onRegenerate;
    public final UnaryFunction onEdit;
    public final String sessionId;
    public final ContextTraceLibraryNames actions;
    public final UnaryFunction onTranscribe;
    public final UnaryFunction onFeedback;
    /**
     * Position of the row that gets live generation details: only the row whose position equals
     * index receives the phase, token, persist and runtime values, and only that row, when its
     * role is ASSISTANT, sets the flag held in z2.
     */
    public final int index;
    public final UnaryFunction onDelete;
    public final UnaryFunction onPrimaryAction;
    public final UnaryFunction onSecondaryAction;
    /**
     * Used only by the MessageAction of kind 3 built for each row.
     */
    public final MutableState expandedState;
    public final ValueSupplier onShare;
    public final UnaryFunction onOpenFile;
    /**
     * Shared by the three ModelActionTask objects and the StateAction built for each row.
     */
    public final ResultDispatcher scope;
    public final boolean isLastTurn;
    /**
     * Parameters arrive in a different order from the field declarations, so callers follow this
     * signature: list, state, index, last-turn flag, then the primary, secondary, edit,
     * regenerate, copy and feedback callbacks, the share supplier, delete, open-file, transcribe,
     * the session id, retry, actions, scope and expanded state.
     */
    public ChatMessageContent(List list0, ChatUiState chatUiState0, int v, boolean z, UnaryFunction unaryFunction0, UnaryFunction unaryFunction1, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5, ValueSupplier valueSupplier0, UnaryFunction unaryFunction6, UnaryFunction unaryFunction7, UnaryFunction unaryFunction8, String s, UnaryFunction unaryFunction9, ContextTraceLibraryNames contextTraceLibraryNames0, ResultDispatcher resultDispatcher0, MutableState mutableState0) {
        this.messages = list0;
        this.state = chatUiState0;
        this.index = v;
        this.isLastTurn = z;
        this.onPrimaryAction = unaryFunction0;
        this.onSecondaryAction = unaryFunction1;
        this.onEdit = unaryFunction2;
        this.onRegenerate = unaryFunction3;
        this.onCopy = unaryFunction4;
        this.onFeedback = unaryFunction5;
        this.onShare = valueSupplier0;
        this.onDelete = unaryFunction6;
        this.onOpenFile = unaryFunction7;
        this.onTranscribe = unaryFunction8;
        this.sessionId = s;
        this.onRetry = unaryFunction9;
        this.actions = contextTraceLibraryNames0;
        this.scope = resultDispatcher0;
        this.expandedState = mutableState0;
    }

    /**
     * The four Objects must be the item scope type, a Number position, a ComposerImpl and a Number
     * flags value, or a cast throws ClassCastException; both branches return nd.a0_2.a.
     */
    @Override
    public final Object invoke(Object object0, Object object1, Object object2, Object object3) {
        ImageGenerationJob imageGenerationJob2;
        Object object21;
        y.b_2 lazyItemScope0 = (y.b_2)object0;
        int v = ((Number)object1).intValue();
        Composer composer0 = (Composer)object2;
        int v1 = ((Number)object3).intValue();
        // When bits 0b110 of the flags are clear, one is filled from g on the item scope: 4 if g
        // returns true, else 2; bits 0x30 are filled the same way from e on the position, with
        // 0x20 or 16. Example: flags 0, g true, e false gives 4 | 16 = 20.
        if((v1 & 6) == 0) {
            v1 |= ((ComposerImpl)composer0).g(lazyItemScope0) ? 4 : 2;
        }
        if((v1 & 0x30) == 0) {
            v1 |= ((ComposerImpl)composer0).e(v) ? 0x20 : 16;
        }
        // The second argument to U is false only when the bits under mask 0x93 equal exactly 0x92;
        // for the 20 above, 20 & 0x93 is 16, so it is true. When U returns false, the else branch
        // calls X and builds nothing.
        if(((ComposerImpl)composer0).U(v1 & 1, (v1 & 0x93) != 0x92)) {
            ChatMessageRowUi chatMessageRowUi0 = (ChatMessageRowUi)this.messages.get(v);
            ((ComposerImpl)composer0).d0(306207935);
            ChatMessage2 chatMessage0 = chatMessageRowUi0.message;
            GeneratedImageRequest generatedImageRequest0 = chatMessage0.generatedImageRequest;
            MessageRole chatMessageRole0 = chatMessage0.role;
            ChatUiState chatUiState0 = this.state;
            // Only messages with an image request look up a job; the others keep a null job, a
            // null attachment state and the od.w_2.a list.
            if(generatedImageRequest0 != null) {
                Iterable iterable0 = chatUiState0.imageJobs;
                String s = chatUiState0.activeConversationId;
                ee.l_2.i("jobs", iterable0);
                String s1 = generatedImageRequest0.currentJobId;
                // Without a current job id, the first job is taken whose chatMessageId matches the
                // request's imageRequestId and whose chatSessionId matches the active conversation
                // id, both compared through ee.l_2.e. If none matches, the job stays null.
                if(s1 == null) {
                    Iterator iterator0 = iterable0.iterator();
                    while(true) {
                        object21 = null;
                        if(!iterator0.hasNext()) {
                            break;
                        }
                        Object object22 = iterator0.next();
                        ImageGenerationJob imageGenerationJob1 = (ImageGenerationJob)object22;
                        if(ee.l_2.e(imageGenerationJob1.chatMessageId, generatedImageRequest0.imageRequestId) && ee.l_2.e(imageGenerationJob1.chatSessionId, s)) {
                            object21 = object22;
                            break;
                        }
                    }
                    imageGenerationJob2 = (ImageGenerationJob)object21;
                }
                else {
                    // With a current job id, the first job whose id equals it wins; each scanned
                    // job's id is dereferenced, so every job before a match needs a non-null id.
                    Iterator iterator1 = iterable0.iterator();
                    while(true) {
                        if(!iterator1.hasNext()) {
                            object21 = null;
                            break;
                        }
                        Object object23 = iterator1.next();
                        if(((ImageGenerationJob)object23).id.equals(s1)) {
                            object21 = object23;
                            break;
                        }
                    }
                    imageGenerationJob2 = (ImageGenerationJob)object21;
                }
            }
            else {
                imageGenerationJob2 = null;
            }
            List list0 = od.w_2.a;
            List list1 = null;
            if(generatedImageRequest0 != null) {
                Iterable iterable1 = chatUiState0.images;
                ee.l_2.i("availableImages", iterable1);
                // Images are indexed by imageId in a LinkedHashMap with an initial capacity of at
                // least 16; when two items share an imageId, put keeps the later item under the
                // earlier key's position.
                int v3 = MapCapacity.capacityFor(CollectionUtils2.collectionSizeOrDefault(iterable1, 10));
                LinkedHashMap linkedHashMap0 = new LinkedHashMap(v3 >= 16 ? v3 : 16);
                for(Object object4: iterable1) {
                    linkedHashMap0.put(((ImageAssetUiItem)object4).imageId, object4);
                }
                // Use the request's own asset ids once it is done; otherwise fall back to the job's ids or its single asset.
                Collection collection0 = generatedImageRequest0.imageAssetIds;
                // Example: a DONE request with ids [a, b] keeps them; a GENERATING request whose
                // job has no ids but imageAssetId x gets [x]; with no job the od.w_2.a list is
                // used.
                if(generatedImageRequest0.status != GenerationStatus.DONE || collection0.isEmpty()) {
                    collection0 = imageGenerationJob2 == null ? null : imageGenerationJob2.imageAssetIds;
                    if(collection0 == null) {
                        collection0 = list0;
                    }
                    if(collection0.isEmpty()) {
                        String s2 = imageGenerationJob2 == null ? null : imageGenerationJob2.imageAssetId;
                        collection0 = s2 == null ? null : SharedHelpers.singletonListOf(s2);
                        if(collection0 == null) {
                            collection0 = list0;
                        }
                    }
                }
                // Built from the map, Map.class and the name and descriptor of Map.get, and passed
                // as the mapping step below, so each id is looked up in linkedHashMap0.
                ErrorNotifier errorNotifier0 = new ErrorNotifier(1, linkedHashMap0, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, 15);
                // Ids pass the NOT_BLANK filter, then duplicates are dropped, then each remaining
                // id goes through the lookup, in that order, so a repeated id is looked up once.
                // Example: [a, a, b] reaches the lookup as [a, b].
                list1 = app.util.collections.CollectionUtils.toResultList(app.util.collections.CollectionUtils.mapItems(app.util.collections.CollectionUtils.distinctItems(app.util.collections.CollectionUtils.filterBy(CollectionSequences.iterableOf(collection0), BlankStringPredicate.NOT_BLANK)), errorNotifier0));
            }
            List list3 = list1 == null ? list0 : list1;
            // Results win; otherwise the job's state decides, then the request status.
            ImagePartState attachmentState0 = null;
            if(generatedImageRequest0 != null) {
                if(list3.size() > 0) {
                    attachmentState0 = ImagePartState.RESULT;
                }
                else if(imageGenerationJob2 != null && imageGenerationJob2.failed) {
                    attachmentState0 = ImagePartState.FAILED;
                }
                else if(imageGenerationJob2 != null && !imageGenerationJob2.terminal) {
                    attachmentState0 = ImagePartState.RUNNING;
                }
                else if(imageGenerationJob2 != null && imageGenerationJob2.terminal && "已取消".equals(imageGenerationJob2.statusLabel)) {
                    attachmentState0 = ImagePartState.CANCELLED;
                }
                else if(imageGenerationJob2 != null && imageGenerationJob2.terminal && imageGenerationJob2.failed) {
                    attachmentState0 = ImagePartState.FAILED;
                }
                else if(imageGenerationJob2 != null && imageGenerationJob2.terminal) {
                    attachmentState0 = ImagePartState.MISSING_RESULT;
                }
                else {
                    // Reached only with no job: FAILED and CANCELLED map to themselves,
                    // AWAITING_APPROVAL to AWAITING_APPROVAL, QUEUED to RUNNING, INTERRUPTED and
                    // GENERATING to INTERRUPTED, and any other status, DONE with no images
                    // included, to MISSING_RESULT.
                    GenerationStatus generationStatus0 = generatedImageRequest0.status;
                    attachmentState0 = generationStatus0 == GenerationStatus.FAILED ? ImagePartState.FAILED : (generationStatus0 == GenerationStatus.CANCELLED ? ImagePartState.CANCELLED : (generationStatus0 == GenerationStatus.AWAITING_APPROVAL ? ImagePartState.AWAITING_APPROVAL : (generationStatus0 == GenerationStatus.QUEUED ? ImagePartState.RUNNING : ((generationStatus0 == GenerationStatus.INTERRUPTED || generationStatus0 == GenerationStatus.GENERATING ? ImagePartState.INTERRUPTED : ImagePartState.MISSING_RESULT)))));
                }
            }
            boolean z = chatUiState0.conversationReadOnly;
            String s3 = chatUiState0.activeConversationId;
            int v2 = this.index;
            boolean z1 = true;
            // Example with index 5 while generating: row 5 with role ASSISTANT gets z2 and z6 true
            // and the four progress values from state; row 4 gets z6 false and null progress
            // values; both get z5 false.
            boolean z2 = v == v2 && chatMessageRole0 == MessageRole.ASSISTANT;
            boolean z3 = z;
            boolean z4 = chatUiState0.isGenerating;
            boolean z5 = !z4 && !z3;
            boolean z6 = z4 && v == v2;
            GenerationPhase generationPhase0 = !z4 || v != v2 ? null : chatUiState0.generationPhase;
            TokenProgress tokenProgress0 = !z4 || v != v2 ? null : chatUiState0.generationTokenProgress;
            PersistProgress persistProgress0 = !z4 || v != v2 ? null : chatUiState0.generationPersistProgress;
            RuntimeStats runtimeStats0 = !z4 || v != v2 ? null : chatUiState0.generationStats;
            // z7 needs a USER row with neither generation nor a read-only conversation; z1 ends
            // with the same value as z5, true only when both are off.
            boolean z7 = chatMessageRole0 == MessageRole.USER && !z4 && !z3;
            if(z4 || z3) {
                z1 = false;
            }
            Modifier2 modifier0 = lazyItemScope0.a(ChatPanelKt.fastSpringSpec, ChatPanelKt.slowSpringSpec, ChatPanelKt.animationSpec);
            // Each action object below is read from R and rebuilt, then passed to n0, only when R
            // returns the sentinel object6 or a g check on its inputs returns true. The checks are
            // joined with | so every g call runs each time. The five ValueCallbackAction objects
            // differ only in their callback and their number, 0 to 4.
            boolean z8 = ((ComposerImpl)composer0).g(generatedImageRequest0) | ((ComposerImpl)composer0).g(this.onSecondaryAction);
            Object object5 = ((ComposerImpl)composer0).R();
            Object object6 = androidx.compose.runtime.l_2.a;
            if(z8 || object5 == object6) {
                object5 = new ValueCallbackAction(generatedImageRequest0, this.onSecondaryAction, 0);
                ((ComposerImpl)composer0).n0(object5);
            }
            boolean z9 = ((ComposerImpl)composer0).g(generatedImageRequest0) | ((ComposerImpl)composer0).g(this.onEdit);
            Object object7 = ((ComposerImpl)composer0).R();
            if(z9 || object7 == object6) {
                object7 = new ValueCallbackAction(generatedImageRequest0, this.onEdit, 1);
                ((ComposerImpl)composer0).n0(object7);
            }
            boolean z10 = ((ComposerImpl)composer0).g(generatedImageRequest0) | ((ComposerImpl)composer0).g(this.onRegenerate);
            Object object8 = ((ComposerImpl)composer0).R();
            if(z10 || object8 == object6) {
                object8 = new ValueCallbackAction(generatedImageRequest0, this.onRegenerate, 2);
                ((ComposerImpl)composer0).n0(object8);
            }
            boolean z11 = ((ComposerImpl)composer0).g(generatedImageRequest0) | ((ComposerImpl)composer0).g(this.onCopy);
            Object object9 = ((ComposerImpl)composer0).R();
            if(z11 || object9 == object6) {
                object9 = new ValueCallbackAction(generatedImageRequest0, this.onCopy, 3);
                ((ComposerImpl)composer0).n0(object9);
            }
            boolean z12 = ((ComposerImpl)composer0).g(generatedImageRequest0) | ((ComposerImpl)composer0).g(this.onFeedback);
            Object object10 = ((ComposerImpl)composer0).R();
            if(z12 || object10 == object6) {
                object10 = new ValueCallbackAction(generatedImageRequest0, this.onFeedback, 4);
                ((ComposerImpl)composer0).n0(object10);
            }
            // The three ModelActionTask objects check only the row through g, though each also
            // captures scope; they are built with 1, 2 and 0.
            boolean z13 = ((ComposerImpl)composer0).g(chatMessageRowUi0);
            Object object11 = ((ComposerImpl)composer0).R();
            if(z13 || object11 == object6) {
                object11 = new ModelActionTask(this.scope, chatMessageRowUi0, 1);
                ((ComposerImpl)composer0).n0(object11);
            }
            boolean z14 = ((ComposerImpl)composer0).g(chatMessageRowUi0) | ((ComposerImpl)composer0).g(this.onTranscribe) | ((ComposerImpl)composer0).g(chatMessage0);
            Object object12 = ((ComposerImpl)composer0).R();
            if(z14 || object12 == object6) {
                object12 = new StateAction(this.scope, chatMessageRowUi0, this.onTranscribe, chatMessage0, 1);
                ((ComposerImpl)composer0).n0(object12);
            }
            boolean z15 = ((ComposerImpl)composer0).g(chatMessageRowUi0);
            Object object13 = ((ComposerImpl)composer0).R();
            if(z15 || object13 == object6) {
                object13 = new ModelActionTask(this.scope, chatMessageRowUi0, 2);
                ((ComposerImpl)composer0).n0(object13);
            }
            boolean z16 = ((ComposerImpl)composer0).g(chatMessageRowUi0) | ((ComposerImpl)composer0).g(chatMessage0);
            Object object14 = ((ComposerImpl)composer0).R();
            if(z16 || object14 == object6) {
                // Kind 3 captures the row, its message and expandedState, while the kind 2
                // MessageAction below captures the message, sessionId and onRetry.
                object14 = new MessageAction(chatMessageRowUi0, chatMessage0, this.expandedState, 3);
                ((ComposerImpl)composer0).n0(object14);
            }
            boolean z17 = ((ComposerImpl)composer0).g(chatMessage0) | ((ComposerImpl)composer0).g(this.sessionId) | ((ComposerImpl)composer0).g(this.onRetry);
            Object object15 = ((ComposerImpl)composer0).R();
            if(z17 || object15 == object6) {
                object15 = new MessageAction(chatMessage0, this.sessionId, this.onRetry, 2);
                ((ComposerImpl)composer0).n0(object15);
            }
            boolean z18 = ((ComposerImpl)composer0).g(chatMessageRowUi0);
            Object object16 = ((ComposerImpl)composer0).R();
            if(z18 || object16 == object6) {
                object16 = new ModelActionTask(this.scope, chatMessageRowUi0, 0);
                ((ComposerImpl)composer0).n0(object16);
            }
            // Arguments are positional and must match renderChatImageTurn; each cached object is
            // cast to ValueSupplier, so every action class built above must implement it. z1 sits
            // between the transcribe action and the second ModelActionTask.
            AssistantSettingsKt.renderChatImageTurn(chatMessage0, z3, s3, this.isLastTurn, this.onPrimaryAction, generatedImageRequest0, imageGenerationJob2, attachmentState0, list3, ((ValueSupplier)object5), ((ValueSupplier)object7), ((ValueSupplier)object8), ((ValueSupplier)object9), ((ValueSupplier)object10), this.onShare, this.onDelete, this.onOpenFile, z2, z5, z6, generationPhase0, tokenProgress0, persistProgress0, runtimeStats0, ((ValueSupplier)object11), ((ValueSupplier)object12), z1, ((ValueSupplier)object13), ((ValueSupplier)object14), ((ValueSupplier)object15), z7, ((ValueSupplier)object16), this.actions, chatUiState0.richBlocksEnabled, modifier0, composer0, 0);
            ((ComposerImpl)composer0).q(false);
        }
        else {
            ((ComposerImpl)composer0).X();
        }
        return nd.a0_2.a;
    }
}
