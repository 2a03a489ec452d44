// Stand-in for Flutter's tool-generated GeneratedPluginRegistrant.
package io.flutter.plugins;

import R2.c;
import java.util.ArrayList;
import java.util.List;

public final class GeneratedPluginRegistrant {
    // Every engine registerWith was given, in call order.
    public static final List<c> registered = new ArrayList<>();

    public static void registerWith(c engine) {
        // Registers no plugins, unlike Flutter's generated class, which adds each app plugin to
        // the engine.
        registered.add(engine);
    }
}
