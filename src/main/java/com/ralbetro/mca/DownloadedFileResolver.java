/*
 * Serves as a one-argument function in two modes. Mode 0 marks an app update as ready to install,
 * with a message saying the download finished and passed its SHA-256 check. Any other mode
 * resolves a file and returns it only when the result is this file or passes the check against
 * expectedPath; otherwise it returns null.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import nd.Failure;
import java.io.File;

public final class DownloadedFileResolver implements app.callbacks.UnaryFunction {
      public final int mode;
      public final File file;
      public final String expectedPath;
      public DownloadedFileResolver(File file, String expectedPath, int mode) {
         this.mode = mode;
         this.file = file;
         this.expectedPath = expectedPath;
      }
      @Override
      public final Object c(Object obj) {
         switch (this.mode) {
            case 0: {
               AppUpdateFields guideStepNormalizeGuideState = (AppUpdateFields) obj;
               AppUpdateState appUpdateState = guideStepNormalizeGuideState.appUpdate;
                   // The current appUpdate is copied with expectedPath in the third slot and the
                   // file length in both size slots that follow. The trailing mask decides which
                   // other fields keep their current values.
                   guideStepNormalizeGuideState = AppUpdateFields.withAppUpdate(guideStepNormalizeGuideState, AppUpdateState.copy(appUpdateState, false, AppUpdateStatus.READY_TO_INSTALL, this.expectedPath, this.file.length(), this.file.length(), 0L, null, "下载完成，已通过 SHA-256 校验。", 34295));
               return guideStepNormalizeGuideState;
            }
            default: {
               File file = (File)obj;
               Intrinsics.i("file", file);
         Object objCanonicalOrAbsolute;
         try {
            // Any Throwable from resolution is caught and converted by a.a_2.s. A Failure result
            // leaves file2 null, so the method returns null.
            objCanonicalOrAbsolute = RepoFileUtils.canonicalOrAbsolute(file);
         } catch (Throwable th) {
            objCanonicalOrAbsolute = a.a_2.s(th);
         }
         boolean z = objCanonicalOrAbsolute instanceof Failure;
         File file2 = (File) (z ? null : objCanonicalOrAbsolute);
         if (file2 != null) {
               // A resolved path equal to this.file's raw path is accepted at once; any other
               // resolved path must pass the m0 test against expectedPath. The argument is
               // returned, not its resolved form.
               if (!Intrinsics.e(file2.getPath(), this.file.getPath())) {
                  String path = file2.getPath();
                  Intrinsics.h("getPath(...)", path);
                  if (!ah.x_2.m0(path, this.expectedPath, false)) {
                     return null;
                  }
               }
               return file;
         }
         return null;
            }
         }
      }
   }
