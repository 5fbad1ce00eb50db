/*
 * Plain settings holder: the constructor sets the activity, media type and pick limit, and
 * showCamera starts true until someone changes it; nothing here opens a picker.
 */
package unnamed;

import android.app.Activity;

/**
 * The "add" cell of a photo grid: which media the picker offers, how many more may be picked, and
 * the activity that gets the picks back.
 */
public class ImageItem implements PhotoGridAdapter.PickerCallback {

    /**
     * The ordinal picks the gallery: 1 images only, 2 videos only, any other all media.
     */
    public enum ImageItemType {
        /**
         * Ordinal 0, so it gives the all-media gallery; reordering the constants changes which
         * gallery each one opens.
         */
        ADD_TYPE_ALL,
        ADD_TYPE_IMAGE,
        ADD_TYPE_VIDEO
    }

    public Activity activity;
    public ImageItemType mediaType;
    /**
     * Taken as given by the constructor, with no bounds check here.
     */
    public int maxSelectNum;
    public boolean showCamera = true;

    public ImageItem(Activity activity, ImageItemType mediaType, int maxSelectNum) {
        this.activity = activity;
        this.mediaType = mediaType;
        this.maxSelectNum = maxSelectNum;
    }
}
