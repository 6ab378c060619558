/*
 * Defines four armor pieces that share one anonymous ArmorMaterial, named "chaotic" and using
 * INGOT_OF_CHAOS as its m_6230_ ingredient. On the client, initializeClient swaps in a
 * HumanoidModel built from the Modelchaos_layer_1 parts, showing only the pieces for the slot
 * being drawn. The nested Helmet, Chestplate, Leggings and Boots classes only choose an
 * ArmorItem.Type and apply m_41486_ to their properties.
 */
package quarevel.item;

import quarevel.init.QuareVelModItems;
import quarevel.client.model.Modelchaos_layer_1;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.function.Consumer;
import java.util.Map;
import java.util.Collections;

public abstract class ChaoticItem extends ArmorItem {
	/**
	 * Each piece gets its own anonymous material object; all of them return the same values, and
	 * only the type argument differs.
	 */
	public ChaoticItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The index from type.m_266308_().m_20749_() must be 0 to 3, or the lookup throws;
				// index 1 gives 15 * 40 = 600, and index 3 gives 11 * 40 = 440.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same index into a second table: index 2 returns 8, and index 0 or 3 returns 3.
				return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up in Forge's registry by name on every call, not cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(QuareVelModItems.INGOT_OF_CHAOS.get()));
			}

			@Override
			public String m_6082_() {
				return "chaotic";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
				// A new layer model is baked from the client's entity model set on every call, for
				// each slot drawn.
				Modelchaos_layer_1<?> layer = new Modelchaos_layer_1<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelchaos_layer_1.LAYER_LOCATION));
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// FEET shares the leg parts with LEGS, so both the boots and the leggings draw the
				// layer's RightLeg and LeftLeg.
				boolean legs = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
				// HumanoidModel looks up all seven named children, so each key must be present
				// even when it maps to the empty part; for CHEST, body and both arms come from the
				// layer and the rest stay empty, and hat is always empty.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(),
						Map.of("head", slot == EquipmentSlot.HEAD ? layer.Head : empty, "hat", empty, "body", slot == EquipmentSlot.CHEST ? layer.Body : empty, "right_arm",
								slot == EquipmentSlot.CHEST ? layer.RightArm : empty, "left_arm", slot == EquipmentSlot.CHEST ? layer.LeftArm : empty, "right_leg",
								legs ? layer.RightLeg : empty, "left_leg", legs ? layer.LeftLeg : empty)));
			}
		});
	}

	public static class Helmet extends ChaoticItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends ChaoticItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends ChaoticItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends ChaoticItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}
