/*
 * Hostile mob with no goals, sounds, procedures or animation beyond what Monster provides. It adds
 * only an attribute set and sets f_21364_ to 0 in its constructor.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IllusionerspawnEntity extends Monster {
	public IllusionerspawnEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is unused. The type holder is ILLUSIONER, not a holder named after this
		// class.
		this(QuareVelModEntities.ILLUSIONER.get(), world);
	}

	public IllusionerspawnEntity(EntityType<IllusionerspawnEntity> type, Level world) {
		super(type, world);
		// Assigned after super, so this value replaces whatever the parent constructor left.
		f_21364_ = 0;
	}

	/**
	 * Empty; no spawn placement or other setup is registered here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob.m_21552_ defaults with five attributes overridden through chained m_22268_ calls.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
