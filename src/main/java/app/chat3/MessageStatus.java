package app.chat3;

/** A chat message item's status (app.importer.AgentSuspendTask kind 12, the message bubble's effect). Only QUEUED is named in the first commit. */
public enum MessageStatus {
    QUEUED
}
