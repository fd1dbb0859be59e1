/** Stands for a Modifier.Node of Compose's AndroidView focus interop under the name app.viewinterop.RunHistoryContinuation (stand-in: the stand-in has no focus system, so the node keeps nothing). */
package app.viewinterop;

public final class RunHistoryContinuation extends k1.p_2 {
}
