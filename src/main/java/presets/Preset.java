package presets;

import net.branera.deeplinklib.DeepLinks;

/**
 * An editor preset: its name, the deep link that opens it, the app versions between which it is
 * marked new, and an outside link. Each value but the name may be null.
 */
public final class Preset {
    public final String name;
    public final DeepLinks deepLink;
    public final Integer newFromVersion;
    public final Integer newToVersion;
    public final String link;

    public Preset(String name, DeepLinks deepLink, Integer newFromVersion, Integer newToVersion,
                  String link) {
        this.name = name;
        this.deepLink = deepLink;
        this.newFromVersion = newFromVersion;
        this.newToVersion = newToVersion;
        this.link = link;
    }
}
