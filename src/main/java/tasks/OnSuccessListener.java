/*
 * Single-method callback receiving a success value as a plain Object.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
