/*
 * Holds one immutable snapshot of the memory management screen: the space list and selection, the
 * item list with its paging flags, the extraction input and candidate list, the open editor, and
 * action errors and notices. Updates go through copy, which builds a new instance and keeps the
 * current value of each field whose mask bit is set. Snapshots compare by value through equals and
 * hashCode. hasPendingWork folds the loading and in-flight flags, the editor's included, into one
 * answer, and selectedSpace looks up the row for selectedSpaceId.
 */
package app.memory;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;
import ee.l_2;
import java.util.Iterator;
import java.util.List;
import pointer.icon.StringBuilderUtils;

public final class MemoryManagementState extends editor.EditorUiState {
    /**
     * hasPendingWork treats any non-null value here as pending work, whatever the string holds.
     */
    public final String actionInFlight;
    public final boolean candidateActionInFlight;
    public final boolean loadingCandidates;
    public final boolean hasMoreItems;
    public final boolean includeRevoked;
    public final boolean loadingItems;
    public final boolean loadingMore;
    public final boolean loadingSpaces;
    public final boolean submittingExtraction;
    public final String candidatesSubmittedLabel;
    public final String extractionInput;
    public final List<MemoryCandidateRowUi> candidates;
    public final MemoryManagementErrorUi candidatesError;
    public final MemoryManagementErrorUi actionError;
    public final MemoryEditorUi editor;
    public final String notice;
    public final String query;
    /**
     * This id may match no row in spaces; selectedSpace then returns null.
     */
    public final String selectedSpaceId;
    public final List<MemorySpaceRowUi> spaces;
    public final List<MemoryItemRowUi> items;
    public final int itemsTotal;
    public final MemoryManagementErrorUi spacesError;
    public final MemoryManagementErrorUi itemsError;
    public final String semanticLabel;

    public MemoryManagementState(boolean loadingSpaces, List spaces, String selectedSpaceId, MemoryManagementErrorUi spacesError, String query, boolean includeRevoked, boolean loadingItems, boolean loadingMore, List items, int itemsTotal, boolean hasMoreItems, MemoryManagementErrorUi itemsError, String extractionInput, boolean submittingExtraction, boolean loadingCandidates, List candidates, MemoryManagementErrorUi candidatesError, String candidatesSubmittedLabel, MemoryEditorUi editor, String actionInFlight, boolean candidateActionInFlight, MemoryManagementErrorUi actionError, String notice, String semanticLabel) {
        // editor goes to the base class here and is also stored in this class's own field further
        // down.
        super(editor);
        // The constructor checks only the three lists; copy also checks query and extractionInput.
        l_2.i("spaces", spaces);
        l_2.i("items", items);
        l_2.i("candidates", candidates);
        this.loadingSpaces = loadingSpaces;
        this.spaces = spaces;
        this.selectedSpaceId = selectedSpaceId;
        this.spacesError = spacesError;
        this.query = query;
        this.includeRevoked = includeRevoked;
        this.loadingItems = loadingItems;
        this.loadingMore = loadingMore;
        this.items = items;
        this.itemsTotal = itemsTotal;
        this.hasMoreItems = hasMoreItems;
        this.itemsError = itemsError;
        this.extractionInput = extractionInput;
        this.submittingExtraction = submittingExtraction;
        this.loadingCandidates = loadingCandidates;
        this.candidates = candidates;
        this.candidatesError = candidatesError;
        this.candidatesSubmittedLabel = candidatesSubmittedLabel;
        this.editor = editor;
        this.actionInFlight = actionInFlight;
        this.candidateActionInFlight = candidateActionInFlight;
        this.actionError = actionError;
        this.notice = notice;
        this.semanticLabel = semanticLabel;
    }

    // Each set bit in mask keeps the current state's value for the matching field.
    public static MemoryManagementState copy(MemoryManagementState state, boolean loadingSpaces, List spaces, String selectedSpaceId, MemoryManagementErrorUi spacesError, String query, boolean includeRevoked, boolean loadingItems, boolean loadingMore, List items, int itemsTotal, boolean hasMoreItems, MemoryManagementErrorUi itemsError, String extractionInput, boolean submittingExtraction, boolean loadingCandidates, List candidates, MemoryManagementErrorUi candidatesError, String candidatesSubmittedLabel, MemoryEditorUi editor, String actionInFlight, boolean candidateActionInFlight, MemoryManagementErrorUi actionError, String notice, String semanticLabel, int mask) {
        // The bits follow parameter order, from 0x1 for loadingSpaces up to 0x800000 for
        // semanticLabel: 24 bits for 24 fields, and higher bits have no effect. To change only
        // notice, pass every bit except 0x400000, i.e. mask 0xBFFFFF; notice is then the only
        // value taken from the arguments. With mask 0, every value comes from the arguments.
        boolean newLoadingSpaces = (mask & 0x1) != 0 ? state.loadingSpaces : loadingSpaces;
        List newSpaces = (mask & 0x2) != 0 ? state.spaces : spaces;
        String newSelectedSpaceId = (mask & 0x4) != 0 ? state.selectedSpaceId : selectedSpaceId;
        MemoryManagementErrorUi newSpacesError = (mask & 0x8) != 0 ? state.spacesError : spacesError;
        String newQuery = (mask & 0x10) != 0 ? state.query : query;
        boolean newIncludeRevoked = (mask & 0x20) != 0 ? state.includeRevoked : includeRevoked;
        boolean newLoadingItems = (mask & 0x40) != 0 ? state.loadingItems : loadingItems;
        boolean newLoadingMore = (mask & 0x80) != 0 ? state.loadingMore : loadingMore;
        List newItems = (mask & 0x100) != 0 ? state.items : items;
        int newItemsTotal = (mask & 0x200) != 0 ? state.itemsTotal : itemsTotal;
        boolean newHasMoreItems = (mask & 0x400) != 0 ? state.hasMoreItems : hasMoreItems;
        MemoryManagementErrorUi newItemsError = (mask & 0x800) != 0 ? state.itemsError : itemsError;
        String newExtractionInput = (mask & 0x1000) != 0 ? state.extractionInput : extractionInput;
        boolean newSubmittingExtraction = (mask & 0x2000) != 0 ? state.submittingExtraction : submittingExtraction;
        boolean newLoadingCandidates = (mask & 0x4000) != 0 ? state.loadingCandidates : loadingCandidates;
        List newCandidates = (mask & 0x8000) != 0 ? state.candidates : candidates;
        MemoryManagementErrorUi newCandidatesError = (mask & 0x10000) != 0 ? state.candidatesError : candidatesError;
        String newCandidatesSubmittedLabel = (mask & 0x20000) != 0 ? state.candidatesSubmittedLabel : candidatesSubmittedLabel;
        MemoryEditorUi newEditor = (mask & 0x40000) != 0 ? state.editor : editor;
        String newActionInFlight = (mask & 0x80000) != 0 ? state.actionInFlight : actionInFlight;
        boolean newCandidateActionInFlight = (mask & 0x100000) != 0 ? state.candidateActionInFlight : candidateActionInFlight;
        MemoryManagementErrorUi newActionError = (mask & 0x200000) != 0 ? state.actionError : actionError;
        String newNotice = (mask & 0x400000) != 0 ? state.notice : notice;
        String newSemanticLabel = (mask & 0x800000) != 0 ? state.semanticLabel : semanticLabel;
        // A null state throws NullPointerException here even when mask is 0, since no earlier line
        // then reads from it.
        state.getClass();
        // These checks run on the merged values, so a field kept from state is checked too.
        l_2.i("spaces", newSpaces);
        l_2.i("query", newQuery);
        l_2.i("items", newItems);
        l_2.i("extractionInput", newExtractionInput);
        l_2.i("candidates", newCandidates);
        // The result is a new instance; state itself is unchanged because every field is final.
        return new MemoryManagementState(newLoadingSpaces, newSpaces, newSelectedSpaceId, newSpacesError, newQuery, newIncludeRevoked, newLoadingItems, newLoadingMore, newItems, newItemsTotal, newHasMoreItems, newItemsError, newExtractionInput, newSubmittingExtraction, newLoadingCandidates, newCandidates, newCandidatesError, newCandidatesSubmittedLabel, newEditor, newActionInFlight, newCandidateActionInFlight, newActionError, newNotice, newSemanticLabel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares all 24 fields, primitives with == and the rest through l_2.e. A field added to
        // the class must also go into hashCode, copy and its mask, and toString, or states that
        // equals counts as equal could hash differently.
        if (obj instanceof MemoryManagementState) {
            MemoryManagementState other = (MemoryManagementState) obj;
            if (this.loadingSpaces == other.loadingSpaces && l_2.e(this.spaces, other.spaces) && l_2.e(this.selectedSpaceId, other.selectedSpaceId) && l_2.e(this.spacesError, other.spacesError) && l_2.e(this.query, other.query) && this.includeRevoked == other.includeRevoked && this.loadingItems == other.loadingItems && this.loadingMore == other.loadingMore && l_2.e(this.items, other.items) && this.itemsTotal == other.itemsTotal && this.hasMoreItems == other.hasMoreItems && l_2.e(this.itemsError, other.itemsError) && l_2.e(this.extractionInput, other.extractionInput) && this.submittingExtraction == other.submittingExtraction && this.loadingCandidates == other.loadingCandidates && l_2.e(this.candidates, other.candidates) && l_2.e(this.candidatesError, other.candidatesError) && l_2.e(this.candidatesSubmittedLabel, other.candidatesSubmittedLabel) && l_2.e(this.editor, other.editor) && l_2.e(this.actionInFlight, other.actionInFlight) && this.candidateActionInFlight == other.candidateActionInFlight && l_2.e(this.actionError, other.actionError) && l_2.e(this.notice, other.notice) && l_2.e(this.semanticLabel, other.semanticLabel)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPendingWork() {
        // Any loading or submitting flag, candidateActionInFlight or a non-null actionInFlight
        // makes the result true; only when all are clear does the editor decide.
        if (!this.loadingSpaces && !this.loadingItems && !this.loadingMore && !this.submittingExtraction && !this.loadingCandidates && !this.candidateActionInFlight && this.actionInFlight == null) {
            // A null editor counts as idle; otherwise its saving or loading flag makes the state
            // pending. For example, all flags false, actionInFlight null and an editor with saving
            // true gives true.
            MemoryEditorUi memoryEditorState = this.editor;
            if (!(memoryEditorState != null && memoryEditorState.saving)) {
                if (!(memoryEditorState != null && memoryEditorState.loading)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of loadingSpaces times 31 and folds in every field that equals
        // compares, in constructor order, so states that equals counts as equal get the same hash.
        int spacesHash = BooleanLabelAppender.hashList(Boolean.hashCode(this.loadingSpaces) * 31, 31, this.spaces);
        String selectedSpaceId = this.selectedSpaceId;
        // A null reference field adds 0 before the next multiply by 31, so a null selectedSpaceId
        // contributes nothing of its own.
        int selectedHash = (spacesHash + (selectedSpaceId == null ? 0 : selectedSpaceId.hashCode())) * 31;
        MemoryManagementErrorUi spacesError = this.spacesError;
        // The nested calls fold in spacesError, query, includeRevoked, loadingItems, loadingMore
        // and items in that order, innermost first.
        int itemsHash = BooleanLabelAppender.hashList(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString((selectedHash + (spacesError == null ? 0 : spacesError.hashCode())) * 31, 31, this.query), 31, this.includeRevoked), 31, this.loadingItems), 31, this.loadingMore), 31, this.items);
        // itemsTotal goes in, then hasMoreItems.
        int moreHash = HashUtils.hashBoolean(ComposeUtilsKt.hashInt(this.itemsTotal, itemsHash, 31), 31, this.hasMoreItems);
        MemoryManagementErrorUi itemsError = this.itemsError;
        // The same pattern covers itemsError, extractionInput, submittingExtraction,
        // loadingCandidates and candidates.
        int candidatesHash = BooleanLabelAppender.hashList(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString((moreHash + (itemsError == null ? 0 : itemsError.hashCode())) * 31, 31, this.extractionInput), 31, this.submittingExtraction), 31, this.loadingCandidates), 31, this.candidates);
        MemoryManagementErrorUi candidatesError = this.candidatesError;
        int candidatesErrorHash = (candidatesHash + (candidatesError == null ? 0 : candidatesError.hashCode())) * 31;
        String candidatesSubmittedLabel = this.candidatesSubmittedLabel;
        int submittedHash = (candidatesErrorHash + (candidatesSubmittedLabel == null ? 0 : candidatesSubmittedLabel.hashCode())) * 31;
        MemoryEditorUi editor = this.editor;
        int editorHash = (submittedHash + (editor == null ? 0 : editor.hashCode())) * 31;
        String actionInFlight = this.actionInFlight;
        int actionHash = HashUtils.hashBoolean((editorHash + (actionInFlight == null ? 0 : actionInFlight.hashCode())) * 31, 31, this.candidateActionInFlight);
        MemoryManagementErrorUi actionError = this.actionError;
        int actionErrorHash = (actionHash + (actionError == null ? 0 : actionError.hashCode())) * 31;
        String notice = this.notice;
        int noticeHash = (actionErrorHash + (notice == null ? 0 : notice.hashCode())) * 31;
        String semanticLabel = this.semanticLabel;
        // semanticLabel is added without a trailing multiply, unlike the inline steps above it.
        return noticeHash + (semanticLabel != null ? semanticLabel.hashCode() : 0);
    }

    /**
     * Searches spaces in order for the first row whose spaceId matches selectedSpaceId by l_2.e.
     * An empty list or no match returns null, and with duplicate ids the earliest row wins.
     */
    public final MemorySpaceRowUi selectedSpace() {
        Object obj;
        Iterator it = this.spaces.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The raw Iterator yields Object, hence the cast; an element of another type in spaces
            // throws ClassCastException here.
            if (l_2.e(((MemorySpaceRowUi) obj).spaceId, this.selectedSpaceId)) {
                break;
            }
        }
        return (MemorySpaceRowUi) obj;
    }

    @Override
    public final String toString() {
        // Produces MemoryManagementState(name=value, ...) over all fields in constructor order.
        // The helper calls write a value together with the labels that follow it, so each label
        // passed must match the next field appended.
        StringBuilder builder = new StringBuilder("MemoryManagementState(loadingSpaces=");
        builder.append(this.loadingSpaces);
        builder.append(", spaces=");
        builder.append(this.spaces);
        builder.append(", selectedSpaceId=");
        builder.append(this.selectedSpaceId);
        builder.append(", spacesError=");
        builder.append(this.spacesError);
        builder.append(", query=");
        BooleanLabelAppender.appendLabeled(this.query, ", includeRevoked=", ", loadingItems=", builder, this.includeRevoked);
        StringBuilderUtils.appendBooleans(", loadingMore=", ", items=", builder, this.loadingItems, this.loadingMore);
        builder.append(this.items);
        builder.append(", itemsTotal=");
        builder.append(this.itemsTotal);
        builder.append(", hasMoreItems=");
        builder.append(this.hasMoreItems);
        builder.append(", itemsError=");
        builder.append(this.itemsError);
        builder.append(", extractionInput=");
        BooleanLabelAppender.appendLabeled(this.extractionInput, ", submittingExtraction=", ", loadingCandidates=", builder, this.submittingExtraction);
        // notice, semanticLabel and the closing ")" are passed to StringFormatter.appendAndFinish
        // rather than appended inline.
        return StringFormatter.appendAndFinish(builder.append(this.loadingCandidates).append(", candidates=").append(this.candidates).append(", candidatesError=").append(this.candidatesError)
                .append(", candidatesSubmittedLabel=").append(this.candidatesSubmittedLabel).append(", editor=").append(this.editor)
                .append(", actionInFlight=").append(this.actionInFlight).append(", candidateActionInFlight=").append(this.candidateActionInFlight)
                .append(", actionError=").append(this.actionError).append(", notice="), this.notice, ", semanticLabel=", this.semanticLabel, ")");
    }
}
