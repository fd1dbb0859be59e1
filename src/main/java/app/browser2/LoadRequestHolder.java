package app.browser2;

import androidx.compose.runtime.MutableState;

import app.download.SecretRedactor;

/** Holds the single pending request; starting a new one cancels the previous one. */
public final class LoadRequestHolder {
    public final MutableState currentRequest = androidx.compose.runtime.s_2.F(null);
    public long requestId;

    /**
     * The state is cleared before cancelAction runs, so a re-entrant call sees null and does
     * nothing. Failures in the cancel action are swallowed.
     */
    public final void cancelPending() {
        DshJsDialogRequest req = (DshJsDialogRequest) ((androidx.compose.runtime.s2_2) this.currentRequest).getValue();
        if (req == null) return;
        ((androidx.compose.runtime.s2_2) this.currentRequest).setValue(null);
        try {
            req.onCancel.b();
        } catch (Throwable th) {
            a.a_2.s(th);
        }
    }

    /**
     * The dialog's confirm (app.chat.OptionClickAction kind 17, the JS dialog's confirm button): as
     * cancelPending, the state is cleared first, then the request's onConfirm gets the input text.
     */
    public final void confirm(String value) {
        DshJsDialogRequest req = (DshJsDialogRequest) ((androidx.compose.runtime.s2_2) this.currentRequest).getValue();
        if (req == null) return;
        ((androidx.compose.runtime.s2_2) this.currentRequest).setValue(null);
        req.onConfirm.c(value);
    }

    public final void load(JsDialogKind msg, String requestUrl, String requestMethod, de.k_2 fileRefFactory, de.a_2 cancelAction) {
        // Cancelling first keeps at most one pending request. Ids start at 1 and strictly
        // increase, and the URL is stored only after redaction.
        cancelPending();
        long id = requestId + 1;
        requestId = id;
        ((androidx.compose.runtime.s2_2) currentRequest).setValue(new DshJsDialogRequest(id, msg, SecretRedactor.redactSecrets(requestUrl), requestMethod, fileRefFactory, cancelAction));
    }
}
