/**
 * Stands for an R8-merged Compose foundation class under the short name app.chat.ui.o1_2 (stand-in, type only):
 * ContinuationTask variant 7 hands it to c0.h0_2 as the onTap of detectTapGestures, which the stand-in never calls.
 */
package app.chat.ui;

public class o1_2 {
}
