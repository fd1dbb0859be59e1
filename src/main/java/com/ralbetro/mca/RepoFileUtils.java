/*
 * Static helpers for files in a repository directory: name sets for tokenizer and config files,
 * config extensions, canonical and relative paths with fallbacks, a label for blank text, and a
 * directory hash. directoryMerkleHash uses relativePathOf for each file, so the hash depends on
 * paths under the root rather than on absolute locations.
 */
package com.ralbetro.mca;

import app.core.Outcomes;
import app.localapi.Utils;
import results.Failures;
import runtime.NullChecks;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import text.IntegerParser;
import app.text.StringUtils;
import app.work.MerkleHasher;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public abstract class RepoFileUtils {
   /**
    * Files are matched by exact name. config.json and generation_config.json appear in both name
    * sets.
    */
   public static final Set tokenizerFileNames =
         SetFactory.of(new String[] {"tokenizer.json", "tokenizer_config.json", "special_tokens_map.json", "added_tokens.json", "vocab.json", "vocab.txt", "merges.txt", "spiece.model", "sentencepiece.model", "config.json", "generation_config.json", "chat_template.jinja", "chat_template.jinja2", "template.jinja", "template.jinja2"});
   public static final Set configFileNames =
         SetFactory.of(new String[] {"config.json", "tokenizer_config.json", "llm_config.json", "generation_config.json", "genie_config.json", "metadata.json"});
   public static final Set configExtensions =
         SetFactory.of(new String[] {"json", "yaml", "yml", "toml", "ini", "properties"});

   public static final File canonicalOrAbsolute(File file) {
      NullChecks.checkParameter("file", file);
      Object canonicalFile;
      try {
         canonicalFile = file.getCanonicalFile();
      } catch (Throwable e) {
         // Any failure, such as an IOException or SecurityException, is kept as a failure value
         // instead of being thrown.
         canonicalFile = Failures.create(e);
      }

      // Falls back to the absolute file when the canonical form cannot be resolved
      if (Outcomes.errorOf(canonicalFile) != null) {
         canonicalFile = file.getAbsoluteFile();
      }

      NullChecks.checkResult("getOrElse(...)", canonicalFile);
      return (File)canonicalFile;
   }

   public static final String directoryMerkleHash(File root, MerkleHasher hasher, List files) {
      // Sized from the file count. Each file adds a pair of its relative path and its content
      // hash, and the pairs keep the order of the files list.
      ArrayList pairs = new ArrayList<>(CollectionUtils2.capacityFor(files, 10));
      for (File file : (List<File>) files) {
         String path = relativePathOf(root, file);
         String hash = hasher.hashFile(file);
         pairs.add(new Pair(path, hash));
      }

      return MerkleHasher.hashPairs("directory-merkle-v1", pairs);
   }

   public static final String orUnknown(String text) {
      String trimmed = Utils.digestText(text, "<this>", text);
      // A blank result, such as only spaces, is replaced by the literal unknown.
      return StringUtils.isBlank(trimmed) ? "unknown" : trimmed;
   }

   public static final String relativePathOf(File base, File file) {
      NullChecks.checkParameter("file", file);
      Object path;
      try {
         // Both paths are made absolute and normalised before relativize, and backslashes become
         // forward slashes. So root/a/b.txt under root gives a/b.txt on every platform. relativize
         // fails when the two paths have different roots, for example different drives.
         path = IntegerParser.replaceChar(base.getAbsoluteFile().toPath().normalize().relativize(file.getAbsoluteFile().toPath().normalize()).toString(), '\\', '/');
      } catch (Throwable e) {
         path = Failures.create(e);
      }

      // Falls back to the bare file name when no relative path can be built
      if (Outcomes.errorOf(path) != null) {
         path = file.getName();
         NullChecks.checkResult("getName(...)", path);
      }

      return (String)path;
   }
}
