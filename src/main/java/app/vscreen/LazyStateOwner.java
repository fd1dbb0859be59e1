package app.vscreen;

/**
 * The owner that app.chat4.ValueMapper's two-argument constructor receives (the mapper ignores it
 * and keeps kind 27). Worked out from that constructor, its only user; no member is read, so it
 * declares none.
 */
public final class LazyStateOwner {
}
