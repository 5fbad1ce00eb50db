// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central:
// FragmentContainerHelper, which drives indicators without a ViewPager.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves its indicators to a selected index as a ViewPager would: a settling state, the selection,
 * an animated scroll from the last index to the new one, then the idle state.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    /**
     * Duration and interpolator are fixed in this stub; the library's helper lets setDuration and
     * setInterpolator change them.
     */
    private final int mDuration = 150;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Animator.AnimatorListener mAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            mScrollAnimator = null;
        }
    };

    private final ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is position + offset, split back into its two parts.
            float positionOffsetSum = (Float) animation.getAnimatedValue();
            int position = (int) Math.floor(positionOffsetSum);
            dispatchPageScrolled(position, positionOffsetSum - position, 0);
        }
    };

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    /**
     * This stub always animates; the library also has handlePageSelected(index, false), which
     * selects and scrolls straight away without animation.
     */
    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator == null || !mScrollAnimator.isRunning()) {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        }
        dispatchPageSelected(selectedIndex);
        float startValue = mLastSelectedIndex;
        if (mScrollAnimator != null) {
            // A running animation is taken over from where it is now.
            startValue = (Float) mScrollAnimator.getAnimatedValue();
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        mScrollAnimator = new ValueAnimator();
        mScrollAnimator.setFloatValues(startValue, selectedIndex);
        mScrollAnimator.addUpdateListener(mUpdateListener);
        mScrollAnimator.addListener(mAnimatorListener);
        mScrollAnimator.setInterpolator(mInterpolator);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.start();
        mLastSelectedIndex = selectedIndex;
    }

    private void dispatchPageSelected(int pageIndex) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(pageIndex);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
