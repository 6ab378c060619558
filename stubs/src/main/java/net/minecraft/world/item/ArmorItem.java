// Stand-in for Minecraft's ArmorItem: its slot and durability from its material; using it swaps it into its armour slot; its defence is not kept, as hurting ignores armour.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Equipping here swaps out worn armour even when it carries the binding curse, which Minecraft
 * refuses, and counts no use statistic.
 */
public class ArmorItem extends Item {
	protected final Type f_265916_;

	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.f_265916_ = type;
	}

	public EquipmentSlot m_40402_() {
		return f_265916_.m_266308_();
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack held = player.m_21120_(hand);
		ItemStack worn = player.m_6844_(m_40402_());
		if (ItemStack.m_150942_(held, worn) && held.m_41613_() == worn.m_41613_())
			return InteractionResultHolder.m_19100_(held);
		ItemStack left = worn.m_41619_() ? held : worn.m_41777_();
		worn.m_41764_(0);
		ItemStack equipped = held.m_41777_();
		held.m_41764_(0);
		player.m_8061_(m_40402_(), equipped);
		return InteractionResultHolder.m_19092_(left, level.m_5776_());
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}
	}
}
