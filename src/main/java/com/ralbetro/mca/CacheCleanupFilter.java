/*
 * Acts as a one-argument predicate over files, in two modes. Mode 0 accepts a target only when it
 * is the primary path, or when it is the secondary path and CacheOps.isRemovable allows it. Any
 * other mode checks a directory before cleanup: it rejects hidden or partial names, anything whose
 * canonical form lies outside the secondary path, and symbolic links.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class CacheCleanupFilter implements app.callbacks.UnaryFunction {
      public final int mode;
      public final File primaryPath;
      public final File secondaryPath;
      public CacheCleanupFilter(File path1, File path2, int mode) {
         this.mode = mode;
         this.primaryPath = path1;
         this.secondaryPath = path2;
      }
      @Override
      public final Object c(Object obj) {
         boolean canonicalOrAbsolute = true;
         switch(this.mode) {
            case 0:
               File file = (File)obj;
               Intrinsics.i("target", file);
               // && binds tighter than ||, so the primary path is accepted without the
               // removability test.
               canonicalOrAbsolute = file.equals(this.primaryPath) || file.equals(this.secondaryPath) && CacheOps.isRemovable(this.secondaryPath);
               break;
            default:
               File file2 = (File)obj;
               Intrinsics.i("directory", file2);
               String name = file2.getName();
               Intrinsics.f(name);
               // hidden entries and partial downloads are only accepted as the root itself
               boolean hiddenOrPartial = ah.x_2.m0(name, ".", false) || ah.x_2.b0(name, ".part", false);
               File canonicalOrAbsolute2;
               try {
                  // An IOException from canonicalisation escapes unchecked through sneakyThrow
                  // instead of producing false.
                  canonicalOrAbsolute2 = file2.getCanonicalFile();
               } catch (IOException e) {
                  throw CacheCleanupFilter.<RuntimeException>sneakyThrow(e);
               }
               // Path.startsWith compares whole name elements, so with secondaryPath /cache the
               // path /cache/a passes but /cachex does not. The comparison uses secondaryPath as
               // given, so a match needs it in canonical form. The primary path is exempt only
               // from the name test, not from the containment test or from the symlink test on the
               // unresolved path.
               if (!file2.equals(this.primaryPath) && hiddenOrPartial || !Intrinsics.e(canonicalOrAbsolute2, this.secondaryPath) && !canonicalOrAbsolute2.toPath().startsWith(this.secondaryPath.toPath()) || Files.isSymbolicLink(file2.toPath())) {
                  canonicalOrAbsolute = false;
               }
         }
         return canonicalOrAbsolute;
      }
      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
