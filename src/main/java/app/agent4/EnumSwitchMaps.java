/*
 * Builds int lookup tables keyed by enum ordinal in a static initializer, each sized to its enum's
 * constant count and filled with 1-based case numbers. Two of them are published as static fields.
 * Ordinals that are not assigned keep Java's default 0, which no assignment uses. Every write sits
 * in its own NoSuchFieldError handler, so failing to resolve one referenced constant leaves that
 * slot at 0 while the remaining writes still run.
 */
package app.agent4;

import agent.AgentRunState;
import agent.PauseReason;
import agent.ProtocolMode;
import agent.StagingPhase;
import agent.TaskDisplay;
import agent.dispatch.DispatchPolicy;

/** Switch lookup tables indexed by enum ordinal. */
public abstract class EnumSwitchMaps {
    /**
     * Built from TaskDisplay's constants. Ordinals 1 through 7 map to 1 through 7, ordinal 0 maps
     * to 8, and ordinals 8 through 13 map to 9 through 14. The array is public and mutable, so
     * writing to it would change every later lookup.
     */
    public static final int[] $SwitchMap$status$SessionState;
    /**
     * Built from PauseReason's constants. Each ordinal from 0 to 12 gets a distinct number from 1
     * to 13; for example, ordinal 2 maps to 1 and ordinal 0 maps to 8.
     */
    public static final int[] $SwitchMap$status$IssueKind;

    static {
        // TaskDisplay must declare at least 14 constants, since index 13 is written. A shorter
        // enum would throw ArrayIndexOutOfBoundsException during class initialization, which the
        // NoSuchFieldError handlers do not catch.
        int[] sessionStates = new int[TaskDisplay.values().length];
        try {
            sessionStates[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Referencing TaskDisplay.IDLE is the step that can raise NoSuchFieldError here, if
            // that constant cannot be resolved at run time.
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            // Ordinal 0 is numbered after ordinals 1 to 7, so table numbers differ from
            // declaration order.
            sessionStates[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TaskDisplay state = TaskDisplay.IDLE;
            sessionStates[13] = 14;
        } catch (NoSuchFieldError e) {}
        // In the ProtocolMode table, ordinals 1 and 2 keep their own numbers and ordinal 0 becomes
        // 3; the enum needs at least three constants.
        int[] actionKinds = new int[ProtocolMode.values().length];
        try {
            actionKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProtocolMode kind = ProtocolMode.NONE;
            actionKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProtocolMode kind = ProtocolMode.NONE;
            actionKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        // In the DispatchPolicy table, ordinal 2 maps to 1, ordinal 3 to 2 and ordinal 5 to 3,
        // while ordinals 0, 1 and 4 stay 0; the enum needs at least six constants.
        int[] requestStatuses = new int[DispatchPolicy.values().length];
        try {
            requestStatuses[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DispatchPolicy requestStatus = DispatchPolicy.PENDING;
            requestStatuses[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DispatchPolicy requestStatus = DispatchPolicy.PENDING;
            requestStatuses[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$SessionState = sessionStates;
        // PauseReason needs at least 13 constants, since index 12 is the highest written.
        int[] issueKinds = new int[PauseReason.values().length];
        try {
            // Ordinal 2 comes first with 1, followed by ordinals 3, 7, 8, 6 and 4, so the numbers
            // do not follow ordinal order.
            issueKinds[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[11] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            // Ordinals 0 and 1 receive 8 and 9, so a lookup of ordinal 0 yields 8, not 1.
            issueKinds[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[1] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            PauseReason issueKind = PauseReason.NONE;
            issueKinds[12] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned as soon as its table is filled, before the AgentRunState, AgentStatus and
        // StagingPhase tables are built.
        $SwitchMap$status$IssueKind = issueKinds;
        // In the AgentRunState table, ordinal n maps to n + 1 for n from 0 to 13; for example,
        // ordinal 4 gives 5. The enum needs at least 14 constants.
        int[] queueStatuses = new int[AgentRunState.values().length];
        try {
            queueStatuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            AgentRunState queueStatus = AgentRunState.QUEUED;
            queueStatuses[13] = 14;
        } catch (NoSuchFieldError e) {}
        // In the AgentStatus table, ordinals 5 to 7 map to 1 to 3, ordinal 9 maps to 4 and ordinal
        // 8 to 5, ordinals 10 to 13 map to 6 to 9, ordinals 16 to 21 map to 10 to 15, and ordinal
        // 2 maps to 16. Ordinals 0, 1, 3, 4, 14 and 15 stay 0, and the enum needs at least 22
        // constants.
        int[] contentStates = new int[AgentStatus.values().length];
        try {
            contentStates[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            // Ordinals 8 and 9 are swapped: ordinal 9 is numbered before ordinal 8.
            contentStates[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[10] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[11] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[12] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[13] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[16] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[17] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[18] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[19] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[20] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            contentStates[21] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            AgentStatus contentState = AgentStatus.EMPTY;
            // Ordinal 2 is numbered last, so it gets 16 after the run that ends at ordinal 21.
            contentStates[2] = 16;
        } catch (NoSuchFieldError e) {}
        // In the StagingPhase table, ordinal 1 maps to 1, ordinal 0 to 2, and ordinals 2 and 3 to
        // 3 and 4; the enum needs at least four constants.
        int[] preparationPhases = new int[StagingPhase.values().length];
        try {
            preparationPhases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StagingPhase phase = StagingPhase.PREPARING;
            preparationPhases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StagingPhase phase = StagingPhase.PREPARING;
            preparationPhases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StagingPhase phase = StagingPhase.PREPARING;
            preparationPhases[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
