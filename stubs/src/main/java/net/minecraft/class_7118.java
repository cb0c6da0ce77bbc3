// Stand-in for Minecraft: MultifaceSpreader (spreading is not modelled).
package net.minecraft;

public class class_7118 {
    private final class_5778 block;

    public class_7118(class_5778 block) {
        this.block = block;
    }
}
