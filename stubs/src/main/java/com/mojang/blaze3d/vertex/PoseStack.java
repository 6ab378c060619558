// Stand-in for Minecraft's PoseStack: the pose handed through a render; no matrices (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
