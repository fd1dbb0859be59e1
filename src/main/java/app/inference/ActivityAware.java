/*
 * Lets a type report its current ActivityState through one getter.
 */
package app.inference;

public interface ActivityAware {
    ActivityState getActivity();
}
