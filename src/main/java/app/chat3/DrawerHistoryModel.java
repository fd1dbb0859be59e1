package app.chat3;

/**
 * The chat state as the drawer's history list takes it (ModalDrawerContent's historyModel): ChatUiState implements it,
 * and the list content (HistoryListContent = SourceListContent) reads it as the ChatUiState it is.
 */
public interface DrawerHistoryModel {
}
