/*
 * Receives the outcome of a profile operation: either a failure, or a result code with its data.
 */
package app.profile;

public interface ProfileCallback {

    void onFailure();

    void onResult(int resultCode, Object data);
}
