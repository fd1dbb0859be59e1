package app.chat3;

/** Whether a chat message item shows (ComponentFactory.updateVisibility; AgentSuspendTask kind 12). Only VISIBLE is named in the first commit. */
public enum MessageVisibility {
    VISIBLE
}
