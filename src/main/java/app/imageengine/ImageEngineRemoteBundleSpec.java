/*
 * Describes a downloadable remote bundle. Its recommendation id, descriptor location, size and
 * digest, license name and license and notice locations are fixed in the code, and only the
 * variant list is supplied. The constructor checks the fixed values first. It then requires at
 * least one variant, unique variant ids and a variant with the default id "dynamic", and throws
 * IllegalArgumentException at the first rule that fails. Equality and hashing depend on the
 * variants alone, with the fixed fields folded into a constant. The text form writes the fixed
 * fields before the variant list.
 */
package app.imageengine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.metadata.MetadataUtils;
import strings.StringUtils;
import strings.url;

public final class ImageEngineRemoteBundleSpec {
    public final List<ImageEngineRemoteBundleVariant> variants;

    public ImageEngineRemoteBundleSpec(List<ImageEngineRemoteBundleVariant> variants) {
        this.variants = variants;
        if (StringUtils.isBlank("mediatek_anima_npu_np9")) {
            throw new IllegalArgumentException("remote bundle recommendation id must not be blank.".toString());
        }
        if (!url.startsWith("https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/download.json", "https://", false)) {
            throw new IllegalArgumentException("download descriptor URL must use HTTPS.".toString());
        }
        if (!Sha256Validator.sha256Pattern.matches("8bbe8b63ff538bc4a1f30d2390669a1ed8aa3d6a504a11d97cd4e5236b48e5c8")) {
            throw new IllegalArgumentException("download descriptor SHA-256 must be 64 lowercase hex characters.".toString());
        }
        if (StringUtils.isBlank("CircleStone-Labs-Non-Commercial-1.2")) {
            throw new IllegalArgumentException("remote bundle license must not be blank.".toString());
        }
        if (!url.startsWith("https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/LICENSE.md", "https://", false)) {
            throw new IllegalArgumentException("license URL must use HTTPS.".toString());
        }
        if (!url.startsWith("https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/NOTICE.txt", "https://", false)) {
            throw new IllegalArgumentException("notice URL must use HTTPS.".toString());
        }
        // An empty list fails here, before the uniqueness and default checks run.
        if (this.variants.isEmpty()) {
            throw new IllegalArgumentException("remote bundle must declare at least one variant.".toString());
        }
        List<ImageEngineRemoteBundleVariant> declared = this.variants;
        ArrayList ids = new ArrayList(CollectionUtils2.sizeOrDefault(declared, 10));
        Iterator<ImageEngineRemoteBundleVariant> it = declared.iterator();
        while (it.hasNext()) {
            ids.add(it.next().variantId);
        }
        // Collects the ids and compares the size of their set with the list size. For example, ids
        // [dynamic, lite, lite] give a set of 2 against 3 entries, so construction fails.
        if (CollectionUtils.toSet(ids).size() != this.variants.size()) {
            throw new IllegalArgumentException("remote bundle variant ids must be unique.".toString());
        }
        // The default variant must be one of the declared variants.
        List<ImageEngineRemoteBundleVariant> candidates = this.variants;
        if (!candidates.isEmpty()) {
            Iterator<ImageEngineRemoteBundleVariant> candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                // Leaves the constructor as soon as a variant with id "dynamic" is found, so
                // reaching the throw below means none matched.
                if (candidateIterator.next().variantId.equals("dynamic")) {
                    return;
                }
            }
        }
        throw new IllegalArgumentException("remote bundle default variant must exist.".toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEngineRemoteBundleSpec)) {
            return false;
        }
        return this.variants.equals(((ImageEngineRemoteBundleSpec) other).variants);
    }

    @Override
    public final int hashCode() {
        // The constant terms stand for the fixed descriptor fields.
        return this.variants.hashCode() + ((((((Long.hashCode(1102L) - 1472057310) * 31 + 607704449) * 31 + 648019969) * 31 - 724476191) * 31 - 587743561) * 31 + 2124767295) * 31;
    }

    @Override
    public final String toString() {
        // Writes the fixed descriptor fields as one literal, then appends the variant list and the
        // closing parenthesis.
        return MetadataUtils.concatList("ImageEngineRemoteBundleSpec(recommendationId=mediatek_anima_npu_np9, descriptorUrl=https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/download.json, descriptorBytes=1102, descriptorSha256=8bbe8b63ff538bc4a1f30d2390669a1ed8aa3d6a504a11d97cd4e5236b48e5c8, license=CircleStone-Labs-Non-Commercial-1.2, licenseUrl=https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/LICENSE.md, noticeUrl=https://modelscope.cn/models/sample-owner/anima-npug-dla-mt6993-nc/resolve/9abfacd6606c044a786bdf85ea74b248b6744ea8/NOTICE.txt, defaultVariantId=dynamic, variants=", ")", this.variants);
    }
}
