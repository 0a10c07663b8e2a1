// Stand-in for Sceneform's Renderable: what a node shows.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
