/*
 * Prepares the DSH home directory on the device. It seeds the home through DshHomeSeeder and links
 * tool paths under the home to libraries in the app's native library directory. It also copies
 * bundled skill assets into home/bundled-skills. Both seed methods install bundled skills only
 * after the seeder reports AgentPolicy.INSTANCE; otherwise they log the refusal and return false.
 * The skill install checks every asset path, bounds the file count and total size, and writes each
 * file through a synced temporary sibling. It stops at the first failing asset. Every diagnostic
 * goes through logLine, which passes each line through Redactor.redact before logging.
 */
package dsh.client;

import app.importer.SharedHelpers;

import text.IntegerParser;

import text.StringUtils;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import androidx.media3.exoplayer.q0;

import app.mcp.config.AgentPolicy;
import app.mcp.config.ServerStatus;
import app.mcp.config.DshConfig;
import app.mcp.config.DshHomeSeeder;

import app.payload.FsyncResult;
import app.payload.Fsyncer;
import app.payload.PayloadInstaller;
import app.payload.Synced;
import app.payload.UnsupportedResult;

import app.process2.FailedResult;
import app.process2.InstallResult;
import app.process2.Missing;
import app.process2.ProcessUtils;
import app.process2.UnchangedResult;
import app.process2.WrittenResult;
import app.process2.Failed;

import app.runtime3.StringFormatter;

import app.tasks.Formatter;

import app.localapi.Utils;

import app.metadata.MetadataUtils;

import app.util2.NativeSupport;

import app.recovery2.PayloadHolder;

import agent.workflow.ArchiveRuntime;
import agent.workflow.ToolRuntime;

import dsh.model.GatewayEndpoint;

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import lang.Failure;
import lang.Result;
import kotlin.Unit;

import arrays.ArrayHelpers;

import pointer.icon.StringBuilderUtils;

import pluginclient.LoaderConfig;

import redaction.Redactor;

import results.ResultUtils;

import intrinsics.Intrinsics;

import fileio.FileIO;

public final class DshHomeInstaller {
  public final DshRuntimeService runtimeService;
  public final DshConfig config;
  public final EndpointHolder endpointHolder;
  public final CapabilityHolder capabilityHolder;
  public final HostBuildHolder hostBuildHolder;
  public final DshHomeSeeder seedResolver;
  /**
   * Directory of the app's extracted native libraries; every tool link and the node link point
   * into it.
   */
  public final File nativeLibraryDir;
  /**
   * Its first component is a PayloadHolder supplying the AssetManager, asset path and label for
   * skills; its second is the Fsyncer used for temp files and skill directories.
   */
  public final ArchiveRuntime assetReader;
  public final PayloadInstaller fileSyncer;
  public final ProcessUtils bundleIndex;
  /**
   * Built from a ToolRuntime and the config's stop grace and stop kill delays in milliseconds.
   */
  public final LoaderConfig processSupervisor;
  /**
   * Device ABIs from Build.SUPPORTED_ABIS, kept in the platform's preference order.
   */
  public final List supportedAbis;
  /**
   * Holds only arm64-v8a.
   */
  public final List abiFallback;

  /**
   * Fixed table of tool entry points, each mapping a path relative to the DSH home to a library
   * file name in nativeLibraryDir. Several commands share libdshcmd.so or libdshpython.so.
   * bin/node is linked again by createToolLinks from the configured node library.
   */
  public static final List toolLinks;

  static {
    // Sized exactly for the 19 entries assigned below; the resulting list keeps this order.
    ToolLink[] links = new ToolLink[19];
    ToolLink link0 = new ToolLink("bin/node", "libdshnode.so");
    ToolLink link1 = new ToolLink("runtime/bin/node", "libdshnode.so");
    ToolLink link3 = new ToolLink("runtime/bin/rg", "libdshrg.so");
    ToolLink link4 = new ToolLink("runtime/bin/curl", "libdshcurl.so");
    ToolLink link5 = new ToolLink("bin/git", "libdshgit.so");
    ToolLink link6 =
        new ToolLink("git/libexec/git-core/git-remote-http", "libdshgitremotehttp.so");
    ToolLink link7 =
        new ToolLink("git/libexec/git-core/git-remote-https", "libdshgitremotehttps.so");
    ToolLink link8 = new ToolLink("bin/npm", "libdshcmd.so");
    ToolLink link9 = new ToolLink("bin/npx", "libdshcmd.so");
    ToolLink link10 = new ToolLink("bin/pnpm", "libdshcmd.so");
    ToolLink link11 = new ToolLink("bin/pnpx", "libdshcmd.so");
    ToolLink link12 = new ToolLink("bin/pip", "libdshcmd.so");
    ToolLink link13 = new ToolLink("bin/pip3", "libdshcmd.so");
    ToolLink link14 = new ToolLink("bin/bash", "libdshcmd.so");
    ToolLink link15 = new ToolLink("python/bin/python3.14", "libdshpython.so");
    ToolLink link16 = new ToolLink("python/bin/python3", "libdshpython.so");
    ToolLink link17 = new ToolLink("bin/python", "libdshpython.so");
    ToolLink link18 = new ToolLink("bin/python3", "libdshpython.so");
    ToolLink link19 = new ToolLink("bin/python3.14", "libdshpython.so");
    links[0] = link0;
    links[1] = link1;
    links[2] = link3;
    links[3] = link4;
    links[4] = link5;
    links[5] = link6;
    links[6] = link7;
    links[7] = link8;
    links[8] = link9;
    links[9] = link10;
    links[10] = link11;
    links[11] = link12;
    links[12] = link13;
    links[13] = link14;
    links[14] = link15;
    links[15] = link16;
    links[16] = link17;
    links[17] = link18;
    links[18] = link19;
    toolLinks = SharedHelpers.listOfElements(links);
  }

  /**
   * Builds every collaborator eagerly. runtimeService must be non-null, because its application
   * info supplies nativeLibraryDir.
   */
  public DshHomeInstaller(
      DshRuntimeService runtimeService,
      DshConfig config,
      EndpointHolder endpointHolder,
      CapabilityHolder capabilityHolder,
      HostBuildHolder hostBuildHolder) {
    Intrinsics.i("config", config);
    Intrinsics.i("endpointHolder", endpointHolder);
    Intrinsics.i("capabilityHolder", capabilityHolder);
    Intrinsics.i("hostBuildHolder", hostBuildHolder);
    this.runtimeService = runtimeService;
    this.config = config;
    this.endpointHolder = endpointHolder;
    this.capabilityHolder = capabilityHolder;
    this.hostBuildHolder = hostBuildHolder;
    seedResolver = new DshHomeSeeder(config);
    String libraryDir = runtimeService.getApplicationInfo().nativeLibraryDir;
    nativeLibraryDir = new File(libraryDir);
    PayloadHolder assetHolder = new PayloadHolder(runtimeService);
    assetReader = new ArchiveRuntime(assetHolder);
    // A second PayloadHolder, this one also given config, backs the PayloadInstaller; the
    // service-only holder above backs skill reads.
    PayloadHolder payloadHolder = new PayloadHolder(runtimeService, config);
    fileSyncer = new PayloadInstaller(config, payloadHolder);
    bundleIndex = new ProcessUtils();
    processSupervisor =
        new LoaderConfig(new ToolRuntime(), config.stopGraceMillis, config.stopKillMillis);
    String[] abis = Build.SUPPORTED_ABIS;
    Intrinsics.h("SUPPORTED_ABIS", abis);
    supportedAbis = ArrayHelpers.toList(abis);
    abiFallback = SharedHelpers.listOfSingle("arm64-v8a");
  }

  /**
   * Seeds the home without a gateway endpoint, so prepare receives null. When the seeder returns
   * AgentPolicy.INSTANCE, bundled skills are installed and true is returned. A Failed state is
   * logged with its code and detail and returns false. Any other state type throws instead of
   * returning.
   */
  public final Boolean seedAccountOnly() {
    ServerStatus state = seedResolver.prepare(null);
    boolean seeded;
    if (state.equals(AgentPolicy.INSTANCE)) {
      installBundledSkills();
      seeded = true;
    } else {
      if (!(state instanceof app.mcp.config.Failed)) {
        throw new q0(false);
      }
      app.mcp.config.Failed failed = (app.mcp.config.Failed) state;
      logLine(
          "dsh: account-only seed refused code=" + failed.code.name() + " detail=" + failed.detail);
      seeded = false;
    }
    return seeded;
  }

  /**
   * Relinks tool entry points under homeDir to native libraries, and does nothing if homeDir/bin
   * is not a directory. A table entry is linked only when its library file exists and the link's
   * parent directory already exists; no directories are created here. Each link replaces whatever
   * was at its path. A failure is logged with only the exception class name and does not stop the
   * remaining links.
   */
  public final void createToolLinks(File homeDir) {
    File binDir = new File(homeDir, "bin");
    if (!binDir.isDirectory()) {
      return;
    }
    Iterator iterator = toolLinks.iterator();
    File nativeDir;
    while (true) {
      boolean hasNext = iterator.hasNext();
      // nativeDir is read before the exit check so it is still set when the loop ends; the bash
      // and node steps after the loop use it.
      nativeDir = this.nativeLibraryDir;
      if (!hasNext) {
        break;
      }
      ToolLink link = (ToolLink) iterator.next();
      String libraryName = link.libraryName;
      String payloadRelativePath = link.payloadRelativePath;
      File libraryFile = new File(nativeDir, libraryName);
      if (libraryFile.isFile()) {
        File linkFile = new File(homeDir, payloadRelativePath);
        File parentFile = linkFile.getParentFile();
        if (parentFile != null && parentFile.isDirectory()) {
          Object outcome;
          try {
            // Deleting first is needed because createSymbolicLink fails when the path already
            // exists, including a stale link from an earlier run.
            Files.deleteIfExists(linkFile.toPath());
            outcome =
                Files.createSymbolicLink(linkFile.toPath(), libraryFile.toPath());
          } catch (Throwable e1) {
            outcome = ResultUtils.createFailure(e1);
          }
          // Success and failure share one outcome slot per link; only a non-null failure is
          // logged.
          Throwable failure = Result.a(outcome);
          if (failure != null) {
            logLine(
                Formatter.concat(
                    "dsh: tool link ",
                    payloadRelativePath,
                    " not created (",
                    failure.getClass().getSimpleName(),
                    ")"));
          }
        }
      }
    }
    // Without the command launcher library, an existing bash entry points at the system shell.
    if (!StringBuilderUtils.containsFile(nativeDir, "libdshcmd.so")) {
      Object bashOutcome;
      try {
        File bashFile = new File(binDir, "bash");
        // exists() follows links, so the isSymbolicLink test also catches a dangling bash link. A
        // bash entry that is absent stays absent rather than being created.
        if (bashFile.exists() || Files.isSymbolicLink(bashFile.toPath())) {
          Files.deleteIfExists(bashFile.toPath());
          Files.createSymbolicLink(
              bashFile.toPath(), new File("/system/bin/sh").toPath());
        }
        bashOutcome = Unit.INSTANCE;
      } catch (Throwable e1) {
        bashOutcome = ResultUtils.createFailure(e1);
      }
      Throwable bashFailure = Result.a(bashOutcome);
      if (bashFailure != null) {
        logLine(
            "dsh: bash shim link not created ("
                + bashFailure.getClass().getSimpleName()
                + ")");
      }
    }
    // Runs after the table loop so bin/node ends up pointing at config.nodeLibraryName, replacing
    // the table's libdshnode.so link. Unlike table entries, it is created even when that library
    // file is absent, which leaves a dangling link.
    Object nodeOutcome;
    try {
      File nodeFile = new File(binDir, "node");
      Files.deleteIfExists(nodeFile.toPath());
      Path path = nodeFile.toPath();
      String nodeLibrary = config.nodeLibraryName;
      nodeOutcome =
          Files.createSymbolicLink(path, new File(nativeDir, nodeLibrary).toPath());
    } catch (Throwable e1) {
      nodeOutcome = ResultUtils.createFailure(e1);
    }
    Throwable nodeFailure = Result.a(nodeOutcome);
    if (nodeFailure != null) {
      logLine(
          "dsh: node link not created ("
              + nodeFailure.getClass().getSimpleName()
              + ")");
    }
  }

  /**
   * Same flow as seedAccountOnly, except the seeder prepares the home for the given gateway
   * endpoint and the refusal log names a DSH home seed.
   */
  public final Boolean seedHome(GatewayEndpoint endpoint) {
    DshHomeSeeder seeder = this.seedResolver;
    seeder.getClass();
    Intrinsics.i("endpoint", endpoint);
    ServerStatus state = seeder.prepare(endpoint);
    boolean seeded;
    if (state.equals(AgentPolicy.INSTANCE)) {
      installBundledSkills();
      seeded = true;
    } else {
      if (!(state instanceof app.mcp.config.Failed)) {
        throw new q0(false);
      }
      app.mcp.config.Failed failed = (app.mcp.config.Failed) state;
      logLine(
          "dsh: DSH home seed refused code=" + failed.code.name() + " detail=" + failed.detail);
      seeded = false;
    }
    return seeded;
  }

  /**
   * Returns false for a pid of 0 or below without touching the filesystem; otherwise it returns
   * whether the /proc entry built from the pid exists.
   */
  public final boolean isProcessAlive(int pid) {
    return pid > 0 && new File(Formatter.prefixed(pid, "/proc/")).exists();
  }

  /**
   * Every log line of this class passes here: Redactor.redact receives config.maxLineBytes and the
   * raw line, and its result is logged at info level under tag McaDsh.
   */
  public final void logLine(String line) {
    Intrinsics.i("line", line);
    List patterns = Redactor.PATTERNS;
    Log.i("McaDsh", Redactor.redact(config.maxLineBytes, line));
  }

  /**
   * Copies the bundled skill assets into homeDir/bundled-skills and logs one summary line. Work
   * stops at the first failing asset and leaves files already written in place. The outcome is an
   * InstallResult, a Missing or a FailedResult.
   */
  public final void installBundledSkills() {
    File homeDir = config.getHomeDir();
    ArchiveRuntime archive = assetReader;
    PayloadHolder holder = (PayloadHolder) archive.first;
    String skillLabel = (String) holder.tertiary;
    Object outcome;
    // Every break out of l1 carries an already-set outcome down to the logging step at the end.
    l1: {
      ArrayList assets;
      try {
        String assetPath = (String) holder.secondary;
        Object listing;
        // A failing list call becomes a failure value and is then treated exactly like an empty
        // listing.
        try {
          listing = ((AssetManager) holder.primary).list(assetPath);
        } catch (Throwable e1) {
          listing = ResultUtils.createFailure(e1);
        }
        boolean failed = listing instanceof Failure;
        assets = null;
        String[] ss = (String[]) (failed ? null : listing);
        // assets stays null when the listing failed or was empty, which reports Missing below;
        // otherwise listAssetFiles fills it with names found under the asset path.
        if (ss != null && ss.length != 0) {
          assets = new ArrayList();
          holder.listAssetFiles(0, assetPath, assets);
        }
      } catch (Throwable e1) {
        // Only exceptions thrown while collecting names land here; a failing list call was already
        // absorbed above.
        outcome =
            new FailedResult(
                MetadataUtils.concatStrings(
                    "cannot list ",
                    skillLabel,
                    ": ",
                    ArchiveRuntime.describeFailure(e1)));
        break l1;
      }
      if (assets == null) {
        outcome = new Missing(Utils.concatTwo("no bundled skill asset in ", skillLabel));
      } else if (assets.isEmpty()) {
        outcome = new Missing(Utils.concatTwo("no bundled skill file in ", skillLabel));
      } else if (assets.size() > 64) {
        outcome =
            new FailedResult(
                Formatter.surround(
                    assets.size(),
                    "the bundled skill asset carries ",
                    " files, more than the 64 bound"));
      } else {
        File skillsRoot = new File(homeDir, "bundled-skills");
        // The root must not be a symlink, and must be absent or a directory when checked without
        // following links. It must exist as a directory afterward. The second isDirectory after
        // mkdirs also accepts a directory that appeared concurrently.
        if (!Files.isSymbolicLink(skillsRoot.toPath())
            && (!Files.exists(skillsRoot.toPath(), LinkOption.NOFOLLOW_LINKS)
                || skillsRoot.isDirectory())
            && (skillsRoot.isDirectory() || skillsRoot.mkdirs() || skillsRoot.isDirectory())) {
          ArrayList warnings = new ArrayList();
          Iterator iterator = assets.iterator();
          // Running totals across all assets: totalBytes bounds the whole install, while written
          // and unchanged feed the InstallResult.
          long totalBytes = 0L;
          int written = 0;
          int unchanged = 0;
          while (iterator.hasNext()) {
            String assetName = (String) iterator.next();
            l3: {
              // A name must have 1 to 240 characters, no leading slash, no backslash and no
              // control character below 32 or DEL. Any breach exits l3 to the unsafe-path failure,
              // which aborts the whole install.
              if (assetName.length() != 0
                  && assetName.length() <= 240
                  && !StringUtils.startsWithChar(assetName, '/')
                  && !StringUtils.containsChar(assetName, '\\')) {
                for (int index = 0; index < assetName.length(); index++) {
                  char charAt = assetName.charAt(index);
                  if (Intrinsics.compare(charAt, 32) < 0 || charAt == '\u007f') {
                    break l3;
                  }
                }
                // Every segment must be non-empty and neither . nor .., with at most 4 segments.
                // For example skills/a/SKILL.md passes, while a/../b, a//b and a/b/c/d/e are
                // rejected.
                List segments = StringUtils.split(assetName, new char[] {'/'}, 0, 6);
                if (segments.size() <= 4) {
                  l4: {
                    if (!segments.isEmpty()) {
                      Iterator iterator1 = segments.iterator();
                      String segment;
                      do {
                        if (!iterator1.hasNext()) {
                          break l4;
                        }
                        segment = (String) iterator1.next();
                      } while (segment.length() != 0
                          && !segment.equals(".")
                          && !segment.equals(".."));
                      break l3;
                    }
                  }
                  // The name checks above are lexical; the canonical comparison below also
                  // resolves links already on disk, so a link inside the root that leads elsewhere
                  // is refused. An I/O error while canonicalising counts as escaping.
                  File target =
                      new File(
                          skillsRoot, IntegerParser.replaceChar(assetName, '/', File.separatorChar));
                  Object checked;
                  try {
                    // The trailing separator stops a sibling such as bundled-skills-x from
                    // matching the root by prefix; it also means the root itself never matches.
                    String rootPrefix = skillsRoot.getCanonicalFile().getPath() + File.separator;
                    String canonicalTarget = target.getCanonicalFile().getPath();
                    Intrinsics.h("getPath(...)", canonicalTarget);
                    checked = IntegerParser.startsWith(canonicalTarget, rootPrefix, false);
                  } catch (Throwable e1) {
                    checked = ResultUtils.createFailure(e1);
                  }
                  Boolean falseValue = Boolean.FALSE;
                  if (checked instanceof Failure) {
                    checked = falseValue;
                  }
                  if (!(Boolean) checked) {
                    outcome =
                        new FailedResult(
                            "the bundled skill path escapes the managed root: " + assetName);
                    break l1;
                  }
                  byte[] bytes;
                  try {
                    // A null read and a thrown read both abort the install; readAssetBytes
                    // receives the original slash-separated name.
                    bytes = archive.readAssetBytes(assetName);
                    if (bytes == null) {
                      outcome =
                          new FailedResult(
                              "the bundled skill asset is unreadable: " + assetName);
                      break l1;
                    }
                  } catch (Throwable e1) {
                    outcome =
                        new FailedResult(
                            MetadataUtils.concatStrings(
                                "cannot read the bundled skill asset ",
                                assetName,
                                ": ",
                                ArchiveRuntime.describeFailure(e1)));
                    break l1;
                  }
                  // The bound covers the sum over all assets, checked after each read and before
                  // that asset is written. With assets of 3 MiB and 2 MiB, the first is written;
                  // the second raises the total to 5 MiB, and the install stops with the first
                  // file kept.
                  totalBytes += (long) bytes.length;
                  if (totalBytes > 4194304L) {
                    outcome =
                        new FailedResult(
                            "the bundled skill asset exceeds the 4194304 byte bound");
                    break l1;
                  }
                  // Per-file step: block l5 leaves result as writtenMarker, unchangedMarker or a
                  // Failed carrying the reason.
                  Fsyncer fsyncer = (Fsyncer) archive.second;
                  Path targetPath = target.toPath();
                  boolean symbolicLink = Files.isSymbolicLink(targetPath);
                  WrittenResult writtenMarker = WrittenResult.INSTANCE;
                  UnchangedResult unchangedMarker = UnchangedResult.INSTANCE;
                  Object result;
                  l5: {
                    // A symlinked target is refused rather than written through, and any other
                    // non-regular file is refused too; NOFOLLOW_LINKS keeps these checks about the
                    // path itself.
                    if (symbolicLink) {
                      result =
                          new Failed("the target is a symlink; refusing to write through it");
                    } else {
                      LinkOption[] options = new LinkOption[1];
                      LinkOption option = LinkOption.NOFOLLOW_LINKS;
                      options[0] = option;
                      if (Files.exists(targetPath, options)
                          && !Files.isRegularFile(targetPath, option)) {
                        result = new Failed("the target exists and is not a regular file");
                      } else {
                        // Identical bytes on disk skip the write and count as unchanged, so a
                        // repeat run with the same assets writes nothing. An existing file that
                        // cannot be read is treated as different and rewritten.
                        if (Files.isRegularFile(targetPath, option)) {
                          Object sameContent;
                          try {
                            sameContent = Arrays.equals(FileIO.readBytes(target), bytes);
                          } catch (Throwable e1) {
                            sameContent = ResultUtils.createFailure(e1);
                          }
                          Boolean falseValue2 = Boolean.FALSE;
                          if (sameContent instanceof Failure) {
                            sameContent = falseValue2;
                          }
                          if ((Boolean) sameContent) {
                            result = unchangedMarker;
                            break l5;
                          }
                        }
                        // Missing parent directories are created here, but a parent that is itself
                        // a symlink is refused.
                        File parentFile = target.getParentFile();
                        if (parentFile == null) {
                          result = new Failed("the target has no parent directory");
                        } else if (!parentFile.isDirectory()
                            && !parentFile.mkdirs()
                            && !parentFile.isDirectory()) {
                          result =
                              new Failed(
                                  Utils.concatTwo(
                                      "cannot create ", parentFile.getAbsolutePath()));
                        } else if (Files.isSymbolicLink(parentFile.toPath())) {
                          result = new Failed("the target directory is a symlink");
                        } else {
                          // The content goes to a hidden temporary sibling, is synced, then moved over the target.
                          File tempFile =
                              new File(
                                  parentFile,
                                  StringFormatter.join(
                                      ".", target.getName(), ".mca-tmp"));
                          Throwable failure;
                          l6: {
                            // Any failure once the temp file may exist breaks out of l6 with
                            // failure set; the code after l6 deletes the temp file and reports
                            // that failure.
                            FileOutputStream stream;
                            try {
                              stream = new FileOutputStream(tempFile);
                            } catch (Throwable openError) {
                              failure = openError;
                              break l6;
                            }
                            // On a write or flush error the stream is closed with that error
                            // attached; the error, or whatever the close step throws instead,
                            // becomes failure.
                            try {
                              stream.write(bytes);
                              stream.flush();
                            } catch (Throwable writeError) {
                              try {
                                throw writeError;
                              } catch (Throwable rethrown) {
                                try {
                                  NativeSupport.closeWithSuppressed(stream, writeError);
                                  throw rethrown;
                                } catch (Throwable closeFailure) {
                                  failure = closeFailure;
                                  break l6;
                                }
                              }
                            }
                            try {
                              stream.close();
                              // The temp file is closed and fsynced before it replaces the target.
                              // Synced or UnsupportedResult lets the move go ahead, while a Failed
                              // deletes the temp file and fails this asset.
                              FsyncResult fileSync = fsyncer.syncFile(tempFile);
                              if (fileSync instanceof app.payload.Failed) {
                                try {
                                  Files.deleteIfExists(tempFile.toPath());
                                } catch (Throwable e2) {
                                  ResultUtils.createFailure(e2);
                                }
                                String detail = ((app.payload.Failed) fileSync).detail;
                                result = new Failed("file fsync failed: " + detail);
                                break l5;
                              }
                              if (!(fileSync instanceof Synced)
                                  && !(fileSync instanceof UnsupportedResult)) {
                                throw new q0(false);
                              }
                              // moveReplacing overwrites the existing target; an exception here is
                              // handled like a write failure, so the temp file is deleted.
                              ArchiveRuntime.moveReplacing(tempFile, target);
                            } catch (Throwable e2) {
                              failure = e2;
                              break l6;
                            }
                            // Directory fsync runs after the move and only ever adds warnings,
                            // because the file already counts as written. A Failed adds one
                            // warning for each file.
                            FsyncResult dirSync = fsyncer.syncDirectory(parentFile);
                            l7: {
                              if (dirSync instanceof app.payload.Failed) {
                                String detail2 =
                                    ((app.payload.Failed) dirSync).detail;
                                warnings.add("skill directory fsync failed: " + detail2);
                              } else if (dirSync instanceof UnsupportedResult) {
                                // The unsupported warning is recorded only once.
                                l8: {
                                  if (!warnings.isEmpty()) {
                                    Iterator iterator1 = warnings.iterator();
                                    do {
                                      if (!iterator1.hasNext()) {
                                        break l8;
                                      }
                                    } while (!IntegerParser.startsWith(
                                        (String) iterator1.next(),
                                        "skill directory fsync unsupported",
                                        false));
                                    break l7;
                                  }
                                }
                                String detail3 = ((UnsupportedResult) dirSync).detail;
                                warnings.add("skill directory fsync unsupported: " + detail3);
                              } else if (!(dirSync instanceof Synced)) {
                                throw new q0(false);
                              }
                            }
                            result = writtenMarker;
                            break l5;
                          }
                          // Cleanup is best effort: a failed delete is wrapped and dropped, and
                          // the asset fails with the original failure described.
                          try {
                            Files.deleteIfExists(tempFile.toPath());
                          } catch (Throwable e2) {
                            ResultUtils.createFailure(e2);
                          }
                          result = new Failed(ArchiveRuntime.describeFailure(failure));
                        }
                      }
                    }
                  }
                  // Written and unchanged go on to the next asset. A Failed aborts the install
                  // with the asset name, so later assets are neither read nor written.
                  if (result.equals(writtenMarker)) {
                    written++;
                    continue;
                  }
                  if (result.equals(unchangedMarker)) {
                    unchanged++;
                    continue;
                  }
                  if (result instanceof Failed) {
                    outcome =
                        new FailedResult(
                            MetadataUtils.concatStrings(
                                "cannot install ",
                                assetName,
                                ": ",
                                ((Failed) result).detail));
                    break l1;
                  }
                  throw new q0(false);
                }
              }
            }
            outcome =
                new FailedResult("the bundled skill asset carries an unsafe path: " + assetName);
            break l1;
          }
          // Reached only when every asset passed; warnings from directory fsyncs travel with the
          // counts.
          outcome = new InstallResult(skillsRoot, written, unchanged, warnings);
        } else {
          outcome =
              new FailedResult(
                  Utils.concatTwo(
                      "cannot create the managed bundled skill root: ",
                      skillsRoot.getAbsolutePath()));
        }
      }
    }
    // The success line reports counts only; collected warnings are not logged here.
    if (outcome instanceof InstallResult) {
      InstallResult installed = (InstallResult) outcome;
      logLine(
          "dsh: bundled skills installed root=bundled-skills written="
              + installed.written
              + " unchanged="
              + installed.unchanged);
    } else if (outcome instanceof Missing) {
      logLine("dsh: bundled skills absent: " + ((Missing) outcome).detail);
    } else {
      if (!(outcome instanceof FailedResult)) {
        throw new q0(false);
      }
      logLine("dsh: bundled skills install failed: " + ((FailedResult) outcome).detail);
    }
  }
}
