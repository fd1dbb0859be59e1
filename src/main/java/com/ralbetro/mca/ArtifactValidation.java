/*
 * Shared checks for model artifacts: compiled patterns for SHA-256 hex digests, UUIDs and short
 * identifiers, a SHA-256 hex digest of a string, and a gate on whether textual-inversion bindings
 * can run on a chosen backend. Failures surface as exceptions: the gate throws
 * IllegalArgumentException, and anything sha256Hex hits is rethrown unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import kotlin.enums.EnumEntries;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import runtime.ArrayIterator;
import runtime.Intrinsics;
import app.task.SetFactory;
import text.Charsets;
import text.Regex;

public abstract class ArtifactValidation {
    /**
     * Sixty-four lowercase hex digits, the length of a 32-byte SHA-256 digest written in hex;
     * uppercase digits do not match.
     */
    public static final Regex sha256HexPattern;
    public static final Regex uuidPattern;
    public static final Regex identifierPattern;

    static {
        sha256HexPattern = new Regex("[0-9a-f]{64}");
        uuidPattern = new Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
        // One to 64 characters from letters, digits and the marks _ : # < > | . -.
        identifierPattern = new Regex("[A-Za-z0-9_:#<>|.-]{1,64}");
    }

    public static String sha256Hex(String arg) {
        try {
            Intrinsics.checkNotNullParameter("value", arg);
            // getInstance can throw the checked NoSuchAlgorithmException; the catch below passes
            // it on unchanged.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = arg.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] digest = md.digest(bytes);
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            return SetFactory.toHex(digest, new ValueFormatter(21));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null version or empty bindings pass. Otherwise it throws unless stepPlannerBackend names a
     * BackendKind, every binding targets that kind and explicit is true; QNN_HTP and MNN_DIFFUSION
     * also need every artifact in SAFETENSORS format. Example: QNN_HTP, explicit, one binding in
     * another format gives the safetensors error.
     */
    public static void validateTextualInversion(String stepPlannerBackend, boolean explicit, ModelVersion selectedVersion) {
        if(selectedVersion == null) {
            return;
        }

        ArrayList bindings = selectedVersion.bindings;
        if(bindings.isEmpty()) {
            return;
        }

        EnumEntries backendKinds = BackendKind.entries;
        Iterator kindIterator = new ArrayIterator(backendKinds.toArray());
        BackendKind backendKind = null;
        while(kindIterator.hasNext()) {
            Object next = kindIterator.next();
            // The first entry whose wireName equals the string wins; no match leaves backendKind
            // null and falls through to the final throw.
            if(((BackendKind)next).wireName.equals(stepPlannerBackend)) {
                backendKind = (BackendKind)next;
                break;
            }
        }

        if(backendKind != null) {
            // Every binding has to target the selected runtime.
            boolean allOnRuntime = true;
            if(!bindings.isEmpty()) {
                Iterator bindingIterator = bindings.iterator();
                while(bindingIterator.hasNext()) {
                    if(((TextualInversionBinding)bindingIterator.next()).runtime != backendKind) {
                        allOnRuntime = false;
                        break;
                    }
                }
            }

            if(allOnRuntime) {
                if(!explicit) {
                    throw new IllegalArgumentException("The resolved native graph does not expose a textual-inversion input path.");
                }

                if((backendKind != BackendKind.QNN_HTP && backendKind != BackendKind.MNN_DIFFUSION) || bindings.isEmpty()) {
                    return;
                }

                Iterator formatIterator = bindings.iterator();
                while(formatIterator.hasNext()) {
                    if(((TextualInversionBinding)formatIterator.next()).artifact.format != InversionFormat.SAFETENSORS) {
                        throw new IllegalArgumentException("QNN/MNN textual inversion currently requires safetensors artifacts.");
                    }
                }

                return;
            }
        }

        // Reached when no BackendKind matches the string or some binding targets a different
        // runtime.
        throw new IllegalArgumentException("Textual inversion is not executable on the selected runtime.");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
