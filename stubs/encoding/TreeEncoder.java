// Stand-in for kotlinx.serialization.json's tree encoder: a tag stack and the elements put under tags.
package encoding;

import elements.TreeNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TreeEncoder {
    public final ArrayList tags = new ArrayList();
    public final Map<String, TreeNode> content = new LinkedHashMap<>();

    public void putElement(TreeNode node, String tag) {
        content.put(tag, node);
    }
}
