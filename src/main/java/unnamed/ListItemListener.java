package unnamed;

/**
 * Marker interface that fixes BaseView to ListItem.
 */
public interface ListItemListener extends BaseView<ListItem> {
}
