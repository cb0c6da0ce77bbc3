// Stand-in for Minecraft: Resource.
package net.minecraft;

import java.net.URL;

public record class_3298(URL url) {
}
