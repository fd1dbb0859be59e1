package window.metrics2;

/**
 * The window value that app.chat4.ValueMapper kind 28 passes through unchanged (it only checks it is
 * not null). Worked out from that cast, its only user; no member is read, so it declares none.
 */
public final class WindowInfo {
}
