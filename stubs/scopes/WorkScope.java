/** Stands for kotlinx-coroutines' CoroutineScope under the name scopes.WorkScope (extends the app's AppStorage names, all CoroutineScope; k4.a_2, viewModelScope's scope, implements it). */
package scopes;

public interface WorkScope extends app.storage.AppStorage, data.AppStorage {
}
