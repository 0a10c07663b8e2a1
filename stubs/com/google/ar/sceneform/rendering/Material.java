// Stand-in for Sceneform's Material: named colour parameters.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Color> parameters = new HashMap<>();

    Material(Map<String, Color> parameters) {
        this.parameters.putAll(parameters);
    }

    public Material makeCopy() {
        return new Material(parameters);
    }

    /**
     * Only records the colour; nothing is rendered.
     */
    public void setFloat3(String name, Color color) {
        parameters.put(name, color);
    }
}
