package com.ralbetro.mca;

import java.io.File;

/**
 * Walks a directory tree, as WorkQueryLambda kind 4 does with its captured int: the directory and
 * everything below it, top down, at most maxDepth levels deep (Kotlin's
 * directory.walkTopDown().maxDepth(maxDepth), a lazy sequence of files).
 */
public final class DirectoryWalker {
    private DirectoryWalker() {
    }

    public static kotlin.io.FileTreeWalk walk(File directory, int maxDepth) {
        return kotlin.io.FilesKt.walkTopDown(directory).maxDepth(maxDepth);
    }
}
