// Stand-in for Sceneform's TransformableNode: a node registered with the fragment's transformation system.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        transformationSystem.nodes.add(this);
    }

    public ScaleController getScaleController() {
        return scaleController;
    }
}
