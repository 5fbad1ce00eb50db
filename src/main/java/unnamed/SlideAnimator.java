/*
 * Slides a view in or out along one edge while fading it. prepare records the current translation
 * as the shown point, sets alpha to 0 and shifts the view one measured width or height off to get
 * the hidden point. show and hide then animate between those two recorded points, so prepare must
 * run first.
 */
package unnamed;

import android.view.View;

public class SlideAnimator extends PivotState {
  public float shownX, shownY, hiddenX, hiddenY;

  public SlideAnimator(View view, SlideDirection direction) {
    super(view,direction);
  }

  @Override
  public void hide() {
    view.animate().translationX(hiddenX).translationY(hiddenY).alpha(0f)
      .setInterpolator(new SmoothInterpolator()).setDuration(AnimationConfig.DURATION).start();
  }

  @Override
  public void show() {
    view.animate().translationX(shownX).translationY(shownY).alpha(1f)
      .setInterpolator(new SmoothInterpolator()).setDuration(AnimationConfig.DURATION).start();
  }

  @Override
  public void prepare() {
    // Call prepare after measurement: an unmeasured view has size 0, so it would not be shifted
    // off at all.
    shownX = view.getTranslationX();
    shownY = view.getTranslationY();
    view.setAlpha(0f);
    int screenWidth = ScreenUtils.getScreenWidth(view.getContext()) / 2;
    int viewWidthHalf = view.getMeasuredWidth() / 2;
    int screenHeight = ScreenUtils.getScreenHeight(view.getContext()) / 2;
    int viewHeightHalf = view.getMeasuredHeight() / 2;
    // Only ordinals 5 to 8 shift the view; any other direction leaves hidden equal to shown, so
    // show and hide only fade. The shift replaces the translation rather than adding to it; e.g.
    // ordinal 5 with width 200 gives hiddenX = -200 even if shownX was 30.
    switch (direction.ordinal()) {
      case 5: {
        view.setTranslationX(-view.getMeasuredWidth());
      }
      break;
      case 6: {
        view.setTranslationX(view.getMeasuredWidth());
      }
      break;
      case 7: {
        view.setTranslationY(-view.getMeasuredHeight());
      }
      break;
      case 8: {
        view.setTranslationY(view.getMeasuredHeight());
      }
      break;
    }
    hiddenX = view.getTranslationX();
    hiddenY = view.getTranslationY();
  }

}
