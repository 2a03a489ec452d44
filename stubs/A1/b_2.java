// Stand-in for the dependency-injection components library's LibraryVersionComponent.VersionExtractor.
package A1;

import android.content.Context;

public interface b_2 {
    String a(Context context);
}
