/** Stands for Compose foundation's ScrollingLogic as ScrollAnimator and LambdaDispatcher hold it (a scrollable's scroll state) under the name app.runtime3.BackendType3 (extends the stand-in ScrollCoordinator). */
package app.runtime3;

public class BackendType3 extends ScrollCoordinator {
}
