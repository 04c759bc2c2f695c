package presets;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.branera.deeplinklib.DeepLinks;

/**
 * An editor preset: its name, the deep link that opens it, the app versions between which it is
 * marked new, and an outside link. Each value but the name defaults to null.
 */
public final class Preset {
    public final String name;
    public final DeepLinks deepLink;
    public final Integer newFromVersion;
    public final Integer newToVersion;
    public final String link;

    /**
     * The values, with Kotlin's default-argument mask: each set bit i gives argument i its default.
     */
    public Preset(String name, DeepLinks deepLink, Integer newFromVersion, Integer newToVersion, String link,
                  int mask, DefaultConstructorMarker marker) {
        this.name = name;
        this.deepLink = (mask & 2) != 0 ? null : deepLink;
        this.newFromVersion = (mask & 4) != 0 ? null : newFromVersion;
        this.newToVersion = (mask & 8) != 0 ? null : newToVersion;
        this.link = (mask & 16) != 0 ? null : link;
    }
}
