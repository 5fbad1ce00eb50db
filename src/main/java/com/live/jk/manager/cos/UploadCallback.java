/*
 * CosManager.upload drives these calls, and completed is always the last call, whether the upload
 * worked or not.
 */
package com.live.jk.manager.cos;

/**
 * Events of one CosManager upload, delivered on the main thread: start, then uploadSuccess with
 * the uploaded address or error, then completed.
 */
public interface UploadCallback {
    void start();

    void uploadSuccess(String url);

    void error();

    void completed();
}
