/*
 * Groups many small context-bound jobs behind one ValueSupplier. The kind fixed at construction
 * picks which branch b() runs, and each call redoes that branch's work with no stored result. Some
 * branches read state: the WRITE_SETTINGS access, a bundled file path, persisted document-tree
 * grants, whether certain packages are installed, and bundled script text. Others act: starting a
 * foreground service, opening a settings screen or building a DshConfig. Callers must cast the
 * returned Object to the type their kind produces.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.Settings;

import com.ralbetro.mca.McaGenerationForegroundService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.access.AccessState;
import app.mcp.config.DshConfig;
import app.overlay.OverlayHelper;
import updateui.BundleReport;
import app.settings2.ContentRenderer;
import dsh.vscreen.DexLocator;

public class SandboxStartupTask implements app.callbacks.ValueSupplier {
    /**
     * Selects the branch in b(). Values 0 to 13 have their own case, and every other value falls
     * to default.
     */
    public final int kind;
    public final Context context;

    public SandboxStartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Branches that return nd.a0_2.a do their work as a side effect and have no result of their
     * own to give back.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                ee.l_2.f(applicationContext);
                try {
                    // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
                    PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_PERMISSIONS);
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    // The result is NOT_DECLARED when the manifest list is absent or od.l_2.z0
                    // does not report WRITE_SETTINGS in it. Otherwise Settings.System.canWrite
                    // picks GRANTED or DENIED.
                    return (requestedPermissions == null || !od.l_2.z0("android.permission.WRITE_SETTINGS", requestedPermissions)) ? AccessState.NOT_DECLARED : Settings.System.canWrite(applicationContext) ? AccessState.GRANTED : AccessState.DENIED;
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed lookup of the app's own package is reported the same way as an
                    // undeclared permission.
                    return AccessState.NOT_DECLARED;
                }
            }
            case 1: {
                File file = new File(this.context.getFilesDir(), "video_models/wan2.2-ti2v-5b/loras/turbo.safetensors");
                // isFile rejects both a missing path and a directory with that name, so either
                // case ends with null.
                if (!file.isFile()) {
                    file = null;
                }
                if (file != null) {
                    return file.getAbsolutePath();
                }
                return null;
            }
            case 2: {
                Context context = this.context;
                OverlayHelper.Companion companion = OverlayHelper.Companion;
                ee.l_2.f(context);
                return companion.getInstance(context).overlayUiState;
            }
            case 3:
                // The foreground service started here must call startForeground soon after
                // starting, as Android requires.
                this.context.getApplicationContext().startForegroundService(new Intent(this.context.getApplicationContext(), (Class<?>) McaGenerationForegroundService.class));
                return nd.a0_2.a;
            case 4: {
                Context context = this.context;
                Object result;
                try {
                    // Only grants that are readable and whose URI DocumentsContract treats as a
                    // tree are kept, in the order the resolver lists them.
                    Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
                    ArrayList readableTrees = new ArrayList();
                    for (Object element : persistedUriPermissions) {
                        UriPermission permission = (UriPermission) element;
                        if (permission.isReadPermission()) {
                            Object isTree;
                            try {
                                isTree = DocumentsContract.isTreeUri(permission.getUri());
                            } catch (Throwable th) {
                                isTree = a.a_2.s(th);
                            }
                            // If isTreeUri threw, the value here is whatever a.a_2.s returned. An
                            // nd.m_2 there becomes false, so that grant is skipped and the scan
                            // goes on.
                            if (isTree instanceof nd.m_2) {
                                isTree = Boolean.FALSE;
                            }
                            if ((Boolean) isTree) {
                                readableTrees.add(element);
                            }
                        }
                    }
                    // The od.q_2.t0 result only sets the initial capacity; the list still grows to
                    // one URI string per kept grant.
                    ArrayList uris = new ArrayList(od.q_2.t0(readableTrees, 10));
                    result = uris;
                    for (Object element : readableTrees) {
                        uris.add(((UriPermission) element).getUri().toString());
                    }
                } catch (Throwable th) {
                    result = a.a_2.s(th);
                }
                // When the outer catch left an nd.m_2, callers get od.w_2.a instead of the URI
                // strings.
                return (List) (result instanceof nd.m_2 ? od.w_2.a : result);
            }
            case 5: {
                Object packageInfo;
                try {
                    // getPackageInfo throws for a package that is not installed. On success a
                    // PackageInfo is held, so the result is true.
                    packageInfo = this.context.getPackageManager().getPackageInfo("com.termux", 0);
                } catch (Throwable th) {
                    packageInfo = a.a_2.s(th);
                }
                // After a throw, the answer depends on whether a.a_2.s gave back an nd.m_2.
                return Boolean.valueOf(!(packageInfo instanceof nd.m_2));
            }
            case 6:
                BundleReport.openAppSettings(this.context);
                return nd.a0_2.a;
            case 7:
                BundleReport.openAppSettings(this.context);
                return nd.a0_2.a;
            case 8:
                // The three intents go from the specific wireless screen, through Wi-Fi, to the
                // top-level settings screen, in that order.
                ContentRenderer.startFirstAvailable(this.context, new Intent("android.settings.WIRELESS_SETTINGS"), new Intent("android.settings.WIFI_SETTINGS"), new Intent("android.settings.SETTINGS"));
                return nd.a0_2.a;
            case 9: {
                Context context = this.context;
                // The first intent targets this app's own details page through a package: URI
                // built from getPackageName. The app list and the top-level settings screen follow
                // it.
                ContentRenderer.startFirstAvailable(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)), new Intent("android.settings.APPLICATION_SETTINGS"), new Intent("android.settings.SETTINGS"));
                return nd.a0_2.a;
            }
            case 10: {
                Context context = this.context;
                // The config points at a dsh folder under filesDir and at libdshsandbox.so inside
                // nativeLibraryDir. f() is invoked on it before it is returned.
                DshConfig dshConfig = new DshConfig(new File(context.getFilesDir(), "dsh"), new File(context.getApplicationInfo().nativeLibraryDir, "libdshsandbox.so"), 1048558);
                dshConfig.f();
                return dshConfig;
            }
            case 11:
                try {
                    // The bundled script is read through a reader using charset ah.a_2.a and an
                    // 8192-char buffer. b() returns the string that qf.s_2.G builds from that
                    // reader.
                    InputStream inputStream = this.context.getAssets().open("dsh-seam/terminal-bridge.mjs");
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, ah.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String all;
                    try {
                        all = qf.s_2.G(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            // On failure, the finally block passes the reader and the throwable to
                            // y0.a_2.e before the throwable propagates. On success the reader is
                            // closed directly afterward.
                            throw th;
                        } finally {
                            y0.a_2.e(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    return all;
                } catch (IOException e) {
                    // An IOException from opening or closing the asset leaves b() unchecked
                    // through sneakyThrow. The throw keyword here only satisfies the compiler,
                    // since sneakyThrow never returns.
                    throw sneakyThrow(e);
                }
            case 12:
                try {
                    // Same steps as the previous kind, for the shell-env-contributor script.
                    InputStream inputStream = this.context.getAssets().open("dsh-seam/shell-env-contributor.mjs");
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, ah.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String all;
                    try {
                        all = qf.s_2.G(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            y0.a_2.e(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    return all;
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            case 13: {
                Context context = this.context;
                try {
                    // Any Exception, not just NameNotFoundException, yields false, so any lookup
                    // error counts as the package being absent.
                    context.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
                    return Boolean.TRUE;
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            }
            default: {
                Context context = this.context;
                List knownShellPaths = DexLocator.KNOWN_SHELL_PATHS;
                String sourceDir = null;
                try {
                    // sourceDir is the path of the package's installed base file. The result stays
                    // null when the lookup throws.
                    sourceDir = context.getPackageManager().getApplicationInfo("moe.shizuku.privileged.api", 0).sourceDir;
                } catch (Exception e) {
                    // package not installed
                }
                return sourceDir;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T checks nothing, and T is inferred as RuntimeException at the
        // call site. The checked exception is therefore thrown unchanged, with no throws clause
        // needed.
        throw (T) thrown;
    }
}
