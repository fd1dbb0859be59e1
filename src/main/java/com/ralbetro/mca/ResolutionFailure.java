package com.ralbetro.mca;

/**
 * A folder that declares an image bundle but could not be read as one; message says why.
 */
public final class ResolutionFailure implements ProfileResolution {
    public final String message;

    public ResolutionFailure(String message) {
        ee.l_2.i("message", message);
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResolutionFailure && this.message.equals(((ResolutionFailure) other).message));
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ResolutionFailure(message=" + this.message + ")";
    }
}
