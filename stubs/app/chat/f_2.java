/** Stands for Compose's SaveableStateRegistry under the app.chat short name (stand-in; extends h1.f_2, the registry's other short name). */
package app.chat;

public class f_2 extends h1.f_2 {
}
