/** Stands for kotlinx-coroutines' SupervisorJob(parent) under the app's name GatewayScope (extends dh.p1_2, handing on to kotlinx.coroutines.SupervisorKt). */
package app.ui.compose;

public class GatewayScope extends dh.p1_2 {
    public GatewayScope(kotlinx.coroutines.Job parent) {
        super(kotlinx.coroutines.SupervisorKt.SupervisorJob(parent));
    }
}
