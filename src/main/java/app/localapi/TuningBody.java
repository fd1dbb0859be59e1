package app.localapi;

/** The body of a local-API tuning or control call: its raw payload (androidx.compose.runtime.g0_2 bodies 4 and 21). */
public final class TuningBody {
    public final String payload;

    public TuningBody(String payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "TuningBody(" + "payload=" + this.payload + ")";
    }
}
