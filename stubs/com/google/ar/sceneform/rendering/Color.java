// Stand-in for Sceneform's rendering Color: an ARGB colour as floats.
package com.google.ar.sceneform.rendering;

public class Color {
    public final float r, g, b, a;

    public Color(int argb) {
        a = (argb >>> 24) / 255f;
        r = ((argb >> 16) & 0xff) / 255f;
        g = ((argb >> 8) & 0xff) / 255f;
        b = (argb & 0xff) / 255f;
    }
}
