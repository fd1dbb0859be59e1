package app.imageengine;

import java.util.ArrayList;
import java.util.Set;

import app.task.CollectionUtils;
import app.task.SetFactory;

/**
 * Sets of SoC model identifiers used to choose which bundles a device can run.
 */
public abstract class SocCatalog {
  /**
   * Every Gen5 SoC is also in supportedSocs, and gen6Socs is a subset of gen5Socs.
   */
  public static final Set gen5Socs =
      SetFactory.setOf(new String[] { "SM8750", "SM8750P", "SM8850", "SM8850P" });
  /** gen5Socs under the name ImageModelCatalog's Gen5 models take as their chipsets. */
  public static final Set GEN5 = gen5Socs;
  public static final Set supportedSocs =
      SetFactory.setOf(
          new String[] {
            "SM8350",
            "SM8450",
            "SM8475",
            "SM8550",
            "SM8550P",
            "QCS8550",
            "QCM8550",
            "SM8635",
            "SM8650",
            "SM8650P",
            "SM8750",
            "SM8750P",
            "SM8850",
            "SM8850P"
          });
  public static final Set highEndSocs =
      SetFactory.setOf(new String[] { "SM8650", "SM8650P", "SM8750", "SM8750P" });
  public static final Set gen6Socs = SetFactory.setOf(new String[] { "SM8850", "SM8850P" });
  /**
   * The lists of recommended models, built on first use: ModelCatalog's own initialiser reads gen5Socs above, and
   * Dispatcher.socs is ModelCatalog.MODELS, so building them with the SoC sets would read MODELS before it is set.
   */
  public static final class Recommended {
  /**
   * Concatenates the three socs lists in this order: Dispatcher, then ArchiveFailure, then
   * BackgroundPreviewContent.
   */
  public static final ArrayList allSocs =
      CollectionUtils.plus(
          CollectionUtils.plus(Dispatcher.socs, ArchiveFailure.socs), BackgroundPreviewContent.socs);

  /**
   * The catalog's recommended models, chat (ModelCatalog.MODELS) then image (ImageModelCatalog.MODELS,
   * ModelDescriptor extends ModelScopeRecommendedModel): ProviderThunk kind 15 builds the catalog
   * image profiles over them, filtering to the image models that carry a bundle.
   */
  public static final java.util.List ENTRIES = CollectionUtils.plus(ModelCatalog.MODELS, ImageModelCatalog.MODELS);
  }
}
