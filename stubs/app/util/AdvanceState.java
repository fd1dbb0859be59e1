/** Stands for Kotlin's Ref.FloatRef under the name app.util.AdvanceState (PointerInputHandler's running drag total; extends intrinsics.FloatRef, so SwitchLambda 9 and ActionDispatcher 10 read the same cell). */
package app.util;

public class AdvanceState extends intrinsics.FloatRef {
}
