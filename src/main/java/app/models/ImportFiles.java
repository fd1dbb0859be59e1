/*
 * Helpers for staged imports and model deletion. Staging paths sit in a hidden ".importing-<id>"
 * directory beside the target, stale staging directories are removed after canonical-path checks,
 * and import leftovers are recognised by name. Model deletion removes an external projector, then
 * the model file or directory, and checks that each path is gone, throwing IllegalStateException
 * on any failure.
 */
package app.models;

import a.ResultUtils;
import ah.IntegerParser;
import ah.Regex;
import androidx.compose.runtime.g0_2;
import app.metadata.MetadataUtils;
import com.ralbetro.mca.DispatchFunction;
import app.callbacks.UnaryFunction;
import ee.Intrinsics;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import l.HashUtils;
import app.chat3.IdGenerator;
import nd.Failure;
import app.runtime3.StringFormatter;
import zd.FileIO;

public abstract class ImportFiles {
  /**
   * Up to 128 letters, digits, dots, underscores or hyphens; transaction ids must pass this before
   * they become directory names.
   */
  public static final Regex SAFE_NAME_PATTERN = new Regex("[A-Za-z0-9._-]{1,128}");
  /**
   * Both patterns are anchored and need an 8-4-4-4-12 hex suffix: this one for a ".importing-"
   * directory, the next for a dot-prefixed name ending in ".importing-" plus that suffix.
   */
  public static final Regex IMPORTING_DIR_PATTERN = new Regex("^\\.importing-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
  public static final Regex IMPORTING_CHILD_PATTERN = new Regex("^\\..+\\.importing-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

  // Places the file inside a fresh ".importing-<id>" directory next to it.
  public static File stagingFileFor(File file) {
    String transactionId = IdGenerator.newId("toString(...)");
    if (!SAFE_NAME_PATTERN.f(transactionId)) {
      throw new IllegalArgumentException("Import transaction id contains unsupported characters.");
    }
    // Only builds the path and creates nothing, e.g. /models/a.gguf becomes
    // /models/.importing-<id>/a.gguf.
    return new File(new File(file.getParentFile(), ".importing-".concat(transactionId)), file.getName());
  }

  // Deletes the parent ".importing-" directory of rootDir when it lies directly inside importingDir.
  public static final void cleanupStaleImportDir(File rootDir, File importingDir) throws IOException {
    Object delegate;
    try {
      delegate = importingDir.getCanonicalFile();
    } catch (Throwable e) {
      delegate = ResultUtils.createFailure(e);
    }
    // A canonicalisation that throws becomes a Failure and is treated as null, so cleanup is
    // skipped instead of failing.
    File file = (File) (delegate instanceof Failure ? null : delegate);
    File parent;
    if (file == null || (parent = rootDir.getParentFile()) == null) {
      return;
    }
    Object delegate2;
    try {
      delegate2 = parent.getCanonicalFile();
    } catch (Throwable e) {
      delegate2 = ResultUtils.createFailure(e);
    }
    File file2 = (File) (delegate2 instanceof Failure ? null : delegate2);
    // Continues only when Intrinsics.e holds for the parent's absolute and canonical paths, then
    // for its canonical grandparent and the canonical importingDir.
    if (file2 != null && Intrinsics.e(parent.getAbsolutePath(), file2.getAbsolutePath())) {
      File grandParent = file2.getParentFile();
      // This canonicalisation is not wrapped, so its IOException reaches the caller.
      if (Intrinsics.e(grandParent != null ? grandParent.getCanonicalFile() : null, file)) {
        String name = file2.getName();
        Intrinsics.h("getName(...)", name);
        // The name check limits deletion to ".importing-" directories even after the path checks
        // pass.
        if (IntegerParser.startsWith(name, ".importing-", false)) {
          FileIO.deleteRecursively(file2);
        }
      }
    }
  }

  // The projector is deleted separately only when it is not inside the model location.
  public static void deleteModel(File modelPath, File modelLocation, File projector, g0_2 onComplete) {
    DispatchFunction deleteFile = new DispatchFunction(23);
    DispatchFunction deleteDirectory = new DispatchFunction(24);
    boolean insideModel;
    if (projector != null) {
      insideModel = true;
      Object inside;
      try {
        // Path.startsWith compares whole name elements, so /m/model/p.bin is inside /m/model while
        // /m/model2/p.bin is not.
        Path projectorPath = projector.getAbsoluteFile().toPath().normalize();
        Path locationPath = modelLocation.getAbsoluteFile().toPath().normalize();
        inside = Intrinsics.e(projectorPath, locationPath) || projectorPath.startsWith(locationPath);
      } catch (Throwable e) {
        inside = ResultUtils.createFailure(e);
      }
      Boolean fallback = Boolean.FALSE;
      // If the comparison threw, the fallback false treats the projector as outside, so it is
      // deleted on its own.
      if (!(Boolean) (inside instanceof Failure ? fallback : inside)) {
        insideModel = false;
      }
    } else {
      insideModel = false;
    }
    if (projector != null && !insideModel) {
      deleteVerified(projector, false, "视觉投影器", de.Adapt.unary(deleteFile), de.Adapt.unary(deleteDirectory));
    }
    // The location's own isDirectory picks recursive or single deletion and the label used in
    // errors.
    deleteVerified(modelLocation, modelLocation.isDirectory(), modelLocation.isDirectory() ? "模型目录" : "模型文件", de.Adapt.unary(deleteFile), de.Adapt.unary(deleteDirectory));
    // Each later check throws if a path still exists, so onComplete is reached only after every
    // step succeeded.
    assertDeleted(modelPath, "模型路径");
    if (projector != null) {
      assertDeleted(projector, "视觉投影器路径");
    }
    onComplete.b();
  }

  public static final void deleteVerified(File file, boolean z, String label, UnaryFunction deleteFile, UnaryFunction deleteDirectory) {
    // A path that is already missing counts as deleted.
    if (!file.exists()) {
      return;
    }
    String str = z ? "deleteRecursively()" : "delete()";
    boolean deleted;
    try {
      deleted = (Boolean) (z ? deleteDirectory.invoke(file) : deleteFile.invoke(file));
    } catch (Exception e) {
      String simpleName = e.getClass().getSimpleName();
      String message = e.getMessage();
      String detail = message != null ? "：".concat(message) : null;
      String suffix = detail == null ? "" : detail;
      String absolutePath = file.getAbsolutePath();
      // Rethrows any exception as IllegalStateException naming the label, operation, exception
      // class, message and absolute path, with the original kept as cause.
      throw new IllegalStateException(StringFormatter.appendAll(HashUtils.concatToBuilder("删除", label, "失败：", str, " 抛出 "), simpleName, suffix, "；路径=", absolutePath), e);
    }
    if (!deleted) {
      // A false result still throws, and the message says whether the path exists afterwards.
      String state = file.exists() ? "路径仍存在" : "路径随后不存在";
      String absolutePath = file.getAbsolutePath();
      throw new IllegalStateException(HashUtils.appendToString(HashUtils.concatToBuilder("删除", label, "失败：", str, " 返回 false，"), state, "；路径=", absolutePath));
    }
    assertDeleted(file, label);
  }

  public static final boolean isImportArtifact(File file) {
    String name = file.getName();
    Intrinsics.h("getName(...)", name);
    // Accepts three kinds of leftover: a ".importing-<uuid>" directory, a
    // ".<name>.importing-<uuid>" entry, or a name starting with ".mca-import-resume-".
    if (IMPORTING_DIR_PATTERN.f(name)) {
      return true;
    }
    String name2 = file.getName();
    Intrinsics.h("getName(...)", name2);
    if (IMPORTING_CHILD_PATTERN.f(name2)) {
      return true;
    }
    String name3 = file.getName();
    Intrinsics.h("getName(...)", name3);
    return IntegerParser.startsWith(name3, ".mca-import-resume-", false);
  }

  public static final void assertDeleted(File file, String label) {
    if (file.exists()) {
      throw new IllegalStateException(MetadataUtils.concatStrings("删除", label, "失败：删除操作返回成功，但路径仍存在；路径=", file.getAbsolutePath()).toString());
    }
  }
}
