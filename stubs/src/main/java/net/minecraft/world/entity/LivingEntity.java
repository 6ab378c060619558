// Stand-in for Minecraft's LivingEntity: health from attributes, effects ticked through the effect, equipment and hands, item use, hurt (resistance, cooldown, knockback, hurt and death sounds) and death with Forge's events, motion applied and damped each tick; no armour (which some damage types bypass by tags the stand-in lacks), gravity, collision, shields or loot.
package net.minecraft.world.entity;

import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public int f_20919_;
	public int f_19802_;
	public float f_20883_;
	public float f_20885_;
	protected boolean f_20890_;
	protected float f_20898_;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	@Nullable
	private InteractionHand usedItemHand;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.m_21153_(this.m_21233_());
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(m_21233_(), health));
	}

	public final float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	@Override
	public void m_8119_() {
		// Cancelling this event does not stop the tick here, unlike Forge.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		this.m_21329_();
		this.m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.m_21224_())
			this.m_6153_();
		if (this.f_19802_ > 0)
			--this.f_19802_;
		this.m_21217_();
	}

	public void m_8107_() {
		if (!this.m_9236_().m_5776_() && !this.m_21224_())
			this.m_6140_();
		this.m_7023_(Vec3.f_82478_);
	}

	protected void m_6140_() {
	}

	/** Moves by the entity's motion and damps it as air drag does. */
	public void m_7023_(Vec3 travelVector) {
		Vec3 motion = m_20184_();
		this.m_6478_(MoverType.SELF, motion);
		// Ground friction from the block below is not applied in this stub. A mob on the ground
		// therefore keeps 91% of its horizontal motion each tick, instead of about 55% (0.6 ×
		// 0.91) in Minecraft.
		this.m_20334_(motion.f_82479_ * 0.91, motion.f_82480_ * 0.98, motion.f_82481_ * 0.91);
	}

	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_())
			this.m_142687_(RemovalReason.KILLED);
	}

	protected void m_21217_() {
		Iterator<MobEffect> iterator = activeEffects.keySet().iterator();
		try {
			while (iterator.hasNext()) {
				MobEffectInstance instance = activeEffects.get(iterator.next());
				// An expired instance is removed without Forge's expiry event or onEffectRemoved,
				// both of which Minecraft runs first.
				if (!instance.m_19552_(this, () -> {
				}) && !m_9236_().m_5776_())
					iterator.remove();
			}
		} catch (ConcurrentModificationException ignored) {
		}
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return this.m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		// There is no canBeAffected check and no Forge effect-added event here, and a merge skips
		// the added or updated callbacks.
		MobEffectInstance existing = activeEffects.get(instance.m_19544_());
		if (existing == null) {
			activeEffects.put(instance.m_19544_(), instance);
			return true;
		}
		return existing.m_19558_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedItemHand = hand;
		}
	}

	public boolean m_6117_() {
		return usedItemHand != null;
	}

	public int m_21212_() {
		return f_20936_;
	}

	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
		this.usedItemHand = null;
	}

	protected void m_21329_() {
		if (!m_6117_())
			return;
		if (ItemStack.m_41656_(m_21120_(usedItemHand), f_20935_)) {
			this.f_20935_ = m_21120_(usedItemHand);
			if (--this.f_20936_ == 0 && !m_9236_().m_5776_())
				this.m_8095_();
		} else {
			this.m_5810_();
		}
	}

	protected void m_8095_() {
		InteractionHand hand = usedItemHand;
		ItemStack result = f_20935_.m_41671_(m_9236_(), this);
		if (result != f_20935_)
			this.m_21008_(hand, result);
		this.m_5810_();
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only the shrink is modelled here; Minecraft also plays the eating sound and applies the
		// food's effects.
		if (stack.m_41472_() && !(this instanceof Player player && player.m_150110_().f_35937_))
			stack.m_41774_(1);
		return stack;
	}

	public boolean m_21254_() {
		if (m_6117_() && !f_20935_.m_41619_())
			return f_20935_.m_41780_() == UseAnim.BLOCK && f_20935_.m_41779_() - f_20936_ >= 5;
		return false;
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(@Nullable LivingEntity entity) {
		this.lastHurtByMob = entity;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	@Override
	public boolean m_6087_() {
		return !this.m_213877_();
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	private void playVoice(@Nullable SoundEvent sound) {
		if (sound != null)
			this.m_5496_(sound, 1.0F, (m_217043_().m_188501_() - m_217043_().m_188501_()) * 0.2F + 1.0F);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A cancelled attack event still goes on in this stub, while Forge stops the hurt.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (m_9236_().m_5776_() || m_21224_())
			return false;
		boolean fresh = true;
		if (this.f_19802_ > 10) {
			if (amount <= this.f_20898_)
				return false;
			this.m_6475_(source, amount - this.f_20898_);
			this.f_20898_ = amount;
			fresh = false;
		} else {
			this.f_20898_ = amount;
			this.f_19802_ = 20;
			this.m_6475_(source, amount);
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			this.m_6703_(living);
		if (fresh && attacker != null)
			this.m_147240_(0.4, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
		if (this.m_21224_()) {
			this.playVoice(this.m_5592_());
			this.m_6667_(source);
		} else if (fresh) {
			this.playVoice(this.m_7975_(source));
		}
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		// A cancelled hurt event still deals its amount here, where Forge treats it as zero.
		// Absorption and Forge's damage event are also absent.
		amount = event.getAmount();
		if (amount <= 0)
			return;
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
		if (amount != 0)
			this.m_21153_(this.m_21223_() - amount);
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		// An attacker at the same x and z gives no knockback here; Minecraft picks a small random
		// direction. Forge's knockback event is not posted either.
		if (strength <= 0 || x * x + z * z < 1.0E-5)
			return;
		Vec3 motion = m_20184_();
		Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
		this.m_20334_(motion.f_82479_ / 2.0 - push.f_82479_, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2.0 + strength) : motion.f_82480_, motion.f_82481_ / 2.0 - push.f_82481_);
	}

	public void m_6667_(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		if (!this.m_213877_() && !this.f_20890_) {
			LivingEntity credit = this.m_21232_();
			if (credit != null)
				credit.m_5993_(this, 0, source);
			this.f_20890_ = true;
		}
	}

	@Nullable
	public LivingEntity m_21232_() {
		// Only the last mob to hurt this entity gets credit here; Minecraft also consults the
		// combat tracker and the last player attacker.
		return lastHurtByMob;
	}

	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	public boolean m_6162_() {
		return false;
	}
}
