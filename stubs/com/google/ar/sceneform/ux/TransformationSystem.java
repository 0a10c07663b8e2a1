// Stand-in for Sceneform's TransformationSystem: the ArFragment's owner of transformable nodes.
package com.google.ar.sceneform.ux;

import java.util.ArrayList;
import java.util.List;

public class TransformationSystem {
    final List<TransformableNode> nodes = new ArrayList<>();

    TransformationSystem() {
    }
}
