package unnamed;

/**
 * A pair of image formats; ImageFormatCombo holds the capture and analysis formats.
 */
public abstract class FormatCombo {
}
