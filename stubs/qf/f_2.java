/** Stands for kotlin-reflect's DeserializedDescriptorResolver under the short name qf.f_2 (app.recovery2.PayloadHolder's kind 29 is the package-part scope cache: this resolver, the class finder ye.b_2 and a ConcurrentHashMap; no member is called on it, stand-in). */
package qf;

public class f_2 {
}
