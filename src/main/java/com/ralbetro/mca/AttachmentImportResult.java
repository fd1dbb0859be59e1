/*
 * Holds one imported attachment as a value: its name, extracted text, a truncated flag and
 * optional image and file asset records, all in public final fields. The constructor applies
 * defaultsMask before storing the assets, and equals, hashCode and toString each cover all five
 * fields in declaration order.
 */
package com.ralbetro.mca;

import util.HashUtils;

public final class AttachmentImportResult {
  public final String name;
  public final String text;
  public final boolean truncated;
  public final ImageAssetRecord imageAsset;
  public final FileAssetRecord fileAsset;

  // defaultsMask bits 8 and 16 replace the image and file asset with null
  public AttachmentImportResult(String name, String text, boolean truncated, ImageAssetRecord imageAsset, FileAssetRecord fileAsset, int defaultsMask) {
    // For defaultsMask 24 (8 | 16) both assets are stored as null whatever was passed; for 0 both
    // are kept as given. No other bits of the mask are read.
    ImageAssetRecord resolvedImageAsset = (defaultsMask & 8) != 0 ? null : imageAsset;
    fileAsset = (defaultsMask & 16) != 0 ? null : fileAsset;
    ee.l_2.i("name", name);
    ee.l_2.i("text", text);
    this.name = name;
    this.text = text;
    this.truncated = truncated;
    this.imageAsset = resolvedImageAsset;
    this.fileAsset = fileAsset;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AttachmentImportResult)) return false;
    AttachmentImportResult that = (AttachmentImportResult) other;
    if (!ee.l_2.e(this.name, that.name)) return false;
    if (!ee.l_2.e(this.text, that.text)) return false;
    if (this.truncated != that.truncated) return false;
    if (!ee.l_2.e(this.imageAsset, that.imageAsset)) return false;
    return ee.l_2.e(this.fileAsset, that.fileAsset);
  }

  @Override
  public final int hashCode() {
    int hash = HashUtils.e(HashUtils.d(this.name.hashCode() * 31, 31, this.text), 31, this.truncated);
    ImageAssetRecord imageAssetRecord = this.imageAsset;
    // A null asset adds 0 instead of calling hashCode on it, so results without assets still hash.
    int result = (hash + (imageAssetRecord == null ? 0 : imageAssetRecord.hashCode())) * 31;
    FileAssetRecord fileAssetRecord = this.fileAsset;
    return result + (fileAssetRecord != null ? fileAssetRecord.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = HashUtils.v("AttachmentImportResult(name=", this.name, ", text=", this.text, ", truncated=");
    // The remaining parts are appended in field order; a null asset is appended as the text null.
    sb.append(this.truncated);
    sb.append(", imageAsset=");
    sb.append(this.imageAsset);
    sb.append(", fileAsset=");
    sb.append(this.fileAsset);
    sb.append(")");
    return sb.toString();
  }
}
