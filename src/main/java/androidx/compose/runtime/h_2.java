/*
 * Callback contract of two methods, b and onRelease.
 */
package androidx.compose.runtime;

public interface h_2 {
   void b();

   void onRelease();
}
