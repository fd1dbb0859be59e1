/*
 * Bundles nineteen callbacks into one value object. The constructor stores most of them under the
 * single type j_2 and also exposes the same objects through a second set of alias fields. The
 * getters cast the stored objects back to the a_2, k_2 or n_2 type the constructor received.
 * equals, hashCode and toString cover only the nineteen primary fields, in constructor order. Each
 * alias is the very object held by a primary field, so leaving the aliases out changes nothing
 * about identity.
 */
package app.chat3;

import com.ralbetro.mca.ChatActionHandler;
import de.a_2;
import de.k_2;
import de.n_2;
import ee.j_2;
import l.HashUtils;

public final class ChatConversationActions {
    /**
     * The primary fields are declared as j_2 even where the constructor received a_2, k_2 or n_2;
     * the getters below recover the narrower type.
     */
    public final j_2 onBranchMixedConversation;
    public final j_2 onClearHistory;
    public final j_2 onCreateConversationForAssistant;
    public final j_2 onDeleteConversation;
    /**
     * Kept as Object because its a_2 argument is stored without a cast; getOnDeleteLastTurn casts
     * it back.
     */
    public final Object onDeleteLastTurn;
    public final j_2 onDeleteMessage;
    /**
     * Keeps the k_2 type it arrived with, so it needs no cast, and no getter is defined for it
     * here.
     */
    public final k_2 onExportConversation;
    public final j_2 onRegenerate;
    public final j_2 onRenameConversation;
    public final j_2 onRequestContextCompression;
    public final j_2 onSelectConversation;
    public final j_2 onSetContextCompressionThreshold;
    public final j_2 onSetContextSummaryModel;
    public final j_2 onTogglePinConversation;
    public final j_2 onTogglePinMessage;
    public final j_2 onUndoContextSummary;
    public final j_2 onSearchContextSummarySources;
    /**
     * Stored uncast and without a getter, yet equals, hashCode and toString still include it.
     */
    public final ChatActionHandler onMessageIntent;
    public final j_2 onEditAndResend;
    /** onDeleteLastTurn under its short name (third constructor parameter), as ChatActionInvoker reads it. */
    public final Object c;
    /** The same actions under the names ChatStateSetter's cases give them (ChatPresenter's setter names place each one). */
    public final j_2 onTabSelected;
    public final k_2 onRouteChange;
    /** The same actions under the names ActionDispatcher2's cases give them (ChatPresenter's reference names place each one). */
    public final j_2 onModelPathChange;
    public final j_2 onBackendChange;
    public final j_2 onNameChange;
    /** The same actions under the names ActionDispatcher's (app.dispatch), WorkflowActionFunction's, BridgeInvoker's and ChatFunctionAdapter's cases give them (ChatPresenter's reference names place each one). */
    public final j_2 onEditMessage;
    public final j_2 onSendQuickReply;
    public final j_2 first;
    public final j_2 second;
    public final j_2 third;
    public final j_2 fourth;
    /** The same actions under the names app.agent4.ErrorNotifier's cases 16-19 and 26 give them (ChatPresenter's reference names place each one). */
    public final j_2 onQueryChanged;
    public final j_2 onIndexSelected;
    public final j_2 onRemove;
    public final j_2 lookup;
    public final j_2 onOpen;

    /**
     * Each cast to j_2 needs the argument to implement j_2 as well as its declared parameter type,
     * or the constructor throws ClassCastException. A null passes every cast, but equals and
     * hashCode call methods on each primary field directly, so every argument must be non-null for
     * those to work.
     */
    public ChatConversationActions(a_2 onClearHistory, k_2 onDeleteConversation, a_2 onDeleteLastTurn, k_2 onDeleteMessage, k_2 onExportConversation, n_2 onRenameConversation, k_2 onSelectConversation, k_2 onTogglePinConversation, k_2 onTogglePinMessage, n_2 onBranchMixedConversation, k_2 onCreateConversationForAssistant, a_2 onRegenerate, a_2 onRequestContextCompression, k_2 onSetContextCompressionThreshold, k_2 onSetContextSummaryModel, a_2 onUndoContextSummary, k_2 onSearchContextSummarySources, ChatActionHandler onMessageIntent, n_2 onEditAndResend) {
        this.onClearHistory = (j_2) onClearHistory;
        this.onDeleteConversation = (j_2) onDeleteConversation;
        this.onDeleteLastTurn = onDeleteLastTurn;
        this.onDeleteMessage = (j_2) onDeleteMessage;
        this.onExportConversation = onExportConversation;
        this.onRenameConversation = (j_2) onRenameConversation;
        this.onSelectConversation = (j_2) onSelectConversation;
        this.onTogglePinConversation = (j_2) onTogglePinConversation;
        this.onTogglePinMessage = (j_2) onTogglePinMessage;
        this.onBranchMixedConversation = (j_2) onBranchMixedConversation;
        this.onCreateConversationForAssistant = (j_2) onCreateConversationForAssistant;
        this.onRegenerate = (j_2) onRegenerate;
        this.onRequestContextCompression = (j_2) onRequestContextCompression;
        this.onSetContextCompressionThreshold = (j_2) onSetContextCompressionThreshold;
        this.onSetContextSummaryModel = (j_2) onSetContextSummaryModel;
        this.onUndoContextSummary = (j_2) onUndoContextSummary;
        this.onSearchContextSummarySources = (j_2) onSearchContextSummarySources;
        this.onMessageIntent = onMessageIntent;
        this.onEditAndResend = (j_2) onEditAndResend;
        // c holds the raw parameter, the same object as onDeleteLastTurn, typed Object as well.
        this.c = onDeleteLastTurn;
        // Every alias copies a primary field that was already assigned above it. Java rejects
        // reading a blank final field through this before it is assigned, so these lines must stay
        // after the primary assignments. Passing a different argument for a primary field changes
        // its alias too.
        this.onTabSelected = this.onDeleteMessage;
        // onRouteChange is the one alias typed k_2, matching onExportConversation, so it needs no
        // cast.
        this.onRouteChange = this.onExportConversation;
        this.onModelPathChange = this.onSelectConversation;
        this.onBackendChange = this.onTogglePinConversation;
        this.onNameChange = this.onTogglePinMessage;
        // The aliases do not follow constructor order, so the right-hand side, not the position,
        // tells which primary field each one shares.
        this.onEditMessage = this.onEditAndResend;
        this.onSendQuickReply = this.onRenameConversation;
        this.first = this.onRegenerate;
        this.second = this.onRequestContextCompression;
        this.third = this.onUndoContextSummary;
        this.fourth = this.onClearHistory;
        this.onQueryChanged = this.onCreateConversationForAssistant;
        this.onIndexSelected = this.onSetContextCompressionThreshold;
        this.onRemove = this.onSetContextSummaryModel;
        this.lookup = this.onSearchContextSummarySources;
        this.onOpen = this.onDeleteConversation;
    }

    /**
     * Casting back to n_2 succeeds because the stored object arrived as an n_2 parameter; a null
     * field simply returns null.
     */
    public final n_2 getOnBranchMixedConversation() {
        return (n_2) this.onBranchMixedConversation;
    }

    public final a_2 getOnClearHistory() {
        return (a_2) this.onClearHistory;
    }

    public final k_2 getOnCreateConversationForAssistant() {
        return (k_2) this.onCreateConversationForAssistant;
    }

    public final k_2 getOnDeleteConversation() {
        return (k_2) this.onDeleteConversation;
    }

    /**
     * Recovers a_2 from the Object field; the cast holds because the constructor stored its a_2
     * parameter unchanged.
     */
    public final a_2 getOnDeleteLastTurn() {
        return (a_2) this.onDeleteLastTurn;
    }

    public final k_2 getOnDeleteMessage() {
        return (k_2) this.onDeleteMessage;
    }

    public final n_2 getOnEditAndResend() {
        return (n_2) this.onEditAndResend;
    }

    public final a_2 getOnRegenerate() {
        return (a_2) this.onRegenerate;
    }

    public final n_2 getOnRenameConversation() {
        return (n_2) this.onRenameConversation;
    }

    public final a_2 getOnRequestContextCompression() {
        return (a_2) this.onRequestContextCompression;
    }

    public final k_2 getOnSearchContextSummarySources() {
        return (k_2) this.onSearchContextSummarySources;
    }

    public final k_2 getOnSelectConversation() {
        return (k_2) this.onSelectConversation;
    }

    public final k_2 getOnSetContextCompressionThreshold() {
        return (k_2) this.onSetContextCompressionThreshold;
    }

    public final k_2 getOnSetContextSummaryModel() {
        return (k_2) this.onSetContextSummaryModel;
    }

    public final k_2 getOnTogglePinConversation() {
        return (k_2) this.onTogglePinConversation;
    }

    public final k_2 getOnTogglePinMessage() {
        return (k_2) this.onTogglePinMessage;
    }

    public final a_2 getOnUndoContextSummary() {
        return (a_2) this.onUndoContextSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatConversationActions)) {
            return false;
        }
        ChatConversationActions chatConversationActions = (ChatConversationActions) obj;
        return this.onClearHistory.equals(chatConversationActions.onClearHistory) && this.onDeleteConversation.equals(chatConversationActions.onDeleteConversation) && this.onDeleteLastTurn.equals(chatConversationActions.onDeleteLastTurn) && this.onDeleteMessage.equals(chatConversationActions.onDeleteMessage) && this.onExportConversation.equals(chatConversationActions.onExportConversation) && this.onRenameConversation.equals(chatConversationActions.onRenameConversation) && this.onSelectConversation.equals(chatConversationActions.onSelectConversation) && this.onTogglePinConversation.equals(chatConversationActions.onTogglePinConversation) && this.onTogglePinMessage.equals(chatConversationActions.onTogglePinMessage) && this.onBranchMixedConversation.equals(chatConversationActions.onBranchMixedConversation) && this.onCreateConversationForAssistant.equals(chatConversationActions.onCreateConversationForAssistant) && this.onRegenerate.equals(chatConversationActions.onRegenerate) && this.onRequestContextCompression.equals(chatConversationActions.onRequestContextCompression) && this.onSetContextCompressionThreshold.equals(chatConversationActions.onSetContextCompressionThreshold) && this.onSetContextSummaryModel.equals(chatConversationActions.onSetContextSummaryModel) && this.onUndoContextSummary.equals(chatConversationActions.onUndoContextSummary) && this.onSearchContextSummarySources.equals(chatConversationActions.onSearchContextSummarySources) && this.onMessageIntent.equals(chatConversationActions.onMessageIntent) && this.onEditAndResend.equals(chatConversationActions.onEditAndResend);
    }

    @Override
    public final int hashCode() {
        return this.onEditAndResend.hashCode() + ((this.onMessageIntent.hashCode() + ComposeUtilsKt.hashCombineObject(this.onSearchContextSummarySources, ComposeUtilsKt.hashCombineObject(this.onUndoContextSummary, ComposeUtilsKt.hashCombineObject(this.onSetContextSummaryModel, ComposeUtilsKt.hashCombineObject(this.onSetContextCompressionThreshold, ComposeUtilsKt.hashCombineObject(this.onRequestContextCompression, ComposeUtilsKt.hashCombineObject(this.onRegenerate, ComposeUtilsKt.hashCombineObject(this.onCreateConversationForAssistant, ComposeUtilsKt.hashCombineObject(this.onBranchMixedConversation, ComposeUtilsKt.hashCombineObject(this.onTogglePinMessage, ComposeUtilsKt.hashCombineObject(this.onTogglePinConversation, ComposeUtilsKt.hashCombineObject(this.onSelectConversation, ComposeUtilsKt.hashCombineObject(this.onRenameConversation, HashUtils.addHash(this.onExportConversation, ComposeUtilsKt.hashCombineObject(this.onDeleteMessage, HashUtils.mixHash(ComposeUtilsKt.hashCombineObject(this.onDeleteConversation, this.onClearHistory.hashCode() * 31, 31), 31, this.onDeleteLastTurn), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatConversationActions(onClearHistory=");
        sb.append(this.onClearHistory);
        sb.append(", onDeleteConversation=");
        sb.append(this.onDeleteConversation);
        sb.append(", onDeleteLastTurn=");
        sb.append(this.onDeleteLastTurn);
        sb.append(", onDeleteMessage=");
        sb.append(this.onDeleteMessage);
        sb.append(", onExportConversation=");
        sb.append(this.onExportConversation);
        sb.append(", onRenameConversation=");
        sb.append(this.onRenameConversation);
        sb.append(", onSelectConversation=");
        ComposeUtilsKt.appendFields(sb, this.onSelectConversation, ", onTogglePinConversation=", this.onTogglePinConversation, ", onTogglePinMessage=");
        ComposeUtilsKt.appendFields(sb, this.onTogglePinMessage, ", onBranchMixedConversation=", this.onBranchMixedConversation, ", onCreateConversationForAssistant=");
        ComposeUtilsKt.appendFields(sb, this.onCreateConversationForAssistant, ", onRegenerate=", this.onRegenerate, ", onRequestContextCompression=");
        ComposeUtilsKt.appendFields(sb, this.onRequestContextCompression, ", onSetContextCompressionThreshold=", this.onSetContextCompressionThreshold, ", onSetContextSummaryModel=");
        ComposeUtilsKt.appendFields(sb, this.onSetContextSummaryModel, ", onUndoContextSummary=", this.onUndoContextSummary, ", onSearchContextSummarySources=");
        // The last appendFields call ends with the label for onSearchContextSummarySources, so its
        // value is appended directly here.
        sb.append(this.onSearchContextSummarySources);
        sb.append(", onMessageIntent=");
        sb.append(this.onMessageIntent);
        sb.append(", onEditAndResend=");
        sb.append(this.onEditAndResend);
        sb.append(")");
        return sb.toString();
    }
}
