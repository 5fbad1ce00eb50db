package unnamed;

/**
 * The image capture use case that CameraThreadFactory names threads for.
 */
public class CameraImageCapture {
}
