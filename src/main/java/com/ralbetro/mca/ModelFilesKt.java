/*
 * Provides file helpers for model storage. Two fixed sets list accepted extensions. sha256Hex
 * streams a file through SHA-256 and joins the digest bytes into a string. The two unique-file
 * methods sanitise a requested name and then step a numeric suffix until the name is free in the
 * hub's cache directory. Neither unique-file method creates the file it returns.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Set;
import java.util.regex.Pattern;

import app.task.SetFactory;
import app.util2.NativeSupport;
import app.chat3.ComposeUtilsKt;
import runtime.RuntimeChecks;
import text.StringUtils;

public abstract class ModelFilesKt {

  public static final Set MODEL_EXTENSIONS = SetFactory.setOf(new String[]{"gguf", "safetensors", "ckpt", "pth", "pt", "onnx", "sft", "mnn", "bin", "ctx", "qnn"});

  /**
   * Shares most entries with MODEL_EXTENSIONS, but it adds "zip" and leaves out sft, bin, ctx and
   * qnn.
   */
  public static final Set ARCHIVE_EXTENSIONS = SetFactory.setOf(new String[]{"gguf", "safetensors", "ckpt", "pth", "pt", "onnx", "mnn", "zip"});

  public static final String sha256Hex(McaServiceHub agentClient, File file) {
    try {
      RuntimeChecks.checkParameter("<this>", agentClient);
      RuntimeChecks.checkParameter("file", file);
      MessageDigest instance = MessageDigest.getInstance("SHA-256");
      FileInputStream fileInputStream = new FileInputStream(file);
      try {
        // Reads in 8 KiB chunks, so memory use does not grow with file size.
        byte[] buffer = new byte[8192];
        while (true) {
          int read = fileInputStream.read(buffer);
          // read returns -1 at end of stream, and the loop stops on any non-positive count.
          if (read <= 0) {
            break;
          }
          instance.update(buffer, 0, read);
        }
      } catch (Throwable error) {
        try {
          throw error;
        } finally {
          NativeSupport.closeWithSuppressed(fileInputStream, error);
        }
      }
      fileInputStream.close();
      byte[] digest = instance.digest();
      RuntimeChecks.checkValue("digest(...)", digest);
      return SetFactory.joinToString(digest, new ModelStatusFunction(15));
    } catch (Throwable failure) {
      // Every failure is rethrown as is, including a missing file or an unavailable algorithm, and
      // checked exceptions are not declared.
      throw sneakyThrow(failure);
    }
  }

  public static final File uniqueBundleFile(McaServiceHub agentClient, String str) {
    RuntimeChecks.checkParameter("<this>", agentClient);
    // Each character other than a letter, digit, dot, underscore or hyphen becomes an underscore,
    // so "my model?.gguf" becomes "my_model_.gguf".
    Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
    RuntimeChecks.checkValue("compile(...)", compile);
    String replaceAll = compile.matcher(str).replaceAll("_");
    RuntimeChecks.checkValue("replaceAll(...)", replaceAll);
    // An empty or blank sanitised name falls back to "image-bundle".
    if (StringUtils.isBlank(replaceAll)) {
      replaceAll = "image-bundle";
    }
    File file = new File(agentClient.getCacheDirectory(), replaceAll);
    int counter = 1;
    // The plain name is tried first, then suffixes built from counter 1, 2 and so on until no
    // existing file matches.
    while (file.exists()) {
      file = new File(agentClient.getCacheDirectory(), ComposeUtilsKt.concatWithInt(counter, replaceAll, "-"));
      counter++;
    }
    return file;
  }

  public static final File uniqueModelFile(McaServiceHub agentClient, String str) {
    RuntimeChecks.checkParameter("<this>", agentClient);
    Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
    RuntimeChecks.checkValue("compile(...)", compile);
    String replaceAll = compile.matcher(str).replaceAll("_");
    RuntimeChecks.checkValue("replaceAll(...)", replaceAll);
    // Splits at the last dot, so "model.q4.gguf" gives base "model.q4" and extension "gguf".
    String baseName = StringUtils.substringBeforeLast('.', replaceAll, replaceAll);
    String extension = StringUtils.substringAfterLast('.', replaceAll, "");
    File file = new File(agentClient.getCacheDirectory(), replaceAll);
    int counter = 1;
    while (true) {
      if (!file.exists()) {
        return file;
      }
      if (StringUtils.isBlank(extension)) {
        str = ComposeUtilsKt.concatWithInt(counter, baseName, "-");
      } else {
        // Keeps the extension last, so the candidates run "model.q4-1.gguf", then
        // "model.q4-2.gguf", and so on.
        str = baseName + "-" + counter + "." + extension;
      }
      file = new File(agentClient.getCacheDirectory(), str);
      counter++;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
