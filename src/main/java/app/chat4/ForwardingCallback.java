/*
 * Forwards a single argument to a method on the bound receiver, with the method chosen by the kind
 * fixed at construction; invoke casts both the receiver and the argument to the types that kind
 * expects. Most kinds are one-line forwards, but kind 1 holds the whole live-process check over
 * /proc used by DshMaintenance, and kinds 11 and 12 each update a view-model state and persist the
 * flag. A kind paired with the wrong receiver fails with ClassCastException at call time.
 */
package app.chat4;

import com.ralbetro.mca.AssistantImageToolController;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;

import base.Failure;
import kotlin.Unit;
import app.callbacks.UnaryFunction;
import internal.FunctionReferenceBase;
import internal.Intrinsics;
import io.FileIO;
import dsh.model.OverlayReplyPreview;
import app.overlay.OverlayManager;
import prefs.AppPrefs;
import result.ResultUtils;
import text.Charsets;
import text.StringUtils;
import app.elrevo.ToolRegistry;
import app.loader.DalveBexViewModel;

import java.io.File;
import java.util.Map;

public final class ForwardingCallback extends FunctionReferenceBase implements UnaryFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 12 falls to the ToolRegistry branch.
     */
    public final int kind;

    /**
     * The last argument becomes kind; the others go unchanged to the function-reference base.
     */
    public ForwardingCallback(int n, Object r, Class c, String a, String s, int n2, int n3, int tag) {
        super(n, r, c, a, s, n2, n3);
        this.kind = tag;
    }

    @Override
    public final Object invoke(Object bindingRegistry2) {
        switch (kind) {
            case 0 -> {
                String toolRegistry2 = (String) bindingRegistry2;
                // A null argument fails here before the receiver is reached.
                Intrinsics.checkNotNullParameter("p0", toolRegistry2);
                ((AssistantImageToolController) this.receiver).reportFinalStatus(toolRegistry2);
                return Unit.INSTANCE;
            }
            case 1 -> {
                File file = (File) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", file);
                boolean _result;
                ((DshMaintenance) this.receiver).getClass();
                Object object;
                // The canonical form resolves symlinks and relative parts before matching against
                // process command lines; a failure yields null.
                try {
                    object = file.getCanonicalPath();
                } catch (Throwable th) {
                    object = ResultUtils.createFailure(th);
                }
                if (object instanceof Failure) {
                    object = null;
                }
                String string = (String) object;
                // 路径无法解析或 /proc 不可读时，按仍有存活进程处理
                _result = true;
                if (string != null) {
                    File file2 = new File("/proc");
                    File[] childrenList = file2.listFiles();
                    if (childrenList != null) {
                        // The default flips to false only once /proc has been listed, so from here
                        // a match is required to report a live process.
                        _result = false;
                        for (File procDir : childrenList) {
                            String dirName = procDir.getName();
                            Intrinsics.checkNotNullExpressionValue("getName(...)", dirName);
                            // Only all-digit names are process folders, so entries such as self
                            // are skipped; an empty name is skipped first.
                            if (dirName.length() == 0) {
                                continue;
                            }
                            boolean allDigits = true;
                            String string2 = procDir.getName();
                            Intrinsics.checkNotNullExpressionValue("getName(...)", string2);
                            for (int i = 0; i < string2.length(); i++) {
                                if (!Character.isDigit(string2.charAt(i))) {
                                    allDigits = false;
                                    break;
                                }
                            }
                            if (!allDigits) {
                                continue;
                            }
                            Object cmdlineResult;
                            try {
                                // An unreadable or empty command line is skipped rather than
                                // counted.
                                cmdlineResult = FileIO.readBytes(new File(procDir, "cmdline"));
                            } catch (Throwable th2) {
                                cmdlineResult = ResultUtils.createFailure(th2);
                            }
                            if (cmdlineResult instanceof Failure) {
                                cmdlineResult = null;
                            }
                            byte[] bytes = (byte[]) cmdlineResult;
                            if (bytes == null || bytes.length == 0) {
                                continue;
                            }
                            // Arguments in cmdline are separated by NUL bytes, so the path matches
                            // only within one argument; a process started with the canonical root
                            // as an argument returns true and ends the scan.
                            String lowerCase = new String(bytes, Charsets.UTF_8);
                            if (StringUtils.contains(lowerCase, string, false)) {
                                _result = true;
                                break;
                            }
                        }
                    }
                }
                return _result;
            }
            case 2 -> {
                String pending = (String) bindingRegistry2;
                return ((AssistantImageToolController) this.receiver).hasPendingTurn(pending);
            }
            case 3 -> {
                OverlayReplyPreview reply = (OverlayReplyPreview) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", reply);
                ((OverlayManager) this.receiver).showReply(reply);
                return Unit.INSTANCE;
            }
            case 4 -> {
                boolean granted2 = (Boolean) bindingRegistry2;
                ((DshOverlayService) this.receiver).decideStripApproval(granted2);
                return Unit.INSTANCE;
            }
            case 5 -> {
                boolean granted2 = (Boolean) bindingRegistry2;
                ((DshOverlayService) this.receiver).decideApproval(granted2);
                return Unit.INSTANCE;
            }
            case 6 -> {
                String userText = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", userText);
                // Kinds 6 to 10 behave alike: a Map lookup by the non-null string key, returning
                // the mapped value.
                return ((Map) this.receiver).get(userText);
            }
            case 7 -> {
                String userText = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", userText);
                return ((Map) this.receiver).get(userText);
            }
            case 8 -> {
                String userText = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", userText);
                return ((Map) this.receiver).get(userText);
            }
            case 9 -> {
                String userText = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", userText);
                return ((Map) this.receiver).get(userText);
            }
            case 10 -> {
                String userText = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", userText);
                return ((Map) this.receiver).get(userText);
            }
            case 11 -> {
                boolean enabled = (Boolean) bindingRegistry2;
                DalveBexViewModel vm = (DalveBexViewModel) this.receiver;
                // The in-memory state is updated first; the flag is persisted only when the view
                // model has preferences, and apply writes it asynchronously.
                vm.externalEngineState.updateState(null, enabled);
                AppPrefs prefs = vm.appPrefs;
                if (prefs != null) {
                    prefs.preferences.edit()
                        .putBoolean("external_engine_enabled", enabled)
                        .apply();
                }

                return Unit.INSTANCE;
            }
            case 12 -> {
                boolean enabled = (Boolean) bindingRegistry2;
                DalveBexViewModel vm = (DalveBexViewModel) this.receiver;
                // Same pattern as kind 11, but for the full VAE state and its own preference key.
                vm.fullVaeState.updateState(null, enabled);
                AppPrefs prefs = vm.appPrefs;
                if (prefs != null) {
                    prefs.preferences.edit()
                        .putBoolean("full_vae_enabled", enabled)
                        .apply();
                }

                return Unit.INSTANCE;
            }
            default -> {
                // Every other kind resolves the string through the ToolRegistry receiver.
                String toolRegistry = (String) bindingRegistry2;
                Intrinsics.checkNotNullParameter("p0", toolRegistry);
                return ((ToolRegistry) this.receiver).resolve(toolRegistry);
            }
        }
    }
}
