package unnamed;

/**
 * The presenter that PageView names as its driver.
 */
public class PagePresenter {
}
