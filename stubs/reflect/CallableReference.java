/** Stands for Kotlin's CallableReference under the name reflect.CallableReference (a marker the code casts a remembered reference to before using it as a Function0; editorui.EditorFunctionRef and dialogs.ContextCallback implement it). */
package reflect;

public interface CallableReference {
}
