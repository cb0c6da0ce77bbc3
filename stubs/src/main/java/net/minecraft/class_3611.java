// Stand-in for Minecraft: Fluid.
package net.minecraft;

public class class_3611 {
    final class_3610 defaultState = new class_3610(this);
}
