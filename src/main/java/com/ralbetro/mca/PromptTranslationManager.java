package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/** File helpers of the offline prompt translation and model bundles. */
public final class PromptTranslationManager {
    private PromptTranslationManager() {
    }

    /**
     * What a file or folder looks like now: its name, size, creation and modification times and,
     * for a folder, the same for each entry (by name). Two fingerprints are equal only when
     * nothing in them changed, so a stored one tells whether installed assets were touched.
     */
    public static final FileEntry fingerprint(File file) throws IOException {
        BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
        List children = Collections.emptyList();
        long bytes = attrs.size();
        if (attrs.isDirectory()) {
            File[] entries = file.listFiles();
            ArrayList list = new ArrayList();
            bytes = 0L;
            if (entries != null) {
                Arrays.sort(entries, Comparator.comparing(File::getName));
                for (File entry : entries) {
                    FileEntry child = fingerprint(entry);
                    list.add(child);
                    bytes += child.bytes;
                }
            }
            children = list;
        }
        return new FileEntry(file, attrs.isDirectory(), file.getName(), bytes, attrs.creationTime(), attrs.lastModifiedTime(), children);
    }

    /** Every file and folder of a bundle, top down, leaving out hidden folders (".git" and the like). */
    public static final zd.i_2 walkBundle(File root) {
        return new zd.i_2(FilesKt.walk(root, FileWalkDirection.TOP_DOWN).onEnter(dir -> !dir.getName().startsWith(".") || dir.equals(root)));
    }

    // Re-entry points of saved frames (BootstrapContinuation, GraphContinuation); no first call of
    // these exists in this code, so a frame can only reach them if it was never started, an error.
    public static Object translate(Object a, Object b, Object c, Object d, Object e, Object f, long g, sd.d_2 frame) {
        throw new IllegalStateException("translate was resumed without having been started");
    }

    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    // Re-entry points of saved frames (SuspendResumeContinuation, StageContinuation); no first
    // call of these exists in this code either.
    public static Object translate(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("translate was resumed without having been started");
    }

    public static Object process(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("process was resumed without having been started");
    }
}
