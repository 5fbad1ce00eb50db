/*
 * Widens a list of ServerLocalMedia to LocalMedia by a shallow copy: the items are the same
 * objects, and a null list throws a NullPointerException.
 */
package com.live.jk.mine.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the profile media list for PictureSelector's preview.
 */
public class MediaHelper {

    public static List<LocalMedia> getLocalMediaList(List<ServerLocalMedia> list) {
        return new ArrayList<>(list);
    }
}
