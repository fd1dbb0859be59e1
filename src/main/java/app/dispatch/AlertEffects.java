package app.dispatch;

/** The side effects a maintenance alert goes out through (notifier: an app.capability.AlertNotifier); worked out from androidx.compose.runtime.g0_2 body 19. */
public final class AlertEffects {
    public final Object notifier;

    public AlertEffects(Object notifier) {
        this.notifier = notifier;
    }

    @Override
    public final String toString() {
        return "AlertEffects(" + "notifier=" + this.notifier + ")";
    }
}
