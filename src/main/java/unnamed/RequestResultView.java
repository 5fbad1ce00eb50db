/*
 * ViewPresenter hands back the response content as a plain string.
 */
package unnamed;

/**
 * The view a ViewPresenter drives: told the content of a request that succeeded.
 */
public interface RequestResultView extends BaseView<ViewPresenter> {
    void onRequestSuccess(String content);
}
