package com.ralbetro.mca;

import app.callbacks.ValueSupplier;

/**
 * The activity's file pickers the chat screen's capabilities launch. MainContentLambda builds them over
 * MainActivity's launchers (each keeps its pending key on the activity, and the launcher's UriResultHandler
 * kind hands the picked uri to the view model) and passes them to AppContent, which provides them to the
 * screens below it through LOCAL (the main scaffold, MainScaffoldContent, has no slot for them):
 * - exportConversation: MainActivityCallback 0 (a session id: CreateDocument("text/markdown") named after the
 *   session's title; UriResultHandler 8 -> KeyedUriAction 0 writes the chat as markdown);
 * - importWorldBookFile: MainActivityCallback 3 (a ChatScope: the world book files picked for that scope and
 *   the active session's owner; UriResultHandler 1 -> ImageActionHandler 26);
 * - importKnowledgeDocument: MainActivityCallback 4 (a knowledge base id: UriResultHandler 2 -> ImageActionHandler
 *   25);
 * - importAssistantCardFile: BackupExportAction mode 1 (the character card picked for the active session's owner:
 *   UriResultHandler 0 -> BranchLambda 2);
 * - importModelFile: MainActivityCallback 2 (a Boolean, text only: a model folder, UriResultHandler 10 ->
 *   ModelFileUpdate 4);
 * - importImageModel: ExportPickerAction 2 (one file: UriResultHandler's default kind -> UriActionLambda 2, the
 *   import run as a model operation).
 */
public final class MainChatPickers {
    /** The pickers of the activity hosting the composition; null where no activity provides them. */
    public static final androidx.compose.runtime.z2_2 LOCAL = new androidx.compose.runtime.z2_2(ValueSupplier.of(() -> null));

    public final de.k_2 exportConversation;
    public final de.k_2 importWorldBookFile;
    public final de.k_2 importKnowledgeDocument;
    public final de.a_2 importAssistantCardFile;
    public final de.k_2 importModelFile;
    public final de.a_2 importImageModel;

    public MainChatPickers(de.k_2 exportConversation, de.k_2 importWorldBookFile, de.k_2 importKnowledgeDocument,
            de.a_2 importAssistantCardFile, de.k_2 importModelFile, de.a_2 importImageModel) {
        this.exportConversation = exportConversation;
        this.importWorldBookFile = importWorldBookFile;
        this.importKnowledgeDocument = importKnowledgeDocument;
        this.importAssistantCardFile = importAssistantCardFile;
        this.importModelFile = importModelFile;
        this.importImageModel = importImageModel;
    }
}
