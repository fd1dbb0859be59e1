package app.chat3;

/** Which app wrote imported image parameters: this app (ordinal 0, shown as "MCA") or Local Dream (ordinal 1). */
public enum EngineType {
    MCA,
    LOCAL_DREAM
}
