package dispatch;

/** The configuration DispatchFunction's kind 15 takes (and, not being implemented, refuses with NotImplementedError). Its callers only check it for null. */
public final class DispatchConfig {
}
