/*
 * On the client only, registers layer definitions for thirteen entity models when Forge posts the
 * layer-definition event on the mod bus. Each call pairs a model class's LAYER_LOCATION key with
 * its createBodyLayer factory, which the game invokes to build the mesh. A renderer that later
 * asks for a location finds it only if that pair was registered here. The Dist.CLIENT restriction
 * keeps this subscriber from being loaded on a dedicated server, which has no client rendering
 * classes.
 */
package quarevel.init;

import quarevel.client.model.Modelbubble;
import quarevel.client.model.Modelchaos_bullet;
import quarevel.client.model.Modelchaos_bullet2;
import quarevel.client.model.Modelchaos_layer_1;
import quarevel.client.model.Modelcursed_skull;
import quarevel.client.model.Modelearth_projektile;
import quarevel.client.model.Modelelectric_bolt;
import quarevel.client.model.Modelflameball;
import quarevel.client.model.Modelgravity_charge;
import quarevel.client.model.Modelice_spike;
import quarevel.client.model.Modelspirit_projektile;
import quarevel.client.model.Modelspiritual_layer_1;
import quarevel.client.model.Modelwater_wave;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuareVelModModels {
	// Runs once per model-layer setup on the client; a new model class needs one more line here or
	// its renderer finds no definition for its location.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The order of these calls carries no meaning, because each one registers a separate
		// location key.
		event.registerLayerDefinition(Modelice_spike.LAYER_LOCATION, Modelice_spike::createBodyLayer);
		event.registerLayerDefinition(Modelelectric_bolt.LAYER_LOCATION, Modelelectric_bolt::createBodyLayer);
		event.registerLayerDefinition(Modelchaos_bullet.LAYER_LOCATION, Modelchaos_bullet::createBodyLayer);
		event.registerLayerDefinition(Modelflameball.LAYER_LOCATION, Modelflameball::createBodyLayer);
		event.registerLayerDefinition(Modelspiritual_layer_1.LAYER_LOCATION, Modelspiritual_layer_1::createBodyLayer);
		event.registerLayerDefinition(Modelspirit_projektile.LAYER_LOCATION, Modelspirit_projektile::createBodyLayer);
		event.registerLayerDefinition(Modelwater_wave.LAYER_LOCATION, Modelwater_wave::createBodyLayer);
		event.registerLayerDefinition(Modelbubble.LAYER_LOCATION, Modelbubble::createBodyLayer);
		event.registerLayerDefinition(Modelearth_projektile.LAYER_LOCATION, Modelearth_projektile::createBodyLayer);
		event.registerLayerDefinition(Modelchaos_layer_1.LAYER_LOCATION, Modelchaos_layer_1::createBodyLayer);
		event.registerLayerDefinition(Modelcursed_skull.LAYER_LOCATION, Modelcursed_skull::createBodyLayer);
		event.registerLayerDefinition(Modelgravity_charge.LAYER_LOCATION, Modelgravity_charge::createBodyLayer);
		// Modelchaos_bullet2 has its own LAYER_LOCATION, so it gets its own entry rather than
		// sharing the one for Modelchaos_bullet.
		event.registerLayerDefinition(Modelchaos_bullet2.LAYER_LOCATION, Modelchaos_bullet2::createBodyLayer);
	}
}
