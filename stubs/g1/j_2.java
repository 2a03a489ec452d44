// Stand-in for the dependency-injection components library's DependencyCycleException.
package g1;

public class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }
}
