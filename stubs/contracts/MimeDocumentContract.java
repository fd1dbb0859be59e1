/** Stands for AndroidX activity's ActivityResultContracts.CreateDocument (the contract that creates a document of a given mime type; hands on to it). */
package contracts;

public class MimeDocumentContract extends androidx.activity.result.contract.ActivityResultContracts.CreateDocument {
    public MimeDocumentContract(String mimeType) {
        super(mimeType);
    }
}
