// Stand-in for Minecraft's VertexConsumer: the buffer a model is drawn into; takes no vertices (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
