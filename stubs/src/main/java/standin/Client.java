// The stand-in's client side of the one-process game: the local player mirroring the joined server player, screens built from the menus the server opens, key presses, client ticks, overlay frames and JEI's registrations.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

import io.netty.buffer.Unpooled;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Client {
	/** The key mappings registered through RegisterKeyMappingsEvent, as the options' key list. */
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static final List<IModPlugin> JEI_PLUGINS = new ArrayList<>();
	private final Game game;
	public final Minecraft minecraft = Minecraft.m_91087_();
	public final LocalPlayer player;
	public final Jei jei = new Jei();

	/** Creates each of the mod's @JeiPlugin classes, as JEI does when the game loads. */
	static void loadJeiPlugins(List<Class<?>> types) throws ReflectiveOperationException {
		for (Class<?> type : types)
			if (type.isAnnotationPresent(JeiPlugin.class))
				JEI_PLUGINS.add((IModPlugin) type.getConstructor().newInstance());
	}

	/** The client's side of the game's server letting its player in: the client's level and local player for the player's profile, the recipes the server sends, then JEI's registrations. */
	Client(Game game) {
		this.game = game;
		ClientPacketListener connection = new ClientPacketListener(game.connection);
		List<Recipe<?>> recipes = game.onServer(() -> game.server.m_129894_().m_44051_().stream().<Recipe<?>>map(Client::received).toList());
		connection.m_105141_().m_44024_(recipes);
		ClientLevel level = new ClientLevel(connection, game.level.m_9598_());
		player = new LocalPlayer(level, connection, game.player.m_36316_());
		level.m_7967_(player);
		minecraft.f_91080_ = null;
		minecraft.f_91073_ = level;
		Render.join(game.level, level);
		minecraft.f_91074_ = player;
		for (IModPlugin plugin : JEI_PLUGINS)
			plugin.registerCategories(jei);
		for (IModPlugin plugin : JEI_PLUGINS)
			plugin.registerRecipes(jei);
		for (IModPlugin plugin : JEI_PLUGINS)
			plugin.registerRecipeCatalysts(jei);
	}

	/** A recipe as the client gets it: written by its serializer on the server and read back by it. */
	@SuppressWarnings("unchecked")
	private static <T extends Recipe<?>> T received(T recipe) {
		RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		serializer.m_6178_(buffer, recipe);
		return serializer.m_8005_(recipe.m_6423_(), buffer);
	}

	/** Runs `ticks` game ticks: a server tick, then a client tick with the client's packets, Forge's ClientTickEvent START and END and the open screen's tick. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			game.tick(1);
			receive();
			Render.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (minecraft.f_91080_ != null)
				minecraft.f_91080_.m_86600_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** Presses a key (a GLFW key code): the open screen gets it, or else the key mappings, as the keyboard handler does. */
	public void press(int keyCode) {
		receive();
		InputConstants.Key key = InputConstants.m_84827_(keyCode, 0);
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(keyCode, 0, 0);
		} else {
			KeyMapping.m_90837_(key, true);
			KeyMapping.m_90835_(key);
		}
	}

	public void release(int keyCode) {
		KeyMapping.m_90837_(InputConstants.m_84827_(keyCode, 0), false);
	}

	/** A left click at a gui position, given to the open screen. */
	public void click(double mouseX, double mouseY) {
		receive();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_6375_(mouseX, mouseY, 0);
	}

	/** Renders a frame: Forge's RenderGuiEvent.Pre for the in-game overlays, then the open screen; the GuiGraphics keeps what was drawn. */
	public GuiGraphics frame(int mouseX, int mouseY) {
		receive();
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(graphics, mouseX, mouseY, 0.0F);
		return graphics;
	}

	/** What the game's own packets carry to the client since last time: the player's inventory, experience level, active effects, position and game mode, the menus the server opened or closed, and the open menu's contents. */
	private void receive() {
		List<Connection.OpenScreen> opened = new ArrayList<>();
		game.onServer(() -> {
			ServerPlayer server = game.player;
			for (int i = 0; i < server.m_150109_().m_6643_(); i++)
				player.m_150109_().m_6836_(i, server.m_150109_().m_8020_(i).m_41777_());
			player.m_150109_().f_35977_ = server.m_150109_().f_35977_;
			player.f_36078_ = server.f_36078_;
			player.m_21221_().clear();
			server.m_21221_().forEach((effect, instance) -> player.m_21221_().put(effect, new MobEffectInstance(instance)));
			player.m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
			player.f_108617_.playerInfos().put(player.m_20148_(), new PlayerInfo(server.f_8941_.m_9290_()));
			synchronized (game.connection.openedScreens) {
				opened.addAll(game.connection.openedScreens);
				game.connection.openedScreens.clear();
			}
		});
		for (Connection.OpenScreen screen : opened)
			open(screen.type(), screen.containerId(), screen.title(), screen.data());
		game.onServer(() -> {
			AbstractContainerMenu menu = game.player.f_36096_;
			if (menu == game.player.f_36095_ && player.f_36096_ != player.f_36095_)
				player.m_108763_();
			else if (menu.f_38840_ == player.f_36096_.f_38840_)
				for (int i = 0; i < menu.f_38839_.size(); i++)
					player.f_36096_.f_38839_.get(i).m_5852_(menu.f_38839_.get(i).m_7993_().m_41777_());
		});
	}

	/** Forge's handling of a menu opened by the server: the menu made by its type from the extra data, the screen registered for the type. */
	private <T extends AbstractContainerMenu> void open(MenuType<T> type, int containerId, Component title, FriendlyByteBuf data) {
		MenuScreens.getScreenFactory(type, minecraft, containerId, title).ifPresent(factory -> {
			T menu = type.create(containerId, player.m_150109_(), data);
			player.f_36096_ = menu;
			minecraft.m_91152_(factory.m_96214_(menu, player.m_150109_(), title));
		});
	}

	/** JEI's registrations: categories, recipes by recipe type and catalysts by recipe type, as the mod's plugins gave them. */
	public static final class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper, IVanillaRecipeFactory {
		public final List<IRecipeCategory<?>> categories = new ArrayList<>();
		public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
		public final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

		public record Texture(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
		}

		public record Icon(Object ingredient) implements IDrawable {
		}

		public record Brewing(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) implements IJeiBrewingRecipe {
		}

		public record Slot(RecipeIngredientRole role, int x, int y, List<Object> shown) implements IRecipeSlotBuilder {
			public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
				shown.add(ingredient);
				return this;
			}

			public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
				shown.add(itemStack);
				return this;
			}
		}

		/** The slots a category lays out for each of its recipes, as JEI shows them. */
		@SuppressWarnings("unchecked")
		public <T> List<List<Slot>> show(IRecipeCategory<T> category) {
			List<List<Slot>> shown = new ArrayList<>();
			for (Object recipe : recipes.getOrDefault(category.getRecipeType().getUid(), List.of())) {
				List<Slot> slots = new ArrayList<>();
				IRecipeLayoutBuilder layout = (role, x, y) -> {
					Slot slot = new Slot(role, x, y, new ArrayList<>());
					slots.add(slot);
					return slot;
				};
				category.setRecipe(layout, (T) recipe, new IFocusGroup() {
				});
				shown.add(slots);
			}
			return shown;
		}

		@Override
		public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
			categories.addAll(List.of(recipeCategories));
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return this;
		}

		@Override
		public IGuiHelper getGuiHelper() {
			return this;
		}

		@Override
		public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new Texture(resourceLocation, u, v, width, height);
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new Icon(ingredient);
		}

		@Override
		public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
			this.recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(recipes);
		}

		@Override
		public IVanillaRecipeFactory getVanillaRecipeFactory() {
			return this;
		}

		@Override
		public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
			return new Brewing(ingredients, potionInput, potionOutput);
		}

		@Override
		public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
			for (RecipeType<?> recipeType : recipeTypes)
				catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(ingredient);
		}
	}
}
