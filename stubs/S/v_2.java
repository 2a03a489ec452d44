// Stand-in for AndroidX RecyclerView's RecyclerView.LayoutParams.
package S;

import android.view.ViewGroup;

public class v_2 extends ViewGroup.MarginLayoutParams {
    public v_2(int width, int height) {
        super(width, height);
    }
}
