package app.runtime2;

/**
 * A named reflection handle: the class a view model initializer is registered for, or a function
 * handed to the tool reflector. Initializers compare handles with equals; callers read only the
 * name.
 */
public interface FunctionDescriptor {

    /** The name of the class or function this handle describes. */
    String getName();
}
