package com.live.jk.net.response;

/**
 * The answer of anchor/upload_video_img; no screen in the tree reads its fields yet.
 */
public class UploadVideoImgResponse {
}
