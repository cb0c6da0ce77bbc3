/*
 * Reads and writes boolean flags under a given key in a stack's custom data component. When the
 * flag is not found true under its key, isGlowing falls back to the key's old name. If the old
 * name reads true, it rewrites the flag through setGlowing, which stores the new key and drops the
 * old one, so later reads find the new key directly.
 */
package com.zalmemex.util;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class NBTUtil {
    private NBTUtil() {
    }

    public static boolean isGlowing(class_1799 stack, String key) {
        class_9279 data = stack.method_58694(class_9334.field_49628);
        if (data == null) {
            return false;
        }

        class_2487 nbt = data.method_57461();
        // A missing key reads as false.
        if (nbt.method_10577(key).orElse(false)) {
            return true;
        }

        String oldKey = getOldKey(key);
        if (oldKey != null && nbt.method_10577(oldKey).orElse(false)) {
            // The read has a side effect: the stack gains the new key and loses the old one.
            setGlowing(stack, key, true);
            return true;
        }

        return false;
    }

    /**
     * Also drops the key's old name, so a stale old key cannot bring the flag back.
     */
    public static void setGlowing(class_1799 stack, String key, boolean value) {
        String oldKey = getOldKey(key);
        // If the stack has no custom data yet, the default value is used as the starting point for
        // the edit.
        stack.method_57368(class_9334.field_49628, class_9279.field_49302, component -> component.method_57451(tag -> {
            tag.method_10556(key, value);
            if (oldKey != null) {
                tag.method_10551(oldKey);
            }
        }));
    }

    /**
     * Only this key has an old name. For any other key, null turns off both the fallback read and
     * the removal.
     */
    private static String getOldKey(String key) {
        if ("GlowUp_EchoTrim".equals(key)) {
            return "glow_up:echo_trim";
        }
        return null;
    }
}
