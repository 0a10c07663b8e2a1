// Stand-in for Sceneform's Vector3.
package com.google.ar.sceneform.math;

public class Vector3 {
    /**
     * Final fields here; Sceneform's Vector3 components are mutable.
     */
    public final float x, y, z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 normalized() {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        return length == 0f ? new Vector3(0f, 0f, 0f) : new Vector3(x / length, y / length, z / length);
    }
}
