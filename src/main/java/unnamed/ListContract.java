package unnamed;

/**
 * Adds nothing beyond ItemListener, fixed to ListItem elements.
 */
public interface ListContract extends ItemListener<ListItem> {
}
