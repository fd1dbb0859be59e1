package app.chat3;

import java.io.File;

/**
 * Function object DictionaryFiles.replaceDictionaryFile syncs the dictionary's directory with
 * after a rename or delete: apply(directory) calls DictionaryFiles.syncDirectory.
 */
public final class SyncDirectoryFunction {
    public static final SyncDirectoryFunction INSTANCE = new SyncDirectoryFunction();

    private SyncDirectoryFunction() {
    }

    public final void apply(File directory) {
        ee.l_2.i("p0", directory);
        DictionaryFiles.syncDirectory(directory);
    }
}
