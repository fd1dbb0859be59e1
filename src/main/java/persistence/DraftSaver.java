package persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the video workspace's draft (DraftCodec text) in one file. Worked out from
 * DalveBexViewModel: at start it reads file (a missing, unreadable or blank file counts as no
 * draft), and every edit hands the encoded document to save, whose failures the caller swallows.
 */
public class DraftSaver {
    public final File file;

    public DraftSaver(File file) {
        this.file = file;
    }

    /** Writes through a temporary file beside the draft and renames it over the old one. */
    public final void save(String draft) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create " + parent);
        }
        File temporary = new File(parent, file.getName() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(temporary)) {
            output.write(draft.getBytes(StandardCharsets.UTF_8));
            output.getFD().sync();
        }
        if (!temporary.renameTo(file)) {
            temporary.delete();
            throw new IOException("cannot replace " + file);
        }
    }

    @Override
    public final String toString() {
        return "DraftSaver(file=" + file + ")";
    }
}
