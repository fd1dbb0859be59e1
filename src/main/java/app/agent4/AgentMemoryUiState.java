/*
 * Holds the state of the memory panel as an immutable value: visibility, a loading flag, the list
 * of spaces, the selected space id, an error and a notice. Changes are made by copy, which builds
 * a new instance and takes per-field defaults from a bit mask. equals, hashCode and toString all
 * cover the same six fields, so two states with equal fields are interchangeable.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import kotlin.collections.EmptyList;
import hashing.HashUtils;
import intrinsics.Intrinsics;
import java.util.List;
import labels.BooleanLabelAppender;

public final class AgentMemoryUiState {
    public final boolean visible;
    public final boolean loading;
    public final List spaces;
    public final String selectedSpaceId;
    public final AgentMemoryErrorUi error;
    public final String notice;

    /**
     * The default state is hidden and not loading, with an empty spaces list and no selection,
     * error or notice.
     */
    public AgentMemoryUiState() {
        this(false, false, EmptyList.INSTANCE, null, null, null);
    }

    public AgentMemoryUiState(boolean visible, boolean loading, List spaces, String selectedSpaceId, AgentMemoryErrorUi error, String notice) {
        this.visible = visible;
        this.loading = loading;
        this.spaces = spaces;
        this.selectedSpaceId = selectedSpaceId;
        this.error = error;
        this.notice = notice;
    }

    /**
     * Each set bit in mask keeps the source's field and ignores the matching argument. Bits 1, 2,
     * 4, 8, 16 and 32 stand for visible, loading, spaces, selectedSpaceId, error and notice. For
     * example, mask 62 keeps every field except visible, so copy(s, true, …, 62) only makes the
     * panel visible, while mask 0 uses all six arguments.
     */
    public static AgentMemoryUiState copy(AgentMemoryUiState agentMemoryUiState, boolean visible, boolean loading, List spaces, String selectedSpaceId, AgentMemoryErrorUi error, String notice, int mask) {
        if ((mask & 1) != 0) {
            visible = agentMemoryUiState.visible;
        }
        boolean newVisible = visible;
        if ((mask & 2) != 0) {
            loading = agentMemoryUiState.loading;
        }
        boolean newLoading = loading;
        if ((mask & 4) != 0) {
            spaces = agentMemoryUiState.spaces;
        }
        List newSpaces = spaces;
        if ((mask & 8) != 0) {
            selectedSpaceId = agentMemoryUiState.selectedSpaceId;
        }
        String newSelectedSpaceId = selectedSpaceId;
        if ((mask & 16) != 0) {
            error = agentMemoryUiState.error;
        }
        AgentMemoryErrorUi newError = error;
        if ((mask & 32) != 0) {
            notice = agentMemoryUiState.notice;
        }
        // Dereferences the source even when mask is 0, so a null source throws
        // NullPointerException rather than producing a state built purely from the arguments.
        agentMemoryUiState.getClass();
        // The check runs after the mask is applied, so it covers a kept spaces list as well as a
        // passed one.
        Intrinsics.checkNotNullParameter("spaces", newSpaces);
        return new AgentMemoryUiState(newVisible, newLoading, newSpaces, newSelectedSpaceId, newError, notice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMemoryUiState)) {
            return false;
        }
        AgentMemoryUiState agentMemoryUiState = (AgentMemoryUiState) obj;
        // The booleans are compared directly and the other four fields through the null-tolerant
        // areEqual, so two states with null selection, error and notice can still be equal.
        if (this.visible != agentMemoryUiState.visible || this.loading != agentMemoryUiState.loading || !Intrinsics.areEqual(this.spaces, agentMemoryUiState.spaces) || !Intrinsics.areEqual(this.selectedSpaceId, agentMemoryUiState.selectedSpaceId) || !Intrinsics.areEqual(this.error, agentMemoryUiState.error) || !Intrinsics.areEqual(this.notice, agentMemoryUiState.notice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // visible, loading and spaces are folded in through the helpers. After that, each nullable
        // field adds 0 when null and the running total is multiplied by 31, so equal states always
        // hash alike.
        int combined = BooleanLabelAppender.combine(HashUtils.mix(Boolean.hashCode(this.visible) * 31, 31, this.loading), 31, this.spaces);
        String spaceId = this.selectedSpaceId;
        int withSpaceId = (combined + (spaceId == null ? 0 : spaceId.hashCode())) * 31;
        AgentMemoryErrorUi agentMemoryErrorUi = this.error;
        int withError = (withSpaceId + (agentMemoryErrorUi == null ? 0 : agentMemoryErrorUi.hashCode())) * 31;
        String noticeText = this.notice;
        return withError + (noticeText != null ? noticeText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Starts the text with the visible and loading labels. The following lines add spaces and
        // selectedSpaceId through appendList, then the error value, the notice and the closing
        // parenthesis.
        StringBuilder beginLabels = BooleanLabelAppender.beginLabels("AgentMemoryUiState(visible=", ", loading=", ", spaces=", this.visible, this.loading);
        ComposeUtilsKt.appendList(", selectedSpaceId=", this.selectedSpaceId, ", error=", beginLabels, this.spaces);
        beginLabels.append(this.error);
        beginLabels.append(", notice=");
        beginLabels.append(this.notice);
        beginLabels.append(")");
        return beginLabels.toString();
    }
}
