// Stand-in for the dependency-injection components library's Component.
package g1;

import java.util.Arrays;
import java.util.Set;

public class a_2 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set g;

    public a_2(String name, Set provided, Set deps, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
        this.a = name;
        this.b = provided;
        this.c = deps;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }

    @Override
    public String toString() {
        // This leaves out the deps list that the library's Component.toString appends after the
        // type.
        return "Component<" + Arrays.toString(b.toArray()) + ">{" + d + ", type=" + e + "}";
    }
}
