package app.vscreen;

/**
 * The screen host that app.importer.WorkQueryLambda's kind-12 constructor receives (the snapshot
 * lambda captures it and does not keep it). Worked out from that constructor, its only user; no
 * member is read, so it declares none.
 */
public final class ScreenHost {
}
