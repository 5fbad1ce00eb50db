/*
 * Lets one adapter choose a row layout per item by the number getItemType returns.
 */
package unnamed;

/**
 * A list row that names its view type.
 */
public interface ListItem {

    int getItemType();
}
