/*
 * Value object pairing an image capture format with an image analysis format, so that two combos
 * compare, hash and print by both ints.
 */
package unnamed;

/**
 * Concrete {@link FormatCombo} holding an image capture format and an image analysis format.
 */
public final class ImageFormatCombo extends FormatCombo {
  public final int imageCaptureFormat;
  public final int imageAnalysisFormat;

  public ImageFormatCombo(int imageCaptureFormat, int imageAnalysisFormat) {
    super();

    this.imageCaptureFormat = imageCaptureFormat;
    this.imageAnalysisFormat = imageAnalysisFormat;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof FormatCombo) {
      FormatCombo that = (FormatCombo) o;
      return this.imageCaptureFormat == ((ImageFormatCombo) that).imageCaptureFormat && this.imageAnalysisFormat == ((ImageFormatCombo) that).imageAnalysisFormat;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in a fixed order, multiplies by 1000003 and then xors in the
    // field; products wrap on int overflow, and equal combos always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageCaptureFormat;
    h$ *= 1000003;
    h$ ^= imageAnalysisFormat;
    return h$;
  }

  @Override
  public String toString() {
    // The printed name is the base type's, FormatCombo, followed by both fields.
    return "FormatCombo{" +
        "imageCaptureFormat=" + imageCaptureFormat +
        ", imageAnalysisFormat=" + imageAnalysisFormat +
        "}";
  }
}
