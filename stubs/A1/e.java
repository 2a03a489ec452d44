// Stand-in for the dependency-injection components library's merged factory lambdas (kind 0: library version from Context).
package A1;

import android.content.Context;
import g1.ComponentFactory;
import java.util.Map;

public class e implements ComponentFactory {
    private final String sdkName;
    private final int kind;
    private final b_2 extractor;

    public e(String sdkName, int kind, b_2 extractor) {
        this.sdkName = sdkName;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        switch (kind) {
            case 0:
                return new a_2(sdkName, extractor.a((Context) dependencies.get(Context.class)));
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
