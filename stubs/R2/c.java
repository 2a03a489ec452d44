// Stand-in for Flutter embedding's FlutterEngine.
package R2;

public class c {
    /**
     * Takes no Context and does nothing, unlike the Flutter engine, whose constructors all need a
     * Context.
     */
    public c() {
    }
}
