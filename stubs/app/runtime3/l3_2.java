/** Stands for Compose's ScrollScope under the short name app.runtime3.l3_2 (stand-in; CaptureLambda kind 1's fling step hands it to s.k2_2.e): scrollBy as ChatBackground, the same scope under another name. */
package app.runtime3;

public interface l3_2 extends ChatBackground {
}
