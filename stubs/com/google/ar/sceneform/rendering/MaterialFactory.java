// Stand-in for Sceneform's MaterialFactory: materials are ready at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        // Callbacks chained on it run immediately.
        return CompletableFuture.completedFuture(new Material(Collections.singletonMap("color", color)));
    }
}
