/*
 * Holds an agent root file and an IO dispatcher. It also offers a static, depth-first delete that
 * removes a file, a symbolic link or a whole directory tree, and reports whether everything was
 * removed. Being static, that method reads neither instance field.
 */
package agent.workspace;

import app.ui.compose.IoDispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.file.Files;

public final class RecursiveFileDeleter {
  public final File agentRootFile;
  
  public final IoDispatcher ioDispatcher;
  
  public RecursiveFileDeleter(File agentRootFile, IoDispatcher ioDispatcher, int variant) {
    super();
    // Both variants are initialised the same way
    switch (variant) {
      case 1:
        Intrinsics.checkNotNullParameter(agentRootFile, "agentRoot");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.agentRootFile = agentRootFile;
        this.ioDispatcher = ioDispatcher;
        return;
      default:
        Intrinsics.checkNotNullParameter(agentRootFile, "agentRoot");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.agentRootFile = agentRootFile;
        this.ioDispatcher = ioDispatcher;
        return;
    }
  }
  
  // Symbolic links are removed themselves, never followed
  public static boolean deleteRecursively(File target) {
    boolean ok = true;
    // A target that is already absent counts as deleted, so repeating a call returns true.
    if (!target.exists())
      return true; 
    if (Files.isSymbolicLink(target.toPath()))
      return target.delete(); 
    if (target.isDirectory()) {
      File[] files = target.listFiles();
      // listFiles returns null when the directory cannot be listed; then no children are visited
      // and only the directory delete is tried.
      if (files != null) {
        int index = 0;
        int count = files.length;
        while (index < count) {
          File it = files[index];
          index++;
          // A failed child does not stop the loop, so the remaining siblings are still attempted
          // before false is returned.
          if (!deleteRecursively(it))
            ok = false; 
        } 
      } 
      // The directory itself is deleted only when every child went, since deleting a non-empty
      // directory would fail.
      return ok ? target.delete() : false;
    } 
    return target.delete();
  }
}
