/*
 * Checks client-side drawing of the mod's content. Tests filter the Forge registries down to the
 * illusion_onslaught namespace and inspect what the Render helper reports: particles made on the
 * client, render types drawn for an entity, animation controller state, or the models items hand
 * back. Server changes reach the client only after game.client.tick, so each check of client state
 * follows a tick.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import quarevel.entity.ChaosbringerEntity;
import quarevel.init.QuareVelModItems;
import quarevel.item.model.DesolateFlailItemModel;
import quarevel.item.renderer.DesolateFlailItemRenderer;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import standin.Game;
import standin.Render;

class RenderTest {
	@Test
	void everyParticleTypeTheServerSendsBecomesTheModsParticleOnTheClientAndDies() {
		Game game = Game.start();
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES.getValues()) {
			// Only ids in the mod's namespace are tested; every other particle type is skipped.
			if (!ForgeRegistries.PARTICLE_TYPES.getKey(type).m_135827_().equals("illusion_onslaught"))
				continue;
			// Every mod particle type is cast to SimpleParticleType and sent once at (0, 1, 0), so
			// each must be a simple type.
			game.onServer(() -> game.level.m_8767_((SimpleParticleType) type, 0, 1, 0, 1, 0, 0, 0, 0));
			game.client.tick(1);
			List<Particle> made = Render.particles();
			// Exactly one client particle per send, with the type's string as the failure message.
			assertEquals(1, made.size(), type.toString());
			assertEquals("quarevel.client.particle", made.get(0).getClass().getPackageName());
			// Ticks up to 40 times and stops early once the list empties. The list Render returned
			// must shrink as particles die, and one still alive after 40 ticks fails the next
			// assertion.
			for (int tick = 0; tick < 40 && !made.isEmpty(); tick++)
				game.client.tick(1);
			assertTrue(made.isEmpty(), made.toString());
		}
	}

	@Test
	void everyEntityTypeOfTheModIsDrawnByItsRegisteredRendererGeckoLibOnesWithTheTextureTheEntityNames() throws ReflectiveOperationException {
		Game game = Game.start();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			if (!id.m_135827_().equals("illusion_onslaught"))
				continue;
			// Each entity is summoned at (0, 1, 4) and rendered once with 0 as the second
			// argument.
			Entity entity = game.summon(id.toString(), 0, 1, 4);
			List<RenderType> drawn = Render.render(entity, 0).drawn;
			// GeckoLib entities must draw exactly one render type, built from their reflective
			// getTexture value. A texture of x, for example, gives
			// illusion_onslaught:textures/entities/x.png.
			if (entity instanceof GeoAnimatable) {
				Object texture = entity.getClass().getMethod("getTexture").invoke(entity);
				assertEquals(List.of(RenderType.m_110458_(new ResourceLocation("illusion_onslaught", "textures/entities/" + texture + ".png"))), drawn, id.toString());
			} else {
				// Other entities may draw at most one render type, or none.
				assertTrue(drawn.size() <= 1, id.toString());
			}
		}
	}

	@Test
	void theBossPlaysTheAnimationItsServerSideChose() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon("illusion_onslaught:chaosbringer", 0, 1, 4);
		Render.render(boss, 0);
		// Both controllers are looked up by the boss's m_19879_ value after the first render has
		// created them.
		AnimationController<?> movement = boss.getAnimatableInstanceCache().getManagerForId(boss.m_19879_()).getAnimationControllers().get("movement");
		AnimationController<?> procedure = boss.getAnimatableInstanceCache().getManagerForId(boss.m_19879_()).getAnimationControllers().get("procedure");
		// Before any server choice, movement loops the idle animation.
		assertEquals(RawAnimation.begin().thenLoop("animation.chaosbringer.idle"), movement.getCurrentRawAnimation());
		game.onServer(() -> boss.setAnimation("animation.chaosbringer.smash"));
		// One client tick carries the server's choice over before the second render.
		game.client.tick(1);
		Render.render(boss, 0);
		// The chosen animation plays once on the procedure controller rather than looping, and
		// while it runs movement is stopped.
		assertEquals(RawAnimation.begin().thenPlay("animation.chaosbringer.smash"), procedure.getCurrentRawAnimation());
		assertEquals(AnimationController.State.RUNNING, procedure.getAnimationState());
		assertEquals(AnimationController.State.STOPPED, movement.getAnimationState());
	}

	@Test
	void theFlailDrawsThroughItsGeckoLibRendererAndTheArmourThroughItsLayerModel() {
		Game game = Game.start();
		// The flail's custom renderer must be the GeckoLib one backed by DesolateFlailItemModel.
		assertInstanceOf(DesolateFlailItemModel.class, ((DesolateFlailItemRenderer) IClientItemExtensions.of(QuareVelModItems.DESOLATE_FLAIL.get()).getCustomRenderer()).getGeoModel());
		// The base model is built from the ModelLayers.f_171162_ layer. For the helmet and the
		// boots, the returned armour model must be a different instance, so neither piece hands
		// the base model back.
		HumanoidModel<?> original = new HumanoidModel<>(Render.models().m_171103_(net.minecraft.client.model.geom.ModelLayers.f_171162_));
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.FEET}) {
			ItemStack stack = new ItemStack(slot == EquipmentSlot.HEAD ? QuareVelModItems.SPIRITUAL_HELMET.get() : QuareVelModItems.CHAOTIC_BOOTS.get());
			assertNotSame(original, IClientItemExtensions.of(stack.m_41720_()).getHumanoidArmorModel(game.player, stack, slot, original));
		}
	}
}
