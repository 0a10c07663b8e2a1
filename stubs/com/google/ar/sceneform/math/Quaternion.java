// Stand-in for Sceneform's Quaternion: a rotation about an axis.
package com.google.ar.sceneform.math;

public class Quaternion {
    public final float x, y, z, w;

    public Quaternion(Vector3 axis, float angleDegrees) {
        Vector3 unit = axis.normalized();
        double half = Math.toRadians(angleDegrees) / 2;
        float s = (float) Math.sin(half);
        x = unit.x * s;
        y = unit.y * s;
        z = unit.z * s;
        w = (float) Math.cos(half);
    }
}
