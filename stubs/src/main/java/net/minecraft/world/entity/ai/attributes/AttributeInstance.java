// Stand-in for Minecraft's AttributeInstance: an attribute's base value; no modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final double value;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.value = attribute.m_6740_(baseValue);
	}

	public double m_22135_() {
		return value;
	}
}
