// Stand-in for Sceneform's Scene: root of the node tree, drawn by the plain scene view.
package com.google.ar.sceneform;

import android.view.View;
import android.view.ViewGroup;

public class Scene extends NodeParent {
    private final ViewGroup view;

    Scene(ViewGroup view) {
        this.view = view;
    }

    void show(View renderedView) {
        if (renderedView != null && renderedView.getParent() == null) view.addView(renderedView);
    }
}
