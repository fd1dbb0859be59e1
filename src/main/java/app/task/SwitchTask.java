/*
 * Runs one of many small zero-argument bodies, chosen by the integer `kind` and applied to the
 * single captured `receiver`. Both `get()` and `b()` reach the same switch. Each case casts
 * `receiver` to the type it expects, so a constructor call whose `kind` and object don't match
 * fails with a ClassCastException on the first call. Most cases are stateless reads or callback
 * triggers. Case 15 changes its receiver's counter on every call, and case 21 writes a file under
 * the app cache directory.
 */
package app.task;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.webkit.JsPromptResult;

import androidx.compose.runtime.s2_2;

import com.ralbetro.mca.ChatControllerAction;
import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.StateSupplier;

import adb.AdbPairingClient;
import adb.PairingStorage;
import adb.PairingWireAssumptions;
import adb.SocketTransport;

import app.agent6.EngineSupport;
import app.bridge2.SkillManager;
import app.browser2.DshWebViewBridge;
import app.chat3.ActionRunner;
import app.download.PageUiState;
import app.container.InstallUiState;
import app.localapi.Utils;
import app.maintenance.DshWorkspaceActions;

import app.taldanex.BackedUpTable;
import app.taldanex.FontFamily;
import app.taldanex.TaldaNexEnvelope;
import app.taldanex.RawTableReader;
import taldanex.RestoreOutcome;
import app.taldanex.TableRowCount;

import app.dsh.TaggedHolder;

import app.dispatch2.l1_2;
import app.dispatch2.z1_2;

import s0.b6_2;
import s0.b8;
import s0.n3_2;
import s0.u8_2;
import s0.w4_2;

import app.settings2.AppUpdateSettingsUiState;
import app.settings2.ConfigTarget;
import app.ui2.DispatchFunction;
import app.ui2.ModelImportTask;
import app.work.AgentQueries;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import od.q_2;

/** Zero-argument callbacks; {@code kind} selects the body and {@code receiver} holds its captured value. */
public class SwitchTask implements app.callbacks.ValueSupplier {

    /**
     * Selects the switch case in `b()`. Values 0 through 28 have their own bodies, and any other
     * value falls to the default, which expects a ChatControllerAction.
     */
    public final int kind;

    /**
     * Cast to a different type in each case, so it must be the object the chosen `kind` expects.
     */
    public final Object receiver;

    /** receiver under the name WebViewChromeClient reads (the page bridge it reports progress to). */
    public final Object target;

    /**
     * Stores the same object in both `receiver` and `target`, so the two fields always refer to
     * one instance.
     */
    public SwitchTask(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
        this.target = obj;
    }

    /** b under the name ChatCoordinator reads it by. */
    public final Object get() {
        return b();
    }

    @Override
    public final Object b() {
        SQLiteOpenHelper pairingDatabase;
        q.i_2 connectionState;
        switch (this.kind) {
            case 0:
                return ee.l_2.m((Object[]) this.receiver);
            case 1:
                // Asks the Iterable for a new iterator on every call, so each caller walks from
                // the start.
                return ((Iterable) this.receiver).iterator();
            case 2:
                oh.f_2 synchronizedObject = (oh.f_2) this.receiver;
                return qh.i0_2.c(synchronizedObject, synchronizedObject.i);
            case 3:
                p6.h_2 taggedHolder = (p6.h_2) this.receiver;
                // Takes the first branch when the name is null or the flag Y is false, and passes
                // the name through unchanged.
                String str = taggedHolder.s;
                if (str == null || !taggedHolder.Y) {
                    Context context = taggedHolder.a;
                    String str2 = taggedHolder.s;
                    TaggedHolder taggedHolder2 = new TaggedHolder(5, (byte) 0);
                    b1.m_2 lineReader = taggedHolder.X;
                    boolean z = taggedHolder.Z;
                    pairingDatabase = new p6.g(context, str2, taggedHolder2, lineReader, z);
                } else {
                    // Otherwise the database file is placed in the no-backup files directory, and
                    // its absolute path is used as the name.
                    Context context2 = taggedHolder.a;
                    ee.l_2.i("context", context2);
                    File noBackupFilesDir = context2.getNoBackupFilesDir();
                    ee.l_2.h("getNoBackupFilesDir(...)", noBackupFilesDir);
                    File file = new File(noBackupFilesDir, str);
                    Context context3 = taggedHolder.a;
                    String absolutePath = file.getAbsolutePath();
                    TaggedHolder taggedHolder3 = new TaggedHolder(5, (byte) 0);
                    b1.m_2 lineReader2 = taggedHolder.X;
                    boolean z2 = taggedHolder.Z;
                    pairingDatabase = new p6.g(context3, absolutePath, taggedHolder3, lineReader2, z2);
                }
                // Write-ahead logging is set from `p0` before the helper is returned, so both
                // branches hand out a helper configured the same way.
                pairingDatabase.setWriteAheadLoggingEnabled(taggedHolder.p0);
                return pairingDatabase;
            case 4:
                ((DshWorkspaceActions) this.receiver).onExit.b();
                return nd.a0_2.a;
            case 5:
                q.d0_2 taggedHolder4 = (q.d0_2) this.receiver;
                de.a_2 valueSupplier = taggedHolder4.V0;
                // The stored callback is optional. When it is null nothing runs, but
                // `Boolean.TRUE` is still returned.
                if (valueSupplier != null) {
                    valueSupplier.b();
                }
                return Boolean.TRUE;
            case 6:
                z1_2 errorResult = (z1_2) this.receiver;
                q.j_2 connectionConfig = (q.j_2) j2.l_2.h(errorResult, l1_2.a);
                // `I0` and `J0` are reassigned on every call. A null lookup therefore clears both,
                // instead of leaving values from an earlier call.
                errorResult.I0 = connectionConfig;
                if (connectionConfig != null) {
                    Context context4 = connectionConfig.a;
                    g3.c_2 density = connectionConfig.b;
                    long j = connectionConfig.c;
                    w.l1_2 screenMetrics = connectionConfig.d;
                    // The derived object is built from the four fields of the looked-up config in
                    // declaration order: context, density, the long value and the metrics.
                    connectionState = new q.i_2(context4, density, j, screenMetrics);
                } else {
                    connectionState = null;
                }
                errorResult.J0 = connectionState;
                return nd.a0_2.a;
            case 7:
                r0.a_2 disposable = (r0.a_2) this.receiver;
                j2.l_2.m(disposable);
                return nd.a0_2.a;
            case 8:
                SkillManager skillManager = (SkillManager) this.receiver;
                return new AdbPairingClient((SocketTransport) ((de.a_2) skillManager.cache).b(), (PairingWireAssumptions) skillManager.downloader);
            case 9:
                return (PairingStorage) ((ActionRunner) this.receiver).b();
            case 10:
                return ((g3.c_2) this.receiver).e0(125);
            case 11:
                n3_2 drawerStateHolder = (n3_2) this.receiver;
                g3.c_2 density2 = (g3.c_2) ((s2_2) drawerStateHolder.c).getValue();
                // Density is kept in the holder's `c` state. If it was never set, this throws
                // IllegalArgumentException instead of returning a value.
                if (density2 != null) {
                    return density2.e0(b6_2.a);
                }
                throw new IllegalArgumentException(("The density on DrawerState (" + drawerStateHolder + ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?").toString());
            case 12:
                ((w4_2) this.receiver).Z.b();
                return nd.a0_2.a;
            case 13:
                return ((b8) this.receiver).c;
            case 14:
                u8_2 toggleHandler = (u8_2) this.receiver;
                // The callback `b` runs only while the state value `n` is false. A null callback
                // is skipped either way.
                if (!((Boolean) ((s2_2) toggleHandler.n).getValue()).booleanValue()) {
                    de.a_2 valueSupplier2 = toggleHandler.b;
                    if (valueSupplier2 != null) {
                        valueSupplier2.b();
                    }
                }
                return nd.a0_2.a;
            case 15:
                // Pre-increment: the stored count is updated and the new value returned, so a
                // counter at 0 yields 1 on the first call and 2 on the next.
                int i = ((ee.v_2) this.receiver).a + 1;
                ((ee.v_2) this.receiver).a = i;
                return Integer.valueOf(i);
            case 16:
                Float f = ((InstallUiState) this.receiver).fraction;
                // A missing fraction reads as 0.0 rather than null.
                return Float.valueOf(f != null ? f.floatValue() : 0.0f);
            case 17:
                // The percentage is passed to `ge.a_2.p` with bounds 0 and 100 and the result
                // divided by 100, so a returned 45 becomes 0.45.
                return Float.valueOf(ge.a_2.p(((PageUiState) this.receiver).progress, 0, 100) / 100.0f);
            case 18:
                ((JsPromptResult) this.receiver).cancel();
                return nd.a0_2.a;
            case 19:
                return (DshWebViewBridge) this.receiver;
            case 20:
                ModelImportTask modelImportTask = (ModelImportTask) this.receiver;
                // Bytes done are divided as doubles by the total, with bounds 0.0 and 1.0. For
                // example, 512 of 2048 gives 0.25. A zero total gives an infinite or NaN quotient
                // under double division.
                return Float.valueOf((float) ge.a_2.n(((double) modelImportTask.done) / modelImportTask.totalBytes, 0.0d, 1.0d));
            case 21:
                // Writes a snapshot of the current tables to cache/backup before a restore.
                AgentQueries agentQueries = (AgentQueries) this.receiver;
                de.a_2 valueSupplier3 = (de.a_2) agentQueries.idSupplier;
                RawTableReader rawTableReader = (RawTableReader) ((de.a_2) agentQueries.backupSupplier).b();
                // Returns null, meaning no snapshot was written, when there is no reader or it
                // yields no tables.
                if (rawTableReader == null) {
                    return null;
                }
                ArrayList tablesOf = AgentQueries.tablesOf(rawTableReader);
                if (tablesOf.isEmpty()) {
                    return null;
                }
                // The id from `idSupplier` becomes the envelope's first field. The supplier is
                // called again when the file name is built.
                long longValue = ((Number) valueSupplier3.b()).longValue();
                String str3 = (String) agentQueries.versionName;
                FontFamily.Companion.getClass();
                Iterable iterable = FontFamily.entries;
                ArrayList arrayList = new ArrayList(q_2.t0(iterable, 10));
                Iterator it = iterable.iterator();
                // Produces one row count per FontFamily entry, in entry order, including entries
                // with no backed-up table.
                while (it.hasNext()) {
                    FontFamily fontFamily = (FontFamily) it.next();
                    Iterator it2 = tablesOf.iterator();
                    Object match;
                    do {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                    } while (((BackedUpTable) match).table != fontFamily);
                    BackedUpTable backedUpTable = (BackedUpTable) match;
                    // An entry with no matching table is recorded with a count of 0 rather than
                    // left out.
                    arrayList.add(new TableRowCount(fontFamily, backedUpTable != null ? backedUpTable.rows.size() : 0));
                }
                TaldaNexEnvelope taldaNexEnvelope = new TaldaNexEnvelope(longValue, str3, arrayList, x_2.a, tablesOf);
                File file2 = new File(((Application) agentQueries.appContext).getCacheDir(), "backup");
                StringBuilder sb = new StringBuilder("restore-snapshot-");
                sb.append(valueSupplier3.b());
                sb.append(".json");
                // The snapshot goes to `backup/restore-snapshot-<id>.json` under the app cache
                // directory.
                File file3 = new File(file2, sb.toString());
                String json = taldaNexEnvelope.toJson();
                byte[] bytes = json.getBytes(ah.a_2.a);
                ee.l_2.h("getBytes(...)", bytes);
                // Only a RESTORED outcome from the verified replace counts as success. Every other
                // outcome returns null.
                if (EngineSupport.replaceFileVerified(file3, bytes, new DispatchFunction(9)).format == RestoreOutcome.RESTORED) {
                    // On success, returns the fixed message prefix joined with the snapshot's file
                    // name.
                    return Utils.concatTwo("\u5df2\u5148\u5907\u4efd\u5f53\u524d\u6570\u636e\u5230 cache/backup/", file3.getName());
                }
                return null;
            case 22:
                AppUpdateSettingsUiState appUpdateSettingsUiState = (AppUpdateSettingsUiState) this.receiver;
                // Downloaded bytes are divided by the total as doubles, then narrowed to float and
                // passed with bounds 0 and 1. For example, 300 of 1200 gives 0.25.
                return Float.valueOf(ge.a_2.o((float) (((double) appUpdateSettingsUiState.downloadedBytes) / appUpdateSettingsUiState.downloadTotalBytes), 0.0f, 1.0f));
            case 23:
                return androidx.compose.runtime.s_2.F((ConfigTarget) this.receiver);
            // 24 / 25 read the view model field their supplier hands on (StateSupplier kinds 9 / 10,
            // the only suppliers ServiceWiring wraps in them): the pending session id and the watch job.
            case 24:
                return ((StateSupplier) this.receiver).owner.pendingSessionId;
            case 25:
                return ((StateSupplier) this.receiver).owner.watchJob;
            case 26:
                return ((StateSupplier) this.receiver).owner.historyStore;
            case 27:
                // Calls the adapter with three null arguments and casts its result to a coroutine
                // Job.
                return (kotlinx.coroutines.Job) ((ChatFunctionAdapter) this.receiver).apply(null, null, null);
            case 28:
                return ((StateSupplier) this.receiver).owner.getProgress();
            default:
                // Every `kind` outside 0 through 28 ends here, reading the owner's `state`.
                return ((ChatControllerAction) this.receiver).owner.state;
        }
    }
}
