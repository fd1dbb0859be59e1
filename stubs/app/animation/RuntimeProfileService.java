/** Stands for a Compose value under the name app.animation.RuntimeProfileService (stand-in): app.animation.ScaffoldContentLambda passes it on (to ScaffoldImpl.show and ScaffoldBodyLambda); no member is read. */
package app.animation;

public class RuntimeProfileService {
}
