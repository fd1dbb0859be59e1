/*
 * Bundles sixteen callbacks for a chat content screen and exposes the same objects again under a
 * second set of alias fields. The constructor takes each callback under its own interface type and
 * stores several of them as j_2. It fills every alias from a primary field, so an alias and its
 * primary are always the same object. Typed getters cast stored j_2 fields back to the
 * constructor's parameter type. equals, hashCode and toString read only the sixteen primary
 * fields; the aliases and onReindexKnowledgeBase play no part in them.
 */
package app.chat3;

import de.a_2;
import de.k_2;
import de.n_2;
import de.p_2;
import ee.j_2;
import l.e0_2;

public final class ChatContentActions {
    /**
     * Declared j_2 although the constructor receives a k_2, so the passed callback must implement
     * both; getOnDeleteAssistant casts it back to k_2.
     */
    public final j_2 onDeleteAssistant;
    public final k_2 onSaveAssistant;
    public final j_2 onSelectAssistant;
    public final j_2 onImportAssistantCard;
    public final a_2 onImportAssistantCardFile;
    public final j_2 onDeleteWorldBook;
    public final j_2 onSetWorldBookEnabled;
    public final k_2 onImportWorldBookFile;
    public final k_2 onCreateKnowledgeBase;
    public final j_2 onDeleteKnowledgeBase;
    public final k_2 onImportKnowledgeDocument;
    public final j_2 onSetKnowledgeBaseSelected;
    public final j_2 onDeleteAssistantMemory;
    /**
     * Receives a p_2 that is cast to j_2; getOnUpsertAssistantMemory restores the p_2 view, and
     * handler below refers to the same object.
     */
    public final j_2 onUpsertAssistantMemory;
    public final n_2 onChatBackgroundChange;
    public final n_2 onChatBackgroundImageSelected;
    /** The same actions under the names ChatStateSetter's cases give them (ChatPresenter's setter names place each one). */
    public final j_2 onInputChange;
    public final j_2 onSessionSelected;
    public final j_2 onSessionDeleted;
    public final k_2 onRangeSelected;
    public final k_2 onMessageCopied;
    public final j_2 onMessageDeleted;
    public final k_2 onMessageEdited;
    /** The same actions under the names ActionDispatcher's (app.dispatch), WorkflowActionFunction's, BridgeInvoker's and ChatFunctionAdapter's cases give them (ChatPresenter's reference names place each one). */
    public final j_2 onSetPinned;
    public final j_2 onSetMuted;
    public final j_2 onSetFolder;
    public final n_2 onSetMessageBackground;
    public final n_2 onSetMessageLabel;
    public final a_2 extra;
    public final j_2 handler;
    /** A knowledge base's reindex (ChatActionHandler 23, by the base's id), which the screen sets beside the sixteen. */
    public Object onReindexKnowledgeBase;

    /**
     * Every argument must be non-null, because equals and hashCode call methods on the stored
     * values directly. Parameters typed k_2, n_2 or p_2 but stored into j_2 fields are cast, so
     * each such callback must also implement j_2 or construction fails with ClassCastException.
     */
    public ChatContentActions(
            k_2 onDeleteAssistant,
            k_2 onSaveAssistant,
            k_2 onSelectAssistant,
            k_2 onImportAssistantCard,
            a_2 onImportAssistantCardFile,
            k_2 onDeleteWorldBook,
            n_2 onSetWorldBookEnabled,
            k_2 onImportWorldBookFile,
            k_2 onCreateKnowledgeBase,
            k_2 onDeleteKnowledgeBase,
            k_2 onImportKnowledgeDocument,
            n_2 onSetKnowledgeBaseSelected,
            n_2 onDeleteAssistantMemory,
            p_2 onUpsertAssistantMemory,
            n_2 onChatBackgroundChange,
            n_2 onChatBackgroundImageSelected) {
        this.onDeleteAssistant = (j_2) onDeleteAssistant;
        this.onSaveAssistant = onSaveAssistant;
        this.onSelectAssistant = (j_2) onSelectAssistant;
        this.onImportAssistantCard = (j_2) onImportAssistantCard;
        this.onImportAssistantCardFile = onImportAssistantCardFile;
        this.onDeleteWorldBook = (j_2) onDeleteWorldBook;
        this.onSetWorldBookEnabled = (j_2) onSetWorldBookEnabled;
        this.onImportWorldBookFile = onImportWorldBookFile;
        this.onCreateKnowledgeBase = onCreateKnowledgeBase;
        this.onDeleteKnowledgeBase = (j_2) onDeleteKnowledgeBase;
        this.onImportKnowledgeDocument = onImportKnowledgeDocument;
        this.onSetKnowledgeBaseSelected = (j_2) onSetKnowledgeBaseSelected;
        this.onDeleteAssistantMemory = (j_2) onDeleteAssistantMemory;
        this.onUpsertAssistantMemory = (j_2) onUpsertAssistantMemory;
        this.onChatBackgroundChange = onChatBackgroundChange;
        this.onChatBackgroundImageSelected = onChatBackgroundImageSelected;
        // These alias lines must stay after the primary assignments: they read the final fields,
        // not the parameters, and so carry the already-cast values.
        this.onInputChange = this.onSelectAssistant;
        this.onSessionSelected = this.onImportAssistantCard;
        this.onSessionDeleted = this.onDeleteWorldBook;
        this.onRangeSelected = this.onImportWorldBookFile;
        this.onMessageCopied = this.onCreateKnowledgeBase;
        this.onMessageDeleted = this.onDeleteKnowledgeBase;
        this.onMessageEdited = this.onImportKnowledgeDocument;
        this.onSetPinned = this.onSetWorldBookEnabled;
        this.onSetMuted = this.onSetKnowledgeBaseSelected;
        this.onSetFolder = this.onDeleteAssistantMemory;
        this.onSetMessageBackground = this.onChatBackgroundChange;
        this.onSetMessageLabel = this.onChatBackgroundImageSelected;
        this.extra = this.onImportAssistantCardFile;
        this.handler = this.onUpsertAssistantMemory;
    }

    /**
     * This cast always succeeds, because the field is final and only ever holds the k_2 that the
     * constructor received.
     */
    public final k_2 getOnDeleteAssistant() {
        return (k_2) this.onDeleteAssistant;
    }

    /**
     * Same pattern: the field was cast to j_2 from this n_2 parameter, so the reverse cast cannot
     * fail. The other typed getters follow the same rule.
     */
    public final n_2 getOnDeleteAssistantMemory() {
        return (n_2) this.onDeleteAssistantMemory;
    }

    public final k_2 getOnDeleteKnowledgeBase() {
        return (k_2) this.onDeleteKnowledgeBase;
    }

    public final k_2 getOnDeleteWorldBook() {
        return (k_2) this.onDeleteWorldBook;
    }

    public final k_2 getOnImportAssistantCard() {
        return (k_2) this.onImportAssistantCard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatContentActions)) {
            return false;
        }
        ChatContentActions that = (ChatContentActions) other;
        // Compares the sixteen primary fields in declaration order and stops at the first
        // mismatch. The aliases need no check, because each is the same object as a primary that
        // is compared. A null field in this instance throws NullPointerException.
        if (!this.onDeleteAssistant.equals(that.onDeleteAssistant) || !this.onSaveAssistant.equals(that.onSaveAssistant) || !this.onSelectAssistant.equals(that.onSelectAssistant) || !this.onImportAssistantCard.equals(that.onImportAssistantCard) || !this.onImportAssistantCardFile.equals(that.onImportAssistantCardFile) || !this.onDeleteWorldBook.equals(that.onDeleteWorldBook) || !this.onSetWorldBookEnabled.equals(that.onSetWorldBookEnabled) || !this.onImportWorldBookFile.equals(that.onImportWorldBookFile) || !this.onCreateKnowledgeBase.equals(that.onCreateKnowledgeBase) || !this.onDeleteKnowledgeBase.equals(that.onDeleteKnowledgeBase) || !this.onImportKnowledgeDocument.equals(that.onImportKnowledgeDocument) || !this.onSetKnowledgeBaseSelected.equals(that.onSetKnowledgeBaseSelected) || !this.onDeleteAssistantMemory.equals(that.onDeleteAssistantMemory) || !this.onUpsertAssistantMemory.equals(that.onUpsertAssistantMemory) || !this.onChatBackgroundChange.equals(that.onChatBackgroundChange) || !this.onChatBackgroundImageSelected.equals(that.onChatBackgroundImageSelected)) {
            return false;
        }
        return true;
    }

    public final k_2 getOnSelectAssistant() {
        return (k_2) this.onSelectAssistant;
    }

    public final n_2 getOnSetKnowledgeBaseSelected() {
        return (n_2) this.onSetKnowledgeBaseSelected;
    }

    public final n_2 getOnSetWorldBookEnabled() {
        return (n_2) this.onSetWorldBookEnabled;
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash with the first field times 31. It then folds each further primary
        // field in declaration order, passing the multiplier 31 to each helper call. The last two
        // fields are folded inline: with running value h, the result is (h + change) * 31 + image,
        // where change and image are those fields' hash codes.
        int hash = this.onDeleteAssistant.hashCode() * 31;
        hash = e0_2.g(this.onSaveAssistant, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onSelectAssistant, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onImportAssistantCard, hash, 31);
        hash = e0_2.b(hash, 31, this.onImportAssistantCardFile);
        hash = ComposeUtilsKt.hashCombineObject(this.onDeleteWorldBook, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onSetWorldBookEnabled, hash, 31);
        hash = e0_2.g(this.onImportWorldBookFile, hash, 31);
        hash = e0_2.g(this.onCreateKnowledgeBase, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onDeleteKnowledgeBase, hash, 31);
        hash = e0_2.g(this.onImportKnowledgeDocument, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onSetKnowledgeBaseSelected, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onDeleteAssistantMemory, hash, 31);
        hash = ComposeUtilsKt.hashCombineObject(this.onUpsertAssistantMemory, hash, 31);
        hash = (hash + this.onChatBackgroundChange.hashCode()) * 31;
        return hash + this.onChatBackgroundImageSelected.hashCode();
    }

    public final p_2 getOnUpsertAssistantMemory() {
        return (p_2) this.onUpsertAssistantMemory;
    }

    @Override
    public final String toString() {
        // Prints the sixteen primary fields in declaration order as ChatContentActions(name=value,
        // ...). Each appendPair call is handed two field values with the labels between and after
        // them, so the label sequence stays unbroken.
        StringBuilder builder = new StringBuilder("ChatContentActions(onDeleteAssistant=");
        builder.append(this.onDeleteAssistant);
        builder.append(", onSaveAssistant=");
        builder.append(this.onSaveAssistant);
        builder.append(", onSelectAssistant=");
        ComposeUtilsKt.appendPair(builder, this.onSelectAssistant, ", onImportAssistantCard=", this.onImportAssistantCard, ", onImportAssistantCardFile=");
        builder.append(this.onImportAssistantCardFile);
        builder.append(", onDeleteWorldBook=");
        builder.append(this.onDeleteWorldBook);
        builder.append(", onSetWorldBookEnabled=");
        builder.append(this.onSetWorldBookEnabled);
        builder.append(", onImportWorldBookFile=");
        builder.append(this.onImportWorldBookFile);
        builder.append(", onCreateKnowledgeBase=");
        builder.append(this.onCreateKnowledgeBase);
        builder.append(", onDeleteKnowledgeBase=");
        builder.append(this.onDeleteKnowledgeBase);
        builder.append(", onImportKnowledgeDocument=");
        builder.append(this.onImportKnowledgeDocument);
        builder.append(", onSetKnowledgeBaseSelected=");
        builder.append(this.onSetKnowledgeBaseSelected);
        builder.append(", onDeleteAssistantMemory=");
        ComposeUtilsKt.appendPair(builder, this.onDeleteAssistantMemory, ", onUpsertAssistantMemory=", this.onUpsertAssistantMemory, ", onChatBackgroundChange=");
        builder.append(this.onChatBackgroundChange);
        builder.append(", onChatBackgroundImageSelected=");
        builder.append(this.onChatBackgroundImageSelected);
        builder.append(")");
        return builder.toString();
    }
}
