/*
 * Bundles the chat screen's callbacks into one immutable value that is built once and then read
 * through its fields or getters. The constructor takes twelve callbacks. It stores eleven of them
 * under the ee.j_2 type and one as de.n_2, then points a second set of alias fields at the same
 * twelve objects. The getters cast the stored objects back to the types the constructor took.
 * Equality, hashing and the string form look only at the twelve primary fields.
 */
package app.chat3;

/**
 * Callbacks the chat screen uses for input, sending, stopping, generation settings, model loading,
 * file upload, quoting and releasing generation image grants.
 */
public final class ChatGenerationActions {
    public final ee.j_2 onInputChange;
    public final ee.j_2 onSend;
    public final ee.j_2 onSendImagePrompt;
    public final ee.j_2 onStop;
    public final ee.j_2 onGenerationParamsChange;
    public final ee.j_2 onReasoningModeChange;
    public final ee.j_2 onCloudReasoningModeLocked;
    /**
     * This is the only primary callback kept under its declared type de.n_2, and the constructor
     * stores it without a cast.
     */
    public final de.n_2 onModelBackendChange;
    public final ee.j_2 onLoadModel;
    public final ee.j_2 onUploadFile;
    public final ee.j_2 onQuoteMessage;
    public final ee.j_2 releaseGenerationImageGrantsIfCoordinatorIdle;
    /** The same actions under the names ActionDispatcher's (app.dispatch) and WorkflowActionFunction's cases give them (ChatPresenter's reference names place each one). */
    public final de.n_2 onSetPrompt;
    /**
     * Like every alias field, alpha holds the very same reference as its primary field, here
     * onSend, so the two always compare identical.
     */
    public final ee.j_2 alpha;
    public final ee.j_2 beta;
    public final ee.j_2 gamma;
    public final ee.j_2 delta;
    /** The same actions under the names app.agent4.ErrorNotifier's cases 20-25 and 27 give them (ChatPresenter's reference names place each one). */
    public final ee.j_2 onRename, onAction, onOption, onCopy, onDelete, onSelectionChanged, confirm;

    /**
     * Each de.k_2 and de.a_2 argument is cast to ee.j_2 when it is stored. An argument whose
     * object does not also implement ee.j_2 therefore makes construction throw ClassCastException.
     * Null arguments pass the casts but later make hashCode and equals throw.
     */
    public ChatGenerationActions(
            de.k_2 onInputChange,
            de.a_2 onSend,
            de.a_2 onSendImagePrompt,
            de.a_2 onStop,
            de.k_2 onGenerationParamsChange,
            de.k_2 onReasoningModeChange,
            de.a_2 onCloudReasoningModeLocked,
            de.n_2 onModelBackendChange,
            de.k_2 onLoadModel,
            de.k_2 onUploadFile,
            de.k_2 onQuoteMessage,
            de.k_2 releaseGenerationImageGrantsIfCoordinatorIdle
    ) {
        this.onInputChange = (ee.j_2) onInputChange;
        this.onSend = (ee.j_2) onSend;
        this.onSendImagePrompt = (ee.j_2) onSendImagePrompt;
        this.onStop = (ee.j_2) onStop;
        this.onGenerationParamsChange = (ee.j_2) onGenerationParamsChange;
        this.onReasoningModeChange = (ee.j_2) onReasoningModeChange;
        this.onCloudReasoningModeLocked = (ee.j_2) onCloudReasoningModeLocked;
        this.onModelBackendChange = onModelBackendChange;
        this.onLoadModel = (ee.j_2) onLoadModel;
        this.onUploadFile = (ee.j_2) onUploadFile;
        this.onQuoteMessage = (ee.j_2) onQuoteMessage;
        this.releaseGenerationImageGrantsIfCoordinatorIdle = (ee.j_2) releaseGenerationImageGrantsIfCoordinatorIdle;
        // The alias assignments read the primary fields, so they must stay after the primary
        // assignments above. Java rejects reading a blank final field through this before it is
        // assigned.
        this.onSetPrompt = this.onModelBackendChange;
        this.alpha = this.onSend;
        this.beta = this.onSendImagePrompt;
        this.gamma = this.onStop;
        this.delta = this.onCloudReasoningModeLocked;
        // The second alias set follows the same pattern: onRename is onInputChange, onCopy is
        // onLoadModel, and confirm is the release callback.
        this.onRename = this.onInputChange;
        this.onAction = this.onGenerationParamsChange;
        this.onOption = this.onReasoningModeChange;
        this.onCopy = this.onLoadModel;
        this.onDelete = this.onUploadFile;
        this.onSelectionChanged = this.onQuoteMessage;
        this.confirm = this.releaseGenerationImageGrantsIfCoordinatorIdle;
    }

    /**
     * Casts the stored ee.j_2 back to de.k_2. This succeeds because the stored object is the one
     * the constructor received as a de.k_2; the de.a_2 getters below rely on the same fact.
     */
    public final de.k_2 getOnInputChange() {
        return (de.k_2) this.onInputChange;
    }

    public final de.a_2 getOnSend() {
        return (de.a_2) this.onSend;
    }

    public final de.a_2 getOnSendImagePrompt() {
        return (de.a_2) this.onSendImagePrompt;
    }

    public final de.a_2 getOnStop() {
        return (de.a_2) this.onStop;
    }

    public final de.k_2 getOnGenerationParamsChange() {
        return (de.k_2) this.onGenerationParamsChange;
    }

    public final de.k_2 getOnReasoningModeChange() {
        return (de.k_2) this.onReasoningModeChange;
    }

    public final de.a_2 getOnCloudReasoningModeLocked() {
        return (de.a_2) this.onCloudReasoningModeLocked;
    }

    public final de.k_2 getOnLoadModel() {
        return (de.k_2) this.onLoadModel;
    }

    public final de.k_2 getOnUploadFile() {
        return (de.k_2) this.onUploadFile;
    }

    public final de.k_2 getOnQuoteMessage() {
        return (de.k_2) this.onQuoteMessage;
    }

    public final de.k_2 getReleaseGenerationImageGrantsIfCoordinatorIdle() {
        return (de.k_2) this.releaseGenerationImageGrantsIfCoordinatorIdle;
    }

    @Override
    public final String toString() {
        // Lists only the twelve primary fields, since each alias would print one of the same
        // objects again.
        return "ChatGenerationActions(onInputChange=" + this.onInputChange + ", onSend=" + this.onSend + ", onSendImagePrompt=" + this.onSendImagePrompt + ", onStop=" + this.onStop + ", onGenerationParamsChange=" + this.onGenerationParamsChange + ", onReasoningModeChange=" + this.onReasoningModeChange + ", onCloudReasoningModeLocked=" + this.onCloudReasoningModeLocked + ", onModelBackendChange=" + this.onModelBackendChange + ", onLoadModel=" + this.onLoadModel + ", onUploadFile=" + this.onUploadFile + ", onQuoteMessage=" + this.onQuoteMessage + ", releaseGenerationImageGrantsIfCoordinatorIdle=" + this.releaseGenerationImageGrantsIfCoordinatorIdle + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the twelve primary fields in declaration order with multiplier 31, wrapping on int
        // overflow. For example, hashes 2 and 3 for the first two fields give 2 * 31 + 3 = 65
        // after the second step. Any null field throws NullPointerException here.
        int result = this.onInputChange.hashCode();
        result = result * 31 + this.onSend.hashCode();
        result = result * 31 + this.onSendImagePrompt.hashCode();
        result = result * 31 + this.onStop.hashCode();
        result = result * 31 + this.onGenerationParamsChange.hashCode();
        result = result * 31 + this.onReasoningModeChange.hashCode();
        result = result * 31 + this.onCloudReasoningModeLocked.hashCode();
        result = result * 31 + this.onModelBackendChange.hashCode();
        result = result * 31 + this.onLoadModel.hashCode();
        result = result * 31 + this.onUploadFile.hashCode();
        result = result * 31 + this.onQuoteMessage.hashCode();
        result = result * 31 + this.releaseGenerationImageGrantsIfCoordinatorIdle.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ChatGenerationActions)) {
            return false;
        }
        ChatGenerationActions that = (ChatGenerationActions) other;
        // Fields are compared in declaration order using each callback's own equals, and the
        // method returns false at the first mismatch. A null field on this side throws
        // NullPointerException.
        if (!this.onInputChange.equals(that.onInputChange)) {
            return false;
        }
        if (!this.onSend.equals(that.onSend)) {
            return false;
        }
        if (!this.onSendImagePrompt.equals(that.onSendImagePrompt)) {
            return false;
        }
        if (!this.onStop.equals(that.onStop)) {
            return false;
        }
        if (!this.onGenerationParamsChange.equals(that.onGenerationParamsChange)) {
            return false;
        }
        if (!this.onReasoningModeChange.equals(that.onReasoningModeChange)) {
            return false;
        }
        if (!this.onCloudReasoningModeLocked.equals(that.onCloudReasoningModeLocked)) {
            return false;
        }
        if (!this.onModelBackendChange.equals(that.onModelBackendChange)) {
            return false;
        }
        if (!this.onLoadModel.equals(that.onLoadModel)) {
            return false;
        }
        if (!this.onUploadFile.equals(that.onUploadFile)) {
            return false;
        }
        if (!this.onQuoteMessage.equals(that.onQuoteMessage)) {
            return false;
        }
        if (!this.releaseGenerationImageGrantsIfCoordinatorIdle.equals(that.releaseGenerationImageGrantsIfCoordinatorIdle)) {
            return false;
        }
        return true;
    }
}
