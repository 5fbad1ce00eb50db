/*
 * View contract typed to PagePresenter, with no members of its own.
 */
package unnamed;

public interface PageView extends BaseView<PagePresenter> {
}
