// Stand-in for Minecraft: Property; a state made from scratch takes each property's first value.
package net.minecraft;

public class class_2769<T> {
    private final String name;
    final T first;

    public class_2769(String name, T first) {
        this.name = name;
        this.first = first;
    }

    @Override
    public String toString() {
        return name;
    }
}
