package com.ralbetro.mca;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Deletes a directory tree: each file when it is visited and each directory after its contents.
 * Paths that no longer exist are skipped; an error raised while visiting a directory is rethrown.
 */
public final class DeleteTreeVisitor extends SimpleFileVisitor<Path> {
   @Override
   public final FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
      ee.l_2.i("file", file);
      ee.l_2.i("attrs", attrs);
      Files.deleteIfExists(file);
      return FileVisitResult.CONTINUE;
   }

   @Override
   public final FileVisitResult postVisitDirectory(Path directory, IOException exception) throws IOException {
      ee.l_2.i("directory", directory);
      if (exception != null) {
         // Throwing here ends the walk, so this directory and its parents stay in place.
         throw exception;
      } else {
         // Its contents were visited first, which is what allows the directory itself to be
         // removed.
         Files.deleteIfExists(directory);
         return FileVisitResult.CONTINUE;
      }
   }
}
