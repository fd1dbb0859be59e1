package app.chat4;

import android.content.Intent;
import android.net.Uri;

import app.callbacks.ValueSupplier;
import app.console.AuthFallback;
import app.console.Expired;
import app.console.Opened;
import app.console.PopupHandler;
import app.console.PopupRequest;
import app.console.AuthUnavailable;
import app.result.Result;
import nd.m_2;
import kotlin.Unit;
import app.support.ResultUtils;

import com.ralbetro.mca.McaApplication;

/**
 * Opens popup URLs in an external browser activity unless the popup's deadline has already passed.
 */
public final class BrowserLauncher implements PopupHandler {
    public final McaApplication app;
    public final ValueSupplier clock;

    public BrowserLauncher(McaApplication mcaApplication) {
        ValueSupplier valueSupplier = ClockMillisReference.INSTANCE;
        this.app = mcaApplication;
        this.clock = valueSupplier;
    }

    @Override // app.console.PopupHandler
    public final Object handle(PopupRequest popupRequest, sd.d_2 setEntriesContinuation) {
        Object parsed;
        Object launched;
        // A deadline equal to the current time already counts as expired.
        if (((Number) this.clock.get()).longValue() >= popupRequest.deadlineMillis) {
            return Expired.INSTANCE;
        }
        try {
            parsed = Uri.parse(popupRequest.url);
        } catch (Throwable th) {
            parsed = ResultUtils.createFailure(th);
        }
        // An unparsable URL gets the same NO_BROWSER_HANDLER result as a failed launch.
        Uri uri = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
        if (uri == null) {
            AuthFallback authFallback = AuthFallback.NO_BROWSER_HANDLER;
            return new AuthUnavailable(authFallback);
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any exception from startActivity, including no matching activity, maps to
            // NO_BROWSER_HANDLER instead of propagating.
            this.app.startActivity(intent);
            launched = Unit.INSTANCE;
        } catch (Throwable th2) {
            launched = ResultUtils.createFailure(th2);
        }
        return Result.exceptionOrNull(launched) == null ? Opened.INSTANCE : new AuthUnavailable(AuthFallback.NO_BROWSER_HANDLER);
    }
}
