package app.inference;

import app.localapi.Dispatcher;
import kotlinx.coroutines.Job;

/**
 * The generation that owns a runtime's native stop target (RuntimeManager.activeSession): its stop
 * token, the session it runs on and the job that owns it (NativeSupport.beginStopGeneration makes
 * it, endStopGeneration and RuntimeManager.resetStopState clear it).
 */
public final class ActiveGeneration {
    public final Dispatcher token;
    public final LiteRtSession session;
    public final Job owner;

    public ActiveGeneration(Dispatcher token, LiteRtSession session, Job owner) {
        ee.l_2.i("token", token);
        ee.l_2.i("session", session);
        this.token = token;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveGeneration)) {
            return false;
        }
        ActiveGeneration that = (ActiveGeneration) other;
        return this.token.equals(that.token) && this.session.equals(that.session) && java.util.Objects.equals(this.owner, that.owner);
    }

    @Override
    public int hashCode() {
        return (((this.token.hashCode() * 31) + this.session.hashCode()) * 31) + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public String toString() {
        return "ActiveGeneration(token=" + this.token + ", session=" + this.session + ", owner=" + this.owner + ")";
    }
}
