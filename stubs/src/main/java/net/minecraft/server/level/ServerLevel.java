// Stand-in for Minecraft's ServerLevel: the server's one level; ticks time, due scheduled block ticks and its entities; keeps the particles and sounds it sends to the client side, in order, for the stand-in to read; saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public record ParticleSend(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
	}

	public record SoundPlay(@Nullable Player except, SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	private record ScheduledTick(BlockPos pos, Block block, long triggerTick, long subTickOrder) {
	}

	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long subTickCount;
	public final List<ParticleSend> sentParticles = Collections.synchronizedList(new ArrayList<>());
	public final List<SoundPlay> playedSounds = Collections.synchronizedList(new ArrayList<>());

	public ServerLevel(MinecraftServer server) {
		super(server.m_206579_(), false);
		this.server = server;
	}

	/**
	 * hasTimeLeft is ignored and day time always advances with game time, where the game checks
	 * its daylight-cycle rule; there is no weather, chunk or random ticking here.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		gameTime++;
		dayTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick tick : blockTicks)
			if (tick.triggerTick() <= gameTime)
				due.add(tick);
		blockTicks.removeAll(due);
		due.sort(Comparator.comparingLong(ScheduledTick::triggerTick).thenComparingLong(ScheduledTick::subTickOrder));
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				state.m_222963_(this, tick.pos(), f_46441_);
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick tick : blockTicks)
			if (tick.pos().equals(pos) && tick.block() == block)
				return;
		blockTicks.add(new ScheduledTick(pos, block, gameTime + delay, subTickCount++));
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(new ParticleSend(particle, x, y, z, count, xDist, yDist, zDist, speed));
		int sent = 0;
		for (ServerPlayer player : m_6907_())
			if (player.m_20275_(x, y, z) < 32 * 32)
				sent++;
		return sent;
	}

	@Override
	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(new SoundPlay(except, sound, source, x, y, z, volume, pitch));
	}

	public void m_8834_(ServerPlayer player) {
		entities.add(player);
	}

	public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) {
		player.m_142687_(reason);
		entities.remove(player);
	}

	/**
	 * Builds a new list on each call, unlike the game, which returns its own live list of players.
	 */
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player && !player.m_213877_())
				players.add(player);
		return players;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
