// Stand-in for kotlinx.serialization.json's JsonElement.
package elements;

public interface TreeNode {
}
