// Stand-in for AndroidX RecyclerView's OrientationHelper (vertical).
package H1;

import android.view.View;
import android.view.ViewGroup;

public class c {
    private final ViewGroup parent;

    public c(ViewGroup parent) {
        this.parent = parent;
    }

    public int d(View child) {
        int margin = 0;
        if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            margin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;
        }
        // Uses the raw bottom and ignores item-decoration insets, which RecyclerView's helper adds
        // through getDecoratedBottom.
        return child.getBottom() + margin;
    }

    public int e(View child) {
        int margin = 0;
        if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            margin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;
        }
        return child.getTop() - margin;
    }

    public int h() {
        return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
    }
}
