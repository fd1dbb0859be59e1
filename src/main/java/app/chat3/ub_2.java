package app.chat3;

/**
 * The third value of the assistant editor's detail restart (androidx.compose.foundation.lazy.layout
 * .l0_2 kind 18), handed back to AssistantEditor unread; no member of it is used.
 */
public final class ub_2 {
}
