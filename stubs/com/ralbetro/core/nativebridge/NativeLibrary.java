/** Stands for the app's native engine libraries (stand-in: loads them when packaged, else reports them unavailable). */
package com.ralbetro.core.nativebridge;

/**
 * Loads one native library once. isAvailable() tells whether it loaded; loadError() gives why not.
 * Calls into an engine that did not load throw IllegalStateException naming that error.
 */
public final class NativeLibrary {
    public final String name;
    private final Throwable loadError;

    public NativeLibrary(String name) {
        this.name = name;
        Throwable error = null;
        try {
            System.loadLibrary(name);
        } catch (Throwable t) {
            error = t;
        }
        this.loadError = error;
    }

    public boolean isAvailable() {
        return this.loadError == null;
    }

    public Throwable loadError() {
        return this.loadError;
    }

    /** Throws when the library did not load. */
    public void require() {
        if (this.loadError != null) {
            throw new IllegalStateException("Native library '" + this.name + "' is not available: " + this.loadError.getMessage(), this.loadError);
        }
    }

    /** The stand-in has no native entry points: a call on a loaded library is refused the same way. */
    public IllegalStateException unsupported(String call) {
        require();
        return new IllegalStateException("Native call " + call + " is not provided by this build of '" + this.name + "'.");
    }
}
