/*
 * Single-method interface for objects that can be asked to redraw.
 */
package unnamed;

/**
 * Something that redraws its content on refresh().
 */
public interface EventTarget {
    void refresh();
}
