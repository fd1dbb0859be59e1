package app.agent4;

/**
 * The selected task's run feed before anything is loaded (or after it is reset), beside
 * LoadedSnapshot and FailedState. Every instance equals every other, so hashCode returns one
 * constant.
 */
public final class AgentNoticeFeed implements AgentUiMarker {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof AgentNoticeFeed;
    }

    @Override
    public final int hashCode() {
        return 2433880;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
