/*
 * Storage contract for download bookkeeping keyed by an int downloadId. It records a task's
 * FileDownloadModel, its segments, and the byte counts, speed, size, file details and state
 * changes reported during a download. It can also look records up, remove one or clear them all.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadRecordStore {

    List<DownloadSegment> findSegments(int downloadId);

    void insertSegment(DownloadSegment segment);

    void pauseTask(int downloadId);

    void saveModel(FileDownloadModel model);

    void updateSoFar(int downloadId, int sofar);

    void updateProgress(int downloadId, int sofar, long nowSpeed);

    void updateTotal(int downloadId, long total);

    void updateFileInfo(int downloadId, long totalBytes, String eTag, String fileName);

    void insertTask(int downloadId, String eTag, long totalBytes, long currentBytes, int state);

    void markErrorAt(int downloadId, Throwable throwable, long nowBytes);

    void markError(int downloadId, Throwable throwable);

    void markPaused(int downloadId);

    void markCompleted(int downloadId);

    FileDownloadModel findModel(int downloadId);

    void updateSpeed(int downloadId, long sofar);

    void updateWarn(int downloadId, long sofar);

    boolean remove(int downloadId);

    void clear();

    ModelCollection getModels();

    /**
     * Ordered, iterable view of the stored models that also allows insertion at an index,
     * appending, removing a given model and clearing.
     */
    interface ModelCollection extends Iterable<FileDownloadModel> {
        void insertAt(int index, FileDownloadModel model);

        void add(FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearAll();
    }
}
