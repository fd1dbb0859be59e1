/** Stands for kotlin-reflect's ReceiverParameterDescriptor under the name receivers.ReceiverType (stand-in interface). */
package receivers;

public interface ReceiverType {
}
