// Stand-in for Minecraft's Player: game profile, inventory, abilities, experience level, food, item cooldowns, open menu, attack, and the tick with Forge's PlayerTickEvent; no hunger loss, attack cooldown, criticals or sweeps.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	protected FoodData f_36097_ = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final Abilities f_36077_ = new Abilities();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public int f_36078_;
	private final GameProfile gameProfile;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		// Takes the profile id as is; Minecraft makes an offline id when the profile has none.
		this.m_20084_(gameProfile.getId());
		this.gameProfile = gameProfile;
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (!m_9236_().m_5776_() && this.f_36096_ != null && !this.f_36096_.m_6875_(this)) {
			this.m_6915_();
			this.f_36096_ = this.f_36095_;
		}
		this.cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.inventory.m_36068_();
	}

	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return f_36077_;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public boolean m_36391_(boolean canAlwaysEat) {
		return this.f_36077_.f_35934_ || canAlwaysEat || this.f_36097_.m_38721_();
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		this.f_36097_.m_38712_(stack.m_41720_(), stack);
		return super.m_5584_(level, stack);
	}

	public abstract boolean m_7500_();

	public abstract boolean m_5833_();

	public void m_6749_(int levels) {
		// Minecraft also clears experience progress at zero and plays a level-up sound every fifth
		// level.
		this.f_36078_ += levels;
		if (this.f_36078_ < 0)
			this.f_36078_ = 0;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft lets damage that bypasses invulnerability through and scales some damage by
		// difficulty; here neither happens.
		if (this.f_36077_.f_35934_)
			return false;
		return super.m_6469_(source, amount);
	}

	/** Hits with the attack damage attribute plus the held tool's damage, then lets the held stack hurt the enemy. */
	public void m_5706_(Entity target) {
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		ItemStack held = this.m_21205_();
		// Minecraft gets tool damage through attribute modifiers and adds enchantment bonus and
		// knockback; here the tool's value is added.
		if (held.m_41720_() instanceof SwordItem sword)
			damage += sword.m_43299_();
		else if (held.m_41720_() instanceof DiggerItem digger)
			damage += digger.m_41008_();
		if (damage <= 0 || !target.m_6469_(this.m_269291_().m_269075_(this), damage))
			return;
		if (!m_9236_().m_5776_() && !held.m_41619_() && target instanceof LivingEntity living) {
			held.m_41640_(living, this);
			if (held.m_41619_())
				this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}
}
