/*
 * Selects directory entries, with kind choosing one fixed test. The tests cover execution JSON
 * files, .part and .jsonl files, thermal_zone and cpu entries, plain directories, and files
 * matching session patterns that must be regular files and not symbolic links. The only state is
 * the final kind, so one instance can serve any number of accept calls.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.util.regex.Pattern;

import app.trial.SessionFileScanner;
import app.trial.SessionLogFiles;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import text.IntegerParser;
import text.Regex;

@SuppressWarnings("all")
public final class FileFilterByKind implements FileFilter {
   /**
    * Any value outside 0 to 10, including negatives, falls to the default branch and its session
    * file test.
    */
   public final int kind;

   public FileFilterByKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File file) {
      switch(this.kind) {
      // Kinds 0 and 1 run the same test: a regular file whose name starts with image-execution-
      // and ends with .json.
      case 0: {
         boolean isFile = file.isFile();
         boolean matches = false;
         if(isFile) {
            String name = file.getName();
            Intrinsics.checkExpression("getName(...)", name);
            if(IntegerParser.startsWith(name, "image-execution-", false) && StringBuilderUtils.endsWith(file, "getName(...)", ".json", false)) {
               matches = true;
            }
         }
         return matches;
      }

      case 1: {
         boolean isFile = file.isFile();
         boolean matches = false;
         if(isFile) {
            String name = file.getName();
            Intrinsics.checkExpression("getName(...)", name);
            if(IntegerParser.startsWith(name, "image-execution-", false) && StringBuilderUtils.endsWith(file, "getName(...)", ".json", false)) {
               matches = true;
            }
         }
         return matches;
      }

      // Kind 2 keeps regular files ending in .part, and kind 3 keeps those ending in .jsonl.
      case 2:
         return file.isFile() && StringBuilderUtils.endsWith(file, "getName(...)", ".part", false);

      case 3:
         return file.isFile() && StringBuilderUtils.endsWith(file, "getName(...)", ".jsonl", false);

      // Kind 4 keeps directories whose names start with thermal_zone.
      case 4: {
         boolean isDirectory = file.isDirectory();
         boolean matches = false;
         if(isDirectory) {
            String name = file.getName();
            Intrinsics.checkExpression("getName(...)", name);
            if(IntegerParser.startsWith(name, "thermal_zone", false)) {
               matches = true;
            }
         }
         return matches;
      }

      // Kind 5 checks only the name, not whether the entry is a file or a directory. matches()
      // must cover the whole name, so cpu0 and cpu12 pass while cpufreq and cpu fail.
      case 5: {
         String name = file.getName();
         Intrinsics.checkExpression("getName(...)", name);
         Pattern pattern = Pattern.compile("cpu\\d+");
         Intrinsics.checkExpression("compile(...)", pattern);
         return pattern.matcher(name).matches();
      }

      // Kinds 6, 7, 9 and 10 accept every directory.
      case 6:
         return file.isDirectory();

      case 7:
         return file.isDirectory();

      case 8:
         // isFile follows symbolic links, so the separate isSymbolicLink check is what rejects a
         // link that points at a regular file.
         if(file.isFile() && !Files.isSymbolicLink(file.toPath())) {
            Regex pattern = SessionLogFiles.SESSION_LOG_PATTERN;
            String name = file.getName();
            Intrinsics.checkExpression("getName(...)", name);
            if(pattern.matches(name)) {
               return true;
            }
         }
         return false;

      case 9:
         return file.isDirectory();

      case 10:
         return file.isDirectory();

      default:
         // Same shape as kind 8, but tested against the session file pattern instead of the
         // session log pattern.
         if(file.isFile() && !Files.isSymbolicLink(file.toPath())) {
            Regex pattern = SessionFileScanner.sessionFilePattern;
            String name = file.getName();
            Intrinsics.checkExpression("getName(...)", name);
            if(pattern.matches(name)) {
               return true;
            }
         }
         return false;
      }
   }
}
