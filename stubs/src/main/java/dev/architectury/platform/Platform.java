// Stand-in for Architectury API: Platform; the game folder is the "gameDir" system property (default: the working folder).
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    public static Path getConfigFolder() {
        return Path.of(System.getProperty("gameDir", "")).resolve("config");
    }
}
