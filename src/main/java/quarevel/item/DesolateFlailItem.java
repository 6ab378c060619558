/*
 * Defines a SwordItem that GeckoLib can animate as a GeoItem: it keeps an animatable cache for
 * each item instance, and on the client it supplies a DesolateFlailItemRenderer as the item's
 * custom renderer. Its tier returns 1500, 4f, 5f, 0 and 10, uses INGOT_OF_CHAOS for m_6282_, and 3
 * and -3f are passed as the sword modifiers.
 */
package quarevel.item;

import quarevel.item.renderer.DesolateFlailItemRenderer;
import quarevel.init.QuareVelModItems;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import java.util.function.Consumer;

public class DesolateFlailItem extends SwordItem implements GeoItem {
	/**
	 * Built once for each item instance during construction and returned unchanged by
	 * getAnimatableInstanceCache, so every render of this item shares one cache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DesolateFlailItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1500;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(QuareVelModItems.INGOT_OF_CHAOS.get()));
			}
		}, 3, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The inherited setup runs before this extension is added, so anything the parent
		// registers is kept.
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer belongs to each extension object; it is created when initializeClient
			// runs and returned on every getCustomRenderer call rather than rebuilt.
			private final BlockEntityWithoutLevelRenderer renderer = new DesolateFlailItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
