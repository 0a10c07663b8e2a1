// Stand-in for Sceneform's ScaleController: the pinch-scale settings of a transformable node.
package com.google.ar.sceneform.ux;

public class ScaleController {
    private boolean enabled = true;
    private float minScale = 0.75f, maxScale = 1.75f;

    ScaleController() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }
}
