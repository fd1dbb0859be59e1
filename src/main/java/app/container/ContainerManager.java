/*
 * Owns the container layout, the install paths derived from it, the install UI state holder and a
 * coroutine scope. The install paths are the library directory, a loader path inside the native
 * library directory and a tmp directory under the container directory. The static probe gathers
 * facts from the layout and from the values of the two SandboxStartupTask providers. It turns
 * those facts into a ContainerProbe verdict with a title and a user-facing explanation. Only a
 * SUPPORTED verdict also yields a ContainerSpec. Every other verdict is returned inside
 * ContainerState with a null spec.
 */
package app.container;

import ah.IdValidator;
import app.text.StringUtils;
import app.importer.SharedHelpers;
import app.settings.AppSettings;
import app.agent6.EngineSupport;
import app.bridge2.SandboxStartupTask;
import app.recovery2.PayloadHolder;
import app.sync.ChatStateHolder;
import app.sync.StateHolders;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import app.ui.compose.JobHandle;
import app.tasks.Formatter;
import app.runtime3.StringFormatter;
import app.metadata.MetadataUtils;
import app.task.NoItems;
import scheduling.DispatcherContext;
import scheduling.IoScheduler;

import java.util.List;

/**
 * Holds the container layout, the install paths and the install UI state,
 * and probes whether proot and the rootfs are ready to run.
 */
public final class ContainerManager {

   public static final Object lock = new Object();
   public static ContainerManager instance;

   /**
    * The layout read both by the constructor, to build the install paths, and by probe, to collect
    * facts and the mount.
    */
   public final ContainerLayout config;

   public final PayloadHolder installPaths;
   public final AppSettings scope;
   public final SandboxStartupTask persistedUris;
   public final SandboxStartupTask executableProvider;

   /**
    * Starts as not running, not done, with no fraction and the NoItems.INSTANCE line list. uiState
    * wraps this same holder rather than a copy.
    */
   public final ChatStateHolder _state;
   /** _state seen as gh.c1_2, the name LambdaDispatcher kind 20 (install progress) reads it by. */
   public final gh.c1_2 uiState;

   public ContainerManager(ContainerLayout config,
                           SandboxStartupTask persistedUris,
                           SandboxStartupTask executableProvider) {
      String libraryDir = config.libraryDir;
      String nativeDir = config.nativeLibraryDir;
      // A blank native library directory is treated as absent, so the loader path becomes null
      // instead of a path rooted at blank text.
      if (StringUtils.isBlank(nativeDir)) {
         nativeDir = null;
      }
      // For example, a native directory "/n" gives "/n/libproot_loader.so", and null gives a null
      // loader path.
      String loaderPath = nativeDir != null ? nativeDir.concat("/libproot_loader.so") : null;
      // tmp sits directly under containerDir, so containerDir "/c" gives "/c/tmp".
      String tmpDir = config.containerDir.concat("/tmp");
      PayloadHolder paths = new PayloadHolder(
              libraryDir,
              loaderPath,
              tmpDir
      );

      this.config = config;
      this.persistedUris = persistedUris;
      this.executableProvider = executableProvider;
      this.installPaths = paths;
      this._state = StateHolders.create(new InstallUiState(false, false, null, NoItems.INSTANCE));
      this.uiState = gh.c1_2.of(this._state);

      // Each manager creates its own job. The scope below is that job combined with
      // IoScheduler.INSTANCE.
      kotlinx.coroutines.CompletableJob job = CoroutineLauncher.newJob();
      // Read but not used further.
      kh.e_2 ioDispatcher = IoDispatchers.io;
      this.scope = CoroutineLauncher.scopeOf(
              job.plus(
                      IoScheduler.INSTANCE
              )
      );
   }

   /** Builds the probe verdict and, when it is SUPPORTED, the spec to run the container with. */
   public static final ContainerState probe(ContainerManager manager) {
      ContainerLayout layout = manager.config;
      // collectFacts receives the layout, the first provider's value cast to List and the second's
      // cast to Boolean. A value of any other type fails here with ClassCastException.
      ContainerFacts facts = IdValidator.collectFacts(
              layout,
              (List) manager.persistedUris.b(),
              (Boolean) manager.executableProvider.b()
      );
      String rootfsPath = facts.rootfsPath;
      String prootPath = facts.prootPath;
      String rootfsHasShell = "";
      String saf;
      List safListFoldString = facts.safTreeUris;
      // The SAF note is built only when persisted tree URIs exist, and it puts their count into
      // the message. It is appended only to the missing-proot text and to the text for a null
      // rootfs.
      if (!(safListFoldString.isEmpty())) {
         saf = Formatter.wrapCount(safListFoldString.size(), "检测到 "
                 , " 个持久 SAF 目录授权；content:// 不是真实路径，需先导入到应用私有目录。");
      } else {
         saf = "";
      }
      String termuxNote;
      // The Termux note is informational only. When Termux is not installed it falls back to the
      // local initialised above.
      if (facts.termuxInstalled) {
         termuxNote = "设备上已安装 Termux（仅作为参考，本应用不依赖它、也不调用它）。";
      } else {
         termuxNote = rootfsHasShell;
      }
      ContainerProbe containerProbe;
      // Branch order decides the verdict. A missing proot outranks every other fact, then a
      // non-executable proot, and only after that is the rootfs checked. So a device lacking both
      // proot and rootfs reports MISSING_PROOT.
      if (prootPath == null) {
         containerProbe = new ContainerProbe(
                 ProbeState.MISSING_PROOT,
                 "缺少 proot 可执行文件",
                 StringFormatter.concat("本次构建的 APK 里没有 nativeLibraryDir/libproot.so：容器运行时随发布附带、不进 Git，由 scripts/dsh/stage-container.ps1 在构建前摆放（Android 10+ 只允许执行 nativeLibraryDir 里的 ELF）。rootfs 布局：files/dsh/container/rootfs。", saf, termuxNote)
         );
      } else if (!facts.prootExecutable) {
         // proot was found but the facts mark it as not executable. The message names the found
         // path and carries the Termux note but not the SAF note.
         containerProbe = new ContainerProbe(
                 ProbeState.NOT_PERMITTED,
                 "proot 存在但不能执行",
                 MetadataUtils.concatStrings("找到 ", prootPath, "，但它不在 nativeLibraryDir；Android 10+ 的 SELinux exec_no_trans 策略会拒绝执行应用可写目录里的 ELF。请把 proot 打包成 nativeLibraryDir/libproot.so，或放到系统可执行目录（需要 root）。", termuxNote)
         );
      } else if (rootfsPath != null && facts.rootfsHasShell) {
         // The container counts as ready only when a rootfs path exists and the facts report a
         // shell in it.
         containerProbe = new ContainerProbe(
                 ProbeState.SUPPORTED,
                 "proot 与 rootfs 已就绪",
                 Formatter.concatAll("proot=", prootPath, "，rootfs=", rootfsPath, "；可以运行固定探针命令「echo ok」证明容器能启动（不接受任何用户输入）。")
         );
      } else {
         String detail;
         if (rootfsPath == null) {
            detail = "缺少 rootfs";
         } else {
            detail = "rootfs 里没有可用的 bin/sh";
         }
         // Both remaining cases report MISSING_ROOTFS. A null rootfs gets install instructions
         // plus the SAF and Termux notes. An existing rootfs without a usable shell gets a message
         // prefixed with its path and only the Termux note.
         if (rootfsPath == null) {
            containerProbe = new ContainerProbe(
                    ProbeState.MISSING_ROOTFS,
                    detail,
                    StringFormatter.concat("在控制台点「安装内置 Ubuntu」解包随包的 rootfs，或手工把含 bin/sh 的 rootfs 解压到 files/dsh/container/rootfs（目录布局：rootfs/bin/sh）。", saf, termuxNote)
            );
         } else {
            containerProbe = new ContainerProbe(
                    ProbeState.MISSING_ROOTFS,
                    detail,
                    StringFormatter.concatWithNote(rootfsPath, "/bin/sh 不存在或不可执行，proot 会立即失败；请确认 rootfs 解压完整（Ubuntu base rootfs 自带 /bin/sh）。", termuxNote)
            );
         }
      }
      ContainerSpec spec;
      // A spec is built only for SUPPORTED; every other state leaves spec null.
      if (containerProbe.state == ProbeState.SUPPORTED) {
         // SUPPORTED is chosen only when prootPath and rootfsPath are both non-null, so these
         // checks restate what the branches above already establish.
         if (rootfsPath == null) {
            throw new IllegalArgumentException("Required value was null.");
         } else if (prootPath == null) {
            throw new IllegalArgumentException("Required value was null.");
         } else {
            // The mount list holds one ContainerMount for the layout's app files mount. Mask 4
            // leaves bit 8 clear, so ContainerSpec keeps this list rather than substituting
            // NoItems.INSTANCE.
            spec = new ContainerSpec(
                    rootfsPath, prootPath,
                    SharedHelpers.singletonListOf(new ContainerMount(layout.appFilesMount)),
                    4
            );
         }
      } else {
         spec = null;
      }
      return new ContainerState(containerProbe, spec);
   }

}
