/** Stands for Compose's PlatformResolveInterceptor (adjusts a font request before it is resolved) under the name font.FontResolveInterceptor (stand-in interface; the Compose stand-in resolves no fonts). */
package font;

public interface FontResolveInterceptor {
}
