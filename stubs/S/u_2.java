// Stand-in for AndroidX RecyclerView's RecyclerView.LayoutManager.
package S;

import android.view.ViewGroup;

public class u_2 {
    private final ViewGroup group;

    public u_2(ViewGroup group) {
        this.group = group;
    }

    public int p() {
        return group.getChildCount();
    }
}
