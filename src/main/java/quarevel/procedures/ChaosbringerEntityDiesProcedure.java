/*
 * Tears down the boss state and plays a staged death sequence. It clears the world flags
 * chaosbringer_exists and chaosbringer_transformed, which the tick and hurt procedures set, then
 * plays a phase sound at the death position. It also queues seven nested stages through
 * QuareVelMod.queueServerWork. Each stage is queued by the one before it, so the delays add up:
 * the stages run at 15, 27, 37, 45, 50, 55 and 60 after the call. Meanwhile, without waiting, a
 * ServerPlayer killer is granted an advancement, and the first defeat recorded in the world sets a
 * lasting flag and queues a gray broadcast at delay 60.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosbringerEntity;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaosbringerEntityDiesProcedure {
	/**
	 * x, y and z are captured by every queued stage and used for sound positions, while particles
	 * follow the entity's live coordinates. Because the stages also capture entity and world, they
	 * keep acting on this same entity object after this method returns.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Without a killer the flags are still cleared; only a player killer gets the advancement.
		if (entity == null)
			return;
		{
			boolean _setval = false;
			// Each flag write is followed by syncData on WorldVariables, so the cleared value goes
			// out at once. The tick procedure's early return when m_6084_ is false is what keeps
			// it from setting chaosbringer_exists back to true.
			QuareVelModVariables.WorldVariables.get(world).chaosbringer_exists = _setval;
			QuareVelModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// ChaosbringerEntityIsHurtProcedure only acts while this flag is false, so clearing it
			// lets a later boss go through its phase change again.
			boolean _setval = false;
			QuareVelModVariables.WorldVariables.get(world).chaosbringer_transformed = _setval;
			QuareVelModVariables.WorldVariables.get(world).syncData(world);
		}
		// The same sound pattern recurs throughout: when m_5776_ returns false the sound goes
		// through m_5594_ with a null first argument, otherwise through m_7785_. Both use the
		// captured x, y, z.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.convert_phase")), SoundSource.HOSTILE, 2, 0);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.convert_phase")), SoundSource.HOSTILE, 2, 0, false);
		}
		// staged death animation: texture swaps with glass sounds and particle bursts
		QuareVelMod.queueServerWork(15, () -> {
			// Rebuilds the entity's vector from its current one, halving x and z and scaling y by
			// 0.1, so (0.8, 0.5, -0.4) becomes (0.4, 0.05, -0.2). Every one of the seven stages
			// repeats this, so the values shrink each time.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
			// The textures step through chaosbringer_2_1, _2_2 and _2_3, then chaosbringer_2_4 for
			// the last four stages. An entity that is not a ChaosbringerEntity still gets the
			// sounds, particles and vector changes.
			if (entity instanceof ChaosbringerEntity animatable)
				animatable.setTexture("chaosbringer_2_1");
			// Particles are only sent when world is a ServerLevel, at the entity's current
			// position raised 1.5 on the middle coordinate. Each stage makes one OATH_DUST call
			// and one RED_OATH_DUST call with identical arguments.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
			if (world instanceof Level _level) {
				// Every stage plays this glass sound at the captured death position with 0.7 and
				// 0.4, wherever the entity has moved since.
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
			}
			// Delay 12 counts from when stage one runs, so this stage lands at 27 after the death
			// call.
			QuareVelMod.queueServerWork(12, () -> {
				if (entity instanceof ChaosbringerEntity animatable)
					animatable.setTexture("chaosbringer_2_2");
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
				// Lands at 37.
				QuareVelMod.queueServerWork(10, () -> {
					if (entity instanceof ChaosbringerEntity animatable)
						animatable.setTexture("chaosbringer_2_3");
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
					// Lands at 45; from here on the texture stays chaosbringer_2_4, and later
					// stages only add sounds, particles and further damping.
					QuareVelMod.queueServerWork(8, () -> {
						entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
						if (entity instanceof ChaosbringerEntity animatable)
							animatable.setTexture("chaosbringer_2_4");
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
						// Lands at 50.
						QuareVelMod.queueServerWork(5, () -> {
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
							if (entity instanceof ChaosbringerEntity animatable)
								animatable.setTexture("chaosbringer_2_4");
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
							// Lands at 55; this stage sends its particles before its sound.
							QuareVelMod.queueServerWork(5, () -> {
								entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
								if (entity instanceof ChaosbringerEntity animatable)
									animatable.setTexture("chaosbringer_2_4");
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
									else
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
								}
								// Lands at 60, the same total delay as the broadcast queued below,
								// and queues nothing further, so the chain ends here.
								QuareVelMod.queueServerWork(5, () -> {
									entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2), (entity.m_20184_().m_7098_() * 0.1), (entity.m_20184_().m_7094_() / 2)));
									if (entity instanceof ChaosbringerEntity animatable)
										animatable.setTexture("chaosbringer_2_4");
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4);
										else
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.HOSTILE, (float) 0.7, (float) 0.4, false);
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 6, 0, 0, 0, 0.35);
								});
							});
						});
					});
				});
			});
		});
		// Runs right away, before the animation stages; a killer that is not a ServerPlayer, null
		// included, is skipped.
		if (sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:bringing_an_endto_the_chaos"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// While m_8193_ reports the progress incomplete, each criterion string from m_8219_ is
			// passed to m_135988_, so a repeat kill by the same player changes nothing.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// The flag is tested before it is set, so only the first death seen in this world queues
		// the broadcast; later deaths skip the whole block.
		if (!((QuareVelModVariables.WorldVariables.get(world).is_chaosbringer_defeated) == true)) {
			{
				boolean _setval = true;
				// The flag is set before the message is queued, so a second death within the 60
				// delay finds it true and queues no second message.
				QuareVelModVariables.WorldVariables.get(world).is_chaosbringer_defeated = _setval;
				QuareVelModVariables.WorldVariables.get(world).syncData(world);
			}
			// The command runs from a source at the death position with permission level 4 and an
			// empty name, and tellraw @a sends the gray text to every player. Nothing is sent
			// unless world is a ServerLevel.
			QuareVelMod.queueServerWork(60, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("tellraw @a {\"text\":\"Chaos is spread across the World, Havocists now roam arround...\",\"color\":\"gray\"}"));
			});
		}
	}
}
