/*
 * Judges whether locally installed image-generation models can run, and finds the files and
 * directories those checks depend on. getValidationError is the core: it checks the main model
 * file, then applies MNN-Diffusion, QNN, MediaTek or stable-diffusion.cpp bundle rules chosen by
 * the record's runtime, returning null when ready or a message for the problem found. isReady,
 * isRetryableFailure and getRuntimeStatusNote build on that result, and name heuristics detect
 * engine types and model files. resolveBundleDirectory picks a complete clip component directory,
 * and publishImageModelStatus pushes one readiness snapshot to an event bus; the only shared state
 * is two constant name sets.
 */
package com.ralbetro.mca;

import android.content.Context;

import app.agent2.FileOrderComparator;
import app.ui.DispatchingLambda;
import mediatek.contract.AotConditioningContract;
import mediatek.contract.MediaTekAotManifest;
import mnn.MnnConfigReader;
import pointer.icon.StringBuilderUtils;
import sorting.SelectorComparator;

import java.io.File;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and no instance state exists, so callers use the class name directly.
 */
public abstract class LocalImageModelUtils {
   /**
    * Lists the same extensions that isDiffusionModelFile builds inline, in a different order;
    * entries are lower-case and carry no leading dot.
    */
   public static final Set diffusionModelExtensions = od.l_2.p1(new String[]{"gguf", "safetensors", "ckpt", "pth", "pt", "onnx", "sft", "mnn", "bin", "ctx", "qnn"});
   /**
    * The eight files that isClipBundleComplete requires as non-empty regular files side by side in
    * one directory; resolveBundleDirectory also uses it to decide which manifest component paths
    * point at clip directories.
    */
   public static final Set clipBundleFileNames = od.l_2.p1(new String[]{"clip.mnn", "clip_2.mnn", "clip_2.mnn.weight", "tokenizer.json", "token_emb.bin", "token_emb_2.bin", "pos_emb.bin", "pos_emb_2.bin"});

   /**
    * Walks root with zd.k_2.P, keeps entries that pass both PathMatcherFunction filters (5, then
    * 6), orders them with ChainedComparator over SortComparator(16) and returns the first, or null
    * when nothing passes. The result therefore follows the comparator order, not the walk order.
    */
   public static final File findFirstModelFile(File root) {
      zg.h_2 candidates = zg.l_2.f0(zg.l_2.f0(zd.k_2.P(root), new PathMatcherFunction(5)), new PathMatcherFunction(6));
      SortComparator baseComparator = new SortComparator(16);
      ChainedComparator comparator = new ChainedComparator(baseComparator, 1);
      ArrayList files = zg.l_2.u0(candidates);
      od.t_2.w0(comparator, files);
      Iterator iterator = files.iterator();
      return (File) (!iterator.hasNext() ? null : iterator.next());
   }

   /**
    * Returns true only when the directory and every clipBundleFileNames entry can be
    * canonicalized, and each entry resolves to a non-empty regular file whose canonical parent is
    * the canonical directory itself. Comparing canonical parents rejects an entry that is a
    * symlink into another directory: clip_2.mnn.weight linking to ../shared/w canonicalizes under
    * ../shared, so the method returns false.
    */
   public static final boolean isClipBundleComplete(File directory) {
      Object canonicalResult;
      try {
         canonicalResult = directory.getCanonicalFile();
      } catch (Throwable e) {
         canonicalResult = a.a_2.s(e);
      }

      // If canonicalization threw, the catch stored a.a_2.s(e) instead of a File; any nd.m_2
      // result becomes null here and the directory is reported incomplete rather than the
      // exception escaping.
      File canonicalDir = (File) (canonicalResult instanceof nd.m_2 ? null : canonicalResult);
      if (canonicalDir == null) {
         return false;
      }

      for (Object fileName : clipBundleFileNames) {
         Object componentResult;
         try {
            componentResult = new File(canonicalDir, (String) fileName).getCanonicalFile();
         } catch (Throwable e) {
            componentResult = a.a_2.s(e);
         }

         // A name that cannot be canonicalized counts as a missing component, so the method
         // returns false instead of throwing.
         if (componentResult instanceof nd.m_2) {
            componentResult = null;
         }

         File component = (File) componentResult;
         // Every component must sit directly in the directory and be non-empty.
         if (component == null || !Objects.equals(component.getParentFile(), canonicalDir) || !component.isFile() || component.length() <= 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * A failure counts as retryable only when all five conditions hold: status FAILED, the message
    * not passing ah.q_2.J0, a verification time above zero, not the memory-estimate message, and a
    * main file and bundle that pass getValidationError right now. Records failing any of these get
    * a different note from getRuntimeStatusNote.
    */
   public static final boolean isRetryableFailure(LocalImageModelRecord record) {
      return record.verificationStatus == VerificationStatus.FAILED
            && !ah.q_2.J0(record.verificationMessage)
            && record.verifiedAt > 0L
            && !isMemoryEstimateFailure(record)
            && getValidationError(record) == null;
   }

   /**
    * Matches only MNN_DIFFUSION records whose stored verification message fits two fixed
    * fragments: the ah.q_2.l1 form of the message is tested by ah.x_2.m0 against a fragment
    * beginning with "Qwen-Image-2.1 ", and the raw message by ah.q_2.s0 against a second fragment.
    * getRuntimeStatusNote gives these records a dedicated note and isRetryableFailure excludes
    * them.
    */
   public static final boolean isMemoryEstimateFailure(LocalImageModelRecord record) {
      EngineType runtime = record.runtime;
      String message = record.verificationMessage;
      return runtime == EngineType.MNN_DIFFUSION
            && ah.x_2.m0(ah.q_2.l1(message).toString(), "Qwen-Image-2.1 \u9884\u8ba1\u9700\u8981\u7ea6 ", false)
            && ah.q_2.s0(message, "\u53ef\u7528\u5185\u5b58\uff0c\u4f46\u5f53\u524d\u53ea\u6709\u7ea6", false);
   }

   /**
    * Checks run in a fixed priority: a scan for QNN evidence, then whether modelFile passes the
    * "mnn" comparison, then a scan for any file that does, and finally
    * ExecutionStageBase.fromFileName on the model's name. A tree that satisfies the QNN scan is
    * reported as QNN_HTP even when it also holds .mnn files, because the first loop returns before
    * the MNN checks run.
    */
   public static final EngineType detectModelType(File root, File modelFile, boolean useBundleWalk) {
      // useBundleWalk picks PromptTranslationManager.walkBundle over zd.k_2.P; the same choice is
      // repeated for every rescan below, so all scans see the same set of files.
      zd.i_2 walk = useBundleWalk ? PromptTranslationManager.walkBundle(root) : zd.k_2.P(root);
      od.b_2 files = new zd.g(walk);

      outer:
      while (files.hasNext()) {
         File file = (File) files.next();
         if (file.isFile()) {
            // Any regular file whose lower-cased path passes ah.q_2.s0 with one of these three
            // markers decides QNN_HTP at once, before the file's name is examined.
            List markers = ad.n0_2.P(new String[]{"qnn", "qairt", "htp"});
            for (Object marker : markers) {
               String lowerPath = zd.k_2.G(file).toLowerCase(Locale.ROOT);
               if (ah.q_2.s0(lowerPath, (String) marker, false)) {
                  return EngineType.QNN_HTP;
               }
            }

            // Files failing both the nameEndsWith ".ctx" test and the ah.x_2.d0 "unet.bin" test
            // are skipped; a file passing the .ctx test falls straight through to QNN_HTP without
            // the clip rescan.
            if (!StringBuilderUtils.nameEndsWith(file, "getName(...)", ".ctx", true)) {
               if (!ah.x_2.d0(file.getName(), "unet.bin", true)) {
                  continue;
               }

               // A unet.bin only counts as QNN when a clip component is present as well.
               zd.i_2 clipWalk = useBundleWalk ? PromptTranslationManager.walkBundle(root) : zd.k_2.P(root);
               od.b_2 clipFiles = new zd.g(clipWalk);
               String name;
               // Rescans the whole tree from the start for each unet.bin candidate; when no name
               // passes the "clip" test, continue outer resumes the first scan at its next file
               // instead of returning.
               do {
                  if (!clipFiles.hasNext()) {
                     continue outer;
                  }

                  name = ((File) clipFiles.next()).getName();
               } while (!ah.q_2.s0(name, "clip", true));
            }

            return EngineType.QNN_HTP;
         }
      }

      // Reached only when no file satisfied the QNN scan; the selected model file is checked
      // before the tree so an MNN main file needs no extra walk.
      if (zd.k_2.F(modelFile).equalsIgnoreCase("mnn")) {
         return EngineType.MNN_DIFFUSION;
      }

      zd.i_2 mnnWalk = useBundleWalk ? PromptTranslationManager.walkBundle(root) : zd.k_2.P(root);
      od.b_2 mnnFiles = new zd.g(mnnWalk);
      while (mnnFiles.hasNext()) {
         File file = (File) mnnFiles.next();
         if (file.isFile() && zd.k_2.F(file).equalsIgnoreCase("mnn")) {
            return EngineType.MNN_DIFFUSION;
         }
      }

      // With no QNN or MNN evidence at all, the engine is inferred from the model file name alone.
      String name = modelFile.getName();
      return ExecutionStageBase.fromFileName(name);
   }

   /**
    * Three conditions must all hold: the extension from ah.q_2.e1 is in the inline set, the
    * lower-cased name fits one of the unet, diffusion, transformer, context, qnn or model-family
    * patterns, and it fits none of the vae, clip, text, tokenizer or encoder exclusions.
    * Lower-casing with Locale.ROOT keeps the result independent of the device language.
    */
   public static final boolean isDiffusionModelFile(String fileName) {
      Locale locale = Locale.ROOT;
      String lowerName = fileName.toLowerCase(locale);
      String extension = ah.q_2.e1('.', fileName, "").toLowerCase(locale);
      // The "text" exclusion is applied to the name with "context" removed; since "context" itself
      // spells "text", this keeps context-named files that the patterns accept, such as
      // context.bin, from being rejected by that exclusion.
      return od.l_2.p1(new String[]{"gguf", "safetensors", "sft", "ckpt", "pth", "pt", "onnx", "mnn", "bin", "ctx", "qnn"}).contains(extension)
            && (lowerName.equals("unet.mnn") || lowerName.equals("unet.ctx") || lowerName.equals("unet.qnn")
            || ah.x_2.b0(lowerName, "unet.bin", false) || ah.x_2.b0(lowerName, "unet.ctx", false)
            || ah.x_2.b0(lowerName, "unet.qnn", false) || ah.x_2.b0(lowerName, "diffusion.bin", false)
            || ah.x_2.b0(lowerName, "diffusion.ctx", false) || ah.x_2.b0(lowerName, "diffusion.qnn", false)
            || ah.x_2.b0(lowerName, "transformer.bin", false) || ah.x_2.b0(lowerName, "transformer.ctx", false)
            || ah.x_2.b0(lowerName, "transformer.qnn", false) || ah.x_2.b0(lowerName, "context.bin", false)
            || ah.x_2.b0(lowerName, "context.ctx", false) || ah.x_2.b0(lowerName, "context.qnn", false)
            || lowerName.equals("transformer.mnn") || lowerName.equals("diffusion.mnn") || ah.q_2.s0(lowerName, "qnn", false)
            || ah.q_2.s0(lowerName, "diffusion", false) || ah.q_2.s0(lowerName, "z-image", false)
            || ah.q_2.s0(lowerName, "z_image", false) || ah.q_2.s0(lowerName, "qwen-image", false)
            || ah.q_2.s0(lowerName, "qwen_image", false) || ah.q_2.s0(lowerName, "glm-image", false)
            || ah.q_2.s0(lowerName, "glm_image", false) || ah.q_2.s0(lowerName, "longcat-image", false)
            || ah.q_2.s0(lowerName, "longcat_image", false) || ah.q_2.s0(lowerName, "dreamlite", false)
            || ah.q_2.s0(lowerName, "flux", false) || ah.q_2.s0(lowerName, "sd-turbo", false) || ah.q_2.s0(lowerName, "sd_turbo", false))
            && !ah.q_2.s0(lowerName, "vae", false) && !ah.q_2.s0(lowerName, "clip", false) && !ah.q_2.s0(lowerName.replace("context", ""), "text", false)
            && !ah.q_2.s0(lowerName, "tokenizer", false) && !ah.q_2.s0(lowerName, "encoder", false);
   }

   /**
    * Recognizes the Qwen-Image OpenCL MNN bundle either from the record's recommendationId or from
    * a manifest in the bundle root or the main file's parent whose bundleId or recommendationId
    * equals the same identifier. Records with another runtime or family always get false.
    */
   public static final boolean isQwenImageOpenClBundle(LocalImageModelRecord record) {
      if (record.runtime == EngineType.MNN_DIFFUSION && record.family == SdxlPhase.QWEN_IMAGE) {
         if (Objects.equals(record.recommendationId, "qwen_image_21_mnn_opencl")) {
            return true;
         }

         String bundleRoot = record.bundleRoot;
         File bundleDir;
         if (bundleRoot != null) {
            if (ah.q_2.J0(bundleRoot)) {
               bundleRoot = null;
            }

            if (bundleRoot != null) {
               bundleDir = new File(bundleRoot);
            } else {
               bundleDir = null;
            }
         } else {
            bundleDir = null;
         }

         // Candidate directories are the bundle root, when set and not cleared by the ah.q_2.J0
         // check above, followed by the main file's parent.
         List directories = od.l_2.P0(new File[]{bundleDir, new File(record.path).getParentFile()});
         HashSet seenPaths = new HashSet<>();
         ArrayList uniqueDirectories = new ArrayList<>();
         for (Object item : directories) {
            File directory = (File) item;
            Object canonicalPath;
            try {
               canonicalPath = directory.getCanonicalPath();
            } catch (Throwable e) {
               canonicalPath = a.a_2.s(e);
            }

            String absolutePath = directory.getAbsolutePath();
            // When canonicalization threw, the absolute path serves as the dedupe key, so a
            // directory that can't be canonicalized is still checked.
            if (canonicalPath instanceof nd.m_2) {
               canonicalPath = absolutePath;
            }

            // When the bundle root is also the main file's parent, the second entry is dropped and
            // that manifest is read only once.
            if (seenPaths.add((String) canonicalPath)) {
               uniqueDirectories.add(item);
            }
         }

         for (Object item : uniqueDirectories) {
            File directory = (File) item;
            Object manifestResult;
            try {
               manifestResult = ImageBundleResolver.readManifest(directory);
            } catch (Throwable e) {
               manifestResult = a.a_2.s(e);
            }

            // A directory whose manifest can't be read counts as no match rather than failing the
            // whole check.
            if (manifestResult instanceof nd.m_2) {
               manifestResult = null;
            }

            ImageBundle manifest = (ImageBundle) manifestResult;
            if (manifest != null
                  && (Objects.equals(manifest.bundleId, "qwen_image_21_mnn_opencl") || Objects.equals(manifest.recommendationId, "qwen_image_21_mnn_opencl"))) {
               return true;
            }
         }
      }

      return false;
   }

   public static final boolean isReady(LocalImageModelRecord record) {
      return getValidationError(record) == null;
   }

   /**
    * Returns null when the record can run and otherwise a message for the failing check. Generic
    * checks on the main file and the optional component directory come first; the rest depends on
    * record.runtime, and a runtime other than the four handled ones gets a fixed localized
    * message. Every call inspects the file system again, so the result reflects the current disk
    * state.
    */
   public static final String getValidationError(LocalImageModelRecord record) {
      String displayName = record.displayName;
      SdxlPhase family = record.family;
      String bundleRoot = record.bundleRoot;
      String path = record.path;
      File modelFile = new File(path);
      // isFile() is false both for a missing path and for a directory, so both get the localized
      // missing-main-file message.
      if (ah.q_2.J0(path) || !modelFile.isFile()) {
         return "\u672c\u5730\u56fe\u50cf\u751f\u6210\u6a21\u578b\u4e3b\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\u6216\u91cd\u65b0\u5bfc\u5165\u3002";
      }

      // A zero-length main file is treated the same as an unreadable one.
      if (!modelFile.canRead() || modelFile.length() <= 0L) {
         return "\u672c\u5730\u56fe\u50cf\u751f\u6210\u6a21\u578b\u4e3b\u6587\u4ef6\u4e3a\u7a7a\u6216\u4e0d\u53ef\u8bfb\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\u6216\u91cd\u65b0\u5bfc\u5165\u3002";
      }

      File componentDir;
      // componentDir stays null unless bundleRoot is non-null and not cleared by ah.q_2.J0, so
      // records without a bundle root skip the directory check.
      if (bundleRoot != null) {
         String nonBlankRoot;
         if (!ah.q_2.J0(bundleRoot)) {
            nonBlankRoot = bundleRoot;
         } else {
            nonBlankRoot = null;
         }

         if (nonBlankRoot != null) {
            componentDir = new File(nonBlankRoot);
         } else {
            componentDir = null;
         }
      } else {
         componentDir = null;
      }

      if (componentDir != null && (!componentDir.isDirectory() || !componentDir.canRead())) {
         return "\u672c\u5730\u56fe\u50cf\u751f\u6210\u6a21\u578b\u7ec4\u4ef6\u76ee\u5f55\u4e0d\u53ef\u8bfb\u6216\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\u6216\u91cd\u65b0\u5bfc\u5165\u5b8c\u6574\u6a21\u578b\u5305\u3002";
      }

      EngineType runtime = record.runtime;
      if (runtime == EngineType.MNN_DIFFUSION) {
         // The Qwen-Image OpenCL bundle has its own checker and skips the generic MNN file lists
         // below; the raw bundleRoot is passed without the ah.q_2.J0 filter.
         if (isQwenImageOpenClBundle(record)) {
            File mainFile = new File(path);
            return MnnDiffusionBundles.checkQwenImageBundle(bundleRoot != null ? new File(bundleRoot) : null, mainFile).errorMessage();
         }

         File mainFile = new File(path);
         File rootDir;
         if (bundleRoot != null) {
            String nonBlankRoot;
            if (!ah.q_2.J0(bundleRoot)) {
               nonBlankRoot = bundleRoot;
            } else {
               nonBlankRoot = null;
            }

            if (nonBlankRoot != null) {
               rootDir = new File(nonBlankRoot);
            } else {
               rootDir = null;
            }
         } else {
            rootDir = null;
         }

         zg.h_2 manifestDirectories = zg.l_2.g0(od.l_2.x0(new File[]{rootDir, mainFile.getParentFile()}));
         PathMatcherFunction manifestReader = new PathMatcherFunction(3);
         ImageBundle manifest = (ImageBundle) zg.l_2.h0(zg.l_2.o0(new zg.c_2(0, manifestDirectories, manifestReader), new PathMatcherFunction(4)));
         // A manifest family overrides record.family for the rest of this branch, and that family
         // decides between the Sana and SD 1.5 required-file lists.
         if (manifest != null) {
            SdxlPhase manifestFamily = manifest.family;
            if (manifestFamily != null) {
               family = manifestFamily;
            }
         }

         boolean isSana = family == SdxlPhase.SANA;
         // The coerced Sana defaults are computed but not used further.
         if (isSana && manifest != null) {
            ge.a_2.p(manifest.smokeSteps, 2, 50);
         }

         if (isSana) {
            Integer width;
            if (manifest != null) {
               width = manifest.smokeWidth;
            } else {
               width = null;
            }

            if (width != null) {
               if (width.intValue() <= 0) {
                  width = null;
               }

               if (width != null) {
                  ge.a_2.p(width, 256, 1536);
               }
            }
         }

         if (isSana) {
            Integer height;
            if (manifest != null) {
               height = manifest.smokeHeight;
            } else {
               height = null;
            }

            if (height != null) {
               if (height.intValue() <= 0) {
                  height = null;
               }

               if (height != null) {
                  ge.a_2.p(height, 256, 1536);
               }
            }
         }

         File bundleDirectory;
         if (bundleRoot != null) {
            bundleDirectory = new File(bundleRoot);
         } else {
            bundleDirectory = null;
         }

         // Search directories are the main file's parent first and the bundle directory second,
         // each only if it exists as a directory; that order matters because the first complete
         // candidate wins below.
         File resourceFile = new File(path);
         pd.b_2 candidateDirectories = ad.n0_2.r();
         File parentFile = resourceFile.getParentFile();
         if (parentFile != null) {
            if (!parentFile.isDirectory()) {
               parentFile = null;
            }

            if (parentFile != null) {
               candidateDirectories.add(parentFile);
            }
         }

         if (bundleDirectory != null) {
            if (!bundleDirectory.isDirectory()) {
               bundleDirectory = null;
            }

            if (bundleDirectory != null) {
               candidateDirectories.add(bundleDirectory);
            }
         }

         pd.b_2 candidateList = ad.n0_2.l(candidateDirectories);
         // Drops a directory listed twice, keying on its canonical path or on the absolute path
         // when canonicalization fails.
         HashSet seenPaths = new HashSet<>();
         ArrayList searchDirectories = new ArrayList<>();
         ListIterator iterator = candidateList.listIterator(0);
         while (iterator.hasNext()) {
            Object item = iterator.next();
            File directory = (File) item;
            Object canonicalPath;
            try {
               canonicalPath = directory.getCanonicalPath();
            } catch (Throwable e) {
               canonicalPath = a.a_2.s(e);
            }

            String absolutePath = directory.getAbsolutePath();
            if (canonicalPath instanceof nd.m_2) {
               canonicalPath = absolutePath;
            }

            if (seenPaths.add((String) canonicalPath)) {
               searchDirectories.add(item);
            }
         }

         MnnBundleCandidate best;
         // Each search directory becomes an MnnBundleCandidate holding the required files it lacks
         // and any config error.
         if (!searchDirectories.isEmpty()) {
            ArrayList checkedCandidates = new ArrayList<>(od.q_2.t0(searchDirectories, 10));
            for (Object item : searchDirectories) {
               File directory = (File) item;
               AbstractList missingFiles;
               if (family == SdxlPhase.SANA) {
                  ArrayList missing = new ArrayList<>();
                  missingFiles = missing;
                  for (Object required : MnnDiffusionBundles.sanaRequiredFiles) {
                     if (!MnnDiffusionBundles.hasNonEmptyFile(directory, (String) required)) {
                        missing.add(required);
                     }
                  }
               } else {
                  pd.b_2 missing = ad.n0_2.r();
                  ArrayList missingRequired = new ArrayList<>();
                  for (Object required : MnnDiffusionBundles.sd15RequiredFiles) {
                     if (!MnnDiffusionBundles.hasNonEmptyFile(directory, (String) required)) {
                        missingRequired.add(required);
                     }
                  }

                  missing.addAll(missingRequired);
                  // The tokenizer requirement is met by tokenizer.mtok, by tokenizer.txt, or by
                  // vocab.json together with merges.txt. A directory holding vocab.json alone gets
                  // the combined placeholder entry added to its missing list.
                  if (!MnnDiffusionBundles.hasNonEmptyFile(directory, "tokenizer.mtok") && !MnnDiffusionBundles.hasNonEmptyFile(directory, "tokenizer.txt")
                        && (!MnnDiffusionBundles.hasNonEmptyFile(directory, "vocab.json") || !MnnDiffusionBundles.hasNonEmptyFile(directory, "merges.txt"))) {
                     missing.add("tokenizer.mtok/tokenizer.txt or vocab.json + merges.txt");
                  }

                  missingFiles = ad.n0_2.l(missing);
               }

               // Config validation runs even when files are missing, so a candidate may carry
               // both; the message built below reports the config error first.
               String configError = MnnDiffusionBundles.validateConfig(MnnConfigReader.read(directory));
               checkedCandidates.add(new MnnBundleCandidate(directory, missingFiles, configError));
            }

            // The first candidate with nothing missing and no config error wins, in
            // search-directory order.
            Object complete = null;
            for (Object item : checkedCandidates) {
               MnnBundleCandidate candidate = (MnnBundleCandidate) item;
               if (candidate.missingFiles.isEmpty() && candidate.configError == null) {
                  complete = item;
                  break;
               }
            }

            best = (MnnBundleCandidate) complete;
            // With no complete candidate, od.p_2.b1 picks one using SelectorComparator over
            // SortComparator(5); if that gives null, a placeholder with no directory and the full
            // required list is used.
            if (best == null) {
               SortComparator baseComparator = new SortComparator(5);
               best = (MnnBundleCandidate) od.p_2.b1(checkedCandidates, new SelectorComparator(baseComparator, 20));
               if (best == null) {
                  List requiredFiles = family == SdxlPhase.SANA ? MnnDiffusionBundles.sanaRequiredFiles
                        : od.p_2.g1(MnnDiffusionBundles.sd15RequiredFiles, "tokenizer.mtok/tokenizer.txt or vocab.json + merges.txt");
                  best = new MnnBundleCandidate(null, requiredFiles, null);
               }
            }
         } else {
            // No existing search directory leads to the placeholder, which produces the
            // requires-a-complete-resource-directory message.
            List requiredFiles = family == SdxlPhase.SANA ? MnnDiffusionBundles.sanaRequiredFiles
                  : od.p_2.g1(MnnDiffusionBundles.sd15RequiredFiles, "tokenizer.mtok/tokenizer.txt or vocab.json + merges.txt");
            best = new MnnBundleCandidate(null, requiredFiles, null);
         }

         // Message priority is: no directory, then config error, then missing files; a complete
         // candidate leaves message null, which means ready.
         String message = null;
         if (best.directory == null) {
            message = "MNN-Diffusion image engine requires a complete resource directory.";
         } else {
            String configError = best.configError;
            if (configError != null) {
               message = configError;
            } else if (!best.missingFiles.isEmpty()) {
               message = family == SdxlPhase.SANA
                     ? "MNN Sana bundle is incomplete: " + od.p_2.T0(best.missingFiles, ", ", null, null, null, 62) + "."
                     : "MNN-Diffusion Stable Diffusion 1.5 bundle is incomplete: " + od.p_2.T0(best.missingFiles, ", ", null, null, null, 62) + ".";
            }
         }

         return message;
      }

      // QNN directory choice: bundleRoot if it is a directory, otherwise the main file's parent;
      // unlike the MediaTek branch, bundleRoot is not passed through ah.q_2.J0 first.
      if (runtime == EngineType.QNN_HTP) {
         File directory;
         resolveDirectory: {
            if (bundleRoot != null) {
               directory = new File(bundleRoot);
               if (!directory.isDirectory()) {
                  directory = null;
               }

               if (directory != null) {
                  break resolveDirectory;
               }
            }

            directory = new File(path).getParentFile();
            if (directory == null || !directory.isDirectory()) {
               directory = null;
            }

            if (directory == null) {
               return "QNN image engine requires a complete QNN bundle directory.";
            }
         }

         // ProfileResolutions.instance means no manifest, which is accepted here and leads to the
         // name-based fallback; an InvalidBundleContract returns its message, and any type other
         // than ReadyState throws.
         ProfileResolution resolution = ImageBundleResolver.resolveManifest(directory);
         ImageBundle manifest;
         if (resolution.equals(ProfileResolutions.instance)) {
            manifest = null;
         } else {
            if (!(resolution instanceof ReadyState)) {
               if (!(resolution instanceof InvalidBundleContract)) {
                  throw new androidx.media3.exoplayer.q0(false);
               }

               return "QNN image bundle manifest is invalid: ".concat(((InvalidBundleContract) resolution).message);
            }

            manifest = ((ReadyState) resolution).manifest;
         }

         LocalImageQnnRuntimeProfile runtimeProfile;
         if (manifest != null) {
            runtimeProfile = manifest.requiredRuntimeProfile;
         } else {
            runtimeProfile = null;
         }

         String profileError;
         // The runtime profile is validated only when the manifest names one and marks it
         // completeBundleRuntime; otherwise profile checks are skipped.
         if (runtimeProfile != null) {
            if (!runtimeProfile.completeBundleRuntime) {
               runtimeProfile = null;
            }

            if (runtimeProfile != null) {
               profileError = QnnRuntimeValidator.validate(directory, runtimeProfile).message;
            } else {
               profileError = null;
            }
         } else {
            profileError = null;
         }

         if (profileError != null) {
            return profileError;
         }

         // ControlNet is required when the manifest task is CONTROL_IMAGE, or otherwise when the
         // bundleId, empty when absent, passes the "controlnet" test; needsControlNet is cleared
         // only when neither holds.
         boolean needsControlNet = true;
         if (!Objects.equals(manifest != null ? manifest.task : null, "CONTROL_IMAGE")) {
            String bundleId;
            if (manifest != null) {
               bundleId = manifest.bundleId;
            } else {
               bundleId = null;
            }

            if (!ah.q_2.s0(bundleId == null ? "" : bundleId, "controlnet", true)) {
               needsControlNet = false;
            }
         }

         if (manifest != null) {
            // A component contract decides the result by itself: missing components or a missing
            // required controlnet.bin give a message, otherwise the bundle is ready and the
            // name-based fallback is never reached. Only NoRuntimeContract falls through; any
            // other result type throws.
            RuntimeContractResult contractResult = AppUpdateViewModel.checkRuntimeContract(manifest, directory);
            if (contractResult instanceof InvalidResult) {
               return "QNN image bundle runtime contract is invalid: " + ((InvalidResult) contractResult).message;
            }

            if (contractResult instanceof ComponentContractResult) {
               ArrayList missingComponents = ((ComponentContractResult) contractResult).missingComponents;
               if (!missingComponents.isEmpty()) {
                  return "QNN image bundle manifest requires missing or empty components: " + od.p_2.T0(missingComponents, ", ", null, null, null, 62) + ".";
               }

               if (needsControlNet && CacheOps.findComponentFile(directory, "controlnet.bin") == null) {
                  return "QNN image bundle is incomplete: controlnet.bin.";
               }

               return null;
            }

            if (!contractResult.equals(NoRuntimeContract.instance)) {
               throw new androidx.media3.exoplayer.q0(false);
            }
         }

         // Without a runtime contract, fall back to guessing components from file names.
         Iterable componentFiles = zg.l_2.t0(zg.l_2.f0(zd.k_2.P(directory), new PathMatcherFunction(2)));
         // Component paths come from a walk of the directory filtered by PathMatcherFunction(2)
         // and are lower-cased with Locale.ROOT so they line up with the lower-case keywords given
         // to containsAnyKeyword.
         ArrayList componentPaths = new ArrayList<>(od.q_2.t0(componentFiles, 10));
         for (Object item : componentFiles) {
            String lowerPath = zd.k_2.G((File) item).toLowerCase(Locale.ROOT);
            componentPaths.add(lowerPath);
         }

         pd.b_2 missing = ad.n0_2.r();
         // Each of the three keyword groups adds one label when no collected path matches any of
         // its keywords, and a required controlnet.bin is checked separately; all missing labels
         // are reported together instead of stopping at the first.
         if (!containsAnyKeyword(componentPaths, "qnn", "context", "unet", "diffusion", "transformer")) {
            missing.add("QNN diffusion/context");
         }

         if (!containsAnyKeyword(componentPaths, "vae", "decoder", "ae")) {
            missing.add("VAE/AE decoder");
         }

         if (!containsAnyKeyword(componentPaths, "text_encoder", "clip", "t5", "tokenizer", "qwen", "llm")) {
            missing.add("text encoder/tokenizer");
         }

         if (needsControlNet && CacheOps.findComponentFile(directory, "controlnet.bin") == null) {
            missing.add("controlnet.bin");
         }

         pd.b_2 missingList = ad.n0_2.l(missing);
         if (!missingList.isEmpty()) {
            return "QNN image bundle is incomplete: " + od.p_2.T0(missingList, ", ", null, null, null, 62) + ".";
         }
      } else if (runtime == EngineType.MEDIATEK_NEURON) {
         File directory;
         resolveDirectory: {
            if (bundleRoot != null) {
               if (ah.q_2.J0(bundleRoot)) {
                  bundleRoot = null;
               }

               if (bundleRoot != null) {
                  directory = new File(bundleRoot);
                  if (!directory.isDirectory()) {
                     directory = null;
                  }

                  if (directory != null) {
                     break resolveDirectory;
                  }
               }
            }

            directory = new File(path).getParentFile();
            if (directory == null || !directory.isDirectory()) {
               directory = null;
            }

            if (directory == null) {
               return "MediaTek Anima requires a complete bundle directory.";
            }
         }

         // Unlike QNN, a MediaTek bundle must have a resolvable manifest; its absence and an
         // invalid contract are both errors, and an unexpected resolution type throws.
         ProfileResolution resolution = ImageBundleResolver.resolveManifest(directory);
         if (resolution.equals(ProfileResolutions.instance)) {
            return "MediaTek Anima bundle is missing the MCA v1 manifest envelope.";
         }

         if (resolution instanceof InvalidBundleContract) {
            return "MediaTek Anima bundle contract is invalid: ".concat(((InvalidBundleContract) resolution).message);
         }

         if (!(resolution instanceof ReadyState)) {
            throw new androidx.media3.exoplayer.q0(false);
         }

         ImageBundle manifest = ((ReadyState) resolution).manifest;
         // The manifest must describe exactly this combination: MEDIATEK_NEURON runtime, ANIMA
         // family and TEXT_TO_IMAGE task.
         if (manifest.runtime != EngineType.MEDIATEK_NEURON || manifest.family != SdxlPhase.ANIMA || !Objects.equals(manifest.task, "TEXT_TO_IMAGE")) {
            return "Installed bundle metadata does not describe MediaTek Anima text-to-image.";
         }

         MediaTekAotManifest aotManifest = manifest.mediatekAotManifest;
         // An AOT manifest without an Anima manifest is checked structurally: its own validate()
         // problems, plus at least two variants and either a context asset or text assets. For
         // example, one variant and no conditioning assets add two problems, reported together and
         // separated by "; ".
         if (aotManifest != null && manifest.mediatekAnimaManifest == null) {
            ArrayList problems = od.p_2.w1(aotManifest.validate());
            if (aotManifest.variants.size() < 2) {
               problems.add("an NPUG chain needs at least two execution variants");
            }

            AotConditioningContract conditioning = aotManifest.conditioning;
            if (conditioning.contextAsset == null && conditioning.textAssets.isEmpty()) {
               problems.add("NPUG execution requires an ACTX context or text assets");
            }

            if (!problems.isEmpty()) {
               return "MediaTek NPUG AOT bundle is incomplete: " + od.p_2.T0(problems, "; ", null, null, null, 62) + ".";
            }
         } else {
            // Otherwise a component contract is mandatory: NoRuntimeContract is an error here,
            // whereas the QNN branch treats it as a reason to fall back to file names.
            RuntimeContractResult contractResult = AppUpdateViewModel.checkRuntimeContract(manifest, directory);
            if (contractResult instanceof InvalidResult) {
               return "MediaTek Anima runtime contract is invalid: " + ((InvalidResult) contractResult).message;
            }

            if (!(contractResult instanceof ComponentContractResult)) {
               if (!contractResult.equals(NoRuntimeContract.instance)) {
                  throw new androidx.media3.exoplayer.q0(false);
               }

               return "MediaTek Anima bundle is missing its complete v3 runtime component contract.";
            }

            ArrayList missingComponents = ((ComponentContractResult) contractResult).missingComponents;
            if (!missingComponents.isEmpty()) {
               return "MediaTek Anima requires missing or empty components: " + od.p_2.T0(missingComponents, ", ", null, null, null, 62) + ".";
            }
         }
      } else {
         // Any runtime not handled above and not stable-diffusion.cpp gets a fixed localized
         // unsupported-engine message.
         if (runtime != EngineType.STABLE_DIFFUSION_CPP) {
            return "\u5f53\u524d\u4ec5\u652f\u6301 stable-diffusion.cpp \u6216 MNN-Diffusion \u672c\u5730\u56fe\u50cf\u5f15\u64ce\u3002";
         }

         Object selection;
         try {
            // Component selection may throw; the failure is kept as a value so that its message,
            // or a fixed fallback when the message is null, becomes the validation error instead
            // of propagating.
            selection = ReconciliationRunner.selectComponents(record);
         } catch (Throwable e) {
            selection = a.a_2.s(e);
         }

         Throwable failure = nd.n_2.a(selection);
         if (failure != null) {
            String failureMessage = failure.getMessage();
            return failureMessage == null ? "stable-diffusion.cpp image bundle component selection failed." : failureMessage;
         }

         // When the selection key is "manifest_roles", no family check runs and the record counts
         // as ready.
         if (!((RoleSelection) selection).key.equals("manifest_roles")) {
            // Family ordinals 0 to 4, 6, 11 and 12 need separate VAE and text-encoder files; 5, 7
            // to 10 and 13 need nothing more, and any other ordinal throws. The inner switch gives
            // ordinals 0, 1, 3, 6 and 12 family-specific localized requirement text, while 2, 4
            // and 11 keep the generic text.
            switch (family.ordinal()) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 6:
               case 11:
               case 12: {
                  String requirement = "VAE/AE \u548c\u6587\u672c\u7f16\u7801\u5668/LLM";
                  switch (family.ordinal()) {
                     case 0:
                        requirement = "VAE/AE \u548c Qwen3 \u6587\u672c\u7f16\u7801\u5668/LLM";
                        break;
                     case 1:
                        requirement = "Qwen-Image VAE/AE \u548c Qwen2.5-VL \u6587\u672c\u7f16\u7801\u5668/LLM";
                        break;
                     case 2:
                     case 4:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                     case 13:
                        break;
                     case 3:
                        requirement = "FLUX VAE/AE \u548c Qwen2.5-VL \u6587\u672c\u7f16\u7801\u5668/LLM";
                        break;
                     case 5:
                        requirement = "connector\u3001projector\u3001transformer\u3001VAE decoder \u548c Sana LLM";
                        break;
                     case 6:
                        requirement = "VAE/AE\uff08\u5982 flux2_ae\u3001ae.sft \u6216 ae.safetensors\uff09\u548c Qwen3 4B \u6587\u672c\u7f16\u7801\u5668/LLM";
                        break;
                     case 7:
                        requirement = "SD-Turbo \u5b8c\u6574 checkpoint";
                        break;
                     case 12:
                        requirement = "Qwen-Image VAE/AE \u548c Qwen3-0.6B \u6587\u672c\u7f16\u7801\u5668/LLM";
                        break;
                     default:
                        throw new androidx.media3.exoplayer.q0(false);
                  }

                  // Component files are looked for only under an existing bundleRoot directory;
                  // without one, the localized missing-component-package message below is returned
                  // whatever lies beside the model.
                  if (bundleRoot != null) {
                     File directory = new File(bundleRoot);
                     if (!directory.isDirectory()) {
                        directory = null;
                     }

                     if (directory != null) {
                        Object canonicalPath;
                        try {
                           canonicalPath = new File(path).getCanonicalPath();
                        } catch (Throwable e) {
                           canonicalPath = a.a_2.s(e);
                        }

                        // mainPath is the canonical main file path, or the raw path when
                        // canonicalization fails; TaskStepFunction receives it together with the
                        // record as the filter applied to the candidate files.
                        String mainPath = (String) (!(canonicalPath instanceof nd.m_2) ? canonicalPath : path);
                        zg.h_2 candidates = zg.l_2.f0(zg.l_2.f0(zd.k_2.P(directory), new PathMatcherFunction(0)), new PathMatcherFunction(1));
                        TaskStepFunction excludeMainModel = new TaskStepFunction(record, mainPath);
                        List componentFiles = zg.l_2.t0(new zg.h_2(candidates, false, excludeMainModel));
                        pd.b_2 missing = ad.n0_2.r();
                        // Breaking out of the labelled block on the first path that matches a VAE
                        // pattern skips the add, so VAE is recorded as missing only when no file
                        // matches; the text-encoder block below has the same shape.
                        vaeCheck: {
                           for (Object item : componentFiles) {
                              String lowerPath = zd.k_2.G((File) item).toLowerCase(Locale.ROOT);
                              if (ah.q_2.s0(lowerPath, "vae", false)
                                    || ah.x_2.b0(lowerPath, "/ae.sft", false)
                                    || ah.x_2.b0(lowerPath, "/ae.safetensors", false)
                                    || ah.x_2.b0(lowerPath, "_ae.safetensors", false)
                                    || ah.x_2.b0(lowerPath, "-ae.safetensors", false)
                                    || ah.x_2.b0(lowerPath, "_ae.gguf", false)
                                    || ah.x_2.b0(lowerPath, "-ae.gguf", false)) {
                                 break vaeCheck;
                              }
                           }

                           missing.add("VAE");
                        }

                        textEncoderCheck: {
                           for (Object item : componentFiles) {
                              String lowerPath = zd.k_2.G((File) item).toLowerCase(Locale.ROOT);
                              if (ah.q_2.s0(lowerPath, "text_encoder", false)
                                    || ah.q_2.s0(lowerPath, "text-encoder", false)
                                    || ah.q_2.s0(lowerPath, "text_encoders", false)
                                    || ah.q_2.s0(lowerPath, "t5xxl", false)
                                    || ah.q_2.s0(lowerPath, "t5-xxl", false)
                                    || ah.q_2.s0(lowerPath, "umt5", false)
                                    || ah.q_2.s0(lowerPath, "qwen2.5", false)
                                    || ah.q_2.s0(lowerPath, "qwen3", false)
                                    || ah.q_2.s0(lowerPath, "qwen_3", false)
                                    || ah.q_2.s0(lowerPath, "qwen-3", false)
                                    || ah.q_2.s0(lowerPath, "mistral", false)
                                    || ah.q_2.s0(lowerPath, "gemma", false)
                                    || ah.q_2.s0(lowerPath, "llm", false)) {
                                 break textEncoderCheck;
                              }
                           }

                           missing.add("\u6587\u672c\u7f16\u7801\u5668/LLM");
                        }

                        // Null means both components were found; otherwise the localized message
                        // joins the missing labels with the display name and the family's
                        // requirement text.
                        pd.b_2 missingList = ad.n0_2.l(missing);
                        return missingList.isEmpty() ? null
                              : "\u7f3a\u5c11\u7ec4\u4ef6\uff1a" + od.p_2.T0(missingList, "\u3001", null, null, null, 62) + "\u3002" + displayName
                              + " \u9700\u8981 " + requirement + "\uff0c\u4e0d\u80fd\u53ea\u7528\u5355\u4e2a GGUF \u751f\u6210\u56fe\u7247\u3002";
                     }
                  }

                  // Reached when bundleRoot is null or not a directory, so single-file models of
                  // these families always fail at this point.
                  return "\u7f3a\u5c11\u7ec4\u4ef6\u5305\uff1a" + displayName
                        + " \u53ea\u6709 diffusion \u4e3b\u6a21\u578b\uff0c\u8fd8\u9700\u8981 " + requirement
                        + "\u3002\u8bf7\u5728\u6a21\u578b\u7ba1\u7406 > \u6587\u4ef6\u4e2d\u5bfc\u5165\u5305\u542b diffusion \u4e3b\u6a21\u578b\u3001VAE/AE\u3001\u6587\u672c\u7f16\u7801\u5668/LLM \u7684 zip \u5f15\u64ce\u5305\u3002";
               }
               case 5:
               case 7:
               case 8:
               case 9:
               case 10:
               case 13:
                  break;
               default:
                  throw new androidx.media3.exoplayer.q0(false);
            }
         }
      }

      return null;
   }

   /**
    * Returns a localized note only for records that pass getValidationError and whose runtime
    * ordinal is 0 (stable-diffusion.cpp) or 1 (MNN-Diffusion); every other case returns null. The
    * note's wording then depends on the verification status ordinal.
    */
   public static final String getRuntimeStatusNote(LocalImageModelRecord record) {
      EngineType runtime = record.runtime;
      if (getValidationError(record) == null) {
         int ordinal = runtime.ordinal();
         String engineName;
         if (ordinal != 0) {
            if (ordinal != 1) {
               return null;
            }

            engineName = "MNN-Diffusion";
         } else {
            engineName = "stable-diffusion.cpp";
         }

         // Status ordinal 0 gets the not-yet-recorded note; 1 breaks out to null for MNN-Diffusion
         // and otherwise shares the mismatch note with 2 to 4; 5 yields null; 6 chooses among the
         // memory-estimate, retryable and generic notes; any other ordinal throws.
         switch (record.verificationStatus.ordinal()) {
            case 0:
               return engineName.concat(" \u5c1a\u672a\u8bb0\u5f55\u771f\u5b9e\u8fd0\u884c\u7ed3\u679c\uff0c\u53ef\u76f4\u63a5\u5c1d\u8bd5\uff1b\u672c\u6b21 native \u6267\u884c\u7ed3\u679c\u5c06\u4f5c\u4e3a\u8bca\u65ad\u4f9d\u636e\u3002");
            case 1:
               if (runtime == EngineType.MNN_DIFFUSION) {
                  break;
               }

               return engineName.concat(" \u53ef\u76f4\u63a5\u5c1d\u8bd5\uff0c\u5386\u53f2\u9a8c\u8bc1\u7c7b\u578b\u4e0e\u5f53\u524d\u5f15\u64ce\u4e0d\u5339\u914d\u3002");
            case 2:
            case 3:
            case 4:
               return engineName.concat(" \u53ef\u76f4\u63a5\u5c1d\u8bd5\uff0c\u5386\u53f2\u9a8c\u8bc1\u7c7b\u578b\u4e0e\u5f53\u524d\u5f15\u64ce\u4e0d\u5339\u914d\u3002");
            case 5:
               break;
            case 6:
               // Memory-estimate records are tested before isRetryableFailure, which excludes them
               // anyway, so they always receive their own note.
               if (isMemoryEstimateFailure(record)) {
                  return "\u65e7\u7248\u672c\u66fe\u56e0\u5185\u5b58\u4f30\u7b97\u4e2d\u6b62\u51c6\u5907\uff0c\u8fd9\u4e0d\u662f\u771f\u5b9e\u63a8\u7406\u5931\u8d25\u3002\u73b0\u5df2\u5141\u8bb8\u6309\u6240\u9009\u5c3a\u5bf8\u91cd\u65b0\u8fd0\u884c\uff0c\u4ee5\u672c\u6b21\u5b9e\u9645\u5206\u914d\u548c\u6267\u884c\u7ed3\u679c\u4e3a\u51c6\u3002";
               }

               if (isRetryableFailure(record)) {
                  return engineName + " \u4e0a\u6b21\u771f\u5b9e\u6267\u884c\u5931\u8d25\uff1a" + ah.q_2.l1(record.verificationMessage).toString()
                        + "\uff1b\u4ecd\u53ef\u76f4\u63a5\u91cd\u8bd5\uff0c\u4ee5\u672c\u6b21\u6267\u884c\u7ed3\u679c\u4e3a\u51c6\u3002";
               }

               return engineName.concat(" \u7684\u5386\u53f2\u5931\u8d25\u72b6\u6001\u6ca1\u6709\u5f53\u524d\u6267\u884c\u8bc1\u636e\uff0c\u4e0d\u4f1a\u963b\u6b62\u4f7f\u7528\uff1b\u53ef\u76f4\u63a5\u91cd\u65b0\u5c1d\u8bd5\u3002");
            default:
               throw new androidx.media3.exoplayer.q0(false);
         }
      }

      return null;
   }

   /**
    * Returns true on the first path and keyword pair that passes ah.q_2.s0; an empty path list or
    * an empty keyword array gives false.
    */
   public static final boolean containsAnyKeyword(ArrayList paths, String... keywords) {
      if (!paths.isEmpty()) {
         for (Object path : paths) {
            for (String keyword : keywords) {
               if (ah.q_2.s0((String) path, keyword, false)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Returns the canonical directory holding the complete clip file set, preferring the root
    * itself. Otherwise candidates come from manifest components naming a clip file, followed by
    * walked directories filtered by ModelFileFilter and SdxlQnnAssetsCheck; they are
    * canonicalized, confined to the root, deduplicated, reduced to complete ones and passed
    * through FileOrderComparator. Throws IOException if the root can't be canonicalized,
    * IllegalArgumentException if it is not a directory, and IllegalStateException when no
    * candidate remains.
    */
   public static final File resolveBundleDirectory(File bundleRoot) throws IOException {
      File canonicalRoot = bundleRoot.getCanonicalFile();
      if (!canonicalRoot.isDirectory()) {
         throw new IllegalArgumentException("SDXL QNN bundle directory is missing.");
      }

      if (isClipBundleComplete(canonicalRoot)) {
         return canonicalRoot;
      }

      // manifest.json directly in the root is used first; ImageBundleSupport.findFile searches for
      // one only when that is not a regular file.
      File manifestFile = new File(canonicalRoot, "manifest.json");
      if (!manifestFile.isFile()) {
         manifestFile = null;
      }

      if (manifestFile == null) {
         manifestFile = ImageBundleSupport.findFile(canonicalRoot, "manifest.json");
      }

      // Directories named by manifest components that hold a clip bundle file.
      Collection manifestDirectories;
      if (manifestFile != null) {
         Object parsed;
         try {
            // A manifest that can't be read or parsed is ignored, leaving only the walked
            // directories as candidates.
            parsed = new JSONObject(zd.k_2.K(manifestFile, ah.a_2.a));
         } catch (Throwable e) {
            parsed = a.a_2.s(e);
         }

         JSONObject manifest = (JSONObject) (parsed instanceof nd.m_2 ? null : parsed);
         if (manifest != null) {
            JSONArray components = manifest.optJSONArray("components");
            if (components != null) {
               pd.b_2 directories = ad.n0_2.r();
               int length = components.length();
               for (int index = 0; index < length; index++) {
                  JSONObject component = components.optJSONObject(index);
                  if (component != null) {
                     // Only components whose path resolves to a file named in clipBundleFileNames
                     // contribute, and what they contribute is their parent directory; other
                     // components are ignored.
                     String componentPath = component.optString("path");
                     if (componentPath != null) {
                        if (ah.q_2.J0(componentPath)) {
                           componentPath = null;
                        }

                        if (componentPath != null) {
                           File componentFile = ModelImportUtils.resolveRelativeFile(canonicalRoot, componentPath);
                           if (componentFile != null && clipBundleFileNames.contains(componentFile.getName())) {
                              File parentFile = componentFile.getParentFile();
                              if (parentFile != null) {
                                 directories.add(parentFile);
                              }
                           }
                        }
                     }
                  }
               }

               manifestDirectories = ad.n0_2.l(directories);
            } else {
               manifestDirectories = null;
            }
         } else {
            manifestDirectories = null;
         }
      } else {
         manifestDirectories = null;
      }

      // Manifest directories precede walked ones, so when both yield the same path the manifest
      // entry is the one kept by the dedupe below.
      ArrayList candidates = od.p_2.f1(manifestDirectories == null ? od.w_2.a : manifestDirectories,
            zg.l_2.t0(zg.l_2.f0(zg.l_2.f0(zd.k_2.P(canonicalRoot).c(5), ModelFileFilter.INSTANCE), SdxlQnnAssetsCheck.ASSETS_CHECK)));
      ArrayList canonicalCandidates = new ArrayList<>();
      for (Object item : candidates) {
         File candidate = (File) item;
         Object canonicalResult;
         try {
            canonicalResult = candidate.getCanonicalFile();
         } catch (Throwable e) {
            canonicalResult = a.a_2.s(e);
         }

         // Candidates that can't be canonicalized are dropped instead of failing the whole call.
         if (canonicalResult instanceof nd.m_2) {
            canonicalResult = null;
         }

         File canonicalCandidate = (File) canonicalResult;
         if (canonicalCandidate != null) {
            canonicalCandidates.add(canonicalCandidate);
         }
      }

      ArrayList insideRoot = new ArrayList<>();
      for (Object item : canonicalCandidates) {
         String candidatePath = ((File) item).getPath();
         // Comparing canonical paths against the canonical root drops candidates that resolve
         // outside it, such as a symlinked directory pointing elsewhere.
         if (StringBuilderUtils.startsWithPath(canonicalRoot.getPath(), File.separator, candidatePath, false)) {
            insideRoot.add(item);
         }
      }

      HashSet seenPaths = new HashSet<>();
      ArrayList uniqueCandidates = new ArrayList<>();
      for (Object item : insideRoot) {
         if (seenPaths.add(((File) item).getPath())) {
            uniqueCandidates.add(item);
         }
      }

      ArrayList completeCandidates = new ArrayList<>();
      for (Object item : uniqueCandidates) {
         if (isClipBundleComplete((File) item)) {
            completeCandidates.add(item);
         }
      }

      // Complete directories pass through od.p_2.n1 with FileOrderComparator(canonicalRoot, 2),
      // and od.p_2.O0 of that result is returned; a null result throws.
      File best = (File) od.p_2.O0(od.p_2.n1(completeCandidates, new FileOrderComparator(canonicalRoot, 2)));
      if (best == null) {
         throw new IllegalStateException("SDXL QNN bundle requires clip.mnn, clip_2.mnn(+weight), tokenizer.json, token_emb*.bin and pos_emb*.bin in one component directory.");
      }

      return best;
   }

   /**
    * Loads the model list once, derives the readiness map and the summary from that same list and
    * the selected model key, refreshes the readiness gate, then dispatches one event carrying
    * models, readiness, summary and statusMessage. Building every value from one load keeps the
    * event's parts consistent with each other.
    */
   public static final void publishImageModelStatus(EventBus eventBus, McaServiceHub localImageModelStore, Context context, Notifier managedRuntimeReadinessRefreshGate, String statusMessage) {
      List models = localImageModelStore.loadLocalImageModels(true);
      LinkedHashMap readiness = AssistantMapper.buildReadinessMap(context, models);
      String summary = AssistantMapper.buildStatusSummary(ReconciliationRunner.selectedModelKey(localImageModelStore), models, readiness);
      managedRuntimeReadinessRefreshGate.refresh();
      eventBus.dispatch(new DispatchingLambda(models, readiness, summary, statusMessage, 12));
   }
}
