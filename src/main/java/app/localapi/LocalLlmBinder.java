package app.localapi;

import android.os.Binder;
import com.ralbetro.api.local.LocalLlmService;

/** The binder LocalLlmService hands to the clients that bind it; it keeps the service it belongs to. */
public final class LocalLlmBinder extends Binder {
    public final LocalLlmService service;

    public LocalLlmBinder(LocalLlmService service) {
        this.service = service;
    }
}
