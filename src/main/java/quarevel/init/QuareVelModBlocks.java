/*
 * Declares the blocks of the "illusion_onslaught" namespace as lazily created registry entries.
 * Each constant pairs a registry path with a supplier that builds the block. DeferredRegister
 * calls these suppliers only when Forge fires block registration, after REGISTRY has been
 * registered on the mod event bus. Other code reaches the blocks through the RegistryObject
 * handles, whose get works only after that point.
 */
package quarevel.init;

import quarevel.block.ArcanedCalciteBlock;
import quarevel.block.BlightedCoreBlock;
import quarevel.block.BlockOfChaosBlock;
import quarevel.block.ChiseledCultstoneBlock;
import quarevel.block.CrackedCultstoneBricksBlock;
import quarevel.block.CultstoneBlock;
import quarevel.block.CultstoneBrickSlabBlock;
import quarevel.block.CultstoneBrickStairsBlock;
import quarevel.block.CultstoneBricksBlock;
import quarevel.block.CultstoneWallBlock;
import quarevel.block.EarthRockBlock;
import quarevel.block.EnchantedCultstoneBlock;
import quarevel.block.MagicTableBlock;
import quarevel.block.OccultAltarBlock;
import quarevel.block.PatternedCultstoneBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModBlocks {
	/**
	 * Each entry is filed under this namespace, and the namespace combined with the path forms the
	 * full id, for example illusion_onslaught:cultstone.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"illusion_onslaught");
	/**
	 * The stored id is alchemy_table even though the supplier builds MagicTableBlock. Saved worlds
	 * and resources refer to the path string, so renaming the class keeps existing ids, while
	 * changing the path does not.
	 */
	public static final RegistryObject<Block> ALCHEMY_TABLE = REGISTRY.register("alchemy_table", () -> new MagicTableBlock());
	/**
	 * Each supplier builds a new block when called. Registration needs a distinct instance per
	 * entry, so a lambda must not return a shared object.
	 */
	public static final RegistryObject<Block> BLIGHTED_CORE = REGISTRY.register("blighted_core", () -> new BlightedCoreBlock());
	public static final RegistryObject<Block> BLOCK_OF_CHAOS = REGISTRY.register("block_of_chaos", () -> new BlockOfChaosBlock());
	public static final RegistryObject<Block> ARCANED_CALCITE = REGISTRY.register("arcaned_calcite", () -> new ArcanedCalciteBlock());
	public static final RegistryObject<Block> OCCULT_ALTAR = REGISTRY.register("occult_altar", () -> new OccultAltarBlock());
    public static final RegistryObject<Block> CULTSTONE = REGISTRY.register("cultstone", () -> new CultstoneBlock());
    public static final RegistryObject<Block> CULTSTONE_BRICKS = REGISTRY.register("cultstone_bricks", () -> new CultstoneBricksBlock());
    public static final RegistryObject<Block> CHISELED_CULTSTONE = REGISTRY.register("chiseled_cultstone", () -> new ChiseledCultstoneBlock());
    public static final RegistryObject<Block> PATTERNED_CULTSTONE = REGISTRY.register("patterned_cultstone", () -> new PatternedCultstoneBlock());
    public static final RegistryObject<Block> CRACKED_CULTSTONE_BRICKS = REGISTRY.register("cracked_cultstone_bricks", () -> new CrackedCultstoneBricksBlock());
    public static final RegistryObject<Block> ENCHANTED_CULTSTONE = REGISTRY.register("enchanted_cultstone", () -> new EnchantedCultstoneBlock());
    /**
     * Stairs, slab and wall are registered as separate ids next to CULTSTONE_BRICKS. Any tie to
     * the base block is set inside their own classes.
     */
    public static final RegistryObject<Block> CULTSTONE_BRICK_STAIRS = REGISTRY.register("cultstone_brick_stairs", () -> new CultstoneBrickStairsBlock());
    public static final RegistryObject<Block> CULTSTONE_BRICK_SLAB = REGISTRY.register("cultstone_brick_slab", () -> new CultstoneBrickSlabBlock());
    public static final RegistryObject<Block> CULTSTONE_WALL = REGISTRY.register("cultstone_wall", () -> new CultstoneWallBlock());
	/**
	 * Paths must be unique within this register, and registering the same path a second time
	 * fails.
	 */
	public static final RegistryObject<Block> EARTH_ROCK = REGISTRY.register("earth_rock", () -> new EarthRockBlock());
}
