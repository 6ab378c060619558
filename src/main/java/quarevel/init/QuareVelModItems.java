/*
 * Declares the mod's items for the Forge item registry under the illusion_onslaught namespace.
 * REGISTRY collects one named supplier per item, and each public constant is the handle other code
 * uses to reach that item once it exists. Most entries hand over an item class constructor.
 * Block-backed entries go through block(), which wraps a block from QuareVelModBlocks in a plain
 * BlockItem named after that block, and spawn eggs wrap entity handles from QuareVelModEntities.
 * No item is built while the class loads: the suppliers run only when Forge fires item
 * registration on the bus REGISTRY is attached to.
 */
package quarevel.init;

import quarevel.item.AirScrollItem;
import quarevel.item.AntiqueChronicleItem;
import quarevel.item.AntiqueManuscriptItem;
import quarevel.item.ArcaneAppleItem;
import quarevel.item.ArcanePowderItem;
import quarevel.item.BookOfAirItem;
import quarevel.item.BookOfBlizzardItem;
import quarevel.item.BookOfEarhItem;
import quarevel.item.BookOfFlamesItem;
import quarevel.item.BookOfGravityItem;
import quarevel.item.BookOfHealingItem;
import quarevel.item.BookOfHeatItem;
import quarevel.item.BookOfLightningItem;
import quarevel.item.BookOfMeteoritesItem;
import quarevel.item.BookOfSeasItem;
import quarevel.item.BookOfSeismicItem;
import quarevel.item.BookOfShadowFlamesItem;
import quarevel.item.BookOfSpiritsItem;
import quarevel.item.BookOfTeleportationItem;
import quarevel.item.BookOfUndeadItem;
import quarevel.item.BookOfWaterItem;
import quarevel.item.ChaosMalletItem;
import quarevel.item.ChaosUpgradeTemplateItem;
import quarevel.item.ChaoticAxeItem;
import quarevel.item.ChaoticEssenceItem;
import quarevel.item.ChaoticHoeItem;
import quarevel.item.ChaoticItem;
import quarevel.item.ChaoticPickaxeItem;
import quarevel.item.ChaoticShovelItem;
import quarevel.item.ChaoticSwordItem;
import quarevel.item.CubeOfChaosItem;
import quarevel.item.CursedDaggerItem;
import quarevel.item.DesolateFlailItem;
import quarevel.item.EarthScrollItem;
import quarevel.item.EnraptureItem;
import quarevel.item.FallacyArmorTrimSmithingTemplateItem;
import quarevel.item.FireScrollItem;
import quarevel.item.HavocSoulItem;
import quarevel.item.HugeManaPotionItem;
import quarevel.item.Icon0Item;
import quarevel.item.Icon1Item;
import quarevel.item.Icon2Item;
import quarevel.item.Icon3Item;
import quarevel.item.ImpulsiveSacItem;
import quarevel.item.ManaPotionItem;
import quarevel.item.OccultiveSkullItem;
import quarevel.item.OminousClothItem;
import quarevel.item.OminousSacrificeItem;
import quarevel.item.ShadowflameItem;
import quarevel.item.SpiritDustItem;
import quarevel.item.SpiritualItem;
import quarevel.item.SpiritualScrollItem;
import quarevel.item.SuperManaPotionItem;
import quarevel.item.TumoilKnifeItem;
import quarevel.item.WaterScrollItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static members, and its fields are filled in top to bottom as the class initializes.
 */
public class QuareVelModItems {
	/**
	 * Must stay the first field. Static fields initialize in textual order, and every later field,
	 * including those built through block(), calls REGISTRY.register, which would hit a null
	 * REGISTRY if this were declared below them. The string is the namespace every id here is
	 * placed under, so 'spirit_dust' becomes illusion_onslaught:spirit_dust. None of these entries
	 * takes effect until REGISTRY itself is registered on the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "illusion_onslaught");
	/**
	 * Block items take their id from the block's handle, not from a literal string, so this item
	 * gets the same path as QuareVelModBlocks.ALCHEMY_TABLE. Reading that handle here initializes
	 * QuareVelModBlocks, but only the id is read at class load; the block object itself is fetched
	 * later inside block()'s supplier.
	 */
	public static final RegistryObject<Item> ALCHEMY_TABLE = block(QuareVelModBlocks.ALCHEMY_TABLE);
	/**
	 * A method reference works as the supplier because the registry calls it once, at registration
	 * time, to build the single shared instance of the item. Calling get() on the handle before
	 * that throws, because the handle is still empty.
	 */
	public static final RegistryObject<Item> ANTIQUE_CHRONICLE = REGISTRY.register("antique_chronicle", AntiqueChronicleItem::new);
	public static final RegistryObject<Item> ANTIQUE_MANUSCRIPT = REGISTRY.register("antique_manuscript", AntiqueManuscriptItem::new);
	public static final RegistryObject<Item> SPIRIT_DUST = REGISTRY.register("spirit_dust", SpiritDustItem::new);
	public static final RegistryObject<Item> ARCANE_POWDER = REGISTRY.register("arcane_powder", ArcanePowderItem::new);
	public static final RegistryObject<Item> IMPULSIVE_SAC = REGISTRY.register("impulsive_sac", ImpulsiveSacItem::new);
	public static final RegistryObject<Item> SHADOWFLAME = REGISTRY.register("shadowflame", ShadowflameItem::new);
	public static final RegistryObject<Item> ARCANE_APPLE = REGISTRY.register("arcane_apple", ArcaneAppleItem::new);
	public static final RegistryObject<Item> MANA_POTION = REGISTRY.register("mana_potion", ManaPotionItem::new);
	public static final RegistryObject<Item> HUGE_MANA_POTION = REGISTRY.register("huge_mana_potion", HugeManaPotionItem::new);
	public static final RegistryObject<Item> SUPER_MANA_POTION = REGISTRY.register("super_mana_potion", SuperManaPotionItem::new);
	public static final RegistryObject<Item> FALLACY_ARMOR_TRIM_SMITHING_TEMPLATE = REGISTRY.register("fallacy_armor_trim_smithing_template", FallacyArmorTrimSmithingTemplateItem::new);
	public static final RegistryObject<Item> OMINOUS_CLOTH = REGISTRY.register("ominous_cloth", OminousClothItem::new);
	public static final RegistryObject<Item> OCCULTIVE_SKULL = REGISTRY.register("occultive_skull", OccultiveSkullItem::new);
	public static final RegistryObject<Item> OMINOUS_SACRIFICE = REGISTRY.register("ominous_sacrifice", OminousSacrificeItem::new);
	public static final RegistryObject<Item> CHAOTIC_ESSENCE = REGISTRY.register("chaotic_essence", ChaoticEssenceItem::new);
	/**
	 * The field name, the registry id and the item class differ here. The id 'ingot_of_chaos' is
	 * what the registry, recipes, models and commands key on, while CubeOfChaosItem only supplies
	 * the behaviour. Renaming the field is a code-only change, but changing the string changes the
	 * item's identity in saved worlds and data files.
	 */
	public static final RegistryObject<Item> INGOT_OF_CHAOS = REGISTRY.register("ingot_of_chaos", CubeOfChaosItem::new);
	public static final RegistryObject<Item> BLIGHTED_CORE = block(QuareVelModBlocks.BLIGHTED_CORE);
	public static final RegistryObject<Item> HAVOC_SOUL = REGISTRY.register("havoc_soul", HavocSoulItem::new);
	public static final RegistryObject<Item> CHAOS_UPGRADE_TEMPLATE = REGISTRY.register("chaos_upgrade_template", ChaosUpgradeTemplateItem::new);
	public static final RegistryObject<Item> ENRAPTURE = REGISTRY.register("enrapture", EnraptureItem::new);
	public static final RegistryObject<Item> FIRE_SCROLL = REGISTRY.register("fire_scroll", FireScrollItem::new);
	public static final RegistryObject<Item> WATER_SCROLL = REGISTRY.register("water_scroll", WaterScrollItem::new);
	public static final RegistryObject<Item> EARTH_SCROLL = REGISTRY.register("earth_scroll", EarthScrollItem::new);
	public static final RegistryObject<Item> AIR_SCROLL = REGISTRY.register("air_scroll", AirScrollItem::new);
	public static final RegistryObject<Item> SPIRITUAL_SCROLL = REGISTRY.register("spiritual_scroll", SpiritualScrollItem::new);
	/**
	 * ForgeSpawnEggItem takes the entity handle itself rather than a resolved EntityType, so the
	 * egg can be built even if entity types are registered after items; the type is looked up from
	 * the handle when the egg needs it. The two int arguments are the egg's base and spot colours,
	 * as packed integers.
	 */
	public static final RegistryObject<Item> SPIRIT_SPAWN_EGG = REGISTRY.register("spirit_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.SPIRIT, -13914972, -5050121, new Item.Properties()));
	public static final RegistryObject<Item> ILLUSIONER_SPAWN_EGG = REGISTRY.register("illusioner_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.ILLUSIONER, -15517850, -8420464, new Item.Properties()));
	public static final RegistryObject<Item> UNDEAD_SORCER_SPAWN_EGG = REGISTRY.register("undead_sorcer_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.UNDEAD_SORCER, -10399646, -13170866, new Item.Properties()));
	public static final RegistryObject<Item> CULTOLIGER_SPAWN_EGG = REGISTRY.register("cultoliger_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.CULTOLIGER, -12765826, -5723529, new Item.Properties()));
	public static final RegistryObject<Item> HAVOCIST_SPAWN_EGG = REGISTRY.register("havocist_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.HAVOCIST, -13302205, -7506844, new Item.Properties()));
	public static final RegistryObject<Item> CHAOSBRINGER_SPAWN_EGG = REGISTRY.register("chaosbringer_spawn_egg", () -> new ForgeSpawnEggItem(QuareVelModEntities.CHAOSBRINGER, -14017990, -7711071, new Item.Properties()));
	public static final RegistryObject<Item> BOOK_OF_FLAMES = REGISTRY.register("book_of_flames", BookOfFlamesItem::new);
	public static final RegistryObject<Item> BOOK_OF_WATER = REGISTRY.register("book_of_water", BookOfWaterItem::new);
	/**
	 * The id is spelled 'book_of_earh', matching BookOfEarhItem, so assets, recipes and lookups
	 * must use that exact string.
	 */
	public static final RegistryObject<Item> BOOK_OF_EARH = REGISTRY.register("book_of_earh", BookOfEarhItem::new);
	public static final RegistryObject<Item> BOOK_OF_AIR = REGISTRY.register("book_of_air", BookOfAirItem::new);
	public static final RegistryObject<Item> BOOK_OF_SPIRITS = REGISTRY.register("book_of_spirits", BookOfSpiritsItem::new);
	public static final RegistryObject<Item> BOOK_OF_HEAT = REGISTRY.register("book_of_heat", BookOfHeatItem::new);
	public static final RegistryObject<Item> BOOK_OF_SEAS = REGISTRY.register("book_of_seas", BookOfSeasItem::new);
	public static final RegistryObject<Item> BOOK_OF_SEISMIC = REGISTRY.register("book_of_seismic", BookOfSeismicItem::new);
	public static final RegistryObject<Item> BOOK_OF_HEALING = REGISTRY.register("book_of_healing", BookOfHealingItem::new);
	public static final RegistryObject<Item> BOOK_OF_UNDEAD = REGISTRY.register("book_of_undead", BookOfUndeadItem::new);
	public static final RegistryObject<Item> BOOK_OF_SHADOW_FLAMES = REGISTRY.register("book_of_shadow_flames", BookOfShadowFlamesItem::new);
	public static final RegistryObject<Item> BOOK_OF_BLIZZARD = REGISTRY.register("book_of_blizzard", BookOfBlizzardItem::new);
	public static final RegistryObject<Item> BOOK_OF_METEORITES = REGISTRY.register("book_of_meteorites", BookOfMeteoritesItem::new);
	public static final RegistryObject<Item> BOOK_OF_LIGHTNING = REGISTRY.register("book_of_lightning", BookOfLightningItem::new);
	/**
	 * As with INGOT_OF_CHAOS, the item is built by BookOfTeleportationItem but registered and
	 * found under book_of_dimensions.
	 */
	public static final RegistryObject<Item> BOOK_OF_DIMENSIONS = REGISTRY.register("book_of_dimensions", BookOfTeleportationItem::new);
	/**
	 * Built by BookOfGravityItem but registered and referenced as book_of_havoc.
	 */
	public static final RegistryObject<Item> BOOK_OF_HAVOC = REGISTRY.register("book_of_havoc", BookOfGravityItem::new);
	public static final RegistryObject<Item> CURSED_DAGGER = REGISTRY.register("cursed_dagger", CursedDaggerItem::new);
	public static final RegistryObject<Item> CHAOS_MALLET = REGISTRY.register("chaos_mallet", ChaosMalletItem::new);
	public static final RegistryObject<Item> TUMOIL_KNIFE = REGISTRY.register("tumoil_knife", TumoilKnifeItem::new);
	public static final RegistryObject<Item> DESOLATE_FLAIL = REGISTRY.register("desolate_flail", DesolateFlailItem::new);
	/**
	 * Armor pieces come from nested classes of one outer item class, one nested class per slot.
	 * For SpiritualItem, only Helmet and Chestplate are registered here.
	 */
	public static final RegistryObject<Item> SPIRITUAL_HELMET = REGISTRY.register("spiritual_helmet", SpiritualItem.Helmet::new);
	public static final RegistryObject<Item> SPIRITUAL_CHESTPLATE = REGISTRY.register("spiritual_chestplate", SpiritualItem.Chestplate::new);
	public static final RegistryObject<Item> CHAOTIC_SWORD = REGISTRY.register("chaotic_sword", ChaoticSwordItem::new);
	public static final RegistryObject<Item> CHAOTIC_SHOVEL = REGISTRY.register("chaotic_shovel", ChaoticShovelItem::new);
	public static final RegistryObject<Item> CHAOTIC_PICKAXE = REGISTRY.register("chaotic_pickaxe", ChaoticPickaxeItem::new);
	public static final RegistryObject<Item> CHAOTIC_AXE = REGISTRY.register("chaotic_axe", ChaoticAxeItem::new);
	public static final RegistryObject<Item> CHAOTIC_HOE = REGISTRY.register("chaotic_hoe", ChaoticHoeItem::new);
	/**
	 * ChaoticItem supplies all four slots, each registered under its own id.
	 */
	public static final RegistryObject<Item> CHAOTIC_HELMET = REGISTRY.register("chaotic_helmet", ChaoticItem.Helmet::new);
	public static final RegistryObject<Item> CHAOTIC_CHESTPLATE = REGISTRY.register("chaotic_chestplate", ChaoticItem.Chestplate::new);
	public static final RegistryObject<Item> CHAOTIC_LEGGINGS = REGISTRY.register("chaotic_leggings", ChaoticItem.Leggings::new);
	public static final RegistryObject<Item> CHAOTIC_BOOTS = REGISTRY.register("chaotic_boots", ChaoticItem.Boots::new);
	/**
	 * The remaining block items all go through block(), so each id equals its block's path. A
	 * block added to QuareVelModBlocks gets no item unless a line like these is added.
	 */
	public static final RegistryObject<Item> BLOCK_OF_CHAOS = block(QuareVelModBlocks.BLOCK_OF_CHAOS);
	public static final RegistryObject<Item> ARCANED_CALCITE = block(QuareVelModBlocks.ARCANED_CALCITE);
	public static final RegistryObject<Item> OCCULT_ALTAR = block(QuareVelModBlocks.OCCULT_ALTAR);
	public static final RegistryObject<Item> CULTSTONE = block(QuareVelModBlocks.CULTSTONE);
	public static final RegistryObject<Item> CULTSTONE_BRICKS = block(QuareVelModBlocks.CULTSTONE_BRICKS);
	public static final RegistryObject<Item> CHISELED_CULTSTONE = block(QuareVelModBlocks.CHISELED_CULTSTONE);
	public static final RegistryObject<Item> PATTERNED_CULTSTONE = block(QuareVelModBlocks.PATTERNED_CULTSTONE);
	public static final RegistryObject<Item> CRACKED_CULTSTONE_BRICKS = block(QuareVelModBlocks.CRACKED_CULTSTONE_BRICKS);
	public static final RegistryObject<Item> ENCHANTED_CULTSTONE = block(QuareVelModBlocks.ENCHANTED_CULTSTONE);
	public static final RegistryObject<Item> CULTSTONE_BRICK_STAIRS = block(QuareVelModBlocks.CULTSTONE_BRICK_STAIRS);
	public static final RegistryObject<Item> CULTSTONE_BRICK_SLAB = block(QuareVelModBlocks.CULTSTONE_BRICK_SLAB);
	public static final RegistryObject<Item> CULTSTONE_WALL = block(QuareVelModBlocks.CULTSTONE_WALL);
	public static final RegistryObject<Item> EARTH_ROCK = block(QuareVelModBlocks.EARTH_ROCK);
	public static final RegistryObject<Item> ICON_0 = REGISTRY.register("icon_0", Icon0Item::new);
	public static final RegistryObject<Item> ICON_1 = REGISTRY.register("icon_1", Icon1Item::new);
	public static final RegistryObject<Item> ICON_2 = REGISTRY.register("icon_2", Icon2Item::new);
	public static final RegistryObject<Item> ICON_3 = REGISTRY.register("icon_3", Icon3Item::new);

	/**
	 * Registers a BlockItem for a block handle and returns the item handle. Only the string that
	 * m_135815_ returns from the block's id is used as the name, and REGISTRY adds its own
	 * namespace to it.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the supplier, so the block is resolved only when items are
		// registered; calling it outside the lambda would run at class load, before any block
		// exists, and throw. Each BlockItem gets default Item.Properties, so none of these block
		// items sets a stack size or rarity here.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
