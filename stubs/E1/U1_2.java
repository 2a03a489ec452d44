// Stand-in for kotlinx.serialization's SerializersModuleBuilder and the module it builds: a
// contextual providers, b base -> (subclass -> serializer), c base -> default serializer function,
// d base -> (serial name -> serializer), e base -> default deserializer function.
package E1;

import java.util.HashMap;

public class U1_2 {
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;
    public final HashMap d;
    public final HashMap e;

    public U1_2() {
        this(new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap());
    }

    public U1_2(HashMap a, HashMap b, HashMap c, HashMap d, HashMap e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
