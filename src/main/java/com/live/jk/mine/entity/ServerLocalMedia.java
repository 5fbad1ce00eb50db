package com.live.jk.mine.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A photo or video of the user's profile, as a PictureSelector LocalMedia so it can be previewed.
 */
public class ServerLocalMedia extends LocalMedia {
}
