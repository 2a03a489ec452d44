// Stand-in for the dependency-injection components library's CycleDetector.ComponentNode.
package g1;

import java.util.HashSet;
import java.util.Set;

public class g_2 {
    public final a_2 a;
    // What this node depends on.
    public final Set<g_2> b = new HashSet<>();
    // What depends on this node.
    public final Set<g_2> c = new HashSet<>();

    public g_2(a_2 component) {
        this.a = component;
    }
}
