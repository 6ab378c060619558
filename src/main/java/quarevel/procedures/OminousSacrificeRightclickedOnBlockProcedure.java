/*
 * Handles use of a sacrifice item on a block. If the world flag chaosbringer_exists is false and
 * the clicked block is OCCULT_ALTAR, it takes one item from non-creative users, applies
 * OMINOUS_SACRIFICE with 400 to nearby players and plays a sound. It then chains nine queued steps
 * of growing particle bursts that end by spawning a CHAOSBRINGER. If the flag is set, it only
 * sends a gray action bar title. Each queued step captures the same world and coordinates and
 * schedules the next, so the steps run strictly in order.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModBlocks;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OminousSacrificeRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This method never sets the flag. When the flag is false but the block is not an altar,
		// the call ends with no effect and no message.
		if (!(QuareVelModVariables.WorldVariables.get(world).chaosbringer_exists)) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == QuareVelModBlocks.OCCULT_ALTAR.get()) {
				// The anonymous helper is true only for creative players. A ServerPlayer is
				// checked through its game mode field. A client-side Player is checked through the
				// client's player info entry for its profile id, which must be non-null. Any other
				// entity gives false. m_41774_(1) runs only when the helper is false, so creative
				// users keep their item.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)))
					itemstack.m_41774_(1);
				Vec3 _center = new Vec3(x, y, z);
				// Finds the entities in a box built from the single clicked point and grown by 20
				// / 2d = 10.0. The distance sort does not change the outcome, because every Player
				// in the list gets the same call below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Non-player entities are skipped. Every player in the box gets m_41524_ with
					// OMINOUS_SACRIFICE and 400, not just the one who used the item.
					if (entityiterator instanceof Player _player)
						_player.m_36335_().m_41524_(QuareVelModItems.OMINOUS_SACRIFICE.get(), 400);
				}
				if (world instanceof Level _level) {
					// The server side plays the altar sound through m_5594_ with a null first
					// argument. The client side plays it locally through m_7785_. Both use the
					// values 2 and 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:occult_altar.use")), SoundSource.BLOCKS, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:occult_altar.use")), SoundSource.BLOCKS, 2, 1, false);
					}
				}
				// Each particle call is guarded by its own ServerLevel check, so on any other
				// world these bursts are skipped.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 1, 0.2, 0.2, 0.2, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 2, 0.2, 0.2, 0.2, 0.1);
				// Each queued step waits its delay, emits its bursts and queues the next step. The
				// delays add up to 4 × 7 + 2 + 2 = 32 before the final step. Counting the opening
				// burst, CULTSMOKE counts run 1, 2, 3, 4, 4, 4, 4, 5, 6 and OMINOUS_EYE counts run
				// 2, 3, 4, 5, 5, 5, 5, 6, 6, before the final 12 of each.
				QuareVelMod.queueServerWork(4, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 2, 0.2, 0.2, 0.2, 0.05);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 3, 0.2, 0.2, 0.2, 0.1);
					QuareVelMod.queueServerWork(4, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 3, 0.2, 0.2, 0.2, 0.05);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 4, 0.2, 0.2, 0.2, 0.1);
						QuareVelMod.queueServerWork(4, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 4, 0.2, 0.2, 0.2, 0.05);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.1);
							QuareVelMod.queueServerWork(4, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 4, 0.2, 0.2, 0.2, 0.05);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.1);
								QuareVelMod.queueServerWork(4, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 4, 0.2, 0.2, 0.2, 0.05);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.05);
									QuareVelMod.queueServerWork(4, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 4, 0.2, 0.2, 0.2, 0.05);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.05);
										QuareVelMod.queueServerWork(4, () -> {
											// From this step on, the last particle argument drops
											// to 0.01, down from 0.05 or 0.1 earlier.
											if (world instanceof ServerLevel _level)
												_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.01);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 6, 0.2, 0.2, 0.2, 0.01);
											QuareVelMod.queueServerWork(2, () -> {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 6, 0.2, 0.2, 0.2, 0.01);
												if (world instanceof ServerLevel _level)
													_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 6, 0.2, 0.2, 0.2, 0.01);
												QuareVelMod.queueServerWork(2, () -> {
													// Final step: twelve of each particle with zero
													// spread and 0.3 as the last argument, followed by
													// the spawn and the second sound.
													if (world instanceof ServerLevel _level)
														_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), x + 0.5, y + 1.5, z + 0.5, 12, 0, 0, 0, 0.3);
													if (world instanceof ServerLevel _level)
														_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), x + 0.5, y + 1.5, z + 0.5, 12, 0, 0, 0, 0.3);
													if (world instanceof ServerLevel _level) {
														// The spawn position is the clicked coordinates
														// offset by 0.5, 1.5 and 0.5. The result can be
														// null, so the m_20334_(0, 0, 0) call is guarded.
														Entity entityToSpawn = QuareVelModEntities.CHAOSBRINGER.get().m_262496_(_level, BlockPos.m_274561_(x + 0.5, y + 1.5, z + 0.5), MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_20334_(0, 0, 0);
														}
													}
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															// Same server/client split as the first sound, here
															// under SoundSource.NEUTRAL with the values 1 and 0.
															_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")),
																	SoundSource.NEUTRAL, 1, 0);
														} else {
															_level.m_7785_(x, y, z,
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")), SoundSource.NEUTRAL, 1, 0, false);
														}
													}
												});
											});
										});
									});
								});
							});
						});
					});
				});
			}
		} else {
			// This branch runs without checking the block, so using the item on any block reaches
			// it while the flag is set. Only a ServerLevel runs the command; elsewhere nothing
			// happens. The source sits at the using entity's position with permission level 4, so
			// @p selects the player nearest that spot; for a player user, that is the user at
			// distance zero.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "/title @p actionbar {\"text\":\"Cannot Summon right now...\",\"color\":\"gray\"}");
			}
		}
	}
}
