// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central:
// the navigator contract a MagicIndicator hosts.
package net.lucode.hackware.magicindicator.abs;

/**
 * A navigator shown inside a MagicIndicator: it receives the pager's events and is told when it
 * is put into or taken out of the container.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called once the navigator has been added to its MagicIndicator.
     */
    void onAttachToContainer();

    /**
     * Called before the navigator is replaced by another one.
     */
    void onDetachFromContainer();

    /**
     * Rebuilds the navigator after its data changed.
     */
    void notifyDataSetChanged();
}
