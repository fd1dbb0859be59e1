/*
 * Maps one argument to one result, with kind choosing among unrelated conversions. These include
 * formatting a byte as two hex digits, reading fields from chat, world-book, diagnostic and model
 * records, and filtering the apps that can process text. Other kinds resolve, test or delete
 * files, collect integers from a database statement, and pick an IoDispatcher out of a coroutine
 * context element. Each call is stateless apart from kind, so one instance can be reused for any
 * number of inputs.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.ui.compose.IoDispatcher;
import mediatek.contract.NpugChunkRun;
import dispatch.DispatchConfig;
import ee.l_2;
import app.inference.ChatMessage2;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.localapi.Utils;
import app.models.BackendType;
import app.models.BundleDiagnostic;
import app.models.ModelConfig;

// Single-argument functions, selected by kind.
public final class DispatchFunction implements app.callbacks.UnaryFunction {
    /**
     * No range check: every value not matched by a case, including negatives, takes the default
     * branch, which formats a byte as hex.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                // Masking with 255 turns the signed byte into 0 to 255 before formatting, so byte
                // -1 gives "ff" and byte 10 gives "0a". Kinds 9, 12, 22, 25 and the default return
                // the same result.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 1:
                ChatMessage2 chatMessage2 = (ChatMessage2) obj;
                l_2.i("it", chatMessage2);
                return chatMessage2.content;
            case 2:
                WorldBookCandidate worldBookCandidate = (WorldBookCandidate) obj;
                l_2.i("it", worldBookCandidate);
                return worldBookCandidate.entry.content;
            case 3:
                WorldBookEntry worldBookEntry = (WorldBookEntry) obj;
                l_2.i("it", worldBookEntry);
                return Boolean.valueOf(worldBookEntry.enabled);
            case 4:
                String text = (String) obj;
                return Utils.digestText(text, "it", text);
            case 5:
                String text2 = (String) obj;
                l_2.i("it", text2);
                // True only for non-empty strings, so "" maps to false.
                return Boolean.valueOf(text2.length() > 0);
            case 6:
                Context context = (Context) obj;
                // Lists the activities that accept a PROCESS_TEXT intent with plain text, with no
                // match flags.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, since at most every entry is kept.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    Object item = queryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    // Other apps' activities must be exported and their permission granted.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String permission = activityInfo.permission;
                            // Activities with no declared permission pass this check; entries from
                            // the app's own package skip both checks and are always kept.
                            if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(item);
                }
                return arrayList;
            case 7:
                rh.h_2 jsonBuilder = (rh.h_2) obj;
                l_2.i("$this$Json", jsonBuilder);
                jsonBuilder.a = true;
                jsonBuilder.b = false;
                return nd.a0_2.a;
            case 8:
                rh.h_2 jsonBuilder2 = (rh.h_2) obj;
                l_2.i("$this$Json", jsonBuilder2);
                jsonBuilder2.a = true;
                jsonBuilder2.b = false;
                return nd.a0_2.a;
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 10:
                rh.h_2 jsonBuilder3 = (rh.h_2) obj;
                l_2.i("$this$Json", jsonBuilder3);
                jsonBuilder3.b = true;
                return nd.a0_2.a;
            case 11:
                l_2.i("it", (NpugChunkRun) obj);
                return nd.a0_2.a;
            case 12:
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = Integer.valueOf(value.byteValue() & 255);
                return String.format("%02x", Arrays.copyOf(args, 1));
            case 13:
                l_2.i("$this$Json", (rh.h_2) obj);
                return nd.a0_2.a;
            case 14:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element only when it is an IoDispatcher, so other context elements
                // map to null.
                if (element instanceof IoDispatcher) {
                    return (IoDispatcher) element;
                }
                return null;
            case 15:
                l_2.i("config", (DispatchConfig) obj);
                // Always throws once the argument has been checked, so this kind never returns a
                // value.
                throw new nd.k_2();
            case 16:
                n6.c_2 statement = (n6.c_2) obj;
                l_2.i("it", statement);
                return Boolean.valueOf(statement.r0());
            case 17:
                n6.c_2 statement2 = (n6.c_2) obj;
                l_2.i("statement", statement2);
                pd.i_2 values = new pd.i_2();
                while (statement2.r0()) {
                    // The cast keeps only the low 32 bits, so a stored 4294967297 becomes 1.
                    values.add((int) statement2.getLong(0));
                }
                return ci.d_2.g(values);
            case 18:
                File file = (File) obj;
                l_2.i("it", file);
                // True only for a regular file named exactly config.json; directories with that
                // name return false.
                return Boolean.valueOf(file.isFile() && l_2.e(file.getName(), "config.json"));
            case 19:
                File file2 = (File) obj;
                l_2.i("it", file2);
                // Returns null when the path has no parent part, for example a bare file name such
                // as "config.json".
                return file2.getParentFile();
            case 20:
                File file3 = (File) obj;
                l_2.i("it", file3);
                try {
                    return file3.getCanonicalPath();
                } catch (IOException e) {
                    // IOException is checked and c() declares none, so it is rethrown unchanged
                    // through sneakyThrow.
                    throw sneakyThrow(e);
                }
            case 21:
                BundleDiagnostic bundleDiagnostic = (BundleDiagnostic) obj;
                l_2.i("it", bundleDiagnostic);
                return bundleDiagnostic.message;
            case 22:
                Object[] args2 = new Object[1];
                Byte value2 = (Byte) obj;
                args2[0] = Integer.valueOf(value2.byteValue() & 255);
                return String.format("%02x", Arrays.copyOf(args2, 1));
            case 23:
                File file4 = (File) obj;
                l_2.i("path", file4);
                // File.delete reports failure as false, for example when the file does not exist,
                // instead of throwing.
                return Boolean.valueOf(file4.delete());
            case 24:
                File file5 = (File) obj;
                l_2.i("path", file5);
                return zd.k_2.D(file5);
            case 25:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 26:
                ModelConfig modelConfig = (ModelConfig) obj;
                l_2.i("it", modelConfig);
                // True only for models whose backend is LLAMA_CPP.
                return Boolean.valueOf(modelConfig.backend == BackendType.LLAMA_CPP);
            case 27:
                ModelConfig modelConfig2 = (ModelConfig) obj;
                l_2.i("it", modelConfig2);
                try {
                    // Any Throwable from resolving the path is caught here instead of propagating;
                    // the value built from it is mapped to null below when it is an nd.m_2.
                    obj = new File(modelConfig2.path).getCanonicalPath();
                } catch (Throwable th) {
                    obj = a.a_2.s(th);
                }
                if (obj instanceof nd.m_2) {
                    obj = null;
                }
                return (String) obj;
            case 28:
                String path = (String) obj;
                l_2.i("it", path);
                try {
                    // Does the same as kind 27, but for a raw path string.
                    obj = new File(path).getCanonicalPath();
                } catch (Throwable th2) {
                    obj = a.a_2.s(th2);
                }
                if (obj instanceof nd.m_2) {
                    obj = null;
                }
                return (String) obj;
            default:
                Object[] args3 = new Object[1];
                Byte value3 = (Byte) obj;
                args3[0] = Integer.valueOf(value3.byteValue() & 255);
                return String.format("%02x", Arrays.copyOf(args3, 1));
        }
    }

    /**
     * Accepts and ignores the first argument, so it builds the same function as the one-argument
     * constructor.
     */
    public DispatchFunction(Object unused, int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception unchanged, as the function interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original checked exception is
        // thrown as is; the declared RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
