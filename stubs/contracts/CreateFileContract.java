/** Stands for AndroidX activity's ActivityResultContracts.CreateDocument under the name contracts.CreateFileContract (extends contracts.MimeDocumentContract, which hands on to it). */
package contracts;

public class CreateFileContract extends MimeDocumentContract {
    public CreateFileContract(String mimeType) {
        super(mimeType);
    }
}
