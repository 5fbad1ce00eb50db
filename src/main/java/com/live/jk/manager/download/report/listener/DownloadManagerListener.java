/*
 * Callbacks for download progress, each keyed by its download id; onDownloadProcess carries a
 * percent and a total time along with the id.
 */
package com.live.jk.manager.download.report.listener;

/**
 * Hears the progress of the app's downloads, each named by its download id.
 */
public interface DownloadManagerListener {

    void OnDownloadStarted(long downloadId);

    void onDownloadProcess(long downloadId, double percent, long downloadTotalTime);

    void OnDownloadPaused(long downloadId);

    void OnDownloadFinished(long downloadId);

    void OnDownloadCompleted(long downloadId);

    void OnDownloadRebuildStart(long downloadId);

    void OnDownloadRebuildFinished(long downloadId);
}
