/*
 * Binds each custom entity type of the mod to the renderer that draws it on the client. Forge
 * finds the class through its subscriber annotation and calls the single handler when the renderer
 * registration event fires. The handler reads each type from QuareVelModEntities and gives the
 * event a constructor reference, so no renderer is built here. Types without a dedicated renderer
 * class share the vanilla ThrownItemRenderer.
 */
package quarevel.init;

import quarevel.client.renderer.BlackholeRenderer;
import quarevel.client.renderer.BubbleRenderer;
import quarevel.client.renderer.ChaosExplosionRenderer;
import quarevel.client.renderer.ChaosShockwaveRenderer;
import quarevel.client.renderer.ChaosSlashRenderer;
import quarevel.client.renderer.ChaosTotemRenderer;
import quarevel.client.renderer.ChaosbringerRenderer;
import quarevel.client.renderer.ChaosbulletRenderer;
import quarevel.client.renderer.ChaosbulletStrongRenderer;
import quarevel.client.renderer.CultoligerRenderer;
import quarevel.client.renderer.CultoligerShadowsRenderer;
import quarevel.client.renderer.CursedSkullRenderer;
import quarevel.client.renderer.EarthProjektileRenderer;
import quarevel.client.renderer.EarthRenderer;
import quarevel.client.renderer.ElectricboltRenderer;
import quarevel.client.renderer.FlailRenderer;
import quarevel.client.renderer.FlameballRenderer;
import quarevel.client.renderer.HavocexplosionRenderer;
import quarevel.client.renderer.HavocistCloneRenderer;
import quarevel.client.renderer.HavocistRenderer;
import quarevel.client.renderer.IceCrystalRenderer;
import quarevel.client.renderer.IceSpikeRenderer;
import quarevel.client.renderer.IllusionerspawnRenderer;
import quarevel.client.renderer.MeteoriteRenderer;
import quarevel.client.renderer.ShadowflameballRenderer;
import quarevel.client.renderer.ShockwaveRenderer;
import quarevel.client.renderer.SpiritProjektileRenderer;
import quarevel.client.renderer.SpiritRenderer;
import quarevel.client.renderer.SpiritSupportRenderer;
import quarevel.client.renderer.UndeadSorcerRenderer;
import quarevel.client.renderer.WaterWaveRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus rather than the game bus, because the renderer registration event
 * is posted there; Dist.CLIENT keeps the class from loading on a dedicated server, where the
 * client rendering classes it imports are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuareVelModEntityRenderers {
	/**
	 * Each .get() resolves a deferred registry entry, so this handler must run after the entity
	 * types are registered; Forge fires this event after registration, and reading an entry that
	 * was never registered fails.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The second argument is a constructor reference that takes the renderer provider context;
		// the game calls it later, when it builds its entity renderers, not at the moment of this
		// call.
		event.registerEntityRenderer(QuareVelModEntities.SPIRIT.get(), SpiritRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.ILLUSIONER.get(), IllusionerspawnRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.UNDEAD_SORCER.get(), UndeadSorcerRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CULTOLIGER.get(), CultoligerRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.HAVOCIST.get(), HavocistRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOSBRINGER.get(), ChaosbringerRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.EARTH.get(), EarthRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.ICE_CRYSTAL.get(), IceCrystalRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.METEORITE.get(), MeteoriteRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.BLACKHOLE.get(), BlackholeRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.FLAMEBALL.get(), FlameballRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing sprite of the item the
		// entity supplies, so this type must implement ItemSupplier; the same requirement holds
		// for all eight types in this method that use ThrownItemRenderer.
		event.registerEntityRenderer(QuareVelModEntities.FLAMETHROWER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CULTOLIGER_SHADOWS.get(),
				CultoligerShadowsRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.DARK_SMOKE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.WATER_WAVE.get(), WaterWaveRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.BUBBLE.get(), BubbleRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.EARTH_PROJEKTILE.get(), EarthProjektileRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.WIND.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.ICE_SPIKE.get(), IceSpikeRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CURSED_SKULL.get(), CursedSkullRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.LIFE_RAY.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.HEAT_RAY.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.ELECTRICBOLT.get(), ElectricboltRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.COMBUSTION_BEAM_PROJEKTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.SHADOWFLAMEBALL.get(), ShadowflameballRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.SPIRIT_SUPPORT.get(), SpiritSupportRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.SPIRIT_PROJEKTILE.get(), SpiritProjektileRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.KNOCKBEAM_PROJEKTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.SHOCKWAVE.get(), ShockwaveRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.WATER_SPLASH_BOLT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOS_SHOCKWAVE.get(), ChaosShockwaveRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOSBULLET.get(), ChaosbulletRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOSBULLET_STRONG.get(),
				ChaosbulletStrongRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOS_TOTEM.get(), ChaosTotemRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOS_SLASH.get(), ChaosSlashRenderer::new);
		// The clone is a separate entity type from HAVOCIST, so it needs its own entry even though
		// its renderer may look alike; a type with no entry here has nothing to draw it on the
		// client.
		event.registerEntityRenderer(QuareVelModEntities.HAVOCIST_CLONE.get(), HavocistCloneRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.HAVOCEXPLOSION.get(), HavocexplosionRenderer::new);
		event.registerEntityRenderer(QuareVelModEntities.CHAOS_EXPLOSION.get(), ChaosExplosionRenderer::new);
		// When a new entity type is added to QuareVelModEntities, it needs a line here too; the
		// order of the calls does not matter, since each call is keyed on its own entity type.
		event.registerEntityRenderer(QuareVelModEntities.FLAIL.get(), FlailRenderer::new);
	}
}
