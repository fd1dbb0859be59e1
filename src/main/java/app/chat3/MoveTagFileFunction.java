package app.chat3;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Function object DictionaryFiles.replaceDictionaryFile moves its staging file (and, on rollback,
 * its backup) onto the target with: apply(source, target, atomic). Worked out from that caller:
 * the first try asks for an atomic move and a second try without it follows only an
 * AtomicMoveNotSupportedException, so the flag picks ATOMIC_MOVE; an existing target is replaced.
 */
public final class MoveTagFileFunction {
    public static final MoveTagFileFunction INSTANCE = new MoveTagFileFunction();

    private MoveTagFileFunction() {
    }

    public final void apply(File source, File target, boolean atomic) throws IOException {
        ee.l_2.i("source", source);
        ee.l_2.i("target", target);
        if (atomic) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
