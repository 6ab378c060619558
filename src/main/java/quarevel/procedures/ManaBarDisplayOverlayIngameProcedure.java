/*
 * Decides whether the mana bar is shown for an entity. It returns true when the always_mana_bar
 * flag is set, or when the stack it checks holds one of sixteen listed books, and only if the
 * entity is not a spectator. Player variables come from the capability, or from a new
 * PlayerVariables when the capability is absent. The stack is taken from m_21205_ for a
 * LivingEntity and is ItemStack.f_41583_ for any other entity. Spectator mode is read differently
 * on the server and the client.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;
import quarevel.network.QuareVelModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ManaBarDisplayOverlayIngameProcedure {
	/**
	 * A false result hides the bar. The whole OR group must be true, and the spectator test false,
	 * for a true result.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false before any capability lookup, which avoids a
		// NullPointerException.
		if (entity == null)
			return false;
		// Each book test compares the stack's m_41720_() with one registry entry by reference,
		// including BOOK_OF_EARH as it is spelled. The || chain stops at the first match, so with
		// always_mana_bar true no stack is read. For the spectator part, a ServerPlayer has its
		// GameType read through f_8941_. Otherwise the entity must be a Player in a level where
		// m_5776_() is true, and its GameType is then looked up by profile id through
		// Minecraft.m_91087_(). That lookup is null-checked first, and an unknown id counts as not
		// spectating. Any other entity never counts as a spectator.
		return (((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).always_mana_bar == true
				? true
				: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_FLAMES.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_WATER.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_EARH.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_AIR.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_BLIZZARD.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_UNDEAD.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_HEALING.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_HEAT.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_LIGHTNING.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_METEORITES.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_SPIRITS.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_DIMENSIONS.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_HAVOC.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_SEISMIC.get()
						? true
						: false)
				|| ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.BOOK_OF_SEAS.get()
						? true
						: false))
				&& !((entity instanceof ServerPlayer _sp ? _sp.f_8941_.m_9290_() == net.minecraft.world.level.GameType.SPECTATOR
						: entity.m_9236_().m_5776_()
								&& entity instanceof Player _plr
										? Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_()
														.m_104949_(_plr.m_36316_().getId()).m_105325_() == net.minecraft.world.level.GameType.SPECTATOR
										: false));
	}
}
