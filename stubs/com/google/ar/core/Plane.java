// Stand-in for ARCore's Plane: the plain scene view is one horizontal plane.
package com.google.ar.core;

public class Plane {
}
