// Stand-in for Sceneform's ArSceneView: a plain view (no camera) that lists the views placed in its scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ArSceneView extends LinearLayout {
    private final Scene scene = new Scene(this);

    public ArSceneView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public Scene getScene() {
        return scene;
    }
}
