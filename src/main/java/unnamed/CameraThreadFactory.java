/*
 * Thread factory that names each new thread with a fixed prefix plus a counter, so the threads
 * read CameraX-image_capture_0, _1, and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@code ThreadFactory} for image capture operations.
 */
public class CameraThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement keeps names unique within one factory even when threads are created
     * concurrently.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    public CameraThreadFactory(CameraImageCapture capture) {}

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r,
                StringHelper.newBuilder("CameraX-image_capture_")
                        .append(threadCounter.getAndIncrement())
                        .toString());
    }
}
