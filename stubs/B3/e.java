// Stand-in for Kotlin's kotlin.random.Random (b = Random.Default, c = nextInt(until)).
package B3;

public abstract class e {
    public static final e b = new e() {
        @Override
        public int c(int until) {
            return kotlin.random.Random.Default.nextInt(until);
        }
    };

    public abstract int c(int until);
}
