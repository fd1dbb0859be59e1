/*
 * Probes a payload directory and a native library directory on disk and packs what it finds into a
 * DshCommandClosureModel. Each relative path in PAYLOAD_ENTRIES is tested twice against
 * payloadRoot, once as a regular file and once as a directory, which gives two separate sets. The
 * native directory contributes the names of its regular files. A fixed list of platform shell
 * paths is filtered down to those that exist as files. Nothing is cached, so each call reflects
 * the disk at that moment.
 */
package app.process2;

import app.importer.SharedHelpers;
import app.task.CapabilitySet;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PayloadInspector {
    /**
     * Relative paths under the payload root. Each one ends up in the files set or the directories
     * set depending on what exists at that path, and in neither if it is missing.
     */
    public static final List PAYLOAD_ENTRIES = SharedHelpers.listOf(new String[]{"npm/bin/npm-cli.js", "npm/bin/npx-cli.js", "pnpm/bin/pnpm.cjs", "python/bin/python3.14", "python/lib/python3.14", "bin/git", "bin/bash", "bin/npm", "bin/pnpm", "runtime/bin/node", "runtime/bin/rg", "runtime/bin/curl", "git/libexec/git-core/git-remote-http", "git/libexec/git-core/git-remote-https"});

    public static DshCommandClosureModel inspect(File payloadRoot, File nativeLibraryDir) {
        Set file_names;
        List platform_shell = SharedHelpers.singletonListOf("/system/bin/sh");
        List entries = PAYLOAD_ENTRIES;
        String root = payloadRoot.getAbsolutePath();
        String nativeDir = nativeLibraryDir.getAbsolutePath();
        ArrayList arrayList = new ArrayList();
        // An exception from the file check counts as "not a file" instead of aborting the scan.
        // Entries keep their list order until they are turned into a set.
        for (Object item : entries) {
            String str = (String) item;
            boolean isFile;
            try {
                isFile = new File(payloadRoot, str).isFile();
            } catch (Throwable th) {
                isFile = false;
            }
            if (isFile) {
                arrayList.add(item);
            }
        }
        Set payload_files = CollectionUtils.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object item2 : entries) {
            String str2 = (String) item2;
            boolean isDirectory;
            try {
                isDirectory = new File(payloadRoot, str2).isDirectory();
            } catch (Throwable th) {
                isDirectory = false;
            }
            if (isDirectory) {
                arrayList2.add(item2);
            }
        }
        Set payload_directories = CollectionUtils.toSet(arrayList2);
        // listFiles returns null when the directory is absent or cannot be listed; in that case
        // the model gets CapabilitySet.EMPTY instead of null.
        File[] listFiles = nativeLibraryDir.listFiles();
        if (listFiles != null) {
            ArrayList<File> arrayList3 = new ArrayList<>();
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    arrayList3.add(file2);
                }
            }
            // Only bare file names are kept, not full paths, and subdirectories of the native
            // directory are excluded.
            ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList3, 10));
            for (File it : arrayList3) {
                arrayList4.add(it.getName());
            }
            file_names = CollectionUtils.toSet(arrayList4);
        } else {
            file_names = null;
        }
        Set file_names2 = file_names == null ? CapabilitySet.EMPTY : file_names;
        ArrayList arrayList5 = new ArrayList();
        // These are absolute paths, checked directly rather than relative to payloadRoot. A shell
        // counts only if it is a regular file.
        for (Object item3 : platform_shell) {
            String str3 = (String) item3;
            boolean isFile;
            try {
                isFile = new File(str3).isFile();
            } catch (Throwable th) {
                isFile = false;
            }
            if (isFile) {
                arrayList5.add(item3);
            }
        }
        Set platform_shells = CollectionUtils.toSet(arrayList5);
        // root and nativeDir are the absolute path strings of the two inputs, taken without
        // checking that they exist.
        return new DshCommandClosureModel(root, nativeDir, payload_files, payload_directories, file_names2, platform_shells);
    }
}
