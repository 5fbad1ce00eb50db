// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central:
// the position of one laid-out title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Edges of one title view inside the navigator's title row, in pixels.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
