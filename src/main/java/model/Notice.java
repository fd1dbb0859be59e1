package model;

/**
 * A notice the chat screen shows as a banner above the messages (ChatUiState.notice, ChatDialogs.banner). No chat
 * state builds one, so the state holds none and no banner shows.
 */
public final class Notice {
}
