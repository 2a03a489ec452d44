/*
 * Wraps a preferences editor: set only stages a string through putString, and nothing is persisted
 * until the editor is applied or committed.
 */
package keyvalue;

import android.content.SharedPreferences;

/**
 * String entries staged on a preferences editor.
 */
public class MutableEntries {
    public final SharedPreferences.Editor editor;

    public MutableEntries(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void set(String key, String value) {
        editor.putString(key, value);
    }
}
