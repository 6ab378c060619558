/*
 * An item whose m_5922_ override keeps the superclass result and, when the world's m_5776_ check
 * is false, gives the entity a one-tick INSTANTMANA effect before returning that result. Its
 * properties combine Rarity.RARE with a food-properties builder, and its animation hook answers
 * UseAnim.DRINK.
 */
package quarevel.item;

import quarevel.init.QuareVelModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SuperManaPotionItem extends Item {
	public SuperManaPotionItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Duration 1, amplifier 2, ambient and visible false; InstantmanaMobEffect's m_6742_
		// passes only the entity to its procedure, not the amplifier.
		if (!world.m_5776_())
			entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.INSTANTMANA.get(), 1, 2, false, false));
		return retval;
	}
}
