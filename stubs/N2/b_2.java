// Stand-in for the dependency-injection components library's merged factory lambdas (kind 6: a fixed value).
package N2;

import g1.ComponentFactory;
import java.util.Map;

public class b_2 implements ComponentFactory {
    private final int kind;
    private final Object payload;

    public b_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        switch (kind) {
            case 6:
                return payload;
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
