package model;

/**
 * The chat screen's header (ChatUiState.header, handed to ChatDialogs.topBar by ChatScreenContent). No chat state
 * builds one, so the state holds none.
 */
public final class HeaderInfo {
}
