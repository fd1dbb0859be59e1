/*
 * Shared singleton function reference that copies one file over another and forces the written
 * data to storage before returning. Streams are closed on both success and failure, and any
 * exception is rethrown unchanged.
 */
package app.chat3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import app.callbacks.BinaryFunction;
import closing.CloseableSupport;
import kotlin.Unit;
import internal.FunctionReferenceBase;
import internal.Intrinsics;
import streams.StreamCopy;

public final class CopyAndSyncFileAction extends FunctionReferenceBase implements BinaryFunction {
    /**
     * The singleton's metadata describes a two-argument reference to copyAndSyncImagePromptTagFile
     * on DictionaryFiles.
     */
    public static final CopyAndSyncFileAction INSTANCE = new CopyAndSyncFileAction(2, DictionaryFiles.class, "copyAndSyncImagePromptTagFile", "copyAndSyncImagePromptTagFile(Ljava/io/File;Ljava/io/File;)V", 1);

    public CopyAndSyncFileAction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Copies the first file into the second one and forces the copy to disk.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The outer try exists only so that sneakyThrow can rethrow checked I/O exceptions from a
        // method that declares none.
        try {
            File source = (File) obj;
            File target = (File) obj2;
            Intrinsics.checkNotNullParameter("p0", source);
            Intrinsics.checkNotNullParameter("p1", target);
            // A missing or unreadable source fails here, before the target is opened, so the
            // target is left as it was.
            FileInputStream input = new FileInputStream(source);
            try {
                // Opening the target creates it, or truncates it if it already exists, before any
                // bytes are copied.
                FileOutputStream output = new FileOutputStream(target);
                try {
                    // Data is copied through a 32768-byte buffer.
                    StreamCopy.copy(input, output, 32768);
                    output.flush();
                    // Syncing happens before close, so the method returns only after the copied
                    // bytes have been forced out to the device.
                    output.getFD().sync();
                } catch (Throwable e) {
                    // On failure the stream is closed with the original throwable passed along,
                    // and the original is rethrown.
                    CloseableSupport.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                CloseableSupport.closeFinally(input, e);
                throw e;
            }
            input.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
