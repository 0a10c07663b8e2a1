// Stand-in for ARCore's Anchor: a fixed point of the (plain, camera-less) scene.
package com.google.ar.core;

public class Anchor {
    Anchor() {
    }
}
