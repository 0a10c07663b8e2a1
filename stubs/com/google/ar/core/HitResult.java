// Stand-in for ARCore's HitResult: a tap that met the plane of the plain scene view.
package com.google.ar.core;

public class HitResult {
    public Anchor createAnchor() {
        return new Anchor();
    }
}
