/*
 * Adds one call, reload(), on top of BaseView.
 */
package unnamed;

/**
 * The message list screen: reload() fetches the list again.
 */
public interface MessageView extends BaseView<MessagePresenter> {
    void reload();
}
