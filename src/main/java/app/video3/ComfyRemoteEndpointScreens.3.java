package app.video3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y2_2;

import app.bridge2.ImportSession;
import app.launch.LauncherCallbacks;
import app.loader.ImportNone;
import app.loader.ImportRevision;
import app.loader.DalveBexViewModel;
import app.ui.panels.WorkspaceTopBar;
import app.ui.screens.WorkspaceScreenRestarter;
import app.ui.state.StateInitializers;
import app.ui.widgets.IconButtonRestarter;
import app.ui.widgets.WorkspaceBottomBar;
import app.ui.workspace.WorkspaceCallbacks;
import video.model.ModelStatus;
import video.model.ResourceState;
import video.model.VideoNode;
import video.model.VideoWorkflowDocument;
import video.model.VideoWorkflowIssue;

import com.ralbetro.mca.DocumentContract;
import com.ralbetro.mca.SemanticsBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.animation.p7_2;
import w.w1_2;

public abstract class ComfyRemoteEndpointScreens {
    public static final e1.f_2 headerContent;
    public static final e1.f_2 titleContent;
    public static final e1.f_2 iconContent;
    public static final e1.f_2 labelContent;
    public static final e1.f_2 placeholderContent;
    public static final e1.f_2 emptyContent;
    public static final e1.f_2 actionContent;
    public static final e1.f_2 dialogTitleContent;
    public static final e1.f_2 footerContent;

    public static String createVideoFileName() {
        // Second resolution only, so two calls within the same second return the same name.
        // Locale.US keeps the digits ASCII whatever the device locale.
        return "MCA_video_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(new java.util.Date()) + ".mp4";
    }

    public static final String formatBytes(long aBytes) {
        // Zero and negative sizes both read "0 B". Sizes under 1 MiB are shown in raw bytes with
        // no KB step, and MB has no decimals: 1_572_864 gives "2 MB", 1_610_612_736 gives "1.5
        // GB".
        if (aBytes <= 0) return "0 B";
        double g = (double) aBytes / 1_073_741_824.0;
        double m = (double) aBytes / 1_048_576.0;
        // This uses the default locale, so the decimal separator can differ from formatBytesAuto,
        // which pins Locale.US.
        if (g >= 1) return String.format("%.1f GB", g);
        if (m >= 1) return String.format("%.0f MB", m);
        return aBytes + " B";
    }

    public static final String formatBytesAuto(long aBytes) {
        // Negative input is clamped to 0 and prints "0 B".
        long value = aBytes < 0 ? 0 : aBytes;
        final String[] units = {"KB", "MB", "GB", "TB"};
        if (value < 1024) return value + " B";
        double size = value / 1024.0;
        int unitIndex = 0;
        // The loop stops at TB, so larger values stay in TB with a big number. For example, 1536
        // gives "1.5 KB" and 153_600 gives "150 KB".
        while (size >= 1024 && unitIndex < units.length - 1) {
            size = size / 1024.0;
            unitIndex += 1;
        }
        // From 100 upward the decimal is dropped to keep the label short: 99.5 KB stays "99.5 KB",
        // but 150.4 KB prints "150 KB".
        String pattern = size >= 100 ? "%.0f %s" : "%.1f %s";
        return String.format(java.util.Locale.US, pattern, size, units[unitIndex]);
    }

    public static String formatDateTime(long aMillis) {
        // The zone is read on every call, so the same millis can print differently after the
        // device zone changes.
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", java.util.Locale.US).withZone(zone).format(java.time.Instant.ofEpochMilli(aMillis));
    }

    // Takes microseconds; formats as h:mm:ss or mm:ss.
    public static final String formatDuration(long aMicros) {
        // Negative input prints "00:00". Sub-second parts are truncated, not rounded.
        if (aMicros < 0) aMicros = 0;
        long s = aMicros / 1_000_000;
        // Hours are not wrapped at 24. 3_725_000_000 µs is 3725 s, which gives "1:02:05", and
        // 65_000_000 µs gives "01:05".
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        return h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(java.util.Locale.US, "%02d:%02d", m, sec);
    }

    public static final String formatResolution(long aWidth, long aHeight) {
        // For example, 1920 and 1080 give "1920 × 1080", joined by the multiplication sign.
        return aWidth + " \u00D7 " + aHeight;
    }

    // Takes milliseconds.
    public static final String formatTimeRange(long aStartMs, long aEndMs) {
        // Both ends are converted to microseconds for formatDuration, so 65_000 ms prints as
        // "01:05".
        return formatDuration(aStartMs * 1000) + " / " + formatDuration(aEndMs * 1000);
    }

    public static final String getStateLabel(ResourceState aState) {
        ResourceState state = aState;
        // This switches on ordinal(), so the enum's declaration order fixes which label each
        // constant gets. Reordering or inserting constants silently changes the labels, and any
        // ordinal past 3 throws.
        switch (state.ordinal()) {
            case 0:
                return "资源占用中";
            case 1:
                return "正在停止";
            case 2:
                return "资源已释放";
            case 3:
                return "释放未确认";
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    public static final String getStatusText(ModelStatus status) {
        ModelStatus state = status;
        // As with getStateLabel, the labels follow ModelStatus declaration order, and any ordinal
        // past 7 throws.
        switch (state.ordinal()) {
            case 0:
                return "未检查";
            case 1:
                return "正在校验本地组件…";
            case 2:
                return "组件缺失或校验未通过";
            case 3:
                return "正在下载";
            case 4:
                return "正在复核 SHA-256…";
            case 5:
                return "模型组件已就绪";
            case 6:
                return "组件获取失败";
            case 7:
                return "下载已暂停";
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    public static final void ClickableIcon(String aContentDescription, de.a_2 aOnClick, k1.q_2 aModifier, String aTag, boolean aEnabled, String aTestTag, e1.f_2 aContent, androidx.compose.runtime.m_2 aComposer, int aChanged, int aDefaults) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) aComposer;
        composer.e0(-1964846245);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: the description at 0x0e, onClick at 0x70, the
        // modifier at 0x380, the tag at 0x1c00, enabled at 0xe000, the test tag at 0x70000, an
        // unused slot at 0x380000, and the content at 0x1c00000.
        if ((aChanged & 6) == 0) {
            dirty = (composer.g(aContentDescription) ? 4 : 2) | aChanged;
        } else {
            dirty = aChanged;
        }
        if ((aChanged & 0x30) == 0) {
            dirty |= composer.i(aOnClick) ? 32 : 16;
        }
        // aDefaults bits 4, 8, 0x10 and 0x20 mark the modifier, tag, enabled and test tag as
        // omitted. Their slots are then filled without comparing the passed value.
        int modifierDefault = aDefaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((aChanged & 0x180) == 0) {
            dirty |= composer.g(aModifier) ? 256 : 128;
        }
        int tagDefault = aDefaults & 8;
        String tag = aTag;
        if (tagDefault != 0) {
            dirty |= 0xc00;
        } else if ((aChanged & 0xc00) == 0) {
            dirty |= composer.g(aTag) ? 2048 : 1024;
        }
        int enabledDefault = aDefaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((aChanged & 0x6000) == 0) {
            dirty |= composer.h(aEnabled) ? 16384 : 8192;
        }
        String testTag = aTestTag;
        if ((aChanged & 0x30000) == 0) {
            dirty |= (aDefaults & 0x20) == 0 && composer.g(aTestTag) ? 131072 : 65536;
        }
        if ((aChanged & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        if ((aChanged & 0xc00000) == 0) {
            dirty |= composer.i(aContent) ? 8388608 : 4194304;
        }
        boolean enabled;
        k1.q_2 modifier;
        if (composer.U(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.Z();
            int flags;
            if ((aChanged & 1) != 0 && !composer.C()) {
                composer.X();
                // The unused slot's bits are always cleared before the flags are read below.
                flags = ((aDefaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & ~0x380000;
                modifier = aModifier;
            } else {
                // Omitted values resolve as follows: the default modifier, a null tag, enabled set
                // to true, and the test tag set to the content description.
                modifier = modifierDefault != 0 ? k1.n_2.a : aModifier;
                tag = tagDefault != 0 ? null : tag;
                if (enabledDefault != 0) {
                    aEnabled = true;
                }
                // The test tag falls back to the content description.
                if ((aDefaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    testTag = aContentDescription;
                }
                flags = dirty & ~0x380000;
            }
            composer.r();
            // The semantics block is rebuilt only when the description, tag, enabled, test tag or
            // onClick slot reports a change. Otherwise the stored block is reused.
            boolean invalid = (flags & 0xe) == 4 | composer.e(0) | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384
                    | ((0x70000 & flags ^ 0x30000) > 131072 && composer.g(testTag) || (flags & 0x30000) == 131072) | (flags & 0x70) == 32;
            Object semantics = composer.R();
            enabled = aEnabled;
            if (invalid || semantics == androidx.compose.runtime.l_2.a) {
                SemanticsBlocks block = new SemanticsBlocks(aContentDescription, tag, enabled, testTag, aOnClick, 6);
                composer.n0(block);
                semantics = block;
            }
            k1.q_2 semanticsModifier = r2.q_2.a(modifier, (de.k_2) semantics);
            h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            n1_2 localMap = composer.m();
            k1.q_2 materialized = k1.a_2.c(composer, semanticsModifier);
            j2.f_2 constructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
            // The content's slot starts at bit 21, so shifting by 21 hands the content its own
            // change bits.
            aContent.invoke(composer, flags >> 21 & 0xe);
            composer.q(true);
        } else {
            composer.X();
            modifier = aModifier;
            enabled = aEnabled;
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart captures the resolved modifier, tag, enabled and test tag, but passes
            // the original aChanged and aDefaults back.
            restartScope.d = new IconButtonRestarter(aContentDescription, aOnClick, modifier, tag, enabled, testTag, aContent, aChanged, aDefaults);
        }
    }

    public static final Bitmap scaleThumbnail(Bitmap bitmap) {
        // Only bitmaps wider than 320 are scaled, and the aspect ratio is kept: 1280×720 becomes
        // 320×180. The height is never allowed below 1.
        if (bitmap.getWidth() > 320 && bitmap.getWidth() > 0) {
            float height = bitmap.getHeight();
            int scaledHeight = (int) ((float) 320 / bitmap.getWidth() * height);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 320, scaledHeight < 1 ? 1 : scaledHeight, true);
            // The input is recycled whenever a new bitmap comes back, so callers must use only the
            // returned bitmap afterwards.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        }
        return bitmap;
    }

    public static final void renderSidePanel(DalveBexViewModel vm, androidx.compose.runtime.m_2 $composer, int $changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) $composer;
        composer.e0(-1628553812);
        int dirty = (composer.i(vm) ? 4 : 2) | $changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            WorkspaceSidePanel.Content(vm, w1_2.g(w1_2.e(k1.n_2.a, 1.0F), 520), composer, dirty & 0xe | 0x38);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewModelRestarters(vm, $changed, 7);
        }
    }

    public static final void renderWorkspaceScreen(DalveBexViewModel vm, de.a_2 onExit, k1.q_2 modifier, androidx.compose.runtime.m_2 $composer, int $changed) {
        ImportSession workflowState = vm.workflowState;
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) $composer;
        composer.e0(-1761136183);
        int dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed selects which of the two comparisons is applied to vm.
            dirty = ((($changed & 8) == 0 ? composer.g(vm) : composer.i(vm)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The third slot is always marked as unchanged, and the modifier takes the 0xc00 slot.
        dirty = (($changed & 0x30) == 0 ? dirty | (composer.i(onExit) ? 32 : 16) : dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            e1_2 workspaceState = androidx.compose.runtime.s_2.n(vm.workspaceState, composer);
            e1_2 sessionState = androidx.compose.runtime.s_2.n(vm.sessionState, composer);
            y2_2 selectedNodeId = androidx.compose.runtime.s_2.n(vm.selectedNodeId, composer);
            e1_2 runState = androidx.compose.runtime.s_2.n(vm.runState, composer);
            y2_2 importState = androidx.compose.runtime.s_2.n(vm.importState, composer);
            e1_2 queueState = androidx.compose.runtime.s_2.n(vm.queueState, composer);
            e1_2 outputState = androidx.compose.runtime.s_2.n(vm.outputState, composer);
            e1_2 previewState = androidx.compose.runtime.s_2.n(vm.previewState, composer);
            // The cached values below are read back in the same order on every pass. Reordering
            // them, or reading one conditionally outside a group, pairs each read with the wrong
            // stored value.
            Object cachedAction = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (cachedAction == empty) {
                cachedAction = androidx.compose.runtime.s_2.F(null);
                composer.n0(cachedAction);
            }
            e1_2 pendingAction = (e1_2) cachedAction;
            Object cachedTarget = composer.R();
            if (cachedTarget == empty) {
                cachedTarget = androidx.compose.runtime.s_2.F(null);
                composer.n0(cachedTarget);
            }
            e1_2 pendingTarget = (e1_2) cachedTarget;
            Object[] saveableInputs = new Object[0];
            Object cachedInit = composer.R();
            if (cachedInit == empty) {
                cachedInit = new StateInitializers(24);
                composer.n0(cachedInit);
            }
            e1_2 menuVisible = (e1_2) h1.k_2.d(saveableInputs, (de.a_2) cachedInit, composer, 48);
            VideoWorkflowDocument document = workflowState.document();
            Context context = (Context) composer.k(k2.h0_2.b);
            Object cachedScope = composer.R();
            if (cachedScope == empty) {
                cachedScope = androidx.compose.runtime.s_2.p(composer);
                composer.n0(cachedScope);
            }
            dh.a0_2 scope = (dh.a0_2) cachedScope;
            int vmBits = dirty & 0xe;
            int targetInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0);
            Object cachedPick = composer.R();
            // Each callback is rebuilt only when vm changes, or for the import callback, also when
            // scope or context changes. Otherwise the stored instance is reused.
            if (targetInvalid != 0 || cachedPick == empty) {
                cachedPick = new WorkspaceCallbacks(5, vm, pendingTarget);
                composer.n0(cachedPick);
            }
            de.k_2 onPickTarget = (de.k_2) cachedPick;
            DocumentContract importContract = new DocumentContract(false);
            boolean importInvalid = composer.i(scope) | composer.i(context) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm));
            Object cachedImport = composer.R();
            if (importInvalid || cachedImport == empty) {
                cachedImport = new LauncherCallbacks(scope, context, vm, 17);
                composer.n0(cachedImport);
            }
            e.k_2 importLauncher = ke.g0_2.U(importContract, (de.k_2) cachedImport, composer, 0);
            DocumentContract exportContract = new DocumentContract(false);
            boolean exportInvalid = composer.i(context) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm));
            Object cachedExport = composer.R();
            if (exportInvalid || cachedExport == empty) {
                cachedExport = new WorkspaceCallbacks(6, vm, context);
                composer.n0(cachedExport);
            }
            e.k_2 exportLauncher = ke.g0_2.U(exportContract, (de.k_2) cachedExport, composer, 0);
            e1_2 statusState = androidx.compose.runtime.s_2.n(vm.statusState, composer);
            k1.q_2 screenModifier = modifier.e(w1_2.c);
            long background = ((s0.z0_2) composer.k(s0.a1_2.a)).n;
            p7_2.a(screenModifier,
                    e1.l_2.d(289495437, new WorkspaceTopBar(onExit, menuVisible, vm, sessionState, 10), composer),
                    e1.l_2.d(-1533691826, new WorkspaceBottomBar(vm, sessionState, pendingAction, 28), composer),
                    null, null, 0, background, 0L, null,
                    e1.l_2.d(-585432936,
                            new WorkspaceBodyContent(vm, onPickTarget, exportLauncher, importLauncher, workspaceState, outputState,
                                    previewState, pendingTarget, statusState, pendingAction, runState, sessionState, queueState),
                            composer),
                    composer, 805306800, 440);
            // Shows the issues of the selected node, if one is selected.
            String nodeId = (String) selectedNodeId.getValue();
            // A null selection or an id not found in the document shows no dialog.
            VideoNode node = nodeId != null ? document.findNode(nodeId) : null;
            if (node != null) {
                // Both branches open a group with a distinct key, so the cached close action here
                // does not shift the slots read after it.
                composer.d0(1325159397);
                List allIssues = (List) ((s2_2) workflowState.issues).getValue();
                ArrayList nodeIssues = new ArrayList<>();
                for (Object issue : allIssues) {
                    // Objects.equals also matches issues whose nodeId equals a null node id.
                    if (Objects.equals(((VideoWorkflowIssue) issue).nodeId, node.id)) {
                        nodeIssues.add(issue);
                    }
                }
                int closeInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedClose = composer.R();
                if (closeInvalid != 0 || cachedClose == empty) {
                    cachedClose = new ViewModelActions(vm, 3);
                    composer.n0(cachedClose);
                }
                nodeIssuesDialog(node, nodeIssues, vm, (de.a_2) cachedClose, composer, 0x200 | dirty << 6 & 0x380);
                composer.q(false);
            } else {
                composer.d0(1325393881);
                composer.q(false);
            }
            boolean menuOpen = (Boolean) menuVisible.getValue();
            boolean menuChanged = composer.g(menuVisible);
            Object cachedDismiss = composer.R();
            // The dismiss action is rebuilt only when the menuVisible state object itself changes.
            if (menuChanged || cachedDismiss == empty) {
                cachedDismiss = new DialogActions(0, menuVisible);
                composer.n0(cachedDismiss);
            }
            optionsDialog(vm, menuOpen, (de.a_2) cachedDismiss, composer, 8 | vmBits);
            if (!(importState.getValue() instanceof ImportNone)) {
                composer.d0(1325580036);
                // Any import state other than ImportNone is cast to ImportRevision, so a different
                // subtype throws ClassCastException here.
                ImportRevision revision = (ImportRevision) importState.getValue();
                int saveInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedSave = composer.R();
                if (saveInvalid != 0 || cachedSave == empty) {
                    ViewModelReferences saveReference = new ViewModelReferences(0, vm, DalveBexViewModel.class, "saveImportedRevision", "saveImportedRevision()V", 0, 0, 6);
                    composer.n0(saveReference);
                    cachedSave = saveReference;
                }
                de.a_2 onSave = (de.a_2) cachedSave;
                int dismissInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedDismissImport = composer.R();
                if (dismissInvalid != 0 || cachedDismissImport == empty) {
                    cachedDismissImport = new ViewModelReferences(0, vm, DalveBexViewModel.class, "dismissImport", "dismissImport()V", 0, 0, 7);
                    composer.n0(cachedDismissImport);
                }
                importDialog(revision, onSave, (de.a_2) cachedDismissImport, composer, 0);
                composer.q(false);
            } else {
                composer.d0(1325753977);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new WorkspaceScreenRestarter(vm, onExit, modifier, $changed);
        }
    }
}
