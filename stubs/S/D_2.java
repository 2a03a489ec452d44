// Stand-in for AndroidX RecyclerView's RecyclerView.State.
package S;

public class D_2 {
    private final int itemCount;

    public D_2(int itemCount) {
        this.itemCount = itemCount;
    }

    public int a() {
        return itemCount;
    }
}
