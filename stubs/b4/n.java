// Stand-in for an outside library type that nothing in the callers identifies (no members are used).
package b4;

public interface n {
}
