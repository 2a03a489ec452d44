/*
 * Applies the staged edits of the given entries' editor; KEY names the preference the remote
 * config lives under.
 */
package config;

import keyvalue.MutableEntries;

/**
 * Writes the remote config into the preferences (DispatchingFunction kind 21).
 */
public class ConfigWriter {
    public static final String KEY = "remote_config";

    public static void write(MutableEntries entries, String value) {
        entries.editor.apply();
    }
}
