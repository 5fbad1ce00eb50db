// Stand-in for SVGAPlayer (com.opensource.svgaplayer, yyued), not served by Maven Central: the
// per-play replacements of a movie's images and texts.
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/**
 * Images (by address) and texts (with their paint) to put into a movie in place of the layers with
 * the given keys.
 */
public class SVGADynamicEntity {
    private final Map<String, String> mDynamicImageUrls = new HashMap<>();
    private final Map<String, String> mDynamicTexts = new HashMap<>();
    private final Map<String, TextPaint> mDynamicTextPaints = new HashMap<>();

    public void setImage(String url, String forKey) {
        // Only stores the address: nothing here loads the image, while SVGAPlayer downloads it and
        // draws it in place of the layer.
        mDynamicImageUrls.put(forKey, url);
    }

    public void setText(String text, TextPaint textPaint, String forKey) {
        mDynamicTexts.put(forKey, text);
        mDynamicTextPaints.put(forKey, textPaint);
    }
}
