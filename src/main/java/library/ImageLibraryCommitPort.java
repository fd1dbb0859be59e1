package library;

/**
 * The image library commit port ChatActionHandler's upload (opcode 15) hands UploadAttachmentTask, read from the chat
 * attachments controller as a lazy (imageLibraryCommitPort.get()). No member is called on it by any file. The lazy
 * the controller is built with (ServiceWiring: SwitchTask 26, the view model's historyStore, the image runtime
 * androidx.media3.common.util.h0_2) gives a STAGED stand-in, which cannot implement this unstaged type yet.
 */
public interface ImageLibraryCommitPort {
}
