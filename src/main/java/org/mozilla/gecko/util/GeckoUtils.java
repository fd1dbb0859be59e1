/*
 * Gathers unrelated static helpers together with a set of abstract cryptographic factory methods
 * that subclasses implement. The size helpers walk directories recursively, and the workspace and
 * task totals are built on them; the path helpers build container locations by joining strings;
 * each icon getter builds a vector icon once and keeps it in a static field that later calls
 * return. The composable functions take a Composer plus caller bitmasks, rebuild remembered
 * objects only when those masks or composer checks call for it, and store a recompose object at
 * the end. Further helpers write a hash-checked backup zip, poll for a file lock, compute the next
 * run time of scheduled work and recover a compressed binary-curve point. copySecret is the only
 * instance method with a body, and it depends on the subclass's createSecret.
 */
package org.mozilla.gecko.util;

import activity.BackDispatcher;
import activity.BackDispatcherOwner;

import activitycompose.BackHandlerCallback;
import activitycompose.BackHandlerKey;
import activitycompose.BackHandlerRecompose;
import activitycompose.LocalBackDispatcherOwner;

import app.importer.SharedHelpers;

import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.t1_2;
import androidx.media3.exoplayer.q0;

import app.browser.BrowserFailure;
import app.browser.BrowserErrorCode;

import app.agent2.PathGuard;

import backcompat.CombinedDispatcher;

import capability.Capability;

import certs.CertificateHandle;

import checks.ObjectChecks;

import closeables.Closeables;

import collections.CollectionOps;
import collections.CollectionSizes;

import com.ralbetro.mca.SlotValueFactory;
import com.ralbetro.mca.LocalImageDrawLambda;
import com.ralbetro.mca.WorkLoadQuery;
import com.ralbetro.mca.ChatComposeLambda;
import com.ralbetro.mca.BranchLambda;
import com.ralbetro.mca.ImageSourceInfo;

import comparators.ComparatorLambda;

import composed.ComposableBlocks;

import cryptoparams.CryptoParams;

import ecmath.BinaryCurve;
import ecmath.CurveConstants;
import ecmath.CurvePoint;
import ecmath.FieldElement;

import extensions.Extension;
import extensions.ExtensionType;

import failureui.FailureView;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import graphics.SolidBrush;
import graphics.TextColors;

import helpers.HashUtils;

import holders.ContentHolder;

import hostfailure.FailureInfo;
import hostfailure.FailureKind;

import icons.IconPaths;

import layout.ContentLambda;
import layout.MeasureRule;

import locking.HeldLock;
import locking.LockAcquired;
import locking.LockBusy;
import locking.LockFailed;
import locking.LockResult;

import app.recovery.BackupEntry;
import app.recovery.BackupManifest;
import app.recovery.BackupSelection;
import app.recovery.MaintenanceErrorCode;
import app.recovery.MaintenanceFailure;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.agent4.AgentSkillAdminItem;
import app.agent4.AgentSkillUiItem;

import app.adb.Locals;
import app.adb.ContextLocal;

import metadata.NameLookup;

import ui.Modifiers;
import ui.UiModifier;

import naming.SimpleName;

import navdispatch.EventDispatcher;

import navevent.LocalDispatcherOwner;

import navowner.DispatcherOwner;

import codec2.NodeFactory;
import codec2.NodeSetters;

import paths.IconPathBuilder;

import providers.DefaultContents;

import window.metrics.ActionCallback;
import window.metrics.DialogContentView;
import window.metrics.DialogDisposal;
import window.metrics.DialogHost;
import window.metrics.DialogRecompose;
import window.metrics.DialogUpdate;
import window.metrics.EmptyMeasurePolicy;
import window.metrics.LayoutRecompose;
import window.metrics.UuidFactory;

import kotlinx.coroutines.channels.SendChannel;

import tls.AgentRecipe;
import tls.SecretSpec;

import tlscrypto.AgreementHandle;
import tlscrypto.CipherHandle;
import tlscrypto.HashHandle;
import tlscrypto.MacHandle;
import tlscrypto.PeerConfig;
import tlscrypto.PeerHandle;
import tlscrypto.SourceHandle;

import tlskeys.PeerKey;

import typing.CacheEntry;

import java.types.JavaTypeAttributes;

import typeparams.TypeParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.container.ContainerLayout;

import app.model.files.SharedUtils;

import rpc.ErrorCode;
import rpc.ErrorResult;

import rpcpayload.ErrorPayloads;

import saveable.DisposeEffectLambda;
import saveable.Saveables;

import serialization.ManifestJson;

import sets.SetFactory;

import strcat.StringConcat;

import strjoin.StringJoin;

import strpair.StringPair;

import text.CharsetHolder;
import text.Hex;
import text.StringOps;

import throwables.Throwables;

import units.ScreenDensity;

import vector.ClosePath;
import vector.CurveTo;
import vector.IconBuilder;
import vector.LineTo;
import vector.MoveTo;
import vector.VectorDefaults;
import vector.RelativeCurveTo;
import vector.RelativeLineTo;
import vector.HorizontalLineTo;
import vector.VectorIcon;

import work.BackoffMode;

import app.inference.ModelUtils;

/**
 * Abstract only because of the instance factory methods near the end; every helper above them is
 * static and needs no instance.
 */
public abstract class GeckoUtils {
    public static volatile boolean primaryFlag;
    public static volatile boolean secondaryFlag;
    public static volatile boolean tertiaryFlag;
    public static VectorIcon roundedIcon;
    /**
     * Each of these four icon fields stays null until its getter builds the icon; after that, the
     * getter returns the stored object on every call. The getters read and write the fields
     * without synchronization.
     */
    public static VectorIcon roundedCachedIcon;
    public static VectorIcon roundedFeedbackIcon;
    public static VectorIcon roundedPlayArrowIcon;
    public static VectorIcon roundedVisibilityIcon;

    public GeckoUtils(int value, int extra) {}

    /**
     * Sums the lengths of regular files under a directory by recursing into subdirectories.
     * Returns 0 for a path that is not a directory or cannot be listed, because listFiles gives
     * null in both cases. Example: a tree holding a.txt of 100 bytes and sub/b.bin of 50 bytes
     * totals 150, and the directories themselves add nothing.
     */
    public static long directorySize(File directory) {
        File[] children = directory.listFiles();
        long total = 0L;
        if (children == null) {
            return 0L;
        }
        // Symbolic links are skipped so that nothing outside the tree is counted.
        for (File child : children) {
            if (!Files.isSymbolicLink(child.toPath())) {
                long size;
                // A directory adds only the summed size of its contents, never a length of its own
                // entry.
                if (child.isDirectory()) {
                    size = directorySize(child);
                } else {
                    // Entries that are neither directories nor regular files, such as device nodes
                    // or names that vanished after listing, are skipped instead of being counted
                    // as zero-length files.
                    if (!child.isFile()) {
                        continue;
                    }
                    size = child.length();
                }
                total = size + total;
            }
        }
        return total;
    }

    /**
     * Derives every container location from the two base directories. The container dir is dataDir
     * joined with dsh/container, and its rootfs and lib subdirectories sit inside it. The two
     * proot locations go through SharedHelpers.pathOf, one under nativeLibDir and one inside the
     * container dir. dataDir and nativeLibDir are also passed along unchanged, in the argument
     * order shown.
     */
    public static ContainerLayout buildContainerLayout(String dataDir, String nativeLibDir) {
        String containerDir = joinPath(dataDir, "dsh/container");
        return new ContainerLayout(containerDir, joinPath(containerDir, "rootfs"), SharedHelpers.pathOf(joinPath(nativeLibDir, "libproot.so")), SharedHelpers.pathOf(joinPath(containerDir, "proot")), dataDir, joinPath(containerDir, "lib"), nativeLibDir);
    }

    /**
     * Builds the rounded cached icon from two closed subpaths and stores it in roundedCachedIcon.
     * The path is assembled only when that field is still null.
     */
    public static final VectorIcon getRoundedCached() {
        VectorIcon cached = roundedCachedIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Cached", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(TextColors.BLACK);
        IconPathBuilder path = new IconPathBuilder(13, (byte) 0);
        // Relative commands take offsets from the current point, so every coordinate after this
        // moveTo depends on all earlier commands in the subpath. Editing one segment shifts every
        // later one in the same subpath.
        path.moveTo(18.65F, 8.35F);
        path.lineToRelative(-2.79F, 2.79F);
        path.curveToRelative(-0.32F, 0.32F, -0.1F, 0.86F, 0.35F, 0.86F);
        path.horizontalLineTo(18.0F);
        path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
        path.curveToRelative(-0.79F, 0.0F, -1.56F, -0.15F, -2.25F, -0.44F);
        path.curveToRelative(-0.36F, -0.15F, -0.77F, -0.04F, -1.04F, 0.23F);
        path.curveToRelative(-0.51F, 0.51F, -0.33F, 1.37F, 0.34F, 1.64F);
        path.curveToRelative(0.91F, 0.37F, 1.91F, 0.57F, 2.95F, 0.57F);
        path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
        path.horizontalLineToRelative(1.79F);
        path.curveToRelative(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
        path.lineToRelative(-2.79F, -2.79F);
        path.curveToRelative(-0.19F, -0.2F, -0.51F, -0.2F, -0.7F, -0.01F);
        // close ends the first subpath. The next moveTo starts the second at absolute (6, 12), no
        // matter where the first ended.
        path.close();
        path.moveTo(6.0F, 12.0F);
        path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
        path.curveToRelative(0.79F, 0.0F, 1.56F, 0.15F, 2.25F, 0.44F);
        path.curveToRelative(0.36F, 0.15F, 0.77F, 0.04F, 1.04F, -0.23F);
        path.curveToRelative(0.51F, -0.51F, 0.33F, -1.37F, -0.34F, -1.64F);
        path.curveTo(14.04F, 4.2F, 13.04F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
        path.horizontalLineTo(2.21F);
        path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
        path.lineToRelative(2.79F, 2.79F);
        path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
        path.lineToRelative(2.79F, -2.79F);
        path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
        path.horizontalLineTo(6.0F);
        path.close();
        // Both subpaths go into a single path drawn with the one black SolidBrush. The built icon
        // is cached and returned in the same expression.
        IconBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0F, 0, 2, 1.0F);
        return roundedCachedIcon = builder.build();
    }

    /**
     * Builds the class identifier from two lookups at the same index: the qualified class name,
     * and whether that name is local.
     */
    public static final xf.b_2 classIdAt(NameLookup names, int index) {
        return SharedUtils.classIdOf(names.qualifiedClassName(index), names.isLocalClassName(index));
    }

    /**
     * EdgeEffect only exposes a distance from Android 12 (API 31) on, so newer releases read it
     * through androidx.core.widget.b_2.b and older ones report 0.
     */
    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.b_2.b(effect);
        }
        return 0.0F;
    }

    /**
     * Builds the rounded feedback icon from three closed subpaths and caches it in
     * roundedFeedbackIcon, the same way the other icon getters do.
     */
    public static final VectorIcon getRoundedFeedback() {
        VectorIcon cached = roundedFeedbackIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Feedback", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(TextColors.BLACK);
        IconPathBuilder path = new IconPathBuilder(13, (byte) 0);
        path.moveTo(20.0F, 2.0F);
        path.lineTo(4.01F, 2.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        // The previous curve ended at (2.01, 4), so this vertical line reaches (2.01, 22). The
        // absolute lineTo that follows then goes to (6, 18) regardless of that point.
        path.verticalLineToRelative(18.0F);
        path.lineTo(6.0F, 18.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 4.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        // The second subpath is the square with corners (11, 12) and (13, 14), traced from (13,
        // 14) through (11, 14), (11, 12) and (13, 12).
        path.moveTo(13.0F, 14.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(13.0F, 9.0F);
        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        // A reflective curve mirrors the previous segment's second control point about the current
        // point (12, 10) and ends at (11, 9). This rounds the bottom of the bar that spans x 11 to
        // 13 and y 6 to 10.
        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
        path.lineTo(11.0F, 7.0F);
        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0F, 0, 2, 1.0F);
        return roundedFeedbackIcon = builder.build();
    }

    /**
     * Passes the string stored at index straight to SimpleName.guess; its contents are not checked
     * here.
     */
    public static final SimpleName nameAt(NameLookup names, int index) {
        return SimpleName.guess(names.getString(index));
    }

    /**
     * Unlike the other icon getters, this one lists the path nodes directly instead of going
     * through IconPathBuilder. The capacity of 32 only presizes a list that ends up with eight
     * nodes.
     */
    public static final VectorIcon getRoundedPlayArrow() {
        VectorIcon cached = roundedPlayArrowIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(TextColors.BLACK);
        ArrayList nodes = new ArrayList<>(32);
        // The path starts at (8, 6.82), drops to (8, 17.18), and curves to (9.54, 18.02). The
        // relative line then reaches (17.68, 12.84), and the next curve ends at (17.68, 11.15).
        // The absolute LineTo and CurveTo bring it back to the start through (9.54, 5.98).
        nodes.add(new MoveTo(8.0F, 6.82F));
        nodes.add(new RelativeLineTo(0.0F, 10.36F));
        nodes.add(new RelativeCurveTo(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F));
        nodes.add(new RelativeLineTo(8.14F, -5.18F));
        nodes.add(new RelativeCurveTo(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F));
        nodes.add(new LineTo(9.54F, 5.98F));
        nodes.add(new CurveTo(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F));
        nodes.add(ClosePath.INSTANCE);
        IconBuilder.addPath(builder, nodes, 0, brush, null, 1.0F, 0, 2, 1.0F);
        return roundedPlayArrowIcon = builder.build();
    }

    /**
     * Builds the rounded visibility icon from three closed subpaths, an outer outline and two
     * circles, and caches it in roundedVisibilityIcon.
     */
    public static final VectorIcon getRoundedVisibility() {
        VectorIcon cached = roundedVisibilityIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(TextColors.BLACK);
        // The outline's last curveTo ends at (12, 4), the point passed to IconPaths.startAt.
        IconPathBuilder path = IconPaths.startAt(12.0F, 4.0F);
        path.curveTo(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
        path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        // Mirrors the previous control point (2.73, 15.89) about (12, 19), which gives (21.27,
        // 22.11), and ends at (23, 11.5), the outline's rightmost point.
        path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
        path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        path.close();
        // Four segments from (12, 16.5) pass through (7, 11.5), (12, 6.5) and (17, 11.5), so this
        // subpath is a circle of radius 5 around (12, 11.5).
        path.moveTo(12.0F, 16.5F);
        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
        path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
        path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
        path.close();
        // The same four-segment pattern with offsets of 3 traces a circle of radius 3 around the
        // same centre (12, 11.5).
        path.moveTo(12.0F, 8.5F);
        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, brush, null, 1.0F, 0, 2, 1.0F);
        return roundedVisibilityIcon = builder.build();
    }

    /**
     * Inserts exactly one "/" between the parent, after StringOps.trimEnd with '/', and the child.
     * The child is used as given, so a leading slash on it is kept.
     */
    public static String joinPath(String parent, String child) {
        return StringConcat.concat(StringOps.trimEnd(parent, '/'), "/", child);
    }

    /**
     * On API 31 and later, the pull goes through androidx.core.widget.b_2.c and its return value
     * is passed back. Before that, the effect is pulled with EdgeEffect.onPull and the whole
     * deltaDistance is returned, so callers count the full delta as consumed.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.b_2.c(effect, deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Turns a possibly null FailureInfo into the view model for a host failure: kind, title,
     * message, retry flag, action label and whether the process exited. A null info, or an info
     * with a null kind, falls back to FailureKind.INTERNAL.
     */
    public static FailureView describeFailure(FailureInfo info) {
        FailureKind kind;
        if (info == null || (kind = info.kind) == null) {
            kind = FailureKind.INTERNAL;
        }
        boolean retryable;
        // A non-null info supplies retryable as it is, even when its kind was null and has been
        // replaced by INTERNAL above.
        if (info != null) {
            retryable = info.retryable;
        } else {
            // The first three kinds are packaging problems that a retry cannot fix.
            int ordinal = kind.ordinal();
            retryable = ordinal != 0 && ordinal != 1 && ordinal != 2;
        }
        boolean exited;
        // exited is true only for PROCESS_EXITED. It selects the title text, the action label and
        // the last FailureView argument.
        if (kind == FailureKind.PROCESS_EXITED) {
            exited = true;
        } else {
            exited = false;
        }
        // The title is the fixed "DSH " prefix followed by one text per kind. INTERNAL, which no
        // branch names, gets the final text.
        String title = "DSH "
                .concat(exited ? "\u8fd0\u884c\u65f6\u5df2\u9000\u51fa"
                : kind == FailureKind.PAYLOAD_MISSING ? "\u8fd0\u884c\u7ec4\u4ef6\u7f3a\u5931"
                : kind == FailureKind.PAYLOAD_INTEGRITY ? "\u8fd0\u884c\u7ec4\u4ef6\u6821\u9a8c\u5931\u8d25"
                : kind == FailureKind.ABI_UNSUPPORTED ? "\u8bbe\u5907\u67b6\u6784\u4e0d\u53d7\u652f\u6301"
                : kind == FailureKind.NODE_NOT_EXECUTABLE ? "Node \u65e0\u6cd5\u542f\u52a8"
                : kind == FailureKind.NODE_START_FAILED ? "Node \u542f\u52a8\u5931\u8d25"
                : kind == FailureKind.LOADER_NOT_READY ? "\u5b98\u65b9\u9875\u9762\u672a\u5c31\u7eea"
                : kind == FailureKind.AUTH_ENTRY_MISSING ? "\u8ba4\u8bc1\u5165\u53e3\u4e0d\u53ef\u7528"
                : kind == FailureKind.GATEWAY_UNAVAILABLE ? "\u6a21\u578b\u7f51\u5173\u4e0d\u53ef\u7528"
                : kind == FailureKind.STOP_TIMEOUT ? "\u505c\u6b62\u8d85\u65f6"
                : kind == FailureKind.STARTUP_RECOVERY_REQUIRED ? "\u542f\u52a8\u6062\u590d\u672a\u5b8c\u6210"
                : "\u542f\u52a8\u5931\u8d25");
        String message;
        // Messages are chosen by ordinal, so they follow FailureKind's declaration order rather
        // than the constant names. Reordering or adding constants changes which kind gets which
        // message, and an ordinal outside 0 to 11 throws q0.
        switch (kind.ordinal()) {
            case 0:
                message = "\u5e94\u7528\u5185\u6ca1\u6709\u627e\u5230 DSH \u8fd0\u884c\u7ec4\u4ef6\u3002\u8bf7\u66f4\u65b0\u6216\u91cd\u65b0\u5b89\u88c5 MCA \u540e\u518d\u8bd5\u3002";
                break;
            case 1:
                message = "DSH \u8fd0\u884c\u7ec4\u4ef6\u672a\u901a\u8fc7\u5b8c\u6574\u6027\u6821\u9a8c\uff0c\u6587\u4ef6\u53ef\u80fd\u635f\u574f\u3002\u8bf7\u66f4\u65b0\u6216\u91cd\u65b0\u5b89\u88c5 MCA\u3002";
                break;
            case 2:
                message = "\u5f53\u524d\u8bbe\u5907\u7684 ABI \u6ca1\u6709\u5bf9\u5e94\u7684 DSH Node \u53ef\u6267\u884c\u6587\u4ef6\uff0c\u6b64\u6784\u5efa\u65e0\u6cd5\u5728\u672c\u673a\u8fd0\u884c DSH\u3002";
                break;
            case 3:
                message = "DSH \u7684 Node \u53ef\u6267\u884c\u6587\u4ef6\u65e0\u6cd5\u5728\u6b64\u8bbe\u5907\u4e0a\u542f\u52a8\uff08\u7cfb\u7edf\u62d2\u7edd\u6267\u884c\u6216\u4f9d\u8d56\u4e0d\u5b8c\u6574\uff09\u3002";
                break;
            case 4:
                message = "DSH \u7684 Node \u8fdb\u7a0b\u5728\u5b98\u65b9 Web \u670d\u52a1\u5c31\u7eea\u524d\u9000\u51fa\uff0c\u672a\u80fd\u542f\u52a8\u9875\u9762\u3002";
                break;
            case 5:
                message = "DSH \u5b98\u65b9 Loader \u672a\u5728\u9650\u5b9a\u65f6\u95f4\u5185\u5c31\u7eea\uff0c\u9875\u9762\u5c1a\u672a\u53ef\u7528\u3002";
                break;
            case 6:
                message = "\u672a\u80fd\u53d6\u5f97\u5b98\u65b9 DSH \u7684\u8ba4\u8bc1\u5165\u53e3\uff0c\u6216\u5b98\u65b9\u9875\u9762\u62d2\u7edd\u4e86\u5f53\u524d\u6d4f\u89c8\u5668\u4f1a\u8bdd\u3002";
                break;
            case 7:
                message = "MCA \u6a21\u578b\u7f51\u5173\u5f53\u524d\u4e0d\u53ef\u7528\uff0cDSH \u65e0\u6cd5\u542f\u52a8\u3002\u8bf7\u786e\u8ba4\u672c\u673a\u6709\u53ef\u7528\u6a21\u578b\u540e\u91cd\u8bd5\u3002";
                break;
            case 8:
                message = "\u8fd0\u884c DSH \u7684\u8fdb\u7a0b\u610f\u5916\u7ed3\u675f\u3002\u91cd\u65b0\u542f\u52a8\u4f1a\u521b\u5efa\u65b0\u7684\u8fd0\u884c\u4ee3\u6b21\uff1b\u5b98\u65b9 DSH \u4f1a\u8bdd\u6570\u636e\u4ecd\u7531 DSH \u81ea\u8eab\u4fdd\u5b58\u3002";
                break;
            case 9:
                message = "\u505c\u6b62 DSH \u8fd0\u884c\u65f6\u8d85\u65f6\uff0c\u5bbf\u4e3b\u4ecd\u4fdd\u6301\u505c\u6b62\u72b6\u6001\u3002\u91cd\u8bd5\u4f1a\u91cd\u65b0\u5efa\u7acb\u8fd0\u884c\u65f6\u3002";
                break;
            case 10:
                message = "\u4e0a\u6b21\u7684 DSH \u7ef4\u62a4\u6216\u9694\u79bb\u8bd5\u8dd1\u6ca1\u6709\u786e\u8ba4\u7ed3\u675f\uff0c\u4e3a\u907f\u514d\u4e24\u4e2a\u8fd0\u884c\u65f6\u540c\u65f6\u5b58\u5728\uff0c\u672c\u6b21\u6ca1\u6709\u542f\u52a8\u3002\u91cd\u8bd5\u4f1a\u91cd\u65b0\u6267\u884c\u6062\u590d\u68c0\u67e5\uff1b\u82e5\u6301\u7eed\u51fa\u73b0\uff0c\u8bf7\u5230 DSH \u63a7\u5236\u53f0\u67e5\u770b\u7ef4\u62a4\u72b6\u6001\u3002";
                break;
            case 11:
                message = "DSH \u5bbf\u4e3b\u5185\u90e8\u9519\u8bef\u3002\u53ef\u91cd\u8bd5\u4e00\u6b21\uff1b\u82e5\u6301\u7eed\u51fa\u73b0\uff0c\u8bf7\u5bfc\u51fa\u8bca\u65ad\u4fe1\u606f\u3002";
                break;
            default:
                throw new q0(false);
        }
        // There are only two action labels, chosen by exited alone.
        String action = exited ? "\u91cd\u65b0\u542f\u52a8" : "\u91cd\u8bd5";
        return new FailureView(kind, title, message, retryable, action, exited);
    }

    /**
     * Maps an admin skill item to its UI form, copying id, name and enabled as they are and
     * deriving the description, version and tool-count texts.
     */
    public static final AgentSkillUiItem toUiItem(AgentSkillAdminItem item) {
        String id = item.skillId;
        String name = item.name;
        // StringOps.take with 160 bounds how much of the description reaches the UI item.
        String description = StringOps.take(160, item.description);
        String label = StringOps.trim(item.packageVersion).toString();
        // A package version that is empty after trimming gives way to item.version passed through
        // HashUtils.withPrefix with "v". Otherwise the trimmed package version is shown.
        String version = label.length() == 0 ? HashUtils.withPrefix(item.version, "v") : label;
        boolean enabled = item.enabled;
        int toolCount = item.allowedToolCount;
        // There are three tool-count texts. A count of 0 and a count of 1 each get a fixed string.
        // Any other count, negative ones included, is formatted with Locale.ROOT so the number
        // uses ASCII digits; for example 3 becomes "3 " followed by the same suffix the one-tool
        // string uses.
        String tools = toolCount != 0
                ? toolCount != 1
                ? String.format(Locale.ROOT, "%d \u4e2a\u5de5\u5177",
                Arrays.copyOf(new Object[]{Integer.valueOf(toolCount)}, 1)) : "1 \u4e2a\u5de5\u5177"
                : "\u4e0d\u9650\u5236\u5de5\u5177";
        return new AgentSkillUiItem(id, name, description, version, tools, enabled);
    }

    /**
     * Writes the capability names as a JSON array under "capabilities". An empty set adds no key
     * at all rather than an empty array, so a missing key stands for no capabilities.
     */
    public static void putCapabilities(JSONObject json, LinkedHashSet capabilities) throws JSONException {
        if (capabilities.isEmpty()) {
            return;
        }
        // The array follows the order that ComparatorLambda(27) imposes, not the set's insertion
        // order. The name list is presized through CollectionSizes.sizeOrDefault, with 10 as the
        // fallback.
        Iterable sorted = CollectionOps.sortedWith(capabilities, new ComparatorLambda(27));
        ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(sorted, 10));
        for (Capability capability : (Iterable<Capability>) sorted) {
            names.add(capability.name);
        }
        json.put("capabilities", new JSONArray(names));
    }

    /**
     * Returns the single extension whose getType equals type under ObjectChecks.areEqual. The scan
     * throws IllegalStateException as soon as a second match appears. After the scan it throws
     * again if nothing matched, which includes an empty collection.
     */
    public static final Extension findExtension(Collection extensions, ExtensionType type) {
        Extension found = null;
        for (Extension extension : (Collection<Extension>) extensions) {
            if (ObjectChecks.areEqual(extension.getType(), type)) {
                if (found != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                }
                found = extension;
            }
        }
        if (found == null) {
            throw new IllegalStateException("No extensions handle the extension type: " + type);
        }
        return found;
    }

    /**
     * Resolves the task directory through PathGuard.taskDirectory and sums it with directorySize.
     * A missing directory, or a path that is a file, yields 0. The declared IOException can only
     * come from taskDirectory, since directorySize declares none.
     */
    public static long taskSize(File agentRoot, String workspaceId, String taskId) throws IOException {
        PathGuard guard = PathGuard.INSTANCE;
        File taskDir = PathGuard.taskDirectory(agentRoot, workspaceId, taskId, false);
        if (!taskDir.isDirectory()) {
            return 0L;
        }
        return directorySize(taskDir);
    }

    /**
     * Builds JavaTypeAttributes with mask acting as a defaults bitmask. Bit 1 forces the
     * annotation flag to false, bit 2 turns the raw flag from true to false, and bit 4 drops
     * parameter so no set is created. Example: mask 5 gives annotation flag false, raw flag true
     * and a null set. Mask 0 keeps forAnnotationParameter, raw true and a one-element set holding
     * parameter, or null if parameter is null.
     */
    public static JavaTypeAttributes toTypeAttributes(CacheEntry usage, boolean forAnnotationParameter, TypeParameter parameter, int mask) {
        boolean annotationFlag = (mask & 1) != 0 ? false : forAnnotationParameter;
        boolean rawFlag = (mask & 2) == 0;
        Set none = null;
        if ((mask & 4) != 0) {
            parameter = null;
        }
        Set visited = parameter != null ? SetFactory.setOf(parameter) : none;
        return new JavaTypeAttributes(usage, rawFlag, annotationFlag, visited, 34);
    }

    /**
     * Composable that builds a back callback for the dispatcher the current owner exposes and
     * passes it, together with onBack and enabled, to three effect helpers. changed holds two bits
     * per parameter: enabled at 6, onBack at 0x30. Bit 1 of defaults marks enabled as omitted, and
     * it then becomes true.
     */
    public static final void BackHandler(boolean enabled, NoArgFunction onBack, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // An omitted enabled sets both bits of its pair (changed | 6), so no comparison is made
        // for it. If instead the caller left the pair clear, composerImpl.h(enabled) chooses 4
        // when it returns true and 2 when it returns false.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onBack's pair is always computed: composerImpl.i(onBack) ORs in 32 when true and 16 when
        // false, on top of whatever changed already held in 0x30.
        int flags = dirty | (composerImpl.i(onBack) ? 32 : 16);
        // U's second argument is false only when flags & 0x13 is exactly 18, meaning bits 2 and 16
        // are set and bit 1 is clear. For example, changed 0 with both composer checks false gives
        // flags 18. When U returns false, X is called instead of the body.
        if (composerImpl.U(flags & 1, (flags & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The navigation-event owner is preferred; the back-press owner is the fallback.
            Object owner = LocalDispatcherOwner.current(composerImpl);
            if (owner == null) {
                composerImpl.d0(535274673);
                owner = LocalBackDispatcherOwner.current(composerImpl);
            } else {
                composerImpl.d0(535271790);
            }
            composerImpl.q(false);
            if (owner == null) {
                // Reached only when both composition locals are null; the message names both of
                // them.
                throw new IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
            }
            boolean ownerChanged = composerImpl.g(owner);
            Object rememberedDispatcher = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The dispatcher is rebuilt when composerImpl.g(owner) returns true or the slot read
            // back equals empty. An owner that implements only one of the two interfaces leaves
            // the other side of the CombinedDispatcher null; an owner that implements both fills
            // both sides.
            if (ownerChanged || rememberedDispatcher == empty) {
                boolean isNavigationOwner = owner instanceof DispatcherOwner;
                BackDispatcher noBackDispatcher = null;
                DispatcherOwner navigationOwner;
                if (isNavigationOwner) {
                    navigationOwner = (DispatcherOwner) owner;
                } else {
                    navigationOwner = null;
                }
                EventDispatcher eventDispatcher = navigationOwner != null ? navigationOwner.getDispatcher() : null;
                BackDispatcherOwner backOwner;
                if (owner instanceof BackDispatcherOwner) {
                    backOwner = (BackDispatcherOwner) owner;
                } else {
                    backOwner = null;
                }
                BackDispatcher backDispatcher = backOwner != null ? backOwner.getBackDispatcher() : noBackDispatcher;
                rememberedDispatcher = new CombinedDispatcher(eventDispatcher, backDispatcher);
                composerImpl.n0(rememberedDispatcher);
            }
            CombinedDispatcher dispatcher = (CombinedDispatcher) rememberedDispatcher;
            // The long from composerImpl.T goes into the callback's BackHandlerKey together with
            // the owner. A different value there, or a new dispatcher, builds a fresh callback.
            long keyHash = composerImpl.T;
            boolean keyChanged = composerImpl.g(dispatcher) | composerImpl.f(keyHash);
            Object rememberedCallback = composerImpl.R();
            if (keyChanged || rememberedCallback == empty) {
                BackHandlerKey key = new BackHandlerKey(keyHash, owner);
                BackHandlerCallback created = new BackHandlerCallback(key);
                rememberedCallback = created;
                created.handler = new SlotValueFactory(4);
                composerImpl.n0(rememberedCallback);
            }
            BackHandlerCallback callback = (BackHandlerCallback) rememberedCallback;
            composerImpl.d0(-585307852);
            // The onBack side effect is rebuilt when the callback check returns true or onBack's
            // pair in flags is exactly 32, and it is then passed to s_2.k. A pair of 16 or 48 does
            // not trigger a rebuild.
            boolean callbackChanged = composerImpl.i(callback) | (flags & 0x70) == 32;
            Object sideEffect = composerImpl.R();
            if (callbackChanged || sideEffect == empty) {
                sideEffect = new WorkLoadQuery(3, callback, onBack);
                composerImpl.n0(sideEffect);
            }
            androidx.compose.runtime.s_2.k((NoArgFunction) sideEffect, composerImpl);
            Boolean enabledKey = enabled;
            boolean callbackInstanceChanged = composerImpl.i(callback);
            // enabledBits keeps enabled's pair (flags & 0xe). A value of 4 rebuilds the enabled
            // update, and the same bits are forwarded to ModelUtils.keyedEffect, which is keyed on
            // enabled and the callback.
            int enabledBits = flags & 0xe;
            boolean enabledChanged = callbackInstanceChanged | enabledBits == 4;
            Object enabledUpdate = composerImpl.R();
            if (enabledChanged || enabledUpdate == empty) {
                enabledUpdate = new LocalImageDrawLambda(callback, enabled, 3);
                composerImpl.n0(enabledUpdate);
            }
            ModelUtils.keyedEffect(enabledKey, callback, null, (OneArgFunction) enabledUpdate, composerImpl, enabledBits);
            // The registration lambda depends only on the dispatcher and the callback instances,
            // and it goes to s_2.d with both as keys. Changing enabled or onBack does not rebuild
            // it.
            boolean registrationChanged = composerImpl.i(dispatcher) | composerImpl.i(callback);
            Object registration = composerImpl.R();
            if (registrationChanged || registration == empty) {
                registration = new BranchLambda(26, dispatcher, callback);
                composerImpl.n0(registration);
            }
            androidx.compose.runtime.s_2.d(dispatcher, callback, (OneArgFunction) registration, composerImpl);
            composerImpl.q(false);
        } else {
            composerImpl.X();
        }
        // The recompose object captures enabled after defaulting, so a defaulted call stores true
        // along with the original defaults mask.
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new BackHandlerRecompose(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Sums every task directory of every workspace: each directory under workspaces/<name>/tasks
     * is measured with directorySize. Plain files at the workspace or task level are ignored, an
     * unreadable listing counts as empty, and a workspace without a tasks directory adds 0.
     * Example: one workspace with tasks t1 of 300 bytes and t2 of 200 bytes, plus another without
     * tasks, totals 500.
     */
    public static long allTasksSize(File agentRoot) {
        File workspacesDir = new File(agentRoot, "workspaces");
        if (!workspacesDir.isDirectory()) {
            return 0L;
        }
        File[] workspaceEntries = workspacesDir.listFiles();
        if (workspaceEntries == null) {
            workspaceEntries = new File[0];
        }
        ArrayList workspaces = new ArrayList<>();
        int length = workspaceEntries.length;
        for (int i = 0; i < length; i++) {
            File entry = workspaceEntries[i];
            if (entry.isDirectory()) {
                workspaces.add(entry);
            }
        }
        long total = 0L;
        for (File workspace : (ArrayList<File>) workspaces) {
            File tasksDir = new File(workspace, "tasks");
            long workspaceTotal;
            if (!tasksDir.isDirectory()) {
                workspaceTotal = 0L;
            } else {
                File[] taskEntries = tasksDir.listFiles();
                if (taskEntries == null) {
                    taskEntries = new File[0];
                }
                ArrayList tasks = new ArrayList<>();
                int taskCount = taskEntries.length;
                for (int i = 0; i < taskCount; i++) {
                    File entry = taskEntries[i];
                    if (entry.isDirectory()) {
                        tasks.add(entry);
                    }
                }
                workspaceTotal = 0L;
                for (File task : (ArrayList<File>) tasks) {
                    workspaceTotal += directorySize(task);
                }
            }
            total += workspaceTotal;
        }
        return total;
    }

    /**
     * Composable that shows content through a DialogHost built from the current view, density and
     * layout direction. Pairs in changed: onDismiss at 6, properties at 0x30, content at 0x180.
     * Bit 2 of defaults replaces properties with new ActionCallback(7) inside the body. The host
     * is paired with a DialogDisposal effect and a DialogUpdate side effect, and each is rebuilt
     * only when its own inputs report a change.
     */
    public static final void Dialog(NoArgFunction onDismiss, ActionCallback properties, app.composables.ComposableHolder content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(826668973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int propertiesDefault = defaults & 2;
        ActionCallback props;
        if (propertiesDefault != 0) {
            // A defaulted properties argument sets its pair to 0x30 without any comparison. The
            // replacement object is created only inside the body, so the skipping branch keeps the
            // value that was passed in.
            dirty |= 0x30;
            props = properties;
        } else if ((changed & 0x30) == 0) {
            props = properties;
            dirty |= composerImpl.g(properties) ? 32 : 16;
        } else {
            props = properties;
        }
        // content's pair is computed only when the caller left 0x180 clear:
        // composerImpl.i(content) gives 256 when true and 128 when false.
        int flags = (changed & 0x180) == 0 ? dirty | (composerImpl.i(content) ? 256 : 128) : dirty;
        boolean same = true;
        // False only when flags & 0x93 equals 146, meaning bits 2, 16 and 128 are set and bit 1 is
        // clear.
        if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
            if (propertiesDefault != 0) {
                props = new ActionCallback(7);
            }
            View view = (View) composerImpl.k(ContextLocal.localView);
            ScreenDensity density = (ScreenDensity) composerImpl.k(Locals.localDensity);
            g3.m_2 direction = (g3.m_2) composerImpl.k(Locals.localLayoutDirection);
            CompositionContext parent = androidx.compose.runtime.s_2.M(composerImpl);
            e1_2 currentContent = androidx.compose.runtime.s_2.N(content, composerImpl);
            Object[] inputs = new Object[0];
            Object factory = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (factory == empty) {
                factory = UuidFactory.INSTANCE;
                composerImpl.n0(factory);
            }
            // The UUID comes from Saveables.rememberSaveable with no inputs and UuidFactory as its
            // producer. The factory is stored in its slot only the first time that slot reads back
            // as empty.
            UUID id = (UUID) Saveables.rememberSaveable(inputs, (NoArgFunction) factory, composerImpl, 48);
            int behavior = props.behaviorFlags;
            boolean viewChanged = composerImpl.g(view) | composerImpl.g(density);
            // The host is rebuilt when props.behaviorFlags, the view or the density compares as
            // changed; composerImpl.g(null) is part of the same check. Layout direction and
            // onDismiss are not part of it, and they reach an existing host only through
            // DialogUpdate.
            boolean hostChanged = composerImpl.e(behavior) | viewChanged | composerImpl.g(null);
            Object rememberedHost = composerImpl.R();
            if (hostChanged || rememberedHost == empty) {
                DialogHost created = new DialogHost(onDismiss, props, view, direction, density, id);
                ContentLambda body = new ContentLambda(currentContent, 4);
                app.composables.ComposableHolder block = new app.composables.ComposableHolder(body, true, -1338939603);
                DialogContentView layout = created.layout;
                // The parent composition context and the content block are set on the layout, and
                // createOnAttach is enabled, before createComposition is called.
                layout.setParentCompositionContext(parent);
                layout.contentState.setValue(block);
                layout.createOnAttach = true;
                layout.createComposition();
                composerImpl.n0(created);
                rememberedHost = created;
            }
            DialogHost host = (DialogHost) rememberedHost;
            boolean hostInstanceChanged = composerImpl.i(host);
            Object disposal = composerImpl.R();
            if (hostInstanceChanged || disposal == empty) {
                disposal = new DialogDisposal(host, 0);
                composerImpl.n0(disposal);
            }
            androidx.compose.runtime.s_2.c(host, (OneArgFunction) disposal, composerImpl);
            // same is always true, so the middle term reduces to properties' pair being exactly
            // 32. The update is also rebuilt when the host instance check returns true, when
            // onDismiss's pair is 4, or when the direction's ordinal compares as changed.
            boolean updateChanged = composerImpl.i(host) | (flags & 0xe) == 4 | ((flags & 0x70) != 32 ? false : same) | composerImpl.e(direction.ordinal());
            Object update = composerImpl.R();
            if (updateChanged || update == empty) {
                update = new DialogUpdate(host, onDismiss, props, direction);
                composerImpl.n0(update);
            }
            androidx.compose.runtime.s_2.k((NoArgFunction) update, composerImpl);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            // props here may be the ActionCallback(7) built for a defaulted call, stored together
            // with the original defaults mask.
            scope.d = new DialogRecompose(onDismiss, props, content, changed, defaults);
        }
    }

    /** Writes the manifest and every planned file into a zip; returns null when all files were copied unchanged. */
    public static MaintenanceFailure writeBackupArchive(BackupSelection plan, BackupManifest manifest, File target) {
        try {
            // The zip writes directly into target, and no return path here deletes it, so a call
            // that returns a failure or throws leaves a partial file behind.
            ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)));
            MaintenanceFailure result;
            l1: {
                Throwable failure;
                l2: {
                    Iterator iterator;
                    try {
                        byte[] manifestBytes = ManifestJson.encode(manifest).getBytes(CharsetHolder.UTF_8);
                        // 33554432 bytes is 32 MiB. An oversized manifest stops the archive before
                        // any entry is added, and ARCHIVE_INVALID is returned after the stream is
                        // closed.
                        if (manifestBytes.length > 33554432) {
                            result = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                                    "backup manifest is larger than the supported contract", false, null, 12);
                            break l1;
                        }
                        // The manifest entry, under the fixed name dsh-backup-manifest.json, comes
                        // before every data entry.
                        zip.putNextEntry(new ZipEntry("dsh-backup-manifest.json"));
                        zip.write(manifestBytes);
                        zip.closeEntry();
                        // Entries are written in plan.entries iteration order. Each entry's path
                        // serves both as the zip entry name and as the key into
                        // plan.physicalFiles.
                        iterator = plan.entries.iterator();
                    } catch (Throwable error) {
                        failure = error;
                        break l2;
                    }
                    while (true) {
                        MaintenanceFailure entryResult;
                        l4: {
                            BackupEntry entry;
                            long expectedSize;
                            MessageDigest digest;
                            FileInputStream input;
                            l5: {
                                try {
                                    if (iterator.hasNext()) {
                                        entry = (BackupEntry) iterator.next();
                                        LinkedHashMap files = plan.physicalFiles;
                                        String path = entry.path;
                                        expectedSize = entry.bytes;
                                        File source = (File) files.get(path);
                                        // A path with no physical file ends the archive with
                                        // IO_FAILURE. The message quotes the path only through
                                        // StringOps.take(80, path).
                                        if (source == null) {
                                            entryResult = new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE,
                                                    "planner did not supply a physical file for " + StringOps.take(80, path),
                                                    false, null, 12);
                                            break l4;
                                        }
                                        // A fresh SHA-256 digest for each entry sees exactly the
                                        // bytes that are written to the zip.
                                        digest = MessageDigest.getInstance("SHA-256");
                                        zip.putNextEntry(new ZipEntry(path));
                                        input = new FileInputStream(source);
                                        break l5;
                                    }
                                    // Once the iterator is exhausted, the zip is finished and
                                    // closed and null is returned. This is the only path that
                                    // returns null.
                                    zip.finish();
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                zip.close();
                                return null;
                            }
                            long written;
                            l6: {
                                MaintenanceFailure grown;
                                try {
                                    byte[] buffer = new byte[65536];
                                    written = 0L;
                                    // Reads in 64 KiB chunks and stops early once written exceeds
                                    // expectedSize. Example: with expectedSize 100 and a source
                                    // that is now 150 bytes long, written is 150 after the first
                                    // read, which ends the loop with the grown failure.
                                    do {
                                        int read = input.read(buffer);
                                        // End of file leaves through l6 with written holding the
                                        // total, which is then checked against both the expected
                                        // size and the hash.
                                        if (read < 0) {
                                            break l6;
                                        }
                                        digest.update(buffer, 0, read);
                                        zip.write(buffer, 0, read);
                                        written += (long) read;
                                    } while (written <= expectedSize);
                                    grown = new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "source file grew while the backup was written",
                                            false, null, 12);
                                } catch (Throwable error) {
                                    // A failure while copying closes input through
                                    // Closeables.closeFinally with the original error attached.
                                    // The resulting throwable is captured as failure, and the
                                    // handler at the end closes the zip and rethrows it.
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(input, error);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            failure = closeError;
                                            break;
                                        }
                                    }
                                }
                                try {
                                    input.close();
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                zip.close();
                                return grown;
                            }
                            MaintenanceFailure changedResult;
                            try {
                                input.close();
                                zip.closeEntry();
                                byte[] hash = digest.digest();
                                // The hash text is compared with exact string equality, so
                                // entry.sha256 must use the same hex form that Hex.encode
                                // produces. A source that shrank, for example 80 bytes read
                                // against expectedSize 100, also fails here. Input and the zip
                                // entry are both closed before this comparison.
                                if (Hex.encode(hash).equals(entry.sha256) && written == expectedSize) {
                                    continue;
                                }
                                changedResult = new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "source file changed between planning and writing",
                                        false, null, 12);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            zip.close();
                            return changedResult;
                        }
                        zip.close();
                        return entryResult;
                    }
                }
                // Every captured Throwable arrives here. Closeables.closeFinally closes the zip
                // with the failure attached, and the throwable then propagates.
                try {
                    throw failure;
                } finally {
                    Closeables.closeFinally(zip, failure);
                }
            }
            zip.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Composable that wraps DefaultContents.content in a remembered ContentHolder, passes
     * local.a(holder) to s_2.a, and builds a block from modifier, a remembered state, content and
     * that holder. Pairs in changed: modifier at 6, local at 0x30, the default content at 0x180,
     * content at 0xc00.
     */
    public static final void ProvidedContent(UiModifier modifier, q1_2 local, app.composables.ComposableHolder content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(local) ? 32 : 16;
        }
        int defaultBits = changed & 0x180;
        // DefaultContents.content is not a parameter, yet it gets its own pair at 0x180 and is the
        // value rememberHolder wraps. The content argument only reaches ChatComposeLambda.
        app.composables.ComposableHolder defaultContent = DefaultContents.content;
        if (defaultBits == 0) {
            dirty |= composerImpl.i(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(content) ? 2048 : 1024;
        }
        // False only when dirty & 0x493 equals 1170, meaning bits 2, 16, 128 and 1024 are set and
        // bit 1 is clear.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composerImpl.R();
            // The state object is created only on a pass where the slot reads back as l_2.a, and
            // it is never rebuilt after that.
            if (remembered == androidx.compose.runtime.l_2.a) {
                remembered = androidx.compose.runtime.s_2.E(null, androidx.compose.runtime.e_2.Y);
                composerImpl.n0(remembered);
            }
            e1_2 state = (e1_2) remembered;
            // dirty >> 6 & 0xe moves the default content's pair into the low position that
            // rememberHolder reads. For example, 256 becomes 4, which makes rememberHolder build a
            // new holder.
            ContentHolder holder = rememberHolder(defaultContent, composerImpl, dirty >> 6 & 0xe);
            androidx.compose.runtime.s_2.a(local.a(holder), ComposableBlocks.rememberBlock(274270255, new ChatComposeLambda(modifier, state, content, holder, 3), composerImpl), composerImpl, 56);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.l0_2(modifier, local, content, changed, 8);
        }
    }

    /**
     * Composable that emits one layout node with EmptyMeasurePolicy, the current locals, a key
     * hash and the materialized modifier, then invokes content before q(true). Pairs in changed:
     * modifier at 6, content at 0x30.
     */
    public static final void SimpleLayout(UiModifier modifier, TwoArgFunction content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // False only when dirty & 0x13 is exactly 18, meaning bits 2 and 16 are set and bit 1 is
        // clear.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.R();
            if (remembered == androidx.compose.runtime.l_2.a) {
                remembered = EmptyMeasurePolicy.INSTANCE;
                composerImpl.n0(remembered);
            }
            MeasureRule policy = (MeasureRule) remembered;
            // Long.hashCode folds the long from composerImpl.T into the int that the key-hash
            // setter receives.
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 locals = composerImpl.m();
            UiModifier materialized = Modifiers.materialize(composerImpl, modifier);
            NodeFactory factory = NodeSetters.constructor;
            // Only content's pair survives this arithmetic. The 0x380 mask keeps just (dirty >> 3
            // & 0xe) << 6, so contentFlags >> 6 & 0xe at the call equals dirty >> 3 & 0xe.
            // Example: a content pair of 32 reaches content as 4, and a pair of 16 reaches it as
            // 2.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composerImpl.g0();
            // composerImpl.S chooses between passing NodeSetters.constructor to composerImpl.l and
            // calling q0. Either way, the same setter sequence follows.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, the onInit step
            // through s_2.L, then the modifier. All of them run before content is invoked.
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, policy);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setLocals, locals);
            Integer hash = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setKeyHash, hash);
            androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.onInit);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, materialized);
            content.invoke(composerImpl, contentFlags >> 6 & 0xe);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new LayoutRecompose(modifier, content, changed);
        }
    }

    /** Polls for an exclusive lock on the file until it is taken or the timeout passes. */
    public static LockResult acquireLock(File lockFile, long timeoutMs, long pollMs) {
        // A timeout below 1 ms becomes 1 ms and a poll below 10 ms becomes 10 ms. A zero timeout
        // therefore still makes at least one attempt, and every retry sleeps first.
        if (timeoutMs < 1L) {
            timeoutMs = 1L;
        }
        if (pollMs < 10L) {
            pollMs = 10L;
        }
        File parentFile = lockFile.getParentFile();
        if (parentFile != null) {
            // The result of mkdirs is ignored; a parent directory that cannot be created shows up
            // as an open failure below.
            parentFile.mkdirs();
        }
        long start = System.nanoTime();
        while (true) {
            LockResult result;
            l1: {
                FileChannel channel;
                try {
                    // NOFOLLOW_LINKS keeps the open from following a symbolic link at lockFile.
                    // Any open failure ends the wait at once with LockFailed, without retrying.
                    channel = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                            LinkOption.NOFOLLOW_LINKS);
                    // result stays null after a successful open, so only the branches below decide
                    // whether this attempt ends the loop.
                    result = null;
                } catch (Throwable error) {
                    result = new LockFailed(StringJoin.concat("cannot open lock ", lockFile.getAbsolutePath(), ": ", describeError(error)));
                    break l1;
                }
                FileLock lock;
                try {
                    // tryLock returns null when another process holds the lock. The channel is
                    // then closed, and the loop tries again after the poll interval.
                    lock = channel.tryLock();
                } catch (OverlappingFileLockException error) {
                    try {
                        channel.close();
                    } catch (Throwable closeError) {
                        Throwables.swallow(closeError);
                    }
                    result = new LockBusy(StringPair.concat("lock already held by this process: ", lockFile.getAbsolutePath()));
                    break l1;
                } catch (Throwable error) {
                    try {
                        channel.close();
                    } catch (Throwable closeError) {
                        Throwables.swallow(closeError);
                    }
                    // A null message is treated as empty, so the phrase checks below still run;
                    // since nothing matches, they produce LockFailed.
                    String message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    String lowered = message.toLowerCase(Locale.ROOT);
                    // Messages that mean another holder has the lock lead to another attempt.
                    if (!StringOps.contains(lowered, "locked", false) && !StringOps.contains(lowered, "lock violation", false)
                            && !StringOps.contains(lowered, "used by another process", false)
                            && !StringOps.contains(lowered, "resource temporarily unavailable", false)
                            && !StringOps.contains(lowered, "errno=11", false) && !StringOps.contains(lowered, "eagain", false)) {
                        result = new LockFailed(StringJoin.concat("cannot lock ", lockFile.getAbsolutePath(), ": ", describeError(error)));
                    }
                    // Only a message containing none of those phrases sets result. Otherwise
                    // result stays null and the outer loop retries.
                    break l1;
                }
                if (lock == null) {
                    try {
                        channel.close();
                    } catch (Throwable closeError) {
                        Throwables.swallow(closeError);
                    }
                } else {
                    // On success the channel stays open inside HeldLock, which now owns it. Every
                    // other path closes the channel it opened.
                    result = new LockAcquired(new HeldLock(channel, lock, 0));
                }
            }
            if (result != null) {
                return result;
            }
            // Elapsed time is measured with System.nanoTime, which does not move when the wall
            // clock changes. Example: timeout 500 and poll 100 allow about six attempts, near 0,
            // 100, and so on up to 500 ms, before LockBusy is returned.
            if ((System.nanoTime() - start) / 1000000L >= timeoutMs) {
                return new LockBusy("lock busy after " + timeoutMs + "ms: " + lockFile.getAbsolutePath());
            }
            try {
                Thread.sleep(pollMs);
            } catch (InterruptedException interrupted) {
                // The interrupt flag is set again before returning, so callers further up can
                // still see the interruption.
                Thread.currentThread().interrupt();
                return new LockFailed(StringJoin.concat("interrupted while waiting for lock ", lockFile.getAbsolutePath(), ": ", describeError(interrupted)));
            }
        }
    }

    public static final ErrorResult errorResult(ErrorCode code, String message) {
        return new ErrorResult(ErrorPayloads.create(code, message));
    }

    /**
     * Returns a ContentHolder for content, rebuilt only when the caller's bits or the composer say
     * content changed. The holder is paired, through s_2.c, with a DisposeEffectLambda that is
     * keyed on the holder.
     */
    public static final ContentHolder rememberHolder(app.composables.ComposableHolder content, Composer composer, int changed) {
        // The first test holds when the pair is 0 or bit 8 is set, and only then is
        // composerImpl.g(content) consulted; a pair of exactly 4 forces a rebuild on its own.
        // Example: changed 2 or 6 reuses the holder unless the slot is still empty.
        int contentChanged = (changed & 0xe ^ 6) > 4 && ((ComposerImpl) composer).g(content) || (changed & 6) == 4 ? 1 : 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.R();
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        if (contentChanged != 0 || remembered == empty) {
            remembered = new ContentHolder(content);
            composerImpl.n0(remembered);
        }
        ContentHolder holder = (ContentHolder) remembered;
        boolean holderChanged = composerImpl.g(holder);
        Object dispose = composerImpl.R();
        if (holderChanged || dispose == empty) {
            dispose = new DisposeEffectLambda(holder, 9);
            composerImpl.n0(dispose);
        }
        androidx.compose.runtime.s_2.c(holder, (OneArgFunction) dispose, composer);
        return holder;
    }

    /**
     * Bit 4 of mask discards detail, so the failure carries null. The last BrowserFailure argument
     * is always false here.
     */
    public static BrowserFailure newBrowserFailure(BrowserErrorCode kind, String message, String detail, int mask) {
        String actualDetail = (mask & 4) != 0 ? null : detail;
        return new BrowserFailure(kind, message, actualDetail, false);
    }

    /**
     * Each byte becomes exactly two lowercase hex digits; Formatter treats a negative Byte as its
     * value plus 256, so -1 becomes "ff". Example: {10, -1} yields "0aff".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    /**
     * Computes the next run time, in the same unit as lastEnqueueTime, by taking the first case
     * that applies, in this order: a periodic override, backoff, a periodic schedule, then a
     * one-time delay.
     */
    public static long nextRunTime(boolean isBackedOff, int runAttemptCount, BackoffMode backoffPolicy, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration,
            long intervalDuration, long nextScheduleTimeOverride) {
        // The override is honoured only for periodic work. After the first period it is never
        // earlier than 900000 ms (15 minutes) after lastEnqueueTime. Example: lastEnqueueTime
        // 1000000, override 1500000 and periodCount 2 return 1900000.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                long earliest = lastEnqueueTime + 900000L;
                if (nextScheduleTimeOverride < earliest) {
                    return earliest;
                }
            }
            return nextScheduleTimeOverride;
        }
        if (isBackedOff) {
            long delay;
            if (backoffPolicy == BackoffMode.LINEAR) {
                // Linear backoff multiplies the delay by the attempt count, while Math.scalb
                // doubles it for each attempt after the first. Example: backoffDelay 30000 with 4
                // attempts gives 120000 linear or 240000 exponential. A huge double saturates to
                // Long.MAX_VALUE on the cast before the cap applies.
                delay = backoffDelay * runAttemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelay, runAttemptCount - 1);
            }
            // The backoff delay is capped at five hours.
            return lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
        }
        if (isPeriodic) {
            long scheduled;
            if (periodCount == 0) {
                scheduled = lastEnqueueTime + initialDelay;
            } else {
                scheduled = lastEnqueueTime + intervalDuration;
            }
            // Flex shifts only the first period, moving the run intervalDuration - flexDuration
            // past the scheduled time. Example: lastEnqueueTime 0, initialDelay 0, interval
            // 3600000 and flex 900000 give 2700000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + scheduled;
            }
            return scheduled;
        }
        // A one-time item with lastEnqueueTime -1 gets Long.MAX_VALUE, a time that is never
        // reached.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE;
        }
        return lastEnqueueTime + initialDelay;
    }

    /**
     * Returns what SendChannel.close reports, true when this call closed the channel and false
     * when it was already closed. The null argument means no cause is attached.
     */
    public static boolean closeChannel(SendChannel channel) {
        return channel.close(null);
    }

    /**
     * Widens an int[] element by element into a new long[]. A long[] is returned as the same
     * instance, not a copy, and any other value, null included, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /** Recovers a point on a binary-field curve from its compressed encoding. */
    public static CurvePoint decompressPoint(BinaryCurve curve, byte[] encoded) {
        int length = encoded.length;
        int i = 1;
        // The low bit of the last byte is the y selector. x is read from all the bytes as an
        // unsigned big-endian number, so that bit stays part of x until the trace test below.
        FieldElement yTilde = curve.fromBigInteger(BigInteger.valueOf(encoded[length - 1] & 1));
        FieldElement x = curve.fromBigInteger(new BigInteger(1, encoded));
        FieldElement trace = x;
        // Repeating t = t^2 + x for fieldSize - 1 steps gives x + x^2 + x^4 + ..., the field
        // trace. With fieldSize 3 the result is x^4 + x^2 + x.
        for (int k = 1; k < x.fieldSize(); k++) {
            trace = trace.square().add(x);
        }
        // When the trace differs from coeffA, x is replaced by x.addOne(), so the x used from here
        // on may differ from the encoded number.
        if (!trace.equals(curve.coeffA)) {
            x = x.addOne();
        }
        FieldElement y;
        if (x.isZero()) {
            // With x = 0, the curve equation y^2 + xy = x^3 + ax^2 + b reduces to y^2 = b. y is
            // then the square root of coeffB, and the selector bit is not used.
            y = curve.coeffB.sqrt();
        } else {
            // Substituting y = xz turns the curve equation into z^2 + z = x + a + b/x^2, which is
            // the beta computed here. y is then x times a root of that equation.
            FieldElement beta = x.square().invert().multiply(curve.coeffB).add(curve.coeffA).add(x);
            // Solves z^2 + z = beta; beta becomes null when there is no solution.
            l1: {
                if (!beta.isZero()) {
                    FieldElement zero = curve.fromBigInteger(CurveConstants.ZERO);
                    // Each attempt draws a random field element t. The inner loop builds a
                    // candidate z while w accumulates the trace of beta, and a nonzero trace means
                    // there is no root. Attempts repeat while z^2 + z is zero, that is while z is
                    // 0 or 1.
                    Random random = new Random();
                    int size = beta.fieldSize();
                    FieldElement z;
                    do {
                        FieldElement t = curve.fromBigInteger(new BigInteger(size, random));
                        FieldElement w = beta;
                        z = zero;
                        for (int k = 1; k <= size - 1; k++) {
                            FieldElement wSquared = w.square();
                            z = z.square().add(wSquared.multiply(t));
                            w = wSquared.add(beta);
                        }
                        if (!w.isZero()) {
                            beta = null;
                            break l1;
                        }
                    } while (z.square().add(z).isZero());
                    beta = z;
                }
            }
            if (beta != null) {
                FieldElement betaTrace = beta;
                for (; i < beta.fieldSize(); i++) {
                    betaTrace = betaTrace.square().add(beta);
                }
                // The two roots differ by one, so addOne yields the other root. The root whose
                // computed trace equals yTilde is picked, and y is x times it.
                y = x.multiply(!betaTrace.equals(yTilde) ? beta.addOne() : beta);
            } else {
                y = null;
            }
        }
        if (y == null) {
            // Reached when z^2 + z = beta has no root, meaning no curve point has the recovered x.
            throw new IllegalArgumentException("Invalid point compression");
        }
        return curve.createPoint(x.toBigInteger(), y.toBigInteger());
    }

    /**
     * Formats a throwable as its simple class name, then ": message" when the message is
     * non-blank. For a FileSystemException it then adds " (reason)" when the reason is non-blank
     * and not already part of getMessage. Example: an AccessDeniedException for /x with reason
     * "denied" has the message "/x: denied", so it prints "AccessDeniedException: /x: denied"
     * without repeating the reason.
     */
    public static String describeError(Throwable error) {
        boolean isFileSystemError = error instanceof FileSystemException;
        String shownMessage = null;
        FileSystemException fileSystemError;
        if (isFileSystemError) {
            fileSystemError = (FileSystemException) error;
        } else {
            fileSystemError = null;
        }
        String reason;
        if (fileSystemError == null || (reason = fileSystemError.getReason()) == null || StringOps.isBlank(reason)) {
            reason = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(error.getClass().getSimpleName());
        String message = error.getMessage();
        if (message != null) {
            if (!StringOps.isBlank(message)) {
                shownMessage = message;
            }
            if (shownMessage != null) {
                builder.append(": ");
                builder.append(shownMessage);
            }
        }
        if (reason != null) {
            String fullMessage = ((FileSystemException) error).getMessage();
            if (fullMessage == null || !StringOps.contains(fullMessage, reason, false)) {
                builder.append(" (");
                builder.append(reason);
                builder.append(')');
            }
        }
        return builder.toString();
    }

    /**
     * Copies by passing the value that secret.O0() returns to the subclass's createSecret. A null
     * secret is rejected with IllegalArgumentException, whose text ends in "null".
     */
    public i2_2 copySecret(i2_2 secret) {
        if (secret == null) {
            throw new IllegalArgumentException("unrecognized TlsSecret - cannot copy data: "
                    .concat(String.valueOf(secret)));
        }
        return createSecret(secret.O0());
    }

    /**
     * Subclasses supply every abstract method below. Within this class, only copySecret calls one
     * of them, createSecret.
     */
    public abstract i2_2 secretFromSpec(SecretSpec spec);

    public abstract boolean supportsAll(Vector values);

    public abstract boolean supportsAlgorithm(int algorithm);

    public abstract boolean supportsGroup(int group);

    public abstract boolean supportsScheme(int scheme);

    public abstract boolean isAvailable();

    public abstract boolean supportsSignature(short signature);

    public abstract boolean supportsRecipe(AgentRecipe recipe);

    public abstract i2_2 generateSecret(int length);

    public abstract PeerKey createPeerKey(short type, byte[] encoding) throws IOException;

    public abstract CipherHandle createCipher(CryptoParams params, int encryptionAlgorithm, int macAlgorithm) throws IOException;

    public abstract AgreementHandle createAgreement(androidx.media3.common.audio.h_2 config);

    public abstract SourceHandle createSource(ImageSourceInfo info);

    public abstract HashHandle createHash(int algorithm);

    public abstract MacHandle createMac(int algorithm);

    public abstract i2_2 combineSecrets(i2_2 first, i2_2 second);

    public abstract PeerHandle createPeer(PeerConfig config);

    public abstract CertificateHandle parseCertificate(byte[] encoding) throws IOException;

    public abstract CertificateHandle certificateFor(CryptoParams params);

    public abstract i2_2 createSecret(byte[] data);

    /**
     * Neither constructor stores anything; the two int arguments of the other constructor are
     * ignored.
     */
    public GeckoUtils() {}

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable escapes unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", and the
        // method never returns normally.
        throw (T) thrown;
    }
}
