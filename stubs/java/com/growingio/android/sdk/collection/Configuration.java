// Stand-in for the GrowingIO analytics SDK, which no registry serves: the start-up options, kept
// only so the chained calls run (nothing is ever sent).
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    boolean disabled;
    boolean debugMode;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
