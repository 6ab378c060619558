// Stand-in for Minecraft's Mob: goal and target selectors ticked every other tick in full, the target set through Forge's LivingChangeTargetEvent, finalizeSpawn, melee attack, straight-line navigation; no despawning (so persistence is not kept), path finding, ambient sounds or loot.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected final PathNavigation f_21344_;
	protected int f_21364_;
	@Nullable
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = new PathNavigation(this);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
	}

	@Override
	protected void m_6140_() {
		// No sensing cache and no move, look or jump controls tick in this stub, and
		// customServerAiStep is never called.
		if ((this.f_19797_ + this.m_19879_()) % 2 != 0 && this.f_19797_ > 1) {
			this.f_21346_.m_186081_(false);
			this.f_21345_.m_186081_(false);
		} else {
			this.f_21346_.m_25373_();
			this.f_21345_.m_25373_();
		}
		this.f_21344_.m_7638_();
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public void m_21530_() {
	}

	@Nullable
	public SoundEvent m_7515_() {
		return null;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET);
		// A cancelled event still replaces the target here; Forge keeps the old one.
		MinecraftForge.EVENT_BUS.post(event);
		this.target = event.getNewTarget();
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		return spawnData;
	}

	public boolean m_7327_(Entity target) {
		// Only the attack-damage attribute counts here, with no enchantment bonus, knockback
		// attribute or fire aspect.
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		return target.m_6469_(this.m_269291_().m_269333_(this), damage);
	}
}
