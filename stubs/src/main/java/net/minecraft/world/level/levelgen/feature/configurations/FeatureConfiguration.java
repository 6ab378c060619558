// Stand-in for Minecraft's FeatureConfiguration: the marker type of a world-gen feature's settings; no world generation.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
