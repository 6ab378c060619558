/*
 * Holds the mod's shared state in two places and keeps clients in step with it. Boss flags live in
 * WorldVariables, kept as SavedData under DATA_NAME in a server level's storage, while per-player
 * values live in PlayerVariables, attached to every Player as a capability by
 * PlayerVariablesProvider and saved as NBT. Each is mirrored to clients by its own message:
 * SavedDataSyncMessage replaces the client's single WorldVariables copy, and
 * PlayerVariablesSyncMessage copies fields into the local player's capability. Game-bus handlers
 * send both on login and dimension change, send player values on respawn, and copy player values
 * across a Clone event.
 */
package quarevel.network;

import quarevel.QuareVelMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuareVelModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers both sync messages with the packet handler during common setup; every send in
		// this class relies on this having happened.
		QuareVelMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		QuareVelMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so that PLAYER_VARIABLES_CAPABILITY,
		// obtained through CapabilityManager.get, can resolve to it.
		event.register(PlayerVariables.class);
	}

	/**
	 * This annotation has no bus argument, so these handlers listen on the default Forge game bus,
	 * unlike the outer class's MOD-bus setup handlers.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// orElse(new PlayerVariables()) means a player without the capability is sent all
			// defaults (Mana_Bar 0, CanPlayerHealMana true and so on) instead of being skipped.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original entity is revived before its capability is read; if that lookup came
			// back empty, orElse would supply a fresh default object and the new player would
			// inherit defaults instead of the old values.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// All six fields are copied, and no check on the kind of clone is made, so the values
			// carry over whether or not the player died.
			clone.Mana_Bar = original.Mana_Bar;
			clone.always_mana_bar = original.always_mana_bar;
			clone.CanPlayerHealMana = original.CanPlayerHealMana;
			clone.chaos_oath_overlay = original.chaos_oath_overlay;
			clone.chaos_mallet_charge = original.chaos_mallet_charge;
			clone.player_can_use_chaos_slash = original.player_can_use_chaos_slash;
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The world flags go only to this player; the ServerPlayer cast relies on the m_5776_
			// guard having passed.
			if (!event.getEntity().m_9236_().m_5776_())
				QuareVelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(WorldVariables.get(event.getEntity().m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Sent again on dimension change with the level the entity is in when the event fires.
			if (!event.getEntity().m_9236_().m_5776_())
				QuareVelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(WorldVariables.get(event.getEntity().m_9236_())));
		}
	}

	/**
	 * Boss-state flags; get() supplies the instance, and a change to a field only reaches storage
	 * and clients when syncData is called afterwards.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key passed to the level's data storage in get(); renaming it means stored flags under
		 * the old key are no longer found.
		 */
		public static final String DATA_NAME = "illusion_onslaught_worldvars";
		public boolean chaosbringer_exists = false;
		public boolean chaosbringer_transformed = false;
		public boolean is_chaosbringer_defeated = false;

		/**
		 * Used both by get() for stored data and by SavedDataSyncMessage for received data, so one
		 * read() serves saving and syncing.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			chaosbringer_exists = nbt.m_128471_("chaosbringer_exists");
			chaosbringer_transformed = nbt.m_128471_("chaosbringer_transformed");
			is_chaosbringer_defeated = nbt.m_128471_("is_chaosbringer_defeated");
		}

		/**
		 * Writes the same three keys read() reads; a key spelled differently on one side would
		 * leave that flag at its default after a reload or sync.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("chaosbringer_exists", chaosbringer_exists);
			nbt.m_128379_("chaosbringer_transformed", chaosbringer_transformed);
			nbt.m_128379_("is_chaosbringer_defeated", is_chaosbringer_defeated);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called for any accessor, but the broadcast to every player in the
			// level's dimension happens only for a Level whose m_5776_ check is false; other
			// LevelAccessor types get no broadcast.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				QuareVelMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(this));
		}

		/**
		 * The only WorldVariables a non-server accessor sees; SavedDataSyncMessage swaps in a new
		 * object, so a reference taken earlier from get() keeps the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerLevelAccessor goes through its level's m_8895_ storage with load() as reader,
		 * the no-argument constructor as fallback and DATA_NAME as key; any other accessor gets
		 * clientSide, and writes to that copy are not sent anywhere by this class.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The received tag is turned into a brand-new WorldVariables through load(), not
			// merged into an existing one.
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Serialises through m_7176_ into a fresh tag, the same method the saved data writes
			// with.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the non-server reception side stores the data; a copy arriving at the
				// server is dropped.
				if (!context.getDirection().getReceptionSide().isServer())
					WorldVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolves only after the RegisterCapabilitiesEvent handler above has registered
	 * PlayerVariables.
	 */
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider; the key illusion_onslaught:player_variables
			// identifies it among the entity's capabilities.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("illusion_onslaught", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading fills the existing playerVariables object in place, so the LazyOptional
			// keeps pointing at the live data.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Each field is handled by name in four places (clonePlayer, writeNBT, readNBT and
	 * PlayerVariablesSyncMessage's handler); a new field must be added to all four or it is lost
	 * on death, reload or sync.
	 */
	public static class PlayerVariables {
		public double Mana_Bar = 0;
		public boolean always_mana_bar = false;
		public boolean CanPlayerHealMana = true;
		public double chaos_oath_overlay = 0;
		public double chaos_mallet_charge = 0;
		public boolean player_can_use_chaos_slash = true;

		public void syncPlayerVariables(Entity entity) {
			// Sends only for a ServerPlayer and does nothing for any other entity; nothing here
			// sends after a field change, so callers must call this themselves.
			if (entity instanceof ServerPlayer serverPlayer)
				QuareVelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Mana_Bar", Mana_Bar);
			nbt.m_128379_("always_mana_bar", always_mana_bar);
			nbt.m_128379_("CanPlayerHealMana", CanPlayerHealMana);
			nbt.m_128347_("chaos_oath_overlay", chaos_oath_overlay);
			nbt.m_128347_("chaos_mallet_charge", chaos_mallet_charge);
			nbt.m_128379_("player_can_use_chaos_slash", player_can_use_chaos_slash);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Casts without checking; a tag that is not a CompoundTag throws ClassCastException,
			// while writeNBT always produces a compound.
			CompoundTag nbt = (CompoundTag) Tag;
			Mana_Bar = nbt.m_128459_("Mana_Bar");
			always_mana_bar = nbt.m_128471_("always_mana_bar");
			CanPlayerHealMana = nbt.m_128471_("CanPlayerHealMana");
			chaos_oath_overlay = nbt.m_128459_("chaos_oath_overlay");
			chaos_mallet_charge = nbt.m_128459_("chaos_mallet_charge");
			player_can_use_chaos_slash = nbt.m_128471_("player_can_use_chaos_slash");
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot; the handler copies it field by field into the local
	 * player's existing capability object instead of replacing that object.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player read from the Minecraft instance has no capability,
					// orElse returns a throwaway object and the incoming values are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Mana_Bar = message.data.Mana_Bar;
					variables.always_mana_bar = message.data.always_mana_bar;
					variables.CanPlayerHealMana = message.data.CanPlayerHealMana;
					variables.chaos_oath_overlay = message.data.chaos_oath_overlay;
					variables.chaos_mallet_charge = message.data.chaos_mallet_charge;
					variables.player_can_use_chaos_slash = message.data.player_can_use_chaos_slash;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
