/*
 * Adapts a RecyclerView to ChildTracker.Callback, so the tracker can count, fetch, attach, remove
 * and hide or unhide children through the recycler view. Each call that changes a child also
 * updates that child's ViewHolder flags, so the tracker and the recycler view agree on which
 * children are detached or hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHelper implements ChildTracker.Callback {
    public final RecyclerView recyclerView;

    public ChildViewHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getChildCount() {
        return this.recyclerView.getChildCount();
    }

    @Override
    public void removeViewAt(int index) {
        // Detach callbacks run and any running animation is cleared while the child is still
        // attached, before the view is actually removed.
        View child = this.recyclerView.getChildAt(index);
        if (child != null) {
            this.recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }

        this.recyclerView.removeViewAt(index);
    }

    @Override
    public void markLeftHidden(View view) {
        // Views without a ViewHolder are skipped; only a holder is told that it left the hidden
        // state.
        RecyclerView.ViewHolder vh = RecyclerView.getChildViewHolderInt(view);
        if (vh != null) {
            vh.onLeftHiddenState(this.recyclerView);
        }
    }

    @Override
    public View getChildAt(int offset) {
        return this.recyclerView.getChildAt(offset);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return RecyclerView.getChildViewHolderInt(view);
    }

    @Override
    public void attachView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        RecyclerView.ViewHolder vh = RecyclerView.getChildViewHolderInt(view);
        if (vh != null) {
            // Attaching is allowed only for a holder that is temporarily detached or ignored;
            // anything else throws, with the message labelled by this recycler view.
            if (!vh.isTmpDetached() && !vh.shouldIgnore()) {
                StringBuilder builder = new StringBuilder().append("Called attach on a child which is not detached: ").append(vh);
                throw new IllegalArgumentException(ExceptionLabels.withLabel(this.recyclerView, builder));
            }

            // The flag is cleared before reattaching, so the holder is not still counted as
            // detached once it is back in the parent.
            vh.clearTmpDetachFlag();
        }

        this.recyclerView.attachViewToParent(view, index, layoutParams);
    }

    @Override
    public void markEnteredHidden(View view) {
        RecyclerView.ViewHolder vh = RecyclerView.getChildViewHolderInt(view);
        if (vh != null) {
            vh.onEnteredHiddenState(this.recyclerView);
        }
    }
}
