// Stand-in for Minecraft's CubeDeformation: how far a cube grows; no geometry is kept.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

	public CubeDeformation(float grow) {
	}
}
