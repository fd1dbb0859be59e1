/** Stands for Google Play services' TaskCompletionSource under the short name v8.g (stand-in: the completion a remote call settles; no Play services here). */
package v8;

public class g {
    public g() {
    }
}
