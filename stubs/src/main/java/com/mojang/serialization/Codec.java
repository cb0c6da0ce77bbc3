// Stand-in for DataFixerUpper: Codec, here reading a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (!json.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return parse(json.get(name));
        };
    }
}
