// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central:
// the title contract of a CommonNavigator tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. The navigator tells it when its page is selected or deselected, and how far its
 * page has entered or left the screen while the pager scrolls.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0.0f (still fully shown) to 1.0f (fully left)
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0.0f (not shown) to 1.0f (fully entered)
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
