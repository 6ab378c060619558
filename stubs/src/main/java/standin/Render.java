// The stand-in's client rendering: the model layers, entity renderers and particle providers the mod registers, entities rendered into a frame that keeps what was drawn, and the particles the server sent made on the client and ticked until they die.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Render {
	private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private static final ParticleEngine particleEngine = new ParticleEngine();
	private static final Random random = new Random();
	private static EntityModelSet modelSet;
	private static ServerLevel receivedFrom;
	private static int received;

	/** The client's part of loading: model layers (the game's player layer and the mod's), entity renderers made from their factories, particle providers. */
	static void load(IEventBus modBus) {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		layers.put(ModelLayers.f_171162_, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		layers.forEach((layer, definition) -> roots.put(layer, definition.get()));
		modelSet = new EntityModelSet(roots);
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(modelSet);
		providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		modBus.post(new RegisterParticleProvidersEvent(particleEngine));
	}

	public static EntityModelSet models() {
		return modelSet;
	}

	/** Renders one frame of the entity with the renderer registered for its type; the frame keeps the render types drawn, in order. */
	@SuppressWarnings("unchecked")
	public static Frame render(Entity entity, float partialTick) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.m_6095_());
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.m_6095_());
		Frame frame = new Frame();
		renderer.m_7392_(entity, entity.m_146908_(), partialTick, new PoseStack(), frame, 15728880);
		return frame;
	}

	/** A client joining a server's level: the particle engine works in the client's level, and none of the level's sends has been received yet. */
	static void join(ServerLevel server, ClientLevel client) {
		particleEngine.m_107342_(client);
		receivedFrom = server;
		received = 0;
	}

	/** One client tick of particles (Client.tick runs it after the server tick): the sends of the joined server level not yet received reach the client if a player is within 32 blocks, spread as the game's packet handler does, then every live particle ticks. */
	static void tick() {
		ServerLevel level = receivedFrom;
		List<ServerLevel.ParticleSend> sends;
		synchronized (level.sentParticles) {
			sends = new ArrayList<>(level.sentParticles.subList(received, level.sentParticles.size()));
		}
		received += sends.size();
		for (ServerLevel.ParticleSend send : sends)
			if (level.m_6907_().stream().anyMatch(player -> player.m_20275_(send.x(), send.y(), send.z()) < 32 * 32))
				receive(send);
		particleEngine.m_107388_();
	}

	private static void receive(ServerLevel.ParticleSend send) {
		if (send.count() == 0) {
			particleEngine.m_107370_(send.particle(), send.x(), send.y(), send.z(), send.speed() * send.xDist(), send.speed() * send.yDist(), send.speed() * send.zDist());
			return;
		}
		for (int i = 0; i < send.count(); i++)
			particleEngine.m_107370_(send.particle(), send.x() + random.nextGaussian() * send.xDist(), send.y() + random.nextGaussian() * send.yDist(), send.z() + random.nextGaussian() * send.zDist(),
					random.nextGaussian() * send.speed(), random.nextGaussian() * send.speed(), random.nextGaussian() * send.speed());
	}

	public static List<Particle> particles() {
		return particleEngine.particles();
	}

	public static final class Frame implements MultiBufferSource {
		public final List<RenderType> drawn = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			drawn.add(renderType);
			return new VertexConsumer() {
			};
		}
	}
}
