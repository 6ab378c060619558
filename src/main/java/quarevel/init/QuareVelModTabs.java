/*
 * Registers one creative tab under the illusion_onslaught namespace and fills it with the mod's
 * items and blocks. The tab is built only when the registry runs the supplier passed to register.
 * The item and block RegistryObjects are read with get() only inside nested lambdas, so they are
 * resolved later, when the icon or the contents are requested, not when this class loads.
 * ILLUSION_ONSLAUGHT.get() returns a tab only after REGISTRY has run its registrations.
 */
package quarevel.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModTabs {
	/**
	 * With the name passed to register below, this gives the tab the id
	 * illusion_onslaught:illusion_onslaught.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "illusion_onslaught");
	/**
	 * The builder chain takes a Component made from the key
	 * item_group.illusion_onslaught.illusion_onslaught. It also takes a supplier that makes a new
	 * ItemStack of ANTIQUE_CHRONICLE on each call, and a callback that lists the contents.
	 * m_257652_ ends the chain, and its result is what the registry stores.
	 */
	public static final RegistryObject<CreativeModeTab> ILLUSION_ONSLAUGHT = REGISTRY.register("illusion_onslaught",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.illusion_onslaught.illusion_onslaught")).m_257737_(() -> new ItemStack(QuareVelModItems.ANTIQUE_CHRONICLE.get())).m_257501_((parameters, tabData) -> {
				// Each tabData call adds one entry, and the entries appear in the order of these
				// calls, so adding or moving an item means editing this sequence. Block entries
				// such as this one first go through m_5456_ on the block, while item registry
				// objects are passed straight from get().
				tabData.m_246326_(QuareVelModBlocks.ALCHEMY_TABLE.get().m_5456_());
				tabData.m_246326_(QuareVelModItems.ANTIQUE_CHRONICLE.get());
				tabData.m_246326_(QuareVelModItems.ANTIQUE_MANUSCRIPT.get());
				tabData.m_246326_(QuareVelModItems.SPIRIT_DUST.get());
				tabData.m_246326_(QuareVelModItems.ARCANE_POWDER.get());
				tabData.m_246326_(QuareVelModItems.IMPULSIVE_SAC.get());
				tabData.m_246326_(QuareVelModItems.SHADOWFLAME.get());
				tabData.m_246326_(QuareVelModItems.ARCANE_APPLE.get());
				tabData.m_246326_(QuareVelModItems.MANA_POTION.get());
				tabData.m_246326_(QuareVelModItems.HUGE_MANA_POTION.get());
				tabData.m_246326_(QuareVelModItems.SUPER_MANA_POTION.get());
				tabData.m_246326_(QuareVelModItems.FALLACY_ARMOR_TRIM_SMITHING_TEMPLATE.get());
				tabData.m_246326_(QuareVelModItems.OMINOUS_CLOTH.get());
				tabData.m_246326_(QuareVelModItems.OCCULTIVE_SKULL.get());
				tabData.m_246326_(QuareVelModItems.OMINOUS_SACRIFICE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_ESSENCE.get());
				tabData.m_246326_(QuareVelModItems.INGOT_OF_CHAOS.get());
				tabData.m_246326_(QuareVelModBlocks.BLIGHTED_CORE.get().m_5456_());
				tabData.m_246326_(QuareVelModItems.HAVOC_SOUL.get());
				tabData.m_246326_(QuareVelModItems.CHAOS_UPGRADE_TEMPLATE.get());
				tabData.m_246326_(QuareVelModItems.ENRAPTURE.get());
				tabData.m_246326_(QuareVelModItems.FIRE_SCROLL.get());
				tabData.m_246326_(QuareVelModItems.WATER_SCROLL.get());
				tabData.m_246326_(QuareVelModItems.EARTH_SCROLL.get());
				tabData.m_246326_(QuareVelModItems.AIR_SCROLL.get());
				tabData.m_246326_(QuareVelModItems.SPIRITUAL_SCROLL.get());
				// Every get() in this callback runs only when the tab's contents are built. Each
				// listed entry must already be registered by then, or RegistryObject.get() throws
				// instead of returning a value.
				tabData.m_246326_(QuareVelModItems.SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.ILLUSIONER_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.UNDEAD_SORCER_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.CULTOLIGER_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.HAVOCIST_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.CHAOSBRINGER_SPAWN_EGG.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_FLAMES.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_WATER.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_EARH.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_AIR.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_SPIRITS.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_HEAT.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_SEAS.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_SEISMIC.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_HEALING.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_UNDEAD.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_BLIZZARD.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_METEORITES.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_LIGHTNING.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_DIMENSIONS.get());
				tabData.m_246326_(QuareVelModItems.BOOK_OF_HAVOC.get());
				tabData.m_246326_(QuareVelModItems.CURSED_DAGGER.get());
				tabData.m_246326_(QuareVelModItems.CHAOS_MALLET.get());
				tabData.m_246326_(QuareVelModItems.TUMOIL_KNIFE.get());
				tabData.m_246326_(QuareVelModItems.DESOLATE_FLAIL.get());
				tabData.m_246326_(QuareVelModItems.SPIRITUAL_HELMET.get());
				tabData.m_246326_(QuareVelModItems.SPIRITUAL_CHESTPLATE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_SWORD.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_SHOVEL.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_PICKAXE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_AXE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_HOE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_HELMET.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_CHESTPLATE.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_LEGGINGS.get());
				tabData.m_246326_(QuareVelModItems.CHAOTIC_BOOTS.get());
				// From here to the end every entry is a block, and each goes through m_5456_, like
				// the ALCHEMY_TABLE and BLIGHTED_CORE entries above.
				tabData.m_246326_(QuareVelModBlocks.BLOCK_OF_CHAOS.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.ARCANED_CALCITE.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.OCCULT_ALTAR.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CULTSTONE.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CULTSTONE_BRICKS.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CHISELED_CULTSTONE.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.PATTERNED_CULTSTONE.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CRACKED_CULTSTONE_BRICKS.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.ENCHANTED_CULTSTONE.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CULTSTONE_BRICK_STAIRS.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CULTSTONE_BRICK_SLAB.get().m_5456_());
				tabData.m_246326_(QuareVelModBlocks.CULTSTONE_WALL.get().m_5456_());
			}).m_257652_());
}
