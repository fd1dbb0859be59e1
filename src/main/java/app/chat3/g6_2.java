package app.chat3;

/**
 * The load state of a generated-image tile, worked out from
 * androidx.compose.foundation.lazy.layout.l0_2 (kind 19) and nb.c0_2 (kind 16): the image once
 * loaded (f6_2), the failed state (d6_2.a) or loading (e6_2.a), to which retrying sets it back.
 */
public abstract class g6_2 {
}
