package unnamed;

/**
 * Marker interface that fixes ItemListener to ListItem.
 */
public interface ListItemListener extends ItemListener<ListItem> {
}
