// Stand-in for Sceneform's Node: keeps parent, children, local pose and renderable; views of ViewRenderables in a scene are shown.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = new Vector3(0f, 0f, 0f);
    private Quaternion localRotation = new Quaternion(new Vector3(0f, 1f, 0f), 0f);
    private Renderable renderable;

    /**
     * Setting a null parent leaves any view already shown in the scene, unlike Sceneform, where a
     * node taken out of the scene stops being drawn.
     */
    public void setParent(NodeParent newParent) {
        if (parent != null) parent.children.remove(this);
        parent = newParent;
        if (parent != null) parent.children.add(this);
        show();
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = position;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
        show();
    }

    private Scene scene() {
        NodeParent p = parent;
        while (p instanceof Node) p = ((Node) p).parent;
        return (Scene) p;
    }

    private void show() {
        Scene scene = scene();
        if (scene == null) return;
        if (renderable instanceof ViewRenderable) scene.show(((ViewRenderable) renderable).getView());
        for (Node child : children) child.show();
    }
}
