package library;

/**
 * The image library commit port ChatActionHandler's upload (opcode 15) hands UploadAttachmentTask, read from the chat
 * attachments controller as a lazy (imageLibraryCommitPort.get()): the part the controller is built with
 * (ServiceWiring.createImageLibraryController: SwitchTask 26, the view model's historyStore, the image runtime), held
 * as runtime. No file calls a member on the port; the runtime is a library stand-in (androidx.media3.common.util.h0_2),
 * so the port holds it rather than being it.
 */
public final class ImageLibraryCommitPort {
    public final Object runtime;

    public ImageLibraryCommitPort(Object runtime) {
        this.runtime = runtime;
    }
}
