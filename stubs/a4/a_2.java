// Stand-in for an outside library type that nothing in the callers identifies (no members are used).
package a4;

public interface a_2 {
}
