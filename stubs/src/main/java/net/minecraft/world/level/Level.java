// Stand-in for Minecraft's Level (always the overworld): blocks by position (air where none was set), entities, time of day, block ray clip, explosions that hurt entities in range (no cover, no block damage); sounds and level events go nowhere unless a side keeps them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final RegistryAccess registryAccess;
	private final DamageSources damageSources;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	protected long dayTime;

	protected Level(RegistryAccess registryAccess, boolean isClientSide) {
		this.registryAccess = registryAccess;
		damageSources = new DamageSources(registryAccess);
		f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!f_46443_)
			state.m_60696_(this, pos, old, false);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities))
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity))
			return false;
		entities.add(entity);
		return true;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	@Override
	public void m_5898_(@Nullable Player except, int type, BlockPos pos, int data) {
	}

	/**
	 * Scheduled ticks are dropped, so m_213897_ is never reached from here, unlike Minecraft,
	 * which runs the block's tick after the delay.
	 */
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}

	public long m_46467_() {
		return gameTime;
	}

	/**
	 * Brightness is worked out from dayTime on each call with rain and thunder ignored, whereas
	 * Minecraft reads a darkness value it updates each tick and dims in bad weather; dayTime 6000
	 * gives fraction 0, brightness 1, darkness 0, so day.
	 */
	public boolean m_46461_() {
		double fraction = dayTime / 24000.0 - 0.25;
		fraction -= Math.floor(fraction);
		double timeOfDay = (fraction * 2 + (0.5 - Math.cos(fraction * Math.PI) / 2)) / 3;
		double brightness = 0.5 + 2 * Math.max(-0.25, Math.min(0.25, Math.cos(timeOfDay * Math.PI * 2)));
		return (int) ((1 - brightness) * 11) < 4;
	}

	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		int[] cell = {Mth.m_14107_(start[0]), Mth.m_14107_(start[1]), Mth.m_14107_(start[2])};
		int[] step = new int[3];
		double[] next = new double[3];
		double[] increment = new double[3];
		for (int axis = 0; axis < 3; axis++) {
			step[axis] = delta[axis] > 0 ? 1 : delta[axis] < 0 ? -1 : 0;
			increment[axis] = step[axis] == 0 ? Double.MAX_VALUE : 1 / Math.abs(delta[axis]);
			next[axis] = step[axis] == 0 ? Double.MAX_VALUE : (step[axis] > 0 ? cell[axis] + 1 - start[axis] : start[axis] - cell[axis]) * increment[axis];
		}
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (m_8055_(pos).m_60734_().hasCollision())
				return new BlockHitResult(new Vec3(start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t), pos, false);
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			t = next[axis];
			next[axis] += increment[axis];
			cell[axis] += step[axis];
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}

	public void m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		double reach = radius * 2.0;
		Vec3 center = new Vec3(x, y, z);
		DamageSource damage = damageSources.m_269093_(source, source);
		for (Entity entity : m_6443_(Entity.class, new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1), e -> e != source)) {
			double distance = Math.sqrt(entity.m_20238_(center)) / reach;
			if (distance > 1)
				continue;
			Vec3 push = new Vec3(entity.m_20185_() - x, entity.m_20188_() - y, entity.m_20189_() - z);
			if (push.m_82553_() == 0)
				continue;
			double impact = 1 - distance;
			entity.m_6469_(damage, (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0)));
			entity.m_20256_(entity.m_20184_().m_82549_(push.m_82541_().m_82490_(impact)));
		}
	}

	public enum ExplosionInteraction {
		BLOCK
	}
}
