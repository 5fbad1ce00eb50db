/*
 * Pairs a server URL with a local path.
 */
package com.live.jk.mine.entity;

import unnamed.ViewUtils;

public class ShareFileEntity {
    public String localPath;
    public String serverUrl;

    public String getLocalPath() {
        return localPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }


    /**
     * The local path is derived from the URL once, at construction. setServerUrl later does not
     * recompute it.
     */
    public ShareFileEntity(String serverUrl) {
        this.serverUrl = serverUrl;
        localPath = ViewUtils.getLocalPath(serverUrl);
    }

    /**
     * Both fields stay null until the setters are called.
     */
    public ShareFileEntity() {

    }
}
