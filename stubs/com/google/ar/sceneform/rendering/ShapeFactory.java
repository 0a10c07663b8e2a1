// Stand-in for Sceneform's ShapeFactory.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        // No mesh is built here.
        return new ModelRenderable(size, center, material);
    }
}
