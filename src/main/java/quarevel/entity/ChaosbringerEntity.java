/*
 * Defines a hostile GeckoLib-animated Monster that routes its hurt, death, tick and death-timer
 * hooks to separate procedures and plays custom sounds from QuareVelModSounds. Its goals target
 * whoever hurt it and then players, attack in melee, and otherwise stroll. The hurt procedure runs
 * before damage is applied, while the death and tick procedures run after the superclass. m_6153_
 * counts a death timer to 60, runs the timer procedure and removes the entity as KILLED. The walk
 * or idle clip loops while animationprocedure is "empty", and a one-shot clip plays when the field
 * names one.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModSounds;
import quarevel.procedures.ChaosbringerDeathTimeIsReachedProcedure;
import quarevel.procedures.ChaosbringerEntityDiesProcedure;
import quarevel.procedures.ChaosbringerEntityIsHurtProcedure;
import quarevel.procedures.ChaosbringerOnEntityTickUpdateProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ChaosbringerEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ChaosbringerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ChaosbringerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Unsynced request field for one-shot clips; "empty" lets the movement controller choose
	 * between walk and idle.
	 */
	public String animationprocedure = "empty";

	public ChaosbringerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuareVelModEntities.CHAOSBRINGER.get(), world);
	}

	public ChaosbringerEntity(EntityType<ChaosbringerEntity> type, Level world) {
		super(type, world);
		// The inherited f_21364_ is set to 50 here, where the other entities set it to 0, and
		// m_21530_ is called once during construction.
		f_21364_ = 50;
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "chaosbringer");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The target selector tries HurtByTargetGoal at priority 1 before the player search at
		// priority 2; the two false flags are passed to NearestAttackableTargetGoal as given.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// The goal selector ranks the melee attack, at speed 1.2, above random strolling, at speed
		// 1.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
	}

	@Override
	public SoundEvent m_7515_() {
		return QuareVelModSounds.CHAOSBRINGER_IDLE.get();
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return QuareVelModSounds.CHAOSBRINGER_HURT.get();
	}

	@Override
	public SoundEvent m_5592_() {
		return QuareVelModSounds.CHAOSBRINGER_DEATH.get();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The procedure runs before the superclass damage handling, so it runs on every call even
		// when the superclass returns false.
		ChaosbringerEntityIsHurtProcedure.execute(this.m_9236_(), this);
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Besides the level, three position values and the entity, the procedure receives the
		// value source.m_7639_() derives from the damage source.
		ChaosbringerEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited tick logic on every call, with the same position values as the
		// death hook.
		ChaosbringerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	protected void m_6153_() {
		// The counter goes up by one on each call, and the equality test fires only on the call
		// that brings it to 60; counting from 0, that is the 60th call.
		++this.f_20919_;
		if (this.f_20919_ == 60) {
			// The procedure runs before the removal, so it can still act on the entity while it is
			// in the level.
			ChaosbringerDeathTimeIsReachedProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Overrides five attributes with 0.3, 300, 8, 10 and 64; these are the only non-zero
		// first, third and fourth values among these entities.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// event.isMoving chooses between the walk and idle loops each pass, but only while no
			// one-shot clip is requested.
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.chaosbringer.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.chaosbringer.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new one-shot clip is applied only while the controller is stopped, so a request made
		// during a running clip waits for it to end.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reads STOPPED after the clip is assigned, the request resets
			// to "empty" and the controller is forced to reset, returning control to the movement
			// controller.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Updates only the synced ANIMATION value; playback in this class is driven by
		// animationprocedure.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
